/*
 * Runs the help-center menu screen. initData reads the user name from the launching intent,
 * attaches one shared click listener to the back icon and four rows, and asks HelpCenterPresenter
 * for the user's feedback so the presenter's callbacks can show or hide a count badge. Three rows
 * open CommonQuestionActivity with different "title" extras. The feedback row opens YjfkActivity
 * with the same user name. Both the back icon and the hardware back key set BusinessUtils page 4
 * and close the screen.
 */
package com.android.zsj.ui.helpcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.zsj.R;
import com.android.zsj.base.BasePresenterActivity;
import com.android.zsj.bean.CommonQuestionMainBean;
import com.android.zsj.bean.YjfkBean;
import com.android.zsj.utils.BusinessUtils;

/**
 * 帮助中心界面
 */
public class HelpCenterActivity extends BasePresenterActivity<HelpCenterPresenter> implements HelpCenterContract.IHelpCenterView {
    /**
     * Comes from the "USER_NAME" intent extra and is null if that extra is absent. It is passed
     * unchanged to the feedback request and to YjfkActivity.
     */
    private String USER_NAME;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_zn)
    LinearLayout llZn;
    @BindView(R.id.ll_common_question)
    LinearLayout llCommonQuestion;
    @BindView(R.id.ll_contract_us)
    LinearLayout llContractUs;
    @BindView(R.id.ll_yjfk)
    LinearLayout llYjfk;
    @BindView(R.id.tv_yjfk_count)
    TextView tvYjfkCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getmImmersionBar().reset().statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_help_center);
    }

    @Override
    protected void initData() {
        // Must be read before getYjfk below, since that request sends this value.
        USER_NAME = getIntent().getStringExtra("USER_NAME");
        ivBack.setOnClickListener(onClick);
        llCommonQuestion.setOnClickListener(onClick);
        llContractUs.setOnClickListener(onClick);
        llYjfk.setOnClickListener(onClick);
        llZn.setOnClickListener(onClick);
        getYjfk();
    }

    /**
     * One listener serves all five views. It matches the clicked view by identity against the
     * bound fields, so any other view is ignored.
     */
    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == ivBack) {
                // Page 4 is set here and also in onKeyDown, so both ways of leaving record the
                // same page.
                BusinessUtils.setShowPage(4);
                finish();
            }
            // This row, llContractUs and llZn all open the same activity; only the "title" extra
            // differs.
            if (v == llCommonQuestion) {
                Intent intent = new Intent(HelpCenterActivity.this, CommonQuestionActivity.class);
                intent.putExtra("title", "常见问题答疑");
                startActivity(intent);
            }
            if (v == llContractUs) {
                Intent intent = new Intent(HelpCenterActivity.this, CommonQuestionActivity.class);
                intent.putExtra("title", "联系我们");
                startActivity(intent);
            }
            if (v == llYjfk) {
                Intent intent = new Intent(HelpCenterActivity.this, YjfkActivity.class);
                intent.putExtra("USER_NAME", USER_NAME);
                startActivity(intent);
            }
            if (v == llZn) {
                Intent intent = new Intent(HelpCenterActivity.this, CommonQuestionActivity.class);
                intent.putExtra("title", "智视镜适用人群指南");
                startActivity(intent);
            }
        }
    };

    /**
     * Asks for page 1 with up to 100 rows and no sort column. The badge uses the server's total
     * rather than the rows returned, so a user with more than 100 items still sees the full count.
     */
    private void getYjfk() {
        mPresenter.getYjfk(USER_NAME, "1", "", "ascending", "100");
    }

    @Override
    public void getYjfkSuccess(YjfkBean yjfkBean) {
        // A total of 0 hides the badge; a total of 3 shows "3".
        if (yjfkBean.getTotal() == 0) {
            tvYjfkCount.setVisibility(View.GONE);
        } else {
            tvYjfkCount.setVisibility(View.VISIBLE);
            tvYjfkCount.setText(String.valueOf(yjfkBean.getTotal()));
        }
    }

    /**
     * Left empty because this screen never requests common questions.
     */
    @Override
    public void getCommonQuestionSuccess(CommonQuestionMainBean commonQuestionMainBean) {

    }

    @Override
    public void getYjfkFail(String errorContent) {
        // Hiding on failure keeps a count from an earlier response from staying visible.
        tvYjfkCount.setVisibility(View.GONE);
    }

    @Override
    public void getCommonQuestionFail(String errorContent) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Calls finish before setting page 4, the reverse of the back-icon order. The event is
        // still passed to super, and its result is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            BusinessUtils.setShowPage(4);
        }
        return super.onKeyDown(keyCode, event);
    }
}
