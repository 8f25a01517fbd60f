/*
 * Lets a user reset a password by phone number, with one click listener serving the back icon, two
 * show/hide icons, a get-code button and a confirm button. The get-code button checks only that a
 * phone is entered and then asks the presenter for a code. The confirm button runs a chain of
 * field checks and, if all pass, asks the presenter to change the password. Results come back
 * through the HomePageContract view callbacks; only the code and password callbacks act here, and
 * the rest are empty.
 */
package com.android.zsj.ui.modifypwd;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.zsj.R;
import com.android.zsj.base.BasePresenterActivity;
import com.android.zsj.bean.ComonBean;
import com.android.zsj.bean.KpspMainBean;
import com.android.zsj.bean.UserAllInfoBean;
import com.android.zsj.bean.UserInfoBean;
import com.android.zsj.bean.VersionInfobean;
import com.android.zsj.ui.homepage.HomePageContract;
import com.android.zsj.ui.homepage.HomePagePresenter;
import com.android.zsj.utils.BusinessUtils;
import com.android.zsj.utils.ToastShowUtil;

/**
 * @Description: 修改密码页面
 */
public class ModifyPwdActivity extends BasePresenterActivity<HomePagePresenter> implements HomePageContract.IHomePageFragmentView{

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.et_pwd)
    EditText etPwd;

    @BindView(R.id.iv_pwd_see)
    ImageView ivPwdSee;

    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;

    @BindView(R.id.iv_pwd_again)
    ImageView ivPwdAgain;

    @BindView(R.id.et_yzm)
    EditText etYzm;

    @BindView(R.id.tv_get_yzm)
    TextView tvGetYzm;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏的颜色和字体 透明
        getmImmersionBar().reset().statusBarColor(R.color.transparent)
                .statusBarDarkFont(true, 0.2f).init();
    }


    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_modify_pwd);
    }

    /**
     * Every clickable view shares the single onClick listener, which tells views apart by
     * reference. The phone, password and code fields get no listener and are only read when a
     * button is tapped.
     */
    @Override
    protected void initData() {
        ivBack.setOnClickListener(onClick);
        ivPwdSee.setOnClickListener(onClick);
        ivPwdAgain.setOnClickListener(onClick);
        tvGetYzm.setOnClickListener(onClick);
        tvConfirm.setOnClickListener(onClick);
    }

    /**
     * The branches are independent if checks, not else-if. Since v is one view, at most one branch
     * runs per tap.
     */
    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == ivBack) {//返回
                finish();
            }
            if (v == ivPwdSee) {//密码是否可见
                // The icon holds the visibility state. When compareCurDrawable reports a match
                // with icon_no_see, the text is shown and the icon becomes icon_see; otherwise the
                // text is masked and the icon becomes icon_no_see again. Icon and transformation
                // method must change together, or they drift apart.
                if (BusinessUtils.compareCurDrawable(ModifyPwdActivity.this, ivPwdSee, R.mipmap.icon_no_see)) {
                    ivPwdSee.setImageResource(R.mipmap.icon_see);// 设置图片
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());// 显示密码
                } else {
                    ivPwdSee.setImageResource(R.mipmap.icon_no_see);// 设置图片
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());// 隐藏密码
                }
            }
            if (v == ivPwdAgain) {//再次输入密码是否可见
                // This is the same toggle as the first password field, kept separate so each field
                // follows its own icon.
                if (BusinessUtils.compareCurDrawable(ModifyPwdActivity.this, ivPwdAgain, R.mipmap.icon_no_see)) {
                    ivPwdAgain.setImageResource(R.mipmap.icon_see);// 设置图片
                    etPwdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());// 显示密码
                } else {
                    ivPwdAgain.setImageResource(R.mipmap.icon_no_see);// 设置图片
                    etPwdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());// 隐藏密码
                }
            }
            if (v == tvGetYzm) {//获取验证码
                getYzm();
            }
            if (v == tvConfirm) {//确定
                modifyPwd();
            }
        }
    };

    /**
     * 修改密码
     */
    private void modifyPwd() {
        // The checks run in a fixed order and stop at the first failure with one toast. For
        // example, an empty phone with mismatched passwords reports only the missing phone.
        if (BusinessUtils.isEmpty(etPhone.getText().toString())) {
            ToastShowUtil.showToastCenter(this, "请输入登录手机号");
            return;
        }
        // This is only a lower bound: a 10-character entry is rejected, while 11 or more
        // characters pass on to the next check.
        if (etPhone.getText().toString().length() < 11) {
            ToastShowUtil.showToastCenter(this, "请输入正确的手机号");
            return;
        }
        if (BusinessUtils.isEmpty(etPwd.getText().toString())) {
            ToastShowUtil.showToastCenter(this, "请输入密码");
            return;
        }
        if (BusinessUtils.isEmpty(etPwdAgain.getText().toString())) {
            ToastShowUtil.showToastCenter(this, "请再次输入密码");
            return;
        }
        // The comparison uses exact String.equals, so case and trailing spaces count. Once it
        // passes, only etPwd's text is sent; the confirmation field is not.
        if (!etPwd.getText().toString().equals(etPwdAgain.getText().toString())) {
            ToastShowUtil.showToastCenter(this, "请保证输入的密码一致");
            return;
        }
        if (BusinessUtils.isEmpty(etYzm.getText().toString())) {
            ToastShowUtil.showToastCenter(this, "请输入验证码");
            return;
        }
        // The result returns through modifyPwdSuccess or modifyPwdFail.
        mPresenter.modifyPwd(etPhone.getText().toString(), etPwd.getText().toString(),
                etYzm.getText().toString());
    }

    /**
     * 获取验证码
     */
    private void getYzm() {
        // Unlike modifyPwd, only emptiness is checked here, so a short number still reaches the
        // presenter.
        if (BusinessUtils.isEmpty(etPhone.getText().toString())) {
            ToastShowUtil.showToastCenter(this, "请输入手机号");
            return;
        }
        mPresenter.getYzm(etPhone.getText().toString());
    }

    @Override
    public void getYzmSuccess(ComonBean comonBean) {
        // Shows the message carried in the response rather than a fixed text.
        ToastShowUtil.showToastCenter(this, comonBean.getMsg());
    }

    @Override
    public void getYzmFail(String msg) {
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
    public void cancelAccountSuccess(ComonBean comonBean) {

    }

    @Override
    public void cancelAccountFail(String msg) {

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
        finish();
    }

    @Override
    public void modifyPwdFail(String msg) {
        // Shows the presenter's failure text as is; the form keeps its input for another try.
        ToastShowUtil.showToastCenter(this, msg);
    }

    @Override
    public void getVersionSuccess(VersionInfobean versionInfobean) {

    }

    @Override
    public void getVersionFail(String msg) {

    }
}
