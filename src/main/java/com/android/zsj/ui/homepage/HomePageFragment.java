/*
 * Drives the home tab: a banner carousel, a device status card and a featured video card. Setup
 * runs once through initData, which creates the loading dialog, wires click handling and builds
 * the carousel. Each time the tab resumes or is shown again, the presenter is asked for user info
 * and the video list. The success and fail callbacks set isLogin, the device labels, kpspUrl and
 * the video labels. The click listener and showKp read that state to choose navigation and
 * playback.
 */
package com.android.zsj.ui.homepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;

import butterknife.BindView;

import com.android.zsj.R;
import com.android.zsj.adapter.UltraPagerAdapter;
import com.android.zsj.base.BasePresenterFragment;
import com.android.zsj.bean.BannerListBean;
import com.android.zsj.bean.ComonBean;
import com.android.zsj.bean.KpspMainBean;
import com.android.zsj.bean.UserAllInfoBean;
import com.android.zsj.bean.UserInfoBean;
import com.android.zsj.bean.VersionInfobean;
import com.android.zsj.http.ApiUrl;
import com.android.zsj.ui.MainActivity;
import com.android.zsj.ui.binddevice.BindDeviceActivity;
import com.android.zsj.ui.helpcenter.CommonQuestionActivity;
import com.android.zsj.ui.login.LoginActivity;
import com.android.zsj.ui.sgxkp.AllScreenVideoActivity;
import com.android.zsj.ui.sgxkp.SgxkpActivity;
import com.android.zsj.utils.BusinessUtils;
import com.android.zsj.utils.LoadingDialogManager;
import com.android.zsj.utils.PreUtils;
import com.android.zsj.view.CustomVideoView;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends BasePresenterFragment<HomePagePresenter> implements HomePageContract.IHomePageFragmentView {
    @BindView(R.id.vv_video)
    CustomVideoView vvVideo;
    @BindView(R.id.iv_kf)
    ImageView ivKf;
    @BindView(R.id.ultra_viewpager)
    UltraViewPager ultraViewPager;
    @BindView(R.id.iv_default_device)
    ImageView ivDefaultDevice;
    @BindView(R.id.tv_my_device)
    TextView tvMyDevice;
    @BindView(R.id.tv_login_tips)
    TextView tvLoginTips;
    @BindView(R.id.iv_login)
    ImageView ivLogin;
    @BindView(R.id.tv_kp_more)
    TextView tvKpMore;
    @BindView(R.id.iv_kp_more)
    ImageView ivKpMore;
    @BindView(R.id.iv_sp_img)
    ImageView ivSpImg;
    @BindView(R.id.iv_sp_start)
    ImageView ivSpStart;
    @BindView(R.id.iv_goods_info_tips)
    ImageView ivGoodsInfoTips;

    @BindView(R.id.tv_sp_title)
    TextView tvSpTitle;
    @BindView(R.id.tv_sp_time)
    TextView tvSpTime;
    @BindView(R.id.tv_sp_count)
    TextView tvSpCount;
    @BindView(R.id.iv_all_screen)
    ImageView ivAllScreen;
    @BindView(R.id.iv_bluetooth)
    ImageView ivBluetooth;
    @BindView(R.id.ll_my_devices)
    LinearLayout llMyDevices;

    /**
     * Address of the card's video; null until kpspListSuccess or kpspListFail runs, and showKp
     * returns early while it is null.
     */
    private String kpspUrl;
    /**
     * Reused list for the carousel; setBannerListData clears it before refilling.
     */
    private List<BannerListBean> bannerListBeanList = new ArrayList<>();
    /**
     * Set true by getUserInfoSuccess and false by getUserInfoFail; the login icon's click uses it
     * to choose between switching the host page and opening the login screen.
     */
    private boolean isLogin = false;

    /**
     * Created in initData; the play listener in showKp dismisses it once playback reports it is
     * running.
     */
    public LoadingDialogManager loading;

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

    }

    @Override
    public int getContentViewId() {
        // Resets the stored Bluetooth flag whenever the layout id is requested, so
        // getUserInfoSuccess reports 未连接 (not connected) until other code stores true again.
        PreUtils.put("IS_CONNECTED_BLUETOOTH", false);
        return R.layout.fragment_home_page_layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes both cards on every resume; onHiddenChanged repeats this for show/hide
        // switches, which do not trigger onResume.
        mPresenter.getUserInfo();
        mPresenter.kpspList();
    }

    @Override
    protected void initData() {
        loading = LoadingDialogManager.create(getActivity(), "");
        initView();
        initUltraViewPager();
    }

    private void initView() {
        // Loads a fixed image from the HOME_PAGE_GOODS_INFO address into the tips view.
        BusinessUtils.setLoadImg(getActivity(), ApiUrl.HOME_PAGE_GOODS_INFO,ivGoodsInfoTips);

        // All clickable views share one listener, which tells them apart by object identity.
        ivKf.setOnClickListener(onClick);
        ivLogin.setOnClickListener(onClick);
        ivKpMore.setOnClickListener(onClick);
        tvKpMore.setOnClickListener(onClick);
        ivSpStart.setOnClickListener(onClick);
        ivAllScreen.setOnClickListener(onClick);
        llMyDevices.setOnClickListener(onClick);
    }

    private void showSpKpImg(){
        // Runs after each video-list answer, so the preview follows whichever address kpspUrl now
        // holds; 1000L is passed to BusinessUtils unchanged.
        BusinessUtils.loadVideoScreenshot(getActivity(),kpspUrl,ivSpImg,1000L);
    }

    private void initUltraViewPager() {
        // Fills the list before the adapter receives it, so the adapter and the loop check below
        // both see all three banners.
        setBannerListData();
        ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        UltraPagerAdapter adapter = new UltraPagerAdapter(getActivity());
        adapter.setData(bannerListBeanList);
        ultraViewPager.initIndicator();
        // Indicator dots are white for the current page and gray otherwise; the radius is 5dp
        // converted to pixels, e.g. 10 px on a screen with density 2.0.
        ultraViewPager.getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(Color.WHITE)
                .setNormalColor(Color.GRAY)
                .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));

        // Dots sit centered at the bottom with a bottom margin of 30; build is called last, after
        // every indicator setting.
        ultraViewPager.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        ultraViewPager.getIndicator().setMargin(0, 0, 0, 30);
        ultraViewPager.getIndicator().build();
        // Looping and auto-scroll are only turned on with more than one page; with the three fixed
        // banners 3 > 1, so the carousel loops and advances every 2000 ms.
        if (bannerListBeanList.size() > 1){
            ultraViewPager.setInfiniteLoop(true);
            ultraViewPager.setAutoScroll(2000);
        }else {
            ultraViewPager.setInfiniteLoop(false);
        }

        ultraViewPager.setAdapter(adapter);
        // Banner taps are received but trigger nothing.
        adapter.setOnItemClick(new UltraPagerAdapter.OnItemClickInterface() {
            @Override
            public void OnItemClick(int pos) {

            }
        });
    }

    private void setBannerListData(){
        // Clearing first keeps the list at exactly three entries even if this runs more than once.
        bannerListBeanList.clear();

        BannerListBean bean1 = new BannerListBean();
        bean1.setImgName("");
        bean1.setImgUrl(ApiUrl.HOME_PAGE_BANNER_1);
        bannerListBeanList.add(bean1);

        BannerListBean bean2 = new BannerListBean();
        bean2.setImgName("");
        bean2.setImgUrl(ApiUrl.HOME_PAGE_BANNER_2);
        bannerListBeanList.add(bean2);

        BannerListBean bean3 = new BannerListBean();
        bean3.setImgName("");
        bean3.setImgUrl(ApiUrl.HOME_PAGE_BANNER_3);
        bannerListBeanList.add(bean3);

    }

    /**
     * Separate if blocks rather than else-if; each view matches at most one block, so their order
     * does not matter.
     */
    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == ivKf){//联系我们
                Intent intent = new Intent(getActivity(), CommonQuestionActivity.class);
                intent.putExtra("title","联系我们");
                startActivity(intent);
            }
            if (view == ivLogin){
                // The try turns a failed cast of the host to MainActivity, or any other exception
                // here, into a printed stack trace instead of a crash.
                try {
                    // isLogin reflects the latest user-info answer: logged in switches
                    // MainActivity to another page, otherwise the login screen opens with the
                    // caller tagged in the "page" extra.
                    if (isLogin){
                        BusinessUtils.setShowPage(2);
                        ((MainActivity)getActivity()).setShowXldtPage();
                    }else {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra("page","homepagefragment");
                        startActivity(intent);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            if (view == ivKpMore || view == tvKpMore){//更多视频
                Intent intent = new Intent(getActivity(), SgxkpActivity.class);
                startActivity(intent);
            }

            if (view == ivSpStart){//播放视频
                showKp();
            }

            if (view == ivAllScreen){//全屏播放视频
                Intent intent = new Intent(getActivity(), AllScreenVideoActivity.class);
                // Hands over the current address and title, so full screen shows whatever the card
                // last loaded.
                intent.putExtra("videoPath",kpspUrl);
                intent.putExtra("title",tvSpTitle.getText().toString());
                startActivity(intent);
            }

            if (view == llMyDevices){
                // Only the 添加设备 (add device) label opens binding; getUserInfoSuccess sets it when
                // no device serial is stored. With any other label the tap does nothing.
                if ("添加设备".equals(tvMyDevice.getText().toString())){
                    Intent intent = new Intent(getActivity(), BindDeviceActivity.class);
                    intent.putExtra("type","绑定设备");
                    intent.putExtra("skip_tag","homepage");
                    startActivity(intent);
                }
            }

        }
    };

    /**
     * Nothing plays before the video list has answered. The path is set when the video changes, so
     * a paused video resumes; the controller and listeners are set again on every click. The same
     * button then toggles playback: pause if playing, otherwise start.
     */
    private void showKp(){
        if (kpspUrl == null) {
            return;
        }
        if (!kpspUrl.equals(vvVideo.getTag())) {
            vvVideo.setTag(kpspUrl);
            vvVideo.setVideoPath(kpspUrl);
        }
        // The controller starts hidden; the start handler shows it and the completion handler
        // hides it again, alongside the preview image and start button.
        final MediaController mediaController = new MediaController(getActivity());
        mediaController.setVisibility(View.GONE);//设置隐藏
        vvVideo.setMediaController(mediaController);
        vvVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // On completion the preview and play button return, so the card goes back to its
                // idle look.
                ivSpImg.setVisibility(View.VISIBLE);
                ivSpStart.setVisibility(View.VISIBLE);
                mediaController.setVisibility(View.GONE);
            }
        });
        vvVideo.setPlayListener(new CustomVideoView.PlayListener() {
            @Override
            public void onPause() {
                ivSpImg.setVisibility(View.VISIBLE);
                ivSpStart.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStart() {
                ivSpImg.setVisibility(View.GONE);
                ivSpStart.setVisibility(View.GONE);
                mediaController.setVisibility(View.VISIBLE);
            }

            @Override
            public void isPlaying() {
                // Dismisses the loading dialog once the custom view reports playback running; the
                // null check guards the dismiss call.
                if (loading != null){
                    loading.dismiss();
                }
            }
        });
        if (vvVideo.isPlaying()){//播放时点击暂停
            vvVideo.pause();
        }else {
            vvVideo.start();
        }
    }

    /**
     * 获取视频的一帧图片
     */
    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(path);
            // With no time argument the retriever picks the frame itself; the result may be null
            // when no frame can be extracted.
            return media.getFrameAtTime();
        } finally {
            // Release sits in finally, so the retriever is freed whether setDataSource and
            // getFrameAtTime succeed or throw. An error from release itself is printed, so it
            // cannot replace the returned frame or the original exception.
            try {
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when the fragment becomes visible, not when it is hidden.
        if (!hidden){
            mPresenter.getUserInfo();
            mPresenter.kpspList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getUserInfoSuccess(UserAllInfoBean bean) {
        // A successful answer alone counts as logged in; the device card then depends on stored
        // values. An empty DEVICE_SN gives 添加设备 / 未连接. A serial with the Bluetooth flag false
        // gives 设备已添加 / 未连接, and with the flag true gives 已连接 plus the Bluetooth icon.
        isLogin = true;
        String deviceSn = (String) PreUtils.get("DEVICE_SN","");
        boolean isBluetoothConnected = (boolean) PreUtils.get("IS_CONNECTED_BLUETOOTH",false);
        if (BusinessUtils.isEmpty(deviceSn)){
            tvMyDevice.setText("添加设备");
            tvLoginTips.setText("未连接");
            ivBluetooth.setVisibility(View.GONE);
        }else {
            tvMyDevice.setText("设备已添加");
            if (isBluetoothConnected){
                tvLoginTips.setText("已连接");
                ivBluetooth.setVisibility(View.VISIBLE);
            }else {
                tvLoginTips.setText("未连接");
                ivBluetooth.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getUserInfoFail(String msg) {
        // Any failure is treated as logged out, which also makes the login icon open the login
        // screen.
        isLogin = false;
        tvMyDevice.setText("我的设备");
        tvLoginTips.setText("未登录");
        ivBluetooth.setVisibility(View.GONE);
    }

    @Override
    public void kpspListSuccess(KpspMainBean bean) {
        // Only the first row is used; its popUrl is appended to PHOTO_URL to form the playable
        // address.
        if (bean.getRows() != null && bean.getRows().size() > 0){
            kpspUrl = ApiUrl.PHOTO_URL+bean.getRows().get(0).getPopUrl();
            tvSpCount.setText(String.valueOf(bean.getRows().get(0).getPopClickNum()));
            tvSpTime.setText(bean.getRows().get(0).getPopInputTime());
            tvSpTitle.setText(bean.getRows().get(0).getPopTitle());
        }else {
            // An empty or missing list falls back to the built-in HOME_PAGE_VIDEO with placeholder
            // count, time and title, the same as a failed request.
            kpspUrl = ApiUrl.HOME_PAGE_VIDEO;
            tvSpCount.setText("0");
            tvSpTime.setText("---");
            tvSpTitle.setText("国家对近视防控系统的工作思想");
        }
        showSpKpImg();
    }

    @Override
    public void kpspListFail(String msg) {
        kpspUrl = ApiUrl.HOME_PAGE_VIDEO;
        tvSpCount.setText("0");
        tvSpTime.setText("---");
        tvSpTitle.setText("国家对近视防控系统的工作思想");
        showSpKpImg();
    }

    /**
     * This and the remaining view callbacks have no work on this page and are left empty.
     */
    @Override
    public void loginSuccess(UserInfoBean bean) {

    }

    @Override
    public void loginFail(String msg) {

    }

    @Override
    public void regisSuccess(ComonBean bean) {

    }

    @Override
    public void regisFail(String msg) {

    }

    @Override
    public void getYzmSuccess(ComonBean bean) {

    }

    @Override
    public void getYzmFail(String msg) {

    }

    @Override
    public void exitLoginSuccess(ComonBean bean) {

    }

    @Override
    public void exitLoginFail(String msg) {

    }

    @Override
    public void modifyPwdSuccess(ComonBean bean) {

    }

    @Override
    public void modifyPwdFail(String msg) {

    }

    @Override
    public void getVersionSuccess(VersionInfobean bean) {

    }

    @Override
    public void getVersionFail(String msg) {

    }

    @Override
    public void cancelAccountSuccess(ComonBean bean) {

    }

    @Override
    public void cancelAccountFail(String msg) {

    }
}
