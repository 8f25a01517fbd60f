// Stand-in for GSYVideoPlayer's exo2 cache (tv.danmaku.ijk.media.exo2), which no registry serves: plays a cached copy when there is one.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.net.Uri;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;

import java.io.File;

public class ExoPlayerCacheManager implements ICacheManager {

    /** Cached copies live in cacheDir/exo-video-cache, named by the url's hash. */
    public static File cacheFile(Context context, String url) {
        return new File(new File(context.getCacheDir(), "exo-video-cache"), Integer.toHexString(url.hashCode()));
    }

    @Override
    public Uri resolve(Context context, String url, boolean cacheWithPlay) {
        if (cacheWithPlay && url != null && url.startsWith("http")) {
            File cached = cacheFile(context, url);
            if (cached.isFile() && cached.length() > 0) return Uri.fromFile(cached);
        }
        return Uri.parse(url == null ? "" : url);
    }
}
