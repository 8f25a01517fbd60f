/*
 * Shows the signed-in user's avatar, name and device ID and routes taps on the page's menu rows to
 * other screens. Whenever the fragment resumes or is shown again it asks the shared
 * HomePagePresenter for user info. getUserInfoSuccess and getUserInfoFail then set isLogined and
 * switch the header between a logged-in layout and a go-login link. One click listener reads
 * isLogined to either open the tapped row's screen or toast "请先登录"; only About and the login link
 * skip that gate. Logout runs as confirm dialog, then presenter call, then a fresh user-info
 * request.
 */
package com.android.zsj.ui.mypage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.zsj.R;
import com.android.zsj.base.BasePresenterFragment;
import com.android.zsj.bean.ComonBean;
import com.android.zsj.bean.KpspMainBean;
import com.android.zsj.bean.UserAllInfoBean;
import com.android.zsj.bean.UserInfoBean;
import com.android.zsj.bean.UserSubInfoBean;
import com.android.zsj.bean.VersionInfobean;
import com.android.zsj.callback.ClickCallBack;
import com.android.zsj.http.ApiUrl;
import com.android.zsj.ui.MainActivity;
import com.android.zsj.ui.binddevice.BindDeviceActivity;
import com.android.zsj.ui.fc.FcUpdateActivity;
import com.android.zsj.ui.functionservice.EveryDayReportActivity;
import com.android.zsj.ui.functionservice.FcRecordActivity;
import com.android.zsj.ui.functionservice.UseRecordActivity;
import com.android.zsj.ui.helpcenter.HelpCenterActivity;
import com.android.zsj.ui.homepage.HomePageContract;
import com.android.zsj.ui.homepage.HomePagePresenter;
import com.android.zsj.ui.login.LoginActivity;
import com.android.zsj.ui.personalinfo.PersonalInfoActivity;
import com.android.zsj.ui.sltb.SltbActivity;
import com.android.zsj.utils.BusinessUtils;
import com.android.zsj.utils.DialogUtils;
import com.android.zsj.utils.PreUtils;
import com.android.zsj.utils.ToastShowUtil;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * 我的
 */
public class MyFragment extends BasePresenterFragment<HomePagePresenter> implements HomePageContract.IHomePageFragmentView {
    @BindView(R.id.siv_user_photo)
    ShapeableImageView sivUserPhoto;//头像
    @BindView(R.id.tv_user_name)
    TextView tvUserName;//用户名称
    @BindView(R.id.tv_user_id)
    TextView tvUserId;//用户id
    @BindView(R.id.ll_use_record)
    LinearLayout llUseRecord;//使用记录
    @BindView(R.id.ll_fc_update)
    LinearLayout llFcUpdate;
    @BindView(R.id.ll_fc_record)
    LinearLayout llFcRecord;
    @BindView(R.id.ll_mr_bb)
    LinearLayout llMrBb;//每日报表
    @BindView(R.id.ll_personal_info)
    LinearLayout llPersonalInfo;//个人信息
    @BindView(R.id.ll_sl_table)
    LinearLayout llSlTable;
    @BindView(R.id.ll_help_center)
    LinearLayout llHelpCenter;//帮助中心
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;//关于我们
    @BindView(R.id.ll_bind_phone)
    LinearLayout llBind;//绑定设备
    @BindView(R.id.ll_login_out)
    LinearLayout llLoginOut;//退出登录
    @BindView(R.id.tv_go_login)
    TextView tvGoLogin;
    /**
     * Captured in onAttach; exitLoginSuccess casts it to MainActivity, so this fragment must be
     * hosted by a MainActivity.
     */
    private Context parentContext;

    /**
     * Last full result from getUserInfoSuccess; it is passed whole to PersonalInfoActivity.
     */
    private UserAllInfoBean userAllInfoBean;
    /**
     * User part of that result; null means logged out, and its user name is handed to
     * HelpCenterActivity.
     */
    private UserSubInfoBean userSubInfoBean;
    /**
     * Kept so onDestroy can dismiss the confirm dialog if it is still showing.
     */
    private Dialog exitLoginDialog;
    /**
     * Gate for the menu rows: it is false after initData and becomes true only when a user-info
     * response carries a non-null user.
     */
    private boolean isLogined;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        parentContext = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume makes the header reflect changes made in screens opened from
        // here, such as logging in or binding a device.
        getUserInfo();
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_my_layout;
    }

    /**
     * 初始数据
     */
    @Override
    protected void initData() {
        // Reset so the rows stay locked until the first user-info response arrives.
        isLogined = false;
        // Every row shares one listener, which tells them apart by comparing view references.
        llAboutUs.setOnClickListener(onClick);
        llBind.setOnClickListener(onClick);
        llFcUpdate.setOnClickListener(onClick);
        llHelpCenter.setOnClickListener(onClick);
        llFcRecord.setOnClickListener(onClick);
        llLoginOut.setOnClickListener(onClick);
        llMrBb.setOnClickListener(onClick);
        llPersonalInfo.setOnClickListener(onClick);
        llSlTable.setOnClickListener(onClick);
        llUseRecord.setOnClickListener(onClick);
        tvGoLogin.setOnClickListener(onClick);
    }

    /**
     * The checks are separate ifs, but only one can match a click because each bound row is a
     * distinct view object.
     */
    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == llAboutUs) {//关于我们
                Intent intent = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent);
            }
            if (view == llBind) {//绑定设备
                if (isLogined) {
                    // The serial stored under DEVICE_SN chooses the mode: a value that
                    // BusinessUtils.isEmpty accepts opens the screen to bind a device, and
                    // anything else opens it to unbind, with the serial passed along.
                    String deviceSn = (String) PreUtils.get("DEVICE_SN", "");
                    Intent intent = new Intent(getActivity(), BindDeviceActivity.class);
                    if (BusinessUtils.isEmpty(deviceSn)) {
                        intent.putExtra("type", "绑定设备");
                    } else {
                        intent.putExtra("type", "解绑设备");
                        intent.putExtra("devicesSn", deviceSn);
                    }
                    startActivity(intent);
                } else {
                    ToastShowUtil.showToastCenter(getActivity(), "请先登录");
                }
            }
            if (view == llFcRecord) {
                if (isLogined) {
                    Intent intent = new Intent(getActivity(), FcRecordActivity.class);
                    startActivity(intent);
                } else {
                    ToastShowUtil.showToastCenter(getActivity(), "请先登录");
                }

            }
            if (view == llUseRecord) { //使用记录
                if (isLogined) {
                    Intent intent = new Intent(getActivity(), UseRecordActivity.class);
                    startActivity(intent);
                } else {
                    ToastShowUtil.showToastCenter(getActivity(), "请先登录");
                }
            }
            if (view == llFcUpdate) {
                if (isLogined) {
                    Intent intent = new Intent(getActivity(), FcUpdateActivity.class);
                    startActivity(intent);
                } else {
                    ToastShowUtil.showToastCenter(getActivity(), "请先登录");
                }
            }
            if (view == llHelpCenter) { //帮助中心
                if (isLogined) {
                    Intent intent = new Intent(getActivity(), HelpCenterActivity.class);
                    // userSubInfoBean cannot be null here, since isLogined is set true only in the
                    // same branch where that field was just checked as non-null.
                    intent.putExtra("USER_NAME", userSubInfoBean.getUserName());
                    startActivity(intent);
                } else {
                    ToastShowUtil.showToastCenter(getActivity(), "请先登录");
                }
            }
            if (view == llLoginOut) { //退出登录
                if (isLogined) {
                    // Nothing is logged out yet; the presenter call only happens after the user
                    // confirms in the dialog.
                    exitLogin();
                } else {
                    ToastShowUtil.showToastCenter(getActivity(), "请先登录");
                }

            }
            if (view == llMrBb) { //每日报表
                if (isLogined) {
                    Intent intent = new Intent(getActivity(), EveryDayReportActivity.class);
                    startActivity(intent);
                } else {
                    ToastShowUtil.showToastCenter(getActivity(), "请先登录");
                }

            }
            if (view == llPersonalInfo) {//个人信息
                if (isLogined) {
                    Intent intent = new Intent(getActivity(), PersonalInfoActivity.class);
                    // Passes the bean from the most recent successful refresh, so it can be stale
                    // if the last refresh failed.
                    intent.putExtra("USER_BEAN", userAllInfoBean);
                    startActivity(intent);
                } else {
                    ToastShowUtil.showToastCenter(getActivity(), "请先登录");
                }
            }
            if (view == llSlTable) {
                if (isLogined) {
                    Intent intent = new Intent(getActivity(), SltbActivity.class);
                    startActivity(intent);
                } else {
                    ToastShowUtil.showToastCenter(getActivity(), "请先登录");
                }

            }

            if (view == tvGoLogin) {
                Intent goLogin = new Intent(getActivity(), LoginActivity.class);
                // The "page" extra tells the login screen that it was opened from this fragment.
                goLogin.putExtra("page", "myfragment");
                startActivity(goLogin);
            }
        }
    };

    /**
     * 退出登录
     */
    private void exitLogin() {
        // The dialog reports the choice as an int; only 1 starts logout, and any other value just
        // closes it.
        exitLoginDialog = DialogUtils.showCommonDialog(getActivity(), "退出登录", "是否退出登录？", new ClickCallBack() {
            @Override
            public void onClick(int result) {
                if (result == 1) {
                    mPresenter.exitLogin();
                }
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // The answer arrives through getUserInfoSuccess or getUserInfoFail, which update the
        // header and isLogined.
        mPresenter.getUserInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched by show/hide gets no onResume, so the refresh has to happen here
        // when it becomes visible.
        if (!hidden) {
            getUserInfo();
        }
    }

    /**
     * Callbacks of the shared HomePageContract view that this page has no use for are left empty.
     */
    @Override
    public void cancelAccountSuccess(ComonBean comonBean) {

    }

    @Override
    public void cancelAccountFail(String msg) {

    }

    @Override
    public void getUserInfoSuccess(UserAllInfoBean userAllInfoBean) {
        this.userAllInfoBean=userAllInfoBean;
        this.userSubInfoBean = userAllInfoBean.getUser();
        // Read fresh from preferences on each response, so a serial stored by the binding screen
        // shows up on the next refresh.
        String deviceSn = (String) PreUtils.get("DEVICE_SN", "");
        // A successful response whose user is null is still treated as logged out.
        if (userSubInfoBean != null) {
            isLogined=true;
            // The avatar URL is ApiUrl.PHOTO_URL with the user's avatar path appended.
            BusinessUtils.setLoadImg(getActivity(), ApiUrl.PHOTO_URL + userSubInfoBean.getAvatar(), sivUserPhoto);
            tvUserName.setVisibility(View.VISIBLE);
            tvGoLogin.setVisibility(View.GONE);
            tvUserName.setText(userSubInfoBean.getUserName());
            // For example, a stored serial "A1" shows "智视ID：A1"; no usable serial shows the
            // not-bound text instead.
            if (BusinessUtils.isEmpty(deviceSn)) {
                tvUserId.setText("智视ID：暂未绑定设备");
            } else {
                tvUserId.setText("智视ID：" + deviceSn);
            }
        } else {
            // Same header reset as on failure, except the ID line shows the not-bound text and no
            // toast appears.
            isLogined=false;
            sivUserPhoto.setImageResource(R.drawable.icon_head);
            tvUserName.setVisibility(View.GONE);
            tvGoLogin.setVisibility(View.VISIBLE);
            tvUserId.setText("智视ID：暂未绑定设备");
        }
    }

    @Override
    public void getUserInfoFail(String msg) {
        // On failure the gate closes, the default avatar and login link return, the ID line shows
        // dashes and the server's message is toasted.
        isLogined=false;
        sivUserPhoto.setImageResource(R.drawable.icon_head);
        tvUserName.setVisibility(View.GONE);
        tvGoLogin.setVisibility(View.VISIBLE);
        tvUserId.setText("智视ID：---");
        ToastShowUtil.showToastCenter(getActivity(), msg);
    }

    @Override
    public void loginSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void loginFail(String msg) {

    }

    @Override
    public void exitLoginSuccess(ComonBean comonBean) {
        // Re-fetching lets the normal user-info callbacks put the header and isLogined into the
        // logged-out state.
        mPresenter.getUserInfo();
        ((MainActivity) parentContext).setHideXldtPage();
    }

    @Override
    public void exitLoginFail(String msg) {
        // Shows a fixed message; the presenter's msg is not displayed.
        ToastShowUtil.showToastCenter(getActivity(), "退出登录失败");
    }

    @Override
    public void kpspListSuccess(KpspMainBean kpspMainBean) {

    }

    @Override
    public void kpspListFail(String msg) {

    }

    @Override
    public void getVersionSuccess(VersionInfobean versionInfobean) {

    }

    @Override
    public void getVersionFail(String msg) {

    }

    @Override
    public void regisSuccess(ComonBean comonBean) {

    }

    @Override
    public void regisFail(String msg) {

    }

    @Override
    public void getYzmSuccess(ComonBean comonBean) {

    }

    @Override
    public void getYzmFail(String msg) {

    }

    @Override
    public void modifyPwdSuccess(ComonBean comonBean) {

    }

    @Override
    public void modifyPwdFail(String msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the fragment and leaking its window.
        if (exitLoginDialog != null) {
            exitLoginDialog.dismiss();
            exitLoginDialog = null;
        }
    }
}
