/*
 * Extends VideoView so that a registered PlayListener is called after each start() or pause() call
 * on this view reaches the platform player. start() reports onStart and then isPlaying. pause()
 * reports onPause.
 */
package com.android.zsj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The VideoView of the older version's video screens; a PlayListener hears start and pause.
 */
public class CustomVideoView extends VideoView {

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Told when playback starts, pauses and is running. */
    public interface PlayListener {
        void onPause();

        void onStart();

        void isPlaying();
    }

    /**
     * Holds one listener at a time; while it is null, start and pause make no callbacks.
     */
    private PlayListener playListener;

    public void setPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    @Override
    public void start() {
        // The listener runs after super.start(), so playback has already been requested when
        // onStart and isPlaying arrive.
        super.start();
        if (playListener != null) {
            playListener.onStart();
            playListener.isPlaying();
        }
    }

    @Override
    public void pause() {
        // Only pause() called on this view notifies; other ways playback stops are not reported
        // here.
        super.pause();
        if (playListener != null) {
            playListener.onPause();
        }
    }
}
