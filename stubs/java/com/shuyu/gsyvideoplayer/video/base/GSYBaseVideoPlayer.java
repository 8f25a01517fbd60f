// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: a FrameLayout playing through VideoView.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

public abstract class GSYBaseVideoPlayer extends FrameLayout {

    protected final VideoView videoView;
    protected String url;
    protected String title;
    protected boolean cacheWithPlay;
    protected VideoAllCallBack videoAllCallBack;
    private boolean touchWidget;
    private boolean pausedByLifecycle;
    private int pausePosition;

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(mp -> {
            if (videoAllCallBack != null) videoAllCallBack.onPrepared(url, title, this);
        });
        videoView.setOnCompletionListener(mp -> {
            if (videoAllCallBack != null) videoAllCallBack.onAutoComplete(url, title, this);
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            if (videoAllCallBack != null) videoAllCallBack.onPlayError(url, title, this, what, extra);
            return true;
        });
        videoView.setOnTouchListener((v, e) -> {
            if (!touchWidget) return false;
            if (e.getActionMasked() == MotionEvent.ACTION_UP) togglePlay();
            return true;
        });
    }

    /** Remembers what to play; startPlayLogic() plays it. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title;
        GSYVideoManager.register(this);
        return true;
    }

    /** Plays the url set up, through the cache manager and kernel chosen in the factories. */
    public void startPlayLogic() {
        if (url == null || url.isEmpty()) {
            if (videoAllCallBack != null) videoAllCallBack.onPlayError(url, title, this);
            return;
        }
        Uri uri = CacheFactory.create().resolve(getContext(), url, cacheWithPlay);
        pausedByLifecycle = false;
        PlayerFactory.create().play(videoView, uri);
    }

    /** Pauses a playing video (the screen went to the background). */
    public void onVideoPause() {
        if (videoView.isPlaying()) {
            pausePosition = videoView.getCurrentPosition();
            videoView.pause();
            pausedByLifecycle = true;
        }
    }

    /** Plays on from where onVideoPause() stopped. */
    public void onVideoResume() {
        if (pausedByLifecycle) {
            pausedByLifecycle = false;
            videoView.seekTo(pausePosition);
            videoView.start();
        }
    }

    /** With true, a tap on the picture pauses or plays on. */
    public void setIsTouchWiget(boolean touchWidget) {
        this.touchWidget = touchWidget;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        videoAllCallBack = callBack;
    }

    private void togglePlay() {
        if (videoView.isPlaying()) {
            videoView.pause();
        } else if (url != null && !url.isEmpty()) {
            videoView.start();
        }
    }

    /** Told by OrientationUtils when the screen turns to or from landscape. */
    public void setFullscreenState(boolean fullscreen) {
    }

    /** Stops playback and frees the media player. */
    public void release() {
        pausedByLifecycle = false;
        videoView.stopPlayback();
    }
}
