// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: hears a player's events.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
