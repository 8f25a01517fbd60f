// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: where a video is played from.
package com.shuyu.gsyvideoplayer.cache;

import android.content.Context;
import android.net.Uri;

public interface ICacheManager {

    /** The Uri to play url from: a cached local copy when cacheWithPlay and one exists, else url itself. */
    Uri resolve(Context context, String url, boolean cacheWithPlay);
}
