// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: a playback kernel.
package com.shuyu.gsyvideoplayer.player;

import android.net.Uri;
import android.widget.VideoView;

public interface IPlayerManager {

    /** Starts playing uri in view. */
    void play(VideoView view, Uri uri);
}
