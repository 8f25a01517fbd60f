/*
 * Shows app information, opens policy pages and the app store, and lets the user cancel the
 * account. On initData it asks the presenter for version info for "android", and the reply fills
 * the version text and logo. Row taps go through one listener to a web page activity, the store,
 * or a confirm dialog whose confirmation asks the presenter to cancel the account. Leaving by the
 * back icon or the back key also calls BusinessUtils.setShowPage(4). Only the version and
 * cancel-account callbacks act; the others are empty.
 */
package com.android.zsj.ui.mypage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.zsj.R;
import com.android.zsj.base.BasePresenterActivity;
import com.android.zsj.bean.ComonBean;
import com.android.zsj.bean.KpspMainBean;
import com.android.zsj.bean.UserAllInfoBean;
import com.android.zsj.bean.UserInfoBean;
import com.android.zsj.bean.VersionInfobean;
import com.android.zsj.callback.ClickCallBack;
import com.android.zsj.http.ApiUrl;
import com.android.zsj.ui.homepage.HomePageContract;
import com.android.zsj.ui.homepage.HomePagePresenter;
import com.android.zsj.ui.webview.MyCustomWebViewActivity;
import com.android.zsj.utils.BusinessUtils;
import com.android.zsj.utils.DialogUtils;
import com.android.zsj.utils.ToastShowUtil;

/**
 * @description 关于我们
 */
public class AboutActivity extends BasePresenterActivity<HomePagePresenter> implements HomePageContract.IHomePageFragmentView{

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @BindView(R.id.tv_version)
    TextView tvVersion;

    @BindView(R.id.ll_pf)
    LinearLayout llPf;

    @BindView(R.id.ll_service_rule)
    LinearLayout llServiceRule;

    @BindView(R.id.ll_private_rule)
    LinearLayout llPrivateRule;

    @BindView(R.id.ll_version_update)
    LinearLayout llVersionUpdate;

    @BindView(R.id.ll_cancel_account)
    LinearLayout llCancelAccount;

    /**
     * Keeps the most recently shown confirm dialog so onDestroy can dismiss it; each tap on the
     * cancel row replaces it with a new one.
     */
    private Dialog cancelAccountDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏的颜色和字体 透明
        getmImmersionBar().reset().statusBarColor(R.color.transparent)
                .statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_about_us);
    }

    @Override
    protected void initData() {

        // This request is sent before the listeners are set. The version view is only filled once
        // the reply arrives through getVersionSuccess or getVersionFail.
        mPresenter.getVersion("android");

        ivBack.setOnClickListener(onClick);
        llPf.setOnClickListener(onClick);
        llPrivateRule.setOnClickListener(onClick);
        llServiceRule.setOnClickListener(onClick);
        llVersionUpdate.setOnClickListener(onClick);
        llCancelAccount.setOnClickListener(onClick);
    }

    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The back icon and the back key perform the same two steps, so a change to one should
            // be mirrored in the other.
            if (v == ivBack) {//返回
                finish();
                BusinessUtils.setShowPage(4);
            }
            // The rating row and the version-update row both open the same store page for this
            // package.
            if (v == llPf) {//去评分
                skipToAppStore();
            }
            if (v == llPrivateRule) {//隐私协议
                skipToWebView("隐私协议", ApiUrl.REGIS_RULE);
            }
            if (v == llServiceRule) {//服务协议
                skipToWebView("服务协议", ApiUrl.SERVICE_RULE);
            }
            if (v == llVersionUpdate) {//版本更新
                skipToAppStore();
            }
            if (v == llCancelAccount) {//注销账号
                showCancelAccountDialog();
            }
        }
    };

    /**
     * 弹出注销账号的弹窗
     */
    private void showCancelAccountDialog() {
        cancelAccountDialog = DialogUtils.showCommonDialog(
                this, "注销账号", "确定要注销该账号吗？",
                new ClickCallBack() {
                    @Override
                    public void onClick(int result) {
                        // Only a result of 1 sends the cancel request; any other value sends
                        // nothing.
                        if (result == 1) {
                            mPresenter.cancelAccount();
                        }
                    }
                });
    }

    /**
     * 跳转自定义web
     * @param title 标题
     * @param url 地址
     */
    private void skipToWebView(String title, String url) {
        // The target page is passed in extras keyed "url" and "title", which must match the names
        // MyCustomWebViewActivity reads.
        Intent intent = new Intent(this, MyCustomWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * 跳转应用商店
     */
    private void skipToAppStore() {
        try {
            // Uses the running package's own name, so the store opens the listing for whatever
            // application id this build has.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastShowUtil.showToastCenter(this, "跳转应用商店页面失败");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back, finish and setShowPage run first, and the key is then still passed to super, so
        // the default back handling also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回时恢复到我的页面
            finish();
            BusinessUtils.setShowPage(4);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getVersionSuccess(VersionInfobean versionInfobean) {
        // A tab separates the label from the version string in the response. The logo path is
        // appended to ApiUrl.PHOTO_URL to form the image address.
        tvVersion.setText("Version\t" + versionInfobean.getAndroid_vision());
        BusinessUtils.setLoadImg(this, ApiUrl.PHOTO_URL+versionInfobean.getLogo_url(), ivLogo);
    }

    @Override
    public void getVersionFail(String msg) {
        ToastShowUtil.showToastCenter(this, msg);
    }

    @Override
    public void loginSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void loginFail(String msg) {

    }

    @Override
    public void regisSuccess(ComonBean comonBean) {

    }

    @Override
    public void regisFail(String msg) {

    }

    @Override
    public void exitLoginSuccess(ComonBean comonBean) {

    }

    @Override
    public void exitLoginFail(String msg) {

    }

    @Override
    public void getYzmSuccess(ComonBean comonBean) {

    }

    @Override
    public void getYzmFail(String msg) {

    }

    @Override
    public void cancelAccountSuccess(ComonBean comonBean) {
        // After a successful cancel the screen closes; what shows next depends on the activity
        // stack.
        ToastShowUtil.showToastCenter(this, "账号注销成功");
        finish();
    }

    @Override
    public void cancelAccountFail(String msg) {
        ToastShowUtil.showToastCenter(this, msg);

    }

    @Override
    public void getUserInfoSuccess(UserAllInfoBean userAllInfoBean) {

    }

    @Override
    public void getUserInfoFail(String msg) {

    }

    @Override
    public void kpspListSuccess(KpspMainBean kpspMainBean) {

    }

    @Override
    public void kpspListFail(String msg) {

    }

    @Override
    public void modifyPwdSuccess(ComonBean comonBean) {

    }

    @Override
    public void modifyPwdFail(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a dialog that is still showing from outliving the activity, and
        // nulling the field drops the reference.
        if (cancelAccountDialog != null) {
            cancelAccountDialog.dismiss();
            cancelAccountDialog = null;
        }
    }
}
