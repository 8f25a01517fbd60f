// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: the cache mode chosen for the app.
package com.shuyu.gsyvideoplayer.cache;

import android.net.Uri;

public final class CacheFactory {

    private static Class<? extends ICacheManager> cacheManager;

    private CacheFactory() {
    }

    public static void setCacheManager(Class<? extends ICacheManager> manager) {
        cacheManager = manager;
    }

    public static Class<? extends ICacheManager> getCacheManager() {
        return cacheManager;
    }

    /** A new cache manager of the chosen class; without one, videos play straight from their url. */
    public static ICacheManager create() {
        if (cacheManager != null) {
            try {
                return cacheManager.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + cacheManager.getName(), e);
            }
        }
        return (context, url, cacheWithPlay) -> Uri.parse(url);
    }
}
