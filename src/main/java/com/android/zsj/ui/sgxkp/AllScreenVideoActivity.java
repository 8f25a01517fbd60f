/*
 * Plays a single video full screen, using the path and title passed in the Intent extras
 * "videoPath" and "title". initData wires the back button and builds the loading dialog before
 * reading the intent. That order matters because startVideo attaches listeners that use the
 * dialog. The title is set, and playback is started, only when the matching extra is non-empty. On
 * the CustomVideoView, the play listener shows the loading dialog on start; onPause, isPlaying and
 * completion hide it.
 */
package com.android.zsj.ui.sgxkp;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;

import butterknife.BindView;

import com.android.zsj.R;
import com.android.zsj.base.BasePresenterActivity;
import com.android.zsj.utils.BusinessUtils;
import com.android.zsj.utils.CustomStatusBarUtil;
import com.android.zsj.utils.LoadingDialogManager;
import com.android.zsj.view.CustomVideoView;

/*
* 全屏播放视频
* */
public class AllScreenVideoActivity extends BasePresenterActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.vv_video)
    CustomVideoView vvVideo;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    private String videoPath;
    private String title;

    public LoadingDialogManager loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent with dark icons before CustomStatusBarUtil applies its
        // own setup.
        getmImmersionBar().reset().statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.2f).init();
        CustomStatusBarUtil.with(this).init();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_all_screen_video);
    }

    @Override
    protected void initData() {
        ivBack.setOnClickListener(onClick);
        // Created before initIntent because the playback listeners set up in startVideo refer to
        // loading.
        loading = LoadingDialogManager.create(this, "");
        initIntent();
    }

    private void initIntent() {
        Intent intent = getIntent();
        videoPath = intent.getStringExtra("videoPath");
        title = intent.getStringExtra("title");
        if (!BusinessUtils.isEmpty(title)){
            tvTitle.setText(title);
        }

        // With a missing or empty path, no listeners are attached and nothing plays; only the
        // title and back button work.
        if (!BusinessUtils.isEmpty(videoPath)){
            startVideo();
        }
    }

    private void startVideo() {
        vvVideo.setVideoPath(videoPath);
        // A standard MediaController gives the full-screen player its play, pause and seek
        // controls.
        MediaController mediaController = new MediaController(AllScreenVideoActivity.this);
        vvVideo.setMediaController(mediaController);
        vvVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {//播放完成后事件

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (loading != null) {
                    loading.dismiss();
                }
            }
        });
        vvVideo.setPlayListener(new CustomVideoView.PlayListener() {
            @Override
            public void onPause() {
                if (loading != null) {
                    loading.dismiss();
                }
            }

            @Override
            public void onStart() {
                // The dialog is shown here and hidden by onPause, isPlaying or completion, so it
                // stays up only from start until one of those events.
                if (loading != null) {
                    loading.show();
                }
            }

            @Override
            public void isPlaying() {
                if (loading != null) {
                    loading.dismiss();
                }
            }
        });
        vvVideo.start();
    }

    /**
     * One shared listener that checks which view was clicked; only ivBack does anything.
     */
    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == ivBack){
                finish();
            }
        }
    };
}
