// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: the playback kernel chosen for the app.
package com.shuyu.gsyvideoplayer.player;

import android.net.Uri;
import android.widget.VideoView;

public final class PlayerFactory {

    private static Class<? extends IPlayerManager> playManager;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<? extends IPlayerManager> manager) {
        playManager = manager;
    }

    public static Class<? extends IPlayerManager> getPlayManager() {
        return playManager;
    }

    /** A new kernel of the chosen class; without one, plain VideoView playback. */
    public static IPlayerManager create() {
        if (playManager != null) {
            try {
                return playManager.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + playManager.getName(), e);
            }
        }
        return (VideoView view, Uri uri) -> {
            view.setVideoURI(uri);
            view.start();
        };
    }
}
