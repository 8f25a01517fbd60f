/*
 * Second step of binding a device: the user enters a name, picks a sex and a birthday, fills in
 * vision data on a separate screen, then confirms the bind. The device serial number arrives in
 * the launching intent. Confirming only binds once the vision-data screen has returned RESULT_OK,
 * which sets isBind. A successful bind stores the serial, then asks the presenter for the device's
 * run data; when that also succeeds, the main screen opens on page 2 and both this screen and
 * BindDeviceActivity close. All clicks go through one shared listener that compares the clicked
 * view with each bound field.
 */
package com.android.zsj.ui.binddevice;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.zsj.R;
import com.android.zsj.app.AppManager;
import com.android.zsj.base.BasePresenterActivity;
import com.android.zsj.bean.ComonBean;
import com.android.zsj.bean.DevicesDataBean;
import com.android.zsj.http.ApiUrl;
import com.android.zsj.ui.MainActivity;
import com.android.zsj.ui.fc.FcUpdateActivity;
import com.android.zsj.ui.webview.MyCustomWebViewActivity;
import com.android.zsj.utils.BusinessUtils;
import com.android.zsj.utils.PreUtils;
import com.android.zsj.utils.ToastShowUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * 功    能： 绑定视镜进入下一步
 */
public class BindNextStepActivity extends BasePresenterActivity<BindDevicePresenter> implements BindDeviceContract.IBindDeviceView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_man)
    ImageView ivMan;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.iv_woman)
    ImageView ivWoman;
    @BindView(R.id.tv_woman)
    TextView tvWoman;
    @BindView(R.id.tv_sl_data)
    TextView tvSlData;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_confirm_bind)
    TextView tvConfirmBind;
    @BindView(R.id.tv_select_birthday)
    TextView tvSelectBirthday;

    /**
     * Holds 1 for the man option and 0 for the woman option; set only by selectSex and passed to
     * the vision-data screen as an extra.
     */
    private int sex;
    private Calendar curDate;//当前日期
    private Calendar defaultEndDate;
    private Calendar defaultStartDate;

    private String deviceSn;//设备编号

    /**
     * Becomes true only when the vision-data screen returns RESULT_OK; until then the confirm
     * button shows a toast instead of binding.
     */
    private boolean isBind = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getmImmersionBar().reset()
                .statusBarColor(R.color.transparent)//状态栏颜色，不写默认透明色
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_bind_next_step);
    }

    @Override
    protected void initData() {
        setRuleSpan();
        initIntent();
        // Starts with the man option selected, so sex is 1 unless the user changes it.
        selectSex(1);
        //默认选中当前时间
        curDate = Calendar.getInstance();
        //默认开始时间
        defaultStartDate = Calendar.getInstance();
        //默认结束时间
        defaultEndDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is the first month and 11 the last; these two
        // bounds limit the range the birthday picker offers.
        defaultStartDate.set(1900, 0, 1);
        defaultEndDate.set(2099, 11, 31);
        ivBack.setOnClickListener(onClick);
        ivMan.setOnClickListener(onClick);
        tvMan.setOnClickListener(onClick);
        ivWoman.setOnClickListener(onClick);
        tvWoman.setOnClickListener(onClick);
        tvConfirmBind.setOnClickListener(onClick);
        tvSelectBirthday.setOnClickListener(onClick);
        tvSlData.setOnClickListener(onClick);
    }

    private void initIntent() {
        deviceSn = getIntent().getStringExtra("deviceSn");
    }

    private void setRuleSpan() {
        SpannableString spannableString = new SpannableString("绑定即表示已同意《智视镜用户注册协议》");
        // The clickable range 8 to 19 starts at the opening title bracket, which is index 8 of
        // this 19-character text, and runs to its end, so only the agreement title opens the web
        // view.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(BindNextStepActivity.this, MyCustomWebViewActivity.class);
                intent.putExtra("url", ApiUrl.REGIS_RULE);
                intent.putExtra("title", "注册协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link part gets its own colour and no underline, instead of the default link
                // style.
                ds.setColor(Color.parseColor("#FF0B0B"));
                ds.setUnderlineText(false);
            }
        }, 8, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRule.setText(spannableString);
        // LinkMovementMethod is what lets the ClickableSpan receive taps; the transparent
        // highlight colour stops the span from flashing a background when tapped.
        tvRule.setMovementMethod(LinkMovementMethod.getInstance());
        tvRule.setHighlightColor(Color.TRANSPARENT);
    }

    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == ivBack) {
                finish();
            }
            if (v == ivMan || v == tvMan) {
                selectSex(1);
            }
            if (v == ivWoman || v == tvWoman) {
                selectSex(2);
            }
            if (v == tvConfirmBind) {
                if (isBind) {
                    // Ids are read as ints with -1 as the fallback when nothing is stored, then
                    // sent as strings, so a missing id reaches the presenter as "-1".
                    int userId = (int) PreUtils.get("USER_ID", -1);
                    int custId = (int) PreUtils.get("CUST_ID", -1);
                    mPresenter.bindDevices(String.valueOf(userId), String.valueOf(custId), deviceSn);
                } else {
                    ToastShowUtil.showToastCenter(BindNextStepActivity.this, "请先填写基本信息");
                }
            }
            if (v == tvSelectBirthday) {
                selectDate();
            }
            if (v == tvSlData) {
                slData();
            }
        }
    };

    private void slData() {
        if(BusinessUtils.isEmpty(etName.getText().toString())){
            ToastShowUtil.showToastCenter(this,"请输入姓名");
            return;
        }
        // The birthday label still holding its prompt text means no date has been picked yet.
        if ("请选择出生日期".equals(tvSelectBirthday.getText().toString())) {
            ToastShowUtil.showToastCenter(this, "请选择出生日期");
            return;
        }
        Intent intent = new Intent(BindNextStepActivity.this, FcUpdateActivity.class);
        intent.putExtra("title", "视力数据");
        intent.putExtra("name", etName.getText().toString());
        intent.putExtra("sex", sex);
        intent.putExtra("birthday", tvSelectBirthday.getText().toString());
        // Request code 1001 is what onActivityResult matches to mark the vision data as done.
        startActivityForResult(intent, 1001);
    }

    /**
     * 生日
     */
    private void selectDate() {
        // The type array turns on only the year, month and day columns; the picker opens on
        // curDate and is limited to the range set in initData.
        TimePickerView pvTime = new TimePickerBuilder(BindNextStepActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The label doubles as storage: slData later reads the formatted birthday back
                // from this text.
                tvSelectBirthday.setText(BusinessUtils.getTimes(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.GRAY)
                .setTitleSize(21)
                .setDate(curDate).setRangDate(defaultStartDate, defaultEndDate).setDecorView(null)
                .build();
        pvTime.show();
    }

    private void selectSex(int choice) {
        // Choice 1 sets sex to 1; any other value, including the 2 passed for the woman option,
        // sets sex to 0 and swaps the checked icon and text colours between the two options.
        if (choice == 1) {
            sex = 1;
            ivMan.setImageResource(R.mipmap.icon_check);
            tvMan.setTextColor(getResources().getColor(R.color.color_666666));

            ivWoman.setImageResource(R.mipmap.icon_uncheck);
            tvWoman.setTextColor(getResources().getColor(R.color.color_cccccc));

        } else {
            sex = 0;
            ivMan.setImageResource(R.mipmap.icon_uncheck);
            tvMan.setTextColor(getResources().getColor(R.color.color_cccccc));

            ivWoman.setImageResource(R.mipmap.icon_check);
            tvWoman.setTextColor(getResources().getColor(R.color.color_666666));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match; if the vision-data screen is cancelled,
        // isBind stays false.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            tvSlData.setText("视力数据填写完成");
            isBind = true;
        }
    }

    @Override
    public void bindDevicesSuccess(ComonBean bean) {
        // The serial is saved before the run-data request, so it stays stored even if that request
        // fails.
        PreUtils.put("DEVICE_SN", deviceSn);

        int custId = (int) PreUtils.get("CUST_ID", -1);
        // Without a stored CUST_ID no run-data request is made, and the screen stays open with no
        // message.
        if (custId != -1) {
            mPresenter.getDevicesData(String.valueOf(custId));
        }
    }

    @Override
    public void bindDevicesFail(String s) {
        ToastShowUtil.showToastCenter(BindNextStepActivity.this, s);
    }

    @Override
    public void unBindDevicesSuccess(ComonBean bean) {

    }

    @Override
    public void unBindDevicesFail(String s) {

    }

    //获取设备运行数据成功
    @Override
    public void getDevicesDataSuccess(DevicesDataBean bean) {
        Intent intent = new Intent(this, MainActivity.class);
        BusinessUtils.setShowPage(2);
        startActivity(intent);
        // BindDeviceActivity is closed through AppManager and this screen finishes itself, so
        // going back from MainActivity does not return to either screen.
        AppManager.getAppManager().finishActivity(BindDeviceActivity.class);
        BindNextStepActivity.this.finish();

    }

    //获取设备运行数据失败
    @Override
    public void getDevicesDataFail(String s) {
        ToastShowUtil.showToastCenter(BindNextStepActivity.this, s);
    }
}
