/*
 * Records a follow-up eye examination form and submits it through the presenter. The user first
 * picks presbyopia status and near/far sightedness, then one of four refraction statuses.
 * setSlType combines these three picks into a type from 1 to 16, and that type decides which
 * fields show ---, which option lists the pickers offer and which fields isMust requires. Picked
 * values are kept only as TextView text, so the save methods read them back from the views.
 * Changing a sight type resets the status and all values, and choosing a status resets the values
 * before the type is recomputed, so the picks must be made in that order. On submit, an empty
 * title extra sends a follow-up update and a given title sends a profile save; the presenter
 * callbacks then close the screen.
 */
package com.android.zsj.ui.fc;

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
import com.android.zsj.bean.ComonBean;
import com.android.zsj.bean.EveryDayReportMainBean;
import com.android.zsj.bean.FcRecordMainBean;
import com.android.zsj.bean.FcRecordSubBean;
import com.android.zsj.bean.UseRecordMainBean;
import com.android.zsj.ui.functionservice.FunctionServiceContract;
import com.android.zsj.ui.functionservice.FunctionServicePresenter;
import com.android.zsj.utils.BusinessUtils;
import com.android.zsj.utils.PreUtils;
import com.android.zsj.utils.ToastShowUtil;
import com.android.zsj.view.CustomDialog;
import com.android.zsj.view.customwheelview.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the follow-up form and implements the shared function-service view contract, but only the
 * follow-up update and profile save callbacks do any work here.
 */
public class FcUpdateActivity extends BasePresenterActivity<FunctionServicePresenter> implements FunctionServiceContract.IFunctionServiceView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.ll_sl_type)
    LinearLayout llSlTypeValue;
    @BindView(R.id.iv_wlh_check)
    ImageView ivWlhCheck;
    @BindView(R.id.tv_sltype_key1)
    TextView tvSlTypeKey1;
    @BindView(R.id.iv_ylh_check)
    ImageView ivYlhCheck;
    @BindView(R.id.tv_lhy)
    TextView tvSlType1;
    @BindView(R.id.tv_sltype_key2)
    TextView tvSlTypeKey2;
    @BindView(R.id.iv_yjs_check)
    ImageView ivYJSCheck;
    @BindView(R.id.tv_sltype_key3)
    TextView tvSlTypeKey3;
    @BindView(R.id.iv_yys_check)
    ImageView ivYysCheck;
    @BindView(R.id.tv_jys)
    TextView tvSlType2;
    @BindView(R.id.tv_sltype_key4)
    TextView tvSlTypeKey4;
    @BindView(R.id.iv_sort)
    ImageView ivSlType;
    @BindView(R.id.view_sltype)
    View viewSlType;
    @BindView(R.id.view_qgzt)
    View viewQgzt;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.ll_qg_status)
    LinearLayout llQgStatus;
    @BindView(R.id.iv_js_check)
    ImageView ivQgCheck1;
    @BindView(R.id.tv_qg_value_1)
    TextView tvQgValue1;
    @BindView(R.id.iv_j_js_check)
    ImageView ivQgCheck2;
    @BindView(R.id.tv_qg_value_2)
    TextView tvQgValue2;
    @BindView(R.id.iv_j_ys_check)
    ImageView ivQgCheck3;
    @BindView(R.id.tv_qg_value_3)
    TextView tvQgValue3;
    @BindView(R.id.iv_check_4)
    ImageView ivQgCheck4;
    @BindView(R.id.tv_qg_value_4)
    TextView tvQgValue4;
    @BindView(R.id.iv_qgstatus_sort)
    ImageView ivQgStatus;
    @BindView(R.id.tv_qh_value)
    TextView tvQgStatus;
    @BindView(R.id.view_3)
    View view3;
    @BindView(R.id.view_4)
    View view4;
    @BindView(R.id.view_5)
    View view5;
    @BindView(R.id.view_6)
    View view6;
    @BindView(R.id.view_7)
    View view7;
    @BindView(R.id.view_8)
    View view8;
    @BindView(R.id.view_9)
    View view9;
    @BindView(R.id.view_10)
    View view10;
    @BindView(R.id.view_11)
    View view11;
    @BindView(R.id.view_12)
    View view12;
    @BindView(R.id.view_13)
    View view13;
    @BindView(R.id.view_14)
    View view14;
    /**
     * The twelve fields from tvLyRvalue to tvZxLvalue are both picker triggers and the only
     * storage of picked values. onClick pairs them in order with view3 to view14, and a field's
     * paired view is shown once a value is confirmed.
     */
    @BindView(R.id.tv_right_ly)
    TextView tvLyRvalue;
    @BindView(R.id.tv_left_ly)
    TextView tvLyLvalue;
    @BindView(R.id.tv_double_ly)
    TextView tvLyDvalue;
    @BindView(R.id.tv_right_jz)
    TextView tvJzRvalue;
    @BindView(R.id.tv_left_jz)
    TextView tvJzLvalue;
    @BindView(R.id.tv_double_jz_ly)
    TextView tvJzDvalue;
    @BindView(R.id.tv_right_qj)
    TextView tvQjRvalue;
    @BindView(R.id.tv_left_qj)
    TextView tvQjLvalue;
    @BindView(R.id.tv_right_zj)
    TextView tvZjRvalue;
    @BindView(R.id.tv_left_zj)
    TextView tvZjLvalue;
    @BindView(R.id.tv_right_zx)
    TextView tvZxRvalue;
    @BindView(R.id.tv_left_zx)
    TextView tvZxLvalue;
    /**
     * tvAdd and tvFdtj open from their arrow icons ivAdd and ivFdtj rather than from their own
     * text, and they have no paired view.
     */
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_add_sort)
    ImageView ivAdd;
    @BindView(R.id.tv_fdtj)
    TextView tvFdtj;
    @BindView(R.id.iv_fdtj_sort)
    ImageView ivFdtj;
    @BindView(R.id.tv_update)
    TextView tvCommit;
    /**
     * Presbyopia label set by setLhy, stored as the displayed Chinese text and compared by that
     * exact text in setSlType; empty until chosen.
     */
    private String slType1 = "";
    /**
     * Near/far label set by setSlJys; it also decides which four status labels setQgztData shows.
     */
    private String slType2 = "";
    /**
     * Refraction status copied from the text of the selected tvQgValue label; resetQgzt clears it
     * whenever either sight type changes.
     */
    private String qgStatus = "";
    /**
     * The one live picker dialog: showSelectDataDialog replaces it on each open and onDestroy
     * dismisses it.
     */
    private CustomDialog selectDataDialog;
    /**
     * Wheel value waiting for confirmation. It is seeded with the first item when a dialog opens
     * and follows each wheel change.
     */
    private String selectValue = "";
    /**
     * Combined type from setSlType: 1 to 16, or -1 while any of the three labels is missing. It
     * controls the --- markers, the sphere, cylinder and ADD option lists, and the required-field
     * rules in isMust.
     */
    private int intSlType = -1;
    /**
     * Option lists handed to the wheel. The sight, axis and range lists load once in initData; the
     * sphere, cylinder and ADD lists are refilled from intSlType each time setSlType runs.
     */
    private List<String> slDataList = new ArrayList<>();
    private List<String> qjDataList = new ArrayList<>();
    private List<String> zjDataList = new ArrayList<>();
    private List<String> zxDataList = new ArrayList<>();
    private List<String> addDataList = new ArrayList<>();
    private List<String> fdDataList = new ArrayList<>();
    /**
     * Intent extra that chooses the mode. When it is empty the form saves a follow-up update;
     * otherwise it saves a profile that includes name, birthday and sex.
     */
    private String title;
    private String birthday;
    private String name;
    /**
     * Intent extra that defaults to 1 when the caller passes no sex.
     */
    private int sex;

    /**
     * Resets the immersion bar to a transparent status bar with dark text, so the layout shows
     * beneath it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getmImmersionBar().reset()
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_fc_update);
    }

    /**
     * initIntent runs first so the header and button match the mode. The lists that do not depend
     * on the type load next, and every interactive view then gets the single onClick listener,
     * which dispatches by view identity.
     */
    @Override
    protected void initData() {
        initIntent();
        setSlData();
        setZxData();
        setFdData();
        ivBack.setOnClickListener(onClick);
        ivYlhCheck.setOnClickListener(onClick);
        ivWlhCheck.setOnClickListener(onClick);
        ivYJSCheck.setOnClickListener(onClick);
        ivYysCheck.setOnClickListener(onClick);
        ivSlType.setOnClickListener(onClick);
        ivQgStatus.setOnClickListener(onClick);
        ivQgCheck1.setOnClickListener(onClick);
        ivQgCheck2.setOnClickListener(onClick);
        ivQgCheck3.setOnClickListener(onClick);
        ivQgCheck4.setOnClickListener(onClick);
        tvLyRvalue.setOnClickListener(onClick);
        tvLyLvalue.setOnClickListener(onClick);
        tvLyDvalue.setOnClickListener(onClick);
        tvJzRvalue.setOnClickListener(onClick);
        tvJzLvalue.setOnClickListener(onClick);
        tvJzDvalue.setOnClickListener(onClick);
        tvQjRvalue.setOnClickListener(onClick);
        tvZjRvalue.setOnClickListener(onClick);
        tvZxRvalue.setOnClickListener(onClick);
        tvQjLvalue.setOnClickListener(onClick);
        tvZjLvalue.setOnClickListener(onClick);
        tvZxLvalue.setOnClickListener(onClick);
        ivAdd.setOnClickListener(onClick);
        ivFdtj.setOnClickListener(onClick);
        tvCommit.setOnClickListener(onClick);
    }

    /**
     * An empty title means update mode, so the header and button fall back to fixed texts. A given
     * title is shown as is and the button reads 确定.
     */
    private void initIntent() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        name = intent.getStringExtra("name");
        sex = intent.getIntExtra("sex",1);
        birthday = intent.getStringExtra("birthday");
        if(BusinessUtils.isEmpty(title)){
            tvTitle.setText("复查更新");
            tvCommit.setText("提交更新");
        }else {
            tvTitle.setText(title);
            tvCommit.setText("确定");
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast, so the user
     * fixes one field at a time. A field still reading 选择 counts as unpicked. Type -1 blocks
     * everything, because the type-dependent rules below need a type.
     */
    private void isMust(){
        //校验必填项
        if(intSlType==-1){
            ToastShowUtil.showToastCenter(this,"请选择视力类型和屈光状态");
            return;
        }
        if("选择".equals(tvLyRvalue.getText().toString())){
            ToastShowUtil.showToastCenter(this,"请选择右眼裸眼视力值");
            return;
        }
        if("选择".equals(tvLyLvalue.getText().toString())){
            ToastShowUtil.showToastCenter(this,"请选择左眼裸眼视力值");
            return;
        }
        if("选择".equals(tvLyDvalue.getText().toString())){
            ToastShowUtil.showToastCenter(this,"请选择双眼裸眼视力值");
            return;
        }
        if("选择".equals(tvJzRvalue.getText().toString())){
            ToastShowUtil.showToastCenter(this,"请选择右眼矫正视力值");
            return;
        }
        if("选择".equals(tvJzLvalue.getText().toString())){
            ToastShowUtil.showToastCenter(this,"请选择左眼矫正视力值");
            return;
        }
        if("选择".equals(tvJzDvalue.getText().toString())){
            ToastShowUtil.showToastCenter(this,"请选择双眼矫正视力值");
            return;
        }
        // Sphere is required only for types whose status has a sphere value. For types 4, 8, 12
        // and 16, setSlType shows --- instead, and this block skips them.
        if(intSlType==1||intSlType==2||intSlType==3||intSlType==5||intSlType==6||intSlType==7||intSlType==9||intSlType==10||intSlType==11||intSlType==13||intSlType==14||intSlType==15){
            if("选择".equals(tvQjRvalue.getText().toString())){
                ToastShowUtil.showToastCenter(this,"请选择右眼球镜屈光度");
                return;
            }
            if("选择".equals(tvQjLvalue.getText().toString())){
                ToastShowUtil.showToastCenter(this,"请选择左眼球镜屈光度");
                return;
            }
        }
        // Cylinder and axis are checked for every type, yet types 1, 5, 9 and 13 still pass.
        // setSlType shows --- in these fields for those types, and --- does not equal 选择.
        if("选择".equals(tvZjRvalue.getText().toString())){
            ToastShowUtil.showToastCenter(this,"请选择右眼柱镜屈光度");
            return;
        }
        if("选择".equals(tvZxRvalue.getText().toString())){
            ToastShowUtil.showToastCenter(this,"请选择右眼轴向屈光度");
            return;
        }
        if("选择".equals(tvZjLvalue.getText().toString())){
            ToastShowUtil.showToastCenter(this,"请选择左眼柱镜屈光度");
            return;
        }
        if("选择".equals(tvZxLvalue.getText().toString())){
            ToastShowUtil.showToastCenter(this,"请选择左眼轴向屈光度");
            return;
        }
        // ADD is required only with presbyopia (types 1 to 8), and only the exact reset text
        // 请输入add fails. Without presbyopia, tvAdd holds --- anyway.
        if((intSlType==1||intSlType==2||intSlType==3||intSlType==4
                ||intSlType==5||intSlType==6||intSlType==7||intSlType==8)
                &&"请输入add".equals(tvAdd.getText().toString())){
            ToastShowUtil.showToastCenter(this,"请输入add");
            return;
        }
        // resetTextView empties the range field, so it counts as missing until a range is
        // confirmed.
        if(BusinessUtils.isEmpty(tvFdtj.getText().toString())){
            ToastShowUtil.showToastCenter(this,"请选择幅度调节");
            return;
        }
        // Same mode rule as initIntent: an empty title sends the follow-up update, and any title
        // sends the profile save.
        if (BusinessUtils.isEmpty(title)) {
            commit();
        }else {
            saveUserInfo();
        }
    }

    /**
     * One listener serves every interactive view. Its branches are independent ifs compared by
     * identity, and each view matches at most one of them.
     */
    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The back icon also sets show page 4 through BusinessUtils, just like the hardware
            // back key and a successful update.
            if (v == ivBack) {
                finish();
                BusinessUtils.setShowPage(4);
            }
            if (v == ivYlhCheck) {
                setLhy(1);
            }
            if (v == ivWlhCheck) {
                setLhy(2);
            }
            if (v == ivYJSCheck) {
                setSlJys(1);
            }
            if (v == ivYysCheck) {
                setSlJys(2);
            }
            // The current arrow drawable doubles as the open/closed state. A down arrow means
            // collapsed, so a tap expands the option row and flips the arrow up, and the next tap
            // reverses both.
            if (v == ivSlType) {
                if (BusinessUtils.compareCurDrawable(FcUpdateActivity.this, ivSlType, R.mipmap.icon_bottom_arrow)) {
                    llSlTypeValue.setVisibility(View.VISIBLE);
                    viewSlType.setVisibility(View.VISIBLE);
                    view1.setVisibility(View.VISIBLE);
                    ivSlType.setImageResource(R.mipmap.icon_top_arrow);
                } else {
                    llSlTypeValue.setVisibility(View.GONE);
                    viewSlType.setVisibility(View.GONE);
                    view1.setVisibility(View.GONE);
                    ivSlType.setImageResource(R.mipmap.icon_bottom_arrow);
                }
            }
            // The status row opens only after both sight type parts are picked, because its four
            // labels come from the near/far choice.
            if (v == ivQgStatus) {
                if(BusinessUtils.isEmpty(slType1)||BusinessUtils.isEmpty(slType2)){
                    ToastShowUtil.showToastCenter(FcUpdateActivity.this,"请选择视力类型");
                    return;
                }
                if (BusinessUtils.compareCurDrawable(FcUpdateActivity.this, ivQgStatus, R.mipmap.icon_bottom_arrow)) {
                    llQgStatus.setVisibility(View.VISIBLE);
                    viewQgzt.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.VISIBLE);
                    ivQgStatus.setImageResource(R.mipmap.icon_top_arrow);
                } else {
                    llQgStatus.setVisibility(View.GONE);
                    viewQgzt.setVisibility(View.GONE);
                    view2.setVisibility(View.GONE);
                    ivQgStatus.setImageResource(R.mipmap.icon_bottom_arrow);
                }
            }
            // Each status check icon selects its position, and the label text at that position
            // becomes qgStatus.
            if (v == ivQgCheck1) {
                setQgztValue(1, true);
            }
            if (v == ivQgCheck2) {
                setQgztValue(2, true);
            }
            if (v == ivQgCheck3) {
                setQgztValue(3, true);
            }
            if (v == ivQgCheck4) {
                setQgztValue(4, true);
            }
            // Each value field opens a picker with its own option list and hands over the paired
            // view to reveal once a value is confirmed.
            if (v == tvLyRvalue) {
                selectData("视力", slDataList, tvLyRvalue, view3);
            }
            if (v == tvLyLvalue) {
                selectData("视力", slDataList, tvLyLvalue, view4);
            }
            if (v == tvLyDvalue) {
                selectData("视力", slDataList, tvLyDvalue, view5);
            }
            if (v == tvJzRvalue) {
                selectData("视力", slDataList, tvJzRvalue, view6);
            }
            if (v == tvJzLvalue) {
                selectData("视力", slDataList, tvJzLvalue, view7);
            }
            if (v == tvJzDvalue) {
                selectData("视力", slDataList, tvJzDvalue, view8);
            }
            if (v == tvQjRvalue) {
                selectData("球镜", qjDataList, tvQjRvalue, view9);
            }
            if (v == tvZjRvalue) {
                selectData("柱镜", zjDataList, tvZjRvalue, view10);
            }
            if (v == tvZxRvalue) {
                selectData("轴向", zxDataList, tvZxRvalue, view11);
            }
            if (v == tvQjLvalue) {
                selectData("球镜", qjDataList, tvQjLvalue, view12);
            }
            if (v == tvZjLvalue) {
                selectData("柱镜", zjDataList, tvZjLvalue, view13);
            }
            if (v == tvZxLvalue) {
                selectData("轴向", zxDataList, tvZxLvalue, view14);
            }
            // ADD and range pass no paired view, and their confirm path keeps grey text instead of
            // the filled style.
            if (v == ivAdd) {
                selectData("ADD", addDataList, tvAdd, null);
            }
            if (v == ivFdtj) {
                selectData("幅度", fdDataList, tvFdtj, null);
            }
            if (v == tvCommit) {
                isMust();
            }
        }
    };

    /**
     * Guards every picker. Values depend on the full type, so all three labels must be chosen
     * first. A field showing --- does not apply to the current type and cannot be picked.
     */
    private void selectData(String title,List<String> dataList,TextView textView,View view){
        if(BusinessUtils.isEmpty(qgStatus)||BusinessUtils.isEmpty(slType1)||BusinessUtils.isEmpty(slType2)){
            ToastShowUtil.showToastCenter(this, "请选择视力类型和屈光状态");
            return;
        }
        if ("---".equals(textView.getText().toString())) {
            ToastShowUtil.showToastCenter(this, "不能选择该项");
            return;
        }
        showSelectDataDialog(title,dataList,textView,view);
    }

    /**
     * Any earlier dialog is dismissed first, so only one picker exists at a time. The title
     * parameter shadows the activity's title field, and the confirm handler compares this
     * parameter, not the mode title.
     */
    private void showSelectDataDialog(String title,List<String> dataList,TextView textView,View view) {
        if (selectDataDialog != null) {
            selectDataDialog.dismiss();
            selectDataDialog = null;
        }
        selectDataDialog = new CustomDialog(this, R.style.DialogNoTitleStyleTranslucentBg,
                R.layout.dialog_fc_select_data_layout, 0.0);
        TextView tvCancle = selectDataDialog.findViewById(R.id.tv_cancle);
        TextView tvTitle = selectDataDialog.findViewById(R.id.tv_title);
        TextView tvCommit = selectDataDialog.findViewById(R.id.tv_ok);
        WheelView wheelView = selectDataDialog.findViewById(R.id.wv_cycle);
        tvTitle.setText(title);
        BusinessUtils.setTxtFold(tvTitle, true);
        // The wheel starts at index 0 and selectValue is seeded with that item, so confirming
        // without scrolling writes the first option. dataList must not be empty, since get(0)
        // throws on an empty list.
        wheelView.setItems(dataList, 0);
        selectValue = dataList.get(0);
        wheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                selectValue = item;
            }
        });
        // Cancel leaves the field text as it was. selectValue keeps the last wheel value, but the
        // next open reseeds it.
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDataDialog.dismiss();
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmed text goes straight into the field, which is the only place the
                // value lives until a save method reads it back.
                textView.setText(selectValue);
                if (!"ADD".equals(title) && !"幅度".equals(title)) {
                    textView.setTextColor(getResources().getColor(R.color.white_color));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_15_8d77ff));
                    BusinessUtils.setTxtFold(textView, true);
                }else {
                    textView.setTextColor(getResources().getColor(R.color.color_999999));
                }
                // ADD and range pass null, and this null check skips the paired view for them.
                if(view!=null)
                view.setVisibility(View.VISIBLE);
                selectDataDialog.dismiss();
            }
        });
        selectDataDialog.show();
    }


    /**
     * Position 1 picks 近视, and any other value picks 远视. The matching set of status labels
     * follows, and then the status and all values are reset, because the old status may not exist
     * in the new label set.
     */
    private void setSlJys(int position) {
        tvSlType2.setVisibility(View.VISIBLE);
        if (position == 1) {
            tvSlType2.setText("近视");
            ivYJSCheck.setImageResource(R.mipmap.icon_check);
            ivYysCheck.setImageResource(R.mipmap.icon_uncheck);
            slType2 = "近视";
            tvSlTypeKey3.setTextColor(getResources().getColor(R.color.color_333333));
            tvSlTypeKey4.setTextColor(getResources().getColor(R.color.color_999999));
            // The labels are replaced before the reset, so a later tap on a status icon reads
            // matching text into qgStatus.
            setQgztData(1);
        } else {
            tvSlType2.setText("远视");
            ivYJSCheck.setImageResource(R.mipmap.icon_uncheck);
            ivYysCheck.setImageResource(R.mipmap.icon_check);
            slType2 = "远视";
            tvSlTypeKey4.setTextColor(getResources().getColor(R.color.color_333333));
            tvSlTypeKey3.setTextColor(getResources().getColor(R.color.color_999999));
            setQgztData(2);
        }
        //重置屈光状态
        resetQgzt();
        resetTextView();
    }

    /**
     * Position 1 picks 有老花, and anything else picks 无老花. The picked key text turns dark and the
     * other turns grey. Values and status are then cleared, because the ADD rule and the required
     * fields depend on presbyopia.
     */
    private void setLhy(int position) {
        tvSlType1.setVisibility(View.VISIBLE);
        if (position == 1) {
            tvSlType1.setText("有老花");
            ivYlhCheck.setImageResource(R.mipmap.icon_check);
            ivWlhCheck.setImageResource(R.mipmap.icon_uncheck);
            slType1 = "有老花";
            tvSlTypeKey1.setTextColor(getResources().getColor(R.color.color_333333));
            tvSlTypeKey2.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            tvSlType1.setText("无老花");
            ivYlhCheck.setImageResource(R.mipmap.icon_uncheck);
            ivWlhCheck.setImageResource(R.mipmap.icon_check);
            slType1 = "无老花";
            tvSlTypeKey2.setTextColor(getResources().getColor(R.color.color_333333));
            tvSlTypeKey1.setTextColor(getResources().getColor(R.color.color_999999));
        }
        resetTextView();
        //重置屈光状态
        resetQgzt();
    }


    /**
     * Writes the four status labels, the near set for type 1 and the far set for any other value.
     * The label order fixes the positions 1 to 4 that setSlType turns into its offsets, and
     * setSlType matches the same exact strings.
     */
    private void setQgztData(int type){
        if(type==1){
            tvQgValue1.setText("近视");
            tvQgValue2.setText("近视+近散");
            tvQgValue3.setText("近视+远散");
            tvQgValue4.setText("近散");
        }else {
            tvQgValue1.setText("远视");
            tvQgValue2.setText("远视+近散");
            tvQgValue3.setText("远视+远散");
            tvQgValue4.setText("远散");
        }
    }

    /**
     * With status true, the chosen position becomes qgStatus with dark text and a checked icon,
     * and the other three become grey and unchecked. With false, only that position's text turns
     * grey and qgStatus is cleared, while the icons stay as they were. Any position other than 1
     * to 3 acts as 4.
     */
    private void setQgztValue(int position, boolean status) {
        if (position == 1) {
            if (status) {
                qgStatus = tvQgValue1.getText().toString();
                tvQgValue1.setTextColor(getResources().getColor(R.color.color_333333));
                tvQgValue2.setTextColor(getResources().getColor(R.color.color_999999));
                tvQgValue3.setTextColor(getResources().getColor(R.color.color_999999));
                tvQgValue4.setTextColor(getResources().getColor(R.color.color_999999));
                ivQgCheck1.setImageResource(R.mipmap.icon_check);
                ivQgCheck2.setImageResource(R.mipmap.icon_uncheck);
                ivQgCheck3.setImageResource(R.mipmap.icon_uncheck);
                ivQgCheck4.setImageResource(R.mipmap.icon_uncheck);
            } else {
                qgStatus = "";
                tvQgValue1.setTextColor(getResources().getColor(R.color.color_999999));
            }
        } else if (position == 2) {
            if (status) {
                qgStatus = tvQgValue2.getText().toString();
                tvQgValue1.setTextColor(getResources().getColor(R.color.color_999999));
                tvQgValue2.setTextColor(getResources().getColor(R.color.color_333333));
                tvQgValue3.setTextColor(getResources().getColor(R.color.color_999999));
                tvQgValue4.setTextColor(getResources().getColor(R.color.color_999999));
                ivQgCheck1.setImageResource(R.mipmap.icon_uncheck);
                ivQgCheck2.setImageResource(R.mipmap.icon_check);
                ivQgCheck3.setImageResource(R.mipmap.icon_uncheck);
                ivQgCheck4.setImageResource(R.mipmap.icon_uncheck);
            } else {
                qgStatus = "";
                tvQgValue2.setTextColor(getResources().getColor(R.color.color_999999));
            }
        } else if (position == 3) {
            if (status) {
                qgStatus = tvQgValue3.getText().toString();
                tvQgValue1.setTextColor(getResources().getColor(R.color.color_999999));
                tvQgValue2.setTextColor(getResources().getColor(R.color.color_999999));
                tvQgValue3.setTextColor(getResources().getColor(R.color.color_333333));
                tvQgValue4.setTextColor(getResources().getColor(R.color.color_999999));
                ivQgCheck1.setImageResource(R.mipmap.icon_uncheck);
                ivQgCheck2.setImageResource(R.mipmap.icon_uncheck);
                ivQgCheck3.setImageResource(R.mipmap.icon_check);
                ivQgCheck4.setImageResource(R.mipmap.icon_uncheck);
            } else {
                qgStatus = "";
                tvQgValue3.setTextColor(getResources().getColor(R.color.color_999999));
            }
        } else {
            if (status) {
                qgStatus = tvQgValue4.getText().toString();
                tvQgValue1.setTextColor(getResources().getColor(R.color.color_999999));
                tvQgValue2.setTextColor(getResources().getColor(R.color.color_999999));
                tvQgValue3.setTextColor(getResources().getColor(R.color.color_999999));
                tvQgValue4.setTextColor(getResources().getColor(R.color.color_333333));
                ivQgCheck1.setImageResource(R.mipmap.icon_uncheck);
                ivQgCheck2.setImageResource(R.mipmap.icon_uncheck);
                ivQgCheck3.setImageResource(R.mipmap.icon_uncheck);
                ivQgCheck4.setImageResource(R.mipmap.icon_check);
            } else {
                qgStatus = "";
                tvQgValue4.setTextColor(getResources().getColor(R.color.color_999999));
            }
        }
        // The summary text mirrors qgStatus and is hidden while it is empty.
        tvQgStatus.setText(qgStatus);
        if (BusinessUtils.isEmpty(qgStatus)) {
            tvQgStatus.setVisibility(View.GONE);
        } else {
            tvQgStatus.setVisibility(View.VISIBLE);
        }

        // Values are reset before setSlType runs, so the --- markers it writes for the new type
        // are not overwritten.
        resetTextView();
        setSlType();
    }

    /**
     * Unchecks all four status options, greys their text and clears qgStatus. The labels stay as
     * they are, since setQgztData owns them.
     */
    private void resetQgzt() {
        ivQgCheck1.setImageResource(R.mipmap.icon_uncheck);
        ivQgCheck2.setImageResource(R.mipmap.icon_uncheck);
        ivQgCheck3.setImageResource(R.mipmap.icon_uncheck);
        ivQgCheck4.setImageResource(R.mipmap.icon_uncheck);
        tvQgValue1.setTextColor(getResources().getColor(R.color.color_999999));
        tvQgValue2.setTextColor(getResources().getColor(R.color.color_999999));
        tvQgValue3.setTextColor(getResources().getColor(R.color.color_999999));
        tvQgValue4.setTextColor(getResources().getColor(R.color.color_999999));
        qgStatus = "";
        tvQgStatus.setVisibility(View.GONE);
    }

    /**
     * Resets the twelve value fields through BusinessUtils.setTextView and hides their paired
     * views. It also restores 请输入add in tvAdd and empties the range, which are the values isMust
     * and the save methods treat as missing.
     */
    private void resetTextView() {
        BusinessUtils.setTextView(this, tvLyRvalue);
        BusinessUtils.setTextView(this, tvLyLvalue);
        BusinessUtils.setTextView(this, tvLyDvalue);
        BusinessUtils.setTextView(this, tvJzRvalue);
        BusinessUtils.setTextView(this, tvJzLvalue);
        BusinessUtils.setTextView(this, tvJzDvalue);
        BusinessUtils.setTextView(this, tvQjRvalue);
        BusinessUtils.setTextView(this, tvZjRvalue);
        BusinessUtils.setTextView(this, tvZxRvalue);
        BusinessUtils.setTextView(this, tvQjLvalue);
        BusinessUtils.setTextView(this, tvZjLvalue);
        BusinessUtils.setTextView(this, tvZxLvalue);
        view3.setVisibility(View.GONE);
        view4.setVisibility(View.GONE);
        view5.setVisibility(View.GONE);
        view6.setVisibility(View.GONE);
        view7.setVisibility(View.GONE);
        view8.setVisibility(View.GONE);
        view9.setVisibility(View.GONE);
        view10.setVisibility(View.GONE);
        view11.setVisibility(View.GONE);
        view12.setVisibility(View.GONE);
        view13.setVisibility(View.GONE);
        view14.setVisibility(View.GONE);
        tvAdd.setText("请输入add");
        tvFdtj.setText("");
    }

    /**
     * Encodes presbyopia (1..8 with, 9..16 without), near/far (first or second four of each half)
     * and status position (1..4). Example: "有老花", "远视", "远视+远散" is base 4 plus position 3,
     * giving 7. The final else of each group catches the astigmatism-only label.
     */
    private void setSlType() {
        // A missing label gives -1. In that case none of the --- rules below match, and the option
        // lists are refilled for -1.
        if (BusinessUtils.isEmpty(slType1) || BusinessUtils.isEmpty(slType2)||BusinessUtils.isEmpty(qgStatus)) {
            intSlType = -1;
        } else {
            if ("有老花".equals(slType1)) {
                if ("近视".equals(slType2)) {
                    if ("近视".equals(qgStatus)) {
                        intSlType = 1;
                    } else if ("近视+近散".equals(qgStatus)) {
                        intSlType = 2;
                    } else if ("近视+远散".equals(qgStatus)) {
                        intSlType = 3;
                    } else {
                        intSlType = 4;
                    }
                } else {
                    if ("远视".equals(qgStatus)) {
                        intSlType = 5;
                    } else if ("远视+近散".equals(qgStatus)) {
                        intSlType = 6;
                    } else if ("远视+远散".equals(qgStatus)) {
                        intSlType = 7;
                    } else {
                        intSlType = 8;
                    }
                }
            } else {
                if ("近视".equals(slType2)) {
                    if ("近视".equals(qgStatus)) {
                        intSlType = 9;
                    } else if ("近视+近散".equals(qgStatus)) {
                        intSlType = 10;
                    } else if ("近视+远散".equals(qgStatus)) {
                        intSlType = 11;
                    } else {
                        intSlType = 12;
                    }
                } else {
                    if ("远视".equals(qgStatus)) {
                        intSlType = 13;
                    } else if ("远视+近散".equals(qgStatus)) {
                        intSlType = 14;
                    } else if ("远视+远散".equals(qgStatus)) {
                        intSlType = 15;
                    } else {
                        intSlType = 16;
                    }
                }
            }
        }
        // Status position 4 (types 4, 8, 12 and 16) has no sphere value, so both sphere fields
        // show ---. selectData then refuses to open them, and the save methods send them as empty.
        if (intSlType == 4 || intSlType == 12||intSlType==8||intSlType==16) {
            tvQjRvalue.setText("---");
            tvQjLvalue.setText("---");
        }
        // Status position 1 (types 1, 5, 9 and 13) has no cylinder or axis. Example: 无老花, 近视, 近视
        // gives base 8 plus position 1, which is 9, so all four cylinder and axis fields show ---.
        if (intSlType == 9 || intSlType == 13||intSlType==1||intSlType==5) {
            tvZjRvalue.setText("---");
            tvZjLvalue.setText("---");
            tvZxRvalue.setText("---");
            tvZxLvalue.setText("---");
        }
        // Every type from 9 to 16 is without presbyopia, so ADD shows --- for all of them.
        if(intSlType==11||intSlType==12||intSlType==15||intSlType==16
                ||intSlType==9||intSlType==10||intSlType==13||intSlType==14){
            tvAdd.setText("---");
        }
        // The type-dependent option lists are refilled last, so any picker opened afterwards
        // offers values for the new type.
        setQjData();
        setZjData();
        setAddData();
    }

    /**
     * Replaces the ADD options in place with BusinessUtils's list for the current intSlType.
     */
    private void setAddData(){
        addDataList.clear();
        addDataList.addAll(BusinessUtils.getAddData(intSlType));
    }

    /**
     * Replaces the cylinder options in place with BusinessUtils's list for the current intSlType.
     */
    private void setZjData(){
        zjDataList.clear();
        zjDataList.addAll(BusinessUtils.getZjData(intSlType));
    }

    /**
     * Replaces the sphere options in place with BusinessUtils's list for the current intSlType.
     */
    private void setQjData(){
        qjDataList.clear();
        qjDataList.addAll(BusinessUtils.getQjData(intSlType));
    }

    /**
     * Loads the sight value options, which do not depend on the type; initData calls it once.
     */
    private void setSlData(){
        slDataList.clear();
        slDataList.addAll(BusinessUtils.getSlData());
    }

    /**
     * Loads the axis options once; they do not depend on the type.
     */
    private void setZxData(){
        zxDataList.clear();
        zxDataList.addAll(BusinessUtils.getZxData());
    }

    /**
     * Loads the range options once; they do not depend on the type.
     */
    private void setFdData(){
        fdDataList.clear();
        fdDataList.addAll(BusinessUtils.getFdData());
    }

    /**
     * 提交更新
     */
    private void commit() {
        // Builds the follow-up record. The user, customer and device ids come from PreUtils and
        // default to -1, -1 and empty when absent, and the type is the current intSlType.
        FcRecordSubBean fcRecordSubBean = new FcRecordSubBean();
        int userId = (Integer) PreUtils.get("USER_ID", -1);
        int custId = (Integer) PreUtils.get("CUST_ID", -1);
        fcRecordSubBean.setUserId(userId);
        fcRecordSubBean.setCustId(custId);
        fcRecordSubBean.setDeviceSn((String) PreUtils.get("DEVICE_SN", ""));
        fcRecordSubBean.setCansType(intSlType);
        // Every field maps its unpicked markers (选择, ---, 请输入add or empty) to an empty string and
        // otherwise sends the displayed text as is.
        if("选择".equals(tvLyRvalue.getText().toString())){
            fcRecordSubBean.setUncorrectedVisionRight("");
        }else {
            fcRecordSubBean.setUncorrectedVisionRight(tvLyRvalue.getText().toString());
        }
        if("选择".equals(tvLyLvalue.getText().toString())){
            fcRecordSubBean.setUncorrectedVisionLeft("");
        }else {
            fcRecordSubBean.setUncorrectedVisionLeft(tvLyLvalue.getText().toString());
        }
        if("选择".equals(tvLyDvalue.getText().toString())){
            fcRecordSubBean.setUncorrectedVisionDouble("");
        }else {
            fcRecordSubBean.setUncorrectedVisionDouble(tvLyDvalue.getText().toString());
        }
        if("选择".equals(tvJzRvalue.getText().toString())){
            fcRecordSubBean.setCorrectedVisionRight("");
        }else {
            fcRecordSubBean.setCorrectedVisionRight(tvJzRvalue.getText().toString());
        }
        if("选择".equals(tvJzLvalue.getText().toString())){
            fcRecordSubBean.setCorrectedVisionLeft("");
        }else {
            fcRecordSubBean.setCorrectedVisionLeft(tvJzLvalue.getText().toString());
        }
        if("选择".equals(tvJzDvalue.getText().toString())){
            fcRecordSubBean.setCorrectedVisionDouble("");
        }else {
            fcRecordSubBean.setCorrectedVisionDouble(tvJzDvalue.getText().toString());
        }
        if("选择".equals(tvQjRvalue.getText().toString())||"---".equals(tvQjRvalue.getText().toString())){
            fcRecordSubBean.setRightOphthalmoScope("");
        }else {
            fcRecordSubBean.setRightOphthalmoScope(tvQjRvalue.getText().toString());
        }
        if("选择".equals(tvZjRvalue.getText().toString())||"---".equals(tvZjRvalue.getText().toString())){
            fcRecordSubBean.setRightColonoscope("");
        }else {
            fcRecordSubBean.setRightColonoscope(tvZjRvalue.getText().toString());
        }
        if("选择".equals(tvZxRvalue.getText().toString())||"---".equals(tvZxRvalue.getText().toString())){
            fcRecordSubBean.setRightAxial("");
        }else {
            fcRecordSubBean.setRightAxial(tvZxRvalue.getText().toString());
        }
        if("选择".equals(tvQjLvalue.getText().toString())||"---".equals(tvQjLvalue.getText().toString())){
            fcRecordSubBean.setLeftOphthalmoScope("");
        }else {
            fcRecordSubBean.setLeftOphthalmoScope(tvQjLvalue.getText().toString());
        }
        if("选择".equals(tvZjLvalue.getText().toString())||"---".equals(tvZjLvalue.getText().toString())){
            fcRecordSubBean.setLeftColonoscope("");
        }else {
            fcRecordSubBean.setLeftColonoscope(tvZjLvalue.getText().toString());
        }
        if("选择".equals(tvZxLvalue.getText().toString())||"---".equals(tvZxLvalue.getText().toString())){
            fcRecordSubBean.setLeftAxial("");
        }else {
            fcRecordSubBean.setLeftAxial(tvZxLvalue.getText().toString());
        }
        if("请输入add".equals(tvAdd.getText().toString())||"---".equals(tvAdd.getText().toString())){
            fcRecordSubBean.setAccessAdditionality("");
        }else {
            fcRecordSubBean.setAccessAdditionality(tvAdd.getText().toString());
        }
        if("---".equals(tvFdtj.getText().toString())||BusinessUtils.isEmpty(tvFdtj.getText().toString())){
            fcRecordSubBean.setAdjustmentRange("");
        }else {
            fcRecordSubBean.setAdjustmentRange(tvFdtj.getText().toString());
        }
        // The result arrives in saveFcUpdateSuccess or saveFcUpdateFail.
        mPresenter.saveFcUpdate(fcRecordSubBean);
    }

    /**
     * Uses the same value mapping as commit, but it names the person by the intent's name,
     * birthday and sex instead of stored ids, and it posts through saveUserInfoSlData.
     */
    private void saveUserInfo(){
        FcRecordSubBean fcRecordSubBean = new FcRecordSubBean();
        fcRecordSubBean.setCustName(name);
        fcRecordSubBean.setCustBirthday(birthday);
        fcRecordSubBean.setSex(sex);
        fcRecordSubBean.setCansType(intSlType);
        if("选择".equals(tvLyRvalue.getText().toString())){
            fcRecordSubBean.setUncorrectedVisionRight("");
        }else {
            fcRecordSubBean.setUncorrectedVisionRight(tvLyRvalue.getText().toString());
        }
        if("选择".equals(tvLyLvalue.getText().toString())){
            fcRecordSubBean.setUncorrectedVisionLeft("");
        }else {
            fcRecordSubBean.setUncorrectedVisionLeft(tvLyLvalue.getText().toString());
        }
        if("选择".equals(tvLyDvalue.getText().toString())){
            fcRecordSubBean.setUncorrectedVisionDouble("");
        }else {
            fcRecordSubBean.setUncorrectedVisionDouble(tvLyDvalue.getText().toString());
        }
        if("选择".equals(tvJzRvalue.getText().toString())){
            fcRecordSubBean.setCorrectedVisionRight("");
        }else {
            fcRecordSubBean.setCorrectedVisionRight(tvJzRvalue.getText().toString());
        }
        if("选择".equals(tvJzLvalue.getText().toString())){
            fcRecordSubBean.setCorrectedVisionLeft("");
        }else {
            fcRecordSubBean.setCorrectedVisionLeft(tvJzLvalue.getText().toString());
        }
        if("选择".equals(tvJzDvalue.getText().toString())){
            fcRecordSubBean.setCorrectedVisionDouble("");
        }else {
            fcRecordSubBean.setCorrectedVisionDouble(tvJzDvalue.getText().toString());
        }
        if("选择".equals(tvQjRvalue.getText().toString())||"---".equals(tvQjRvalue.getText().toString())){
            fcRecordSubBean.setRightOphthalmoScope("");
        }else {
            fcRecordSubBean.setRightOphthalmoScope(tvQjRvalue.getText().toString());
        }
        if("选择".equals(tvZjRvalue.getText().toString())||"---".equals(tvZjRvalue.getText().toString())){
            fcRecordSubBean.setRightColonoscope("");
        }else {
            fcRecordSubBean.setRightColonoscope(tvZjRvalue.getText().toString());
        }
        if("选择".equals(tvZxRvalue.getText().toString())||"---".equals(tvZxRvalue.getText().toString())){
            fcRecordSubBean.setRightAxial("");
        }else {
            fcRecordSubBean.setRightAxial(tvZxRvalue.getText().toString());
        }
        if("选择".equals(tvQjLvalue.getText().toString())||"---".equals(tvQjLvalue.getText().toString())){
            fcRecordSubBean.setLeftOphthalmoScope("");
        }else {
            fcRecordSubBean.setLeftOphthalmoScope(tvQjLvalue.getText().toString());
        }
        if("选择".equals(tvZjLvalue.getText().toString())||"---".equals(tvZjLvalue.getText().toString())){
            fcRecordSubBean.setLeftColonoscope("");
        }else {
            fcRecordSubBean.setLeftColonoscope(tvZjLvalue.getText().toString());
        }
        if("选择".equals(tvZxLvalue.getText().toString())||"---".equals(tvZxLvalue.getText().toString())){
            fcRecordSubBean.setLeftAxial("");
        }else {
            fcRecordSubBean.setLeftAxial(tvZxLvalue.getText().toString());
        }
        if("请输入add".equals(tvAdd.getText().toString())||"---".equals(tvAdd.getText().toString())){
            fcRecordSubBean.setAccessAdditionality("");
        }else {
            fcRecordSubBean.setAccessAdditionality(tvAdd.getText().toString());
        }
        if("---".equals(tvFdtj.getText().toString())||BusinessUtils.isEmpty(tvFdtj.getText().toString())){
            fcRecordSubBean.setAdjustmentRange("");
        }else {
            fcRecordSubBean.setAdjustmentRange(tvFdtj.getText().toString());
        }
        // The result arrives in saveUserInfoSlDataSuccess or saveUserInfoSlDataFail.
        mPresenter.saveUserInfoSlData(fcRecordSubBean);
    }


    /**
     * The remaining callbacks of the shared contract are left empty, because this screen only
     * issues the two save requests.
     */
    @Override
    public void everyDayReportSuccess(EveryDayReportMainBean everyDayReportMainBean) {

    }

    @Override
    public void everyDayReportFail(String msg) {

    }

    @Override
    public void uploadXlDataSuccess(ComonBean comonBean) {

    }

    @Override
    public void uploadXlDataFail(String msg) {

    }

    @Override
    public void fcRecordSuccess(FcRecordMainBean fcRecordMainBean) {

    }

    @Override
    public void fcRecordFail(String msg) {

    }

    @Override
    public void useRecordSuccess(UseRecordMainBean useRecordMainBean) {

    }

    @Override
    public void useRecordFail(String msg) {

    }

    /**
     * Update saved: the form closes and show page 4 is set, matching both back paths.
     */
    @Override
    public void saveFcUpdateSuccess(ComonBean comonBean) {
        finish();
        BusinessUtils.setShowPage(4);
    }

    /**
     * A failure keeps the form open with every entry intact, so the user can resubmit; the toast
     * shows the presenter's message.
     */
    @Override
    public void saveFcUpdateFail(String msg) {
        ToastShowUtil.showToastCenter(this, msg);
    }

    /**
     * Profile saved: the returned CUST_ID replaces the stored one, which commit reads on later
     * updates, and RESULT_OK is set for the caller before the screen closes.
     */
    @Override
    public void saveUserInfoSlDataSuccess(ComonBean comonBean) {
        PreUtils.put("CUST_ID",comonBean.getCUST_ID());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void saveUserInfoSlDataFail(String msg) {
        ToastShowUtil.showToastCenter(this, msg);
    }

    /**
     * The back key closes the screen with show page 4, like the back icon, and the event is still
     * passed to the superclass afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            BusinessUtils.setShowPage(4);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Dismisses a picker that is still open, so its window does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (selectDataDialog != null) {
            selectDataDialog.dismiss();
            selectDataDialog = null;
        }
    }
}
