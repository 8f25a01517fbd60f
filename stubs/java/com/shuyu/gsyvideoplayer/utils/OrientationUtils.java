// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: turns the screen for fullscreen play.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    private final GSYBaseVideoPlayer player;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private int lastSensed = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private OrientationEventListener listener;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
        this.player = player;
        // Turning the phone turns the video too; a click wins until the phone is turned again.
        listener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) return;
                int sensed;
                if (degrees < 30 || degrees > 330) sensed = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                else if (degrees > 60 && degrees < 120) sensed = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                else if (degrees > 240 && degrees < 300) sensed = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                else return;
                if (sensed != lastSensed) {
                    lastSensed = sensed;
                    if (sensed != screenType) apply(sensed);
                }
            }
        };
        if (listener.canDetectOrientation()) listener.enable();
    }

    /** The fullscreen button: portrait goes to landscape, landscape back to portrait. */
    public void resolveByClick() {
        apply(screenType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void apply(int type) {
        screenType = type;
        boolean fullscreen = type != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        activity.setRequestedOrientation(type);
        if (fullscreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        player.setFullscreenState(fullscreen);
    }

    /** Stops following the phone's turning. */
    public void releaseListener() {
        if (listener != null) {
            listener.disable();
            listener = null;
        }
    }

    public int getScreenType() {
        return screenType;
    }
}
