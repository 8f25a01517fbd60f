/*
 * Shows the account-cancellation screen: a warning text plus buttons to go back, open the contact
 * screen, or confirm. Confirming calls the presenter's logOff, and the result comes back through
 * logOffSuccess or logOffFail from the shared personal-info view contract. The nickname and
 * real-name callbacks of that contract do nothing here.
 */
package com.android.zsj.ui.personalinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.zsj.R;
import com.android.zsj.base.BasePresenterActivity;
import com.android.zsj.bean.ComonBean;
import com.android.zsj.ui.MainActivity;
import com.android.zsj.ui.helpcenter.CommonQuestionActivity;
import com.android.zsj.utils.BusinessUtils;
import com.android.zsj.utils.ToastShowUtil;

public class LogOffActivity extends BasePresenterActivity<PersonalInfoPresenter> implements PersonalInfoContract.IPersonalInfoView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_kf)
    ImageView ivKf;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_confirm_logoff)
    TextView tvConfirmLogoff;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Resets the immersion bar first, then sets a transparent status bar with dark icons for
        // this screen.
        getmImmersionBar()
                .reset()
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_log_off);
    }

    @Override
    protected void initData() {
        // Only the first clause is inside the font tag, so only it shows in the highlight colour.
        // The rest keeps the view's own colour.
        tvTips.setText(Html.fromHtml("<font color='#FF5837'>账号注销后不能恢复，</font>如下信息将被清空，无法找回"));

        // All four views share one listener, which tells them apart by object identity.
        ivBack.setOnClickListener(onClick);
        ivKf.setOnClickListener(onClick);
        tvCancle.setOnClickListener(onClick);
        tvConfirmLogoff.setOnClickListener(onClick);
    }

    View.OnClickListener onClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Back arrow and cancel both just close the screen and send no request.
            if(v==ivBack||v==tvCancle){
                finish();
            }
            if(v==ivKf){
                Intent intent=new Intent(LogOffActivity.this, CommonQuestionActivity.class);
                // The contact-us text is passed to the help screen under the "title" extra.
                intent.putExtra("title","联系我们");
                startActivity(intent);
            }
            if(v==tvConfirmLogoff){
                // There is no further confirmation step; the answer arrives in logOffSuccess or
                // logOffFail.
                mPresenter.logOff();
            }
        }
    };

    /**
     * Required by the shared view interface, but this screen never sends nickname or real-name
     * requests.
     */
    @Override
    public void modifyNickNameSuccess(ComonBean comonBean) {

    }

    @Override
    public void modifyNickNameFail(String errMsg) {

    }

    @Override
    public void modifyRealNameSuccess(ComonBean comonBean) {

    }

    @Override
    public void modifyRealNameFail(String errMsg) {

    }

    @Override
    public void logOffSuccess(ComonBean comonBean) {
        ToastShowUtil.showToastCenter(LogOffActivity.this,"成功注销");
        Intent intent = new Intent(LogOffActivity.this, MainActivity.class);
        // Records page 1 with BusinessUtils before MainActivity is started.
        BusinessUtils.setShowPage(1);
        startActivity(intent);
        finish();
        // finishAffinity also closes the activities below this one in the task that share its
        // affinity, so the screens that led here are not left on the back stack.
        finishAffinity();
    }

    @Override
    public void logOffFail(String errMsg) {
        // The message is shown as given, and the screen stays open so the user can try again.
        ToastShowUtil.showToastCenter(LogOffActivity.this,errMsg);
    }
}
