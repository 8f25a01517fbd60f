/*
 * Shows a list of videos, each row with a cover frame, title, time and view count. From a row the
 * user can play or pause inline, or open AllScreenVideoActivity. initData builds the loading
 * dialog, refresh layout and adapter, then asks HomePagePresenter for the list. kpspListSuccess
 * replaces kpList with the returned rows and hands it to the adapter. The activity implements the
 * whole HomePageContract view, but only the two list callbacks do anything. Pull to refresh and
 * load more end the gesture without fetching.
 */
package com.android.zsj.ui.sgxkp;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.MediaController;

import butterknife.BindView;

import com.android.zsj.R;
import com.android.zsj.adapter.AAComAdapter;
import com.android.zsj.adapter.AAViewHolder;
import com.android.zsj.base.BasePresenterActivity;
import com.android.zsj.bean.ComonBean;
import com.android.zsj.bean.KpspMainBean;
import com.android.zsj.bean.KpspSubBean;
import com.android.zsj.bean.UserAllInfoBean;
import com.android.zsj.bean.UserInfoBean;
import com.android.zsj.bean.VersionInfobean;
import com.android.zsj.http.ApiUrl;
import com.android.zsj.ui.homepage.HomePageContract;
import com.android.zsj.ui.homepage.HomePagePresenter;
import com.android.zsj.utils.BusinessUtils;
import com.android.zsj.utils.LoadingDialogManager;
import com.android.zsj.utils.ToastShowUtil;
import com.android.zsj.view.CustomVideoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/*
* 科普视频列表 播放暂停/全屏播放 获取视频封面
* */
public class SgxkpActivity extends BasePresenterActivity<HomePagePresenter> implements HomePageContract.IHomePageFragmentView {

    @BindView(R.id.iv_back) ImageView ivBack;

    @BindView(R.id.srl_layout) SmartRefreshLayout srlLayout;

    @BindView(R.id.lv_data)
    ListView lvData;
    /**
     * The activity's copy of the rows; it is cleared and refilled on each successful load, then
     * given to the adapter.
     */
    private List<KpspSubBean> kpList = new ArrayList<>();
    private AAComAdapter<KpspSubBean> adapter;


    /**
     * Created in initData; in this class it is only dismissed, from a row's isPlaying callback,
     * and never shown.
     */
    public LoadingDialogManager loading;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent status bar with dark icons, applied after the base activity is set up.
        getmImmersionBar().reset().statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_sgxkp);
    }

    @Override
    protected void initData() {
        // Must exist before any row is bound, since each row's isPlaying listener dismisses it.
        loading = LoadingDialogManager.create(this, "");
        initRefreshLayout();
        initAdapter();
        // The request goes out after the adapter is attached, so the success callback has an
        // adapter to reset.
        mPresenter.kpspList();

        ivBack.setOnClickListener(onClick);
    }

    //初始化刷新控件
    private void initRefreshLayout() {
        srlLayout.setRefreshHeader(new ClassicsHeader(this));
        // Both handlers finish at once with no request, so the list changes only through the load
        // started in initData.
        srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                srlLayout.finishRefresh();
            }
        });
        srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                srlLayout.finishLoadMore();
            }
        });
    }

    private void initAdapter() {
        // Starts with an empty list; rows arrive later through resetData in kpspListSuccess.
        adapter = new AAComAdapter<KpspSubBean>(this, R.layout.kpsp_item_layout, new ArrayList(), false) {
            @Override
            public void convert(AAViewHolder holder, KpspSubBean data) {
                // convert runs for each row being shown, and every setOnClickListener call below
                // replaces any listener set earlier on the same view, so the buttons always act on
                // this row's data.
                holder.setText(R.id.tv_sp_title, data.getPopTitle());

                ImageView ivStart = holder.getImage(R.id.iv_sp_start);//播放视频
                ImageView ivSpImg = holder.getImage(R.id.iv_sp_img);//视频封面
                ImageView ivAllScreen = holder.getImage(R.id.iv_all_screen);//全屏播放
                CustomVideoView vvVideo = holder.getCustomVideoView(R.id.vv_video);//播放视频view

                holder.setText(R.id.tv_sp_time, data.getPopInputTime());//时间
                // The click count is an int and is turned into text before display.
                holder.setText(R.id.tv_sp_count, String.valueOf(data.getPopClickNum()));//浏览次数

                //视频封面
                BusinessUtils.loadVideoScreenshot(SgxkpActivity.this, ApiUrl.PHOTO_URL + data.getPopUrl(), ivSpImg, 1000L);
                ivStart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The path is set when the view gets another video, so a paused video
                        // resumes; controller and listeners are set again on every tap, replacing
                        // those from the previous tap on this view.
                        String path = ApiUrl.PHOTO_URL + data.getPopUrl();
                        // Example: on the first tap the tag is empty, so the tag and path become
                        // PHOTO_URL plus popUrl and the video loads. On a second tap the tag
                        // matches, setVideoPath is skipped and playback pauses or resumes from
                        // where it was.
                        if (!path.equals(vvVideo.getTag())) {
                            vvVideo.setTag(path);
                            vvVideo.setVideoPath(path);
                        }
                        MediaController mediaController = new MediaController(SgxkpActivity.this);
                        // The controller starts hidden. onStart shows it and completion hides it
                        // again, so it is visible only while a video has been started.
                        mediaController.setVisibility(View.GONE);
                        vvVideo.setMediaController(mediaController);
                        vvVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {//播放完成后事件

                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                // On completion the cover frame and play button return, so the row
                                // looks as it did before playback.
                                ivSpImg.setVisibility(View.VISIBLE);
                                ivStart.setVisibility(View.VISIBLE);
                                mediaController.setVisibility(View.GONE);
                            }
                        });
                        vvVideo.setPlayListener(new CustomVideoView.PlayListener() {
                            @Override
                            public void onPause() {
                                // Pausing brings back the cover and play button but leaves the
                                // controller visible.
                                ivSpImg.setVisibility(View.VISIBLE);
                                ivStart.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onStart() {
                                // Starting hides the cover and play button so the video view
                                // underneath can be seen.
                                ivSpImg.setVisibility(View.GONE);
                                ivStart.setVisibility(View.GONE);
                                mediaController.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void isPlaying() {
                                if (loading != null) {
                                    loading.dismiss();
                                }
                            }
                        });
                        //播放/暂停
                        if (vvVideo.isPlaying()) {
                            // A video that is playing when tapped is paused. Otherwise start
                            // begins or resumes it from the path set above.
                            vvVideo.pause();
                        } else {
                            vvVideo.start();
                        }
                    }
                });

                ivAllScreen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Full screen gets the same full URL and the title, read by
                        // AllScreenVideoActivity from the "videoPath" and "title" extras.
                        Intent intent = new Intent(SgxkpActivity.this, AllScreenVideoActivity.class);
                        intent.putExtra("videoPath", ApiUrl.PHOTO_URL + data.getPopUrl());
                        intent.putExtra("title", data.getPopTitle());
                        startActivity(intent);
                    }
                });
            }
        };
        // Attaching the adapter here lets the ListView call convert for each row once data
        // arrives.
        lvData.setAdapter(adapter);
    }

    @Override
    public void kpspListSuccess(KpspMainBean bean) {
        // Clearing first means a repeated success replaces the rows rather than adding them a
        // second time.
        kpList.clear();
        kpList.addAll(bean.getRows());
        adapter.resetData(kpList);
    }

    @Override
    public void kpspListFail(String msg) {
        // The server message msg is not shown. The toast always uses fixed text.
        ToastShowUtil.showToastCenter(SgxkpActivity.this, "科普视频获取失败");
    }

    /**
     * The remaining contract callbacks have no use on this screen and are left empty.
     */
    @Override
    public void getUserInfoSuccess(UserAllInfoBean userAllInfoBean) {

    }

    @Override
    public void getUserInfoFail(String msg) {

    }

    @Override
    public void loginSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void loginFail(String msg) {

    }

    @Override
    public void getYzmSuccess(ComonBean comonBean) {

    }

    @Override
    public void getYzmFail(String msg) {

    }

    @Override
    public void regisSuccess(ComonBean comonBean) {

    }

    @Override
    public void regisFail(String msg) {

    }

    @Override
    public void modifyPwdSuccess(ComonBean comonBean) {

    }

    @Override
    public void modifyPwdFail(String msg) {

    }

    @Override
    public void exitLoginSuccess(ComonBean comonBean) {

    }

    @Override
    public void exitLoginFail(String msg) {

    }

    @Override
    public void cancelAccountSuccess(ComonBean comonBean) {

    }

    @Override
    public void cancelAccountFail(String msg) {

    }

    @Override
    public void getVersionSuccess(VersionInfobean versionInfobean) {

    }

    @Override
    public void getVersionFail(String msg) {

    }

    /**
     * One shared listener that checks which view was clicked; only ivBack closes the screen.
     */
    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == ivBack) {
                finish();
            }
        }
    };
}
