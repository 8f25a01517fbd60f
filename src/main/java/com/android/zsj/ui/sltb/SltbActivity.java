/*
 * Shows a customer's vision records as a three-line chart (left eye, right eye, both eyes), with
 * two tabs choosing which set of values is plotted. initData styles the tabs and chart axes, reads
 * the stored customer id and asks the presenter for records. fcRecordSuccess fills blank values,
 * builds the x-axis labels and six float lists, then showData plots the three lists for the
 * current slType. A tab click only restyles the tabs and redraws from the cached lists, with no
 * new fetch. Leaving by the back button or back key calls BusinessUtils.setShowPage(4) and
 * finishes.
 */
package com.android.zsj.ui.sltb;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.zsj.R;
import com.android.zsj.base.BasePresenterActivity;
import com.android.zsj.bean.ComonBean;
import com.android.zsj.bean.EveryDayReportMainBean;
import com.android.zsj.bean.FcRecordMainBean;
import com.android.zsj.bean.FcRecordSubBean;
import com.android.zsj.bean.SlBean;
import com.android.zsj.bean.UseRecordMainBean;
import com.android.zsj.ui.functionservice.FunctionServiceContract;
import com.android.zsj.ui.functionservice.FunctionServicePresenter;
import com.android.zsj.utils.BusinessUtils;
import com.android.zsj.utils.PreUtils;
import com.android.zsj.utils.ToastShowUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class SltbActivity extends BasePresenterActivity<FunctionServicePresenter> implements FunctionServiceContract.IFunctionServiceView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_lysl)
    TextView tvLysl;
    @BindView(R.id.tv_jzsl)
    TextView tvJzsl;
    @BindView(R.id.iv_lysl)
    ImageView ivLysl;
    @BindView(R.id.iv_jzsl)
    ImageView ivJzsl;
    @BindView(R.id.lineChat)
    LineChart lineChart;
    /**
     * Axis labels, one per record row in row order; label i belongs to chart entry x = i, and the
     * formatter reads this list whenever the axis draws.
     */
    private List<String> xValues = new ArrayList<>();
    /**
     * Rows of the last successful fetch, holding the same objects as the response, so blanks
     * filled here are also seen through bean.getRows(); a non-empty list is what lets a tab click
     * redraw.
     */
    private List<FcRecordSubBean> eyeDataList = new ArrayList<>();
    /**
     * Values plotted when slType is 1, taken from the uncorrected fields; each list has one entry
     * per row in the same order as xValues.
     */
    private List<SlBean> leftEyeList = new ArrayList<>();
    private List<SlBean> rightEyeList = new ArrayList<>();
    private List<SlBean> doubleEyesList = new ArrayList<>();

    /**
     * Values plotted when slType is 2, taken from the corrected fields, built in the same pass and
     * order as the lists above.
     */
    private List<SlBean> leftEyeJzList = new ArrayList<>();
    private List<SlBean> rightEyeJzList = new ArrayList<>();
    private List<SlBean> doubleEyesJzList = new ArrayList<>();
    private String currentDate;
    private int custId;
    /**
     * Selected tab, written only by setViewStatus; showData treats 1 as the first tab and any
     * other value as the second.
     */
    private int slType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getmImmersionBar().reset().statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_sltb);
    }

    @Override
    protected void initData() {
        slType = 1;
        // The stored id is read as an Integer with default -1, so with nothing stored the request
        // is sent for id -1.
        custId = (Integer) PreUtils.get("CUST_ID", -1);
        // The tab and slType are set and the chart styled before the request, so the first
        // response draws the first tab onto an already-configured chart; the x axis is set up
        // later, once rows arrive.
        setViewStatus(1);
        setYValues();
        setLineChart();
        currentDate = BusinessUtils.getCurrentDate("yyyy-MM-dd");
        getData();
        ivBack.setOnClickListener(onClick);
        tvLysl.setOnClickListener(onClick);
        tvJzsl.setOnClickListener(onClick);
    }


    /**
     * The three checks are independent; a tab click restyles at once but redraws only when rows
     * are cached, otherwise the chart keeps its no-data text.
     */
    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == ivBack) {
                BusinessUtils.setShowPage(4);
                finish();
            }

            if (v == tvJzsl) {
                setViewStatus(2);
                if (eyeDataList != null && eyeDataList.size() > 0) {
                    showData(slType);

                }
            }
            if (v == tvLysl) {
                setViewStatus(1);
                if (eyeDataList != null && eyeDataList.size() > 0) {
                    showData(slType);
                }
            }
        }
    };

    //查询视力数据
    private void getData() {
        // The first four filters are sent as empty strings, so only the customer id narrows the
        // query.
        mPresenter.fcRecord("", "", "", "", String.valueOf(custId));
    }

    /**
     * Sets slType and styles the pair of tabs: the active one gets the white shape, dark text, a
     * visible indicator and setTxtFold(true); the other is cleared. Status 1 selects the first
     * tab, any other value the second.
     */
    private void setViewStatus(int status) {
        slType = status;
        if (status == 1) {
            tvLysl.setBackground(getResources().getDrawable(R.drawable.shape_22_ffffff));
            tvLysl.setTextColor(getResources().getColor(R.color.color_333333));
            ivLysl.setVisibility(View.VISIBLE);
            BusinessUtils.setTxtFold(tvLysl, true);
            tvJzsl.setBackground(null);
            tvJzsl.setTextColor(getResources().getColor(R.color.color_999999));
            ivJzsl.setVisibility(View.GONE);
            BusinessUtils.setTxtFold(tvJzsl, false);
        } else {
            tvLysl.setBackground(null);
            tvLysl.setTextColor(getResources().getColor(R.color.color_999999));
            ivLysl.setVisibility(View.GONE);
            BusinessUtils.setTxtFold(tvLysl, false);
            tvJzsl.setBackground(getResources().getDrawable(R.drawable.shape_22_ffffff));
            tvJzsl.setTextColor(getResources().getColor(R.color.color_333333));
            ivJzsl.setVisibility(View.VISIBLE);
            BusinessUtils.setTxtFold(tvJzsl, true);

        }
    }


    //设置X轴数据 按记录日期显示 月/日

    private void setXValues(List<FcRecordSubBean> rows) {

        // Cleared on each response so labels never pile up from an earlier fetch.
        xValues.clear();
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextColor(getResources().getColor(R.color.color_333333));
        xAxis.setTextSize(10f);

        xAxis.setAxisMinimum(0f);
        if (rows != null && rows.size() > 0) {
            for (int i = 0; i < rows.size(); i++) {
                // A blank time gives "---" so positions still line up with entries.
                if (BusinessUtils.isEmpty(rows.get(i).getInputTime())) {
                    xValues.add("---");
                } else {
                    try {
                        // The time is split on "-" and parts 1 and 2 are joined, so "a-b-c"
                        // becomes "b/c"; anything after the second dash stays in the day part, and
                        // a value with fewer than three parts throws and falls back to "---".
                        String month = rows.get(i).getInputTime().split("-")[1];
                        String day = rows.get(i).getInputTime().split("-")[2];
                        xValues.add(month + "/" + day);

                    } catch (Exception e) {
                        e.printStackTrace();
                        xValues.add("---");
                    }

                }

            }
        }

        // With more than 7 labels the axis runs 0 to n-1 (n = 10 gives a maximum of 9); with 7 or
        // fewer it is fixed at 0 to 6, so a short history still spans seven slots and the
        // formatter blanks the unused ones.
        if (xValues.size() > 7) {
            xAxis.setLabelCount(xValues.size() - 1, false);
            xAxis.setAxisMaximum(Float.valueOf(String.valueOf(xValues.size() - 1)));
        } else {
            xAxis.setLabelCount(6, false);
            xAxis.setAxisMaximum(6f);

        }

        // Zoom factor is rows per seven slots: 14 rows give 2, so about seven points are in view
        // and the rest are reached by dragging.
        float ratio = xValues.size() / 7f;

        lineChart.zoom(ratio, 1.0f, 0, 0);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The axis value is truncated to a list index; indexes past the end return an
                // empty label, and granularity 1 keeps labels on whole positions.
                int index = (int) value;

                if (xValues.size() <= index) {
                    return "";

                }

                return xValues.get(index);
            }
        });
        xAxis.setGranularity(1f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
    }

    /**
     * The left axis is fixed from 3.5 to 5.3 with 19 forced labels, giving steps of (5.3 - 3.5) /
     * 18 = 0.1; the right axis is hidden.
     */
    private void setYValues() {

        YAxis yAxisLeft = lineChart.getAxisLeft();
        YAxis yAxisRight = lineChart.getAxisRight();
        yAxisRight.setEnabled(false);
        yAxisLeft.setTextColor(getResources().getColor(R.color.color_333333));
        yAxisLeft.setLabelCount(19, true);
        yAxisLeft.setGridColor(getResources().getColor(R.color.color_ededed));
        yAxisLeft.setAxisMaximum(5.3f);
        yAxisLeft.setAxisMinimum(3.5f);

        yAxisLeft.setDrawLabels(true);

        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setTextSize(10f);
        yAxisLeft.setXOffset(20f);


    }

    //折线图样式设置
    private void setLineChart() {

        // Legend, description, tap and drag highlighting and pinch or double-tap scaling are
        // turned off; the no-data text shows until setData is called.
        lineChart.getLegend().setEnabled(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.setExtraTopOffset(10f);
        lineChart.setExtraBottomOffset(10f);
        lineChart.setHighlightPerTapEnabled(false);
        lineChart.setHighlightPerDragEnabled(false);

        lineChart.setScaleEnabled(false);

        lineChart.setNoDataText("暂无数据");

    }

    /**
     * Builds an entry (i, value) for each item of the three lists picked by slType and replaces
     * the chart data with them; the parameter hides the field of the same name.
     */
    private void showData(int slType) {

        List<Entry> leftEntryList = new ArrayList<>();
        List<Entry> rightEntryList = new ArrayList<>();
        List<Entry> doubleEntryList = new ArrayList<>();

        if (slType == 1) {
            for (int i = 0; i < leftEyeList.size(); i++) {
                leftEntryList.add(new Entry(i, leftEyeList.get(i).getValue()));
            }
            for (int i = 0; i < rightEyeList.size(); i++) {
                rightEntryList.add(new Entry(i, rightEyeList.get(i).getValue()));
            }
            for (int i = 0; i < doubleEyesList.size(); i++) {
                doubleEntryList.add(new Entry(i, doubleEyesList.get(i).getValue()));
            }
        } else {
            for (int i = 0; i < leftEyeJzList.size(); i++) {
                leftEntryList.add(new Entry(i, leftEyeJzList.get(i).getValue()));
            }
            for (int i = 0; i < rightEyeJzList.size(); i++) {
                rightEntryList.add(new Entry(i, rightEyeJzList.get(i).getValue()));
            }
            for (int i = 0; i < doubleEyesJzList.size(); i++) {
                doubleEntryList.add(new Entry(i, doubleEyesJzList.get(i).getValue()));
            }
        }

        LineDataSet set1, set2, set3;

        // set1 holds the left eye, set2 the right eye and set3 both eyes; the three are styled
        // alike apart from colour.
        set1 = new LineDataSet(leftEntryList, "");
        set2 = new LineDataSet(rightEntryList, "");
        set3 = new LineDataSet(doubleEntryList, "");

        set1.setLineWidth(2f);
        set1.setColor(getResources().getColor(R.color.color_FF5A67));
        set1.setDrawCircleHole(false);
        set1.setCircleHoleRadius(4f);
        set1.setCircleColor(getResources().getColor(R.color.color_FF5A67));
        set1.setMode(LineDataSet.Mode.LINEAR);
        set1.setCubicIntensity(0.2f);
        set1.setDrawValues(false);

        set2.setLineWidth(2f);
        set2.setColor(getResources().getColor(R.color.color_FFC144));
        set2.setDrawCircleHole(false);
        set2.setCircleHoleRadius(4f);
        set2.setCircleColor(getResources().getColor(R.color.color_FFC144));
        set2.setMode(LineDataSet.Mode.LINEAR);
        set2.setCubicIntensity(0.2f);
        set2.setDrawValues(false);

        set3.setLineWidth(2f);
        set3.setColor(getResources().getColor(R.color.color_44E2FF));
        set3.setDrawCircleHole(false);
        set3.setCircleHoleRadius(4f);
        set3.setCircleColor(getResources().getColor(R.color.color_44E2FF));
        set3.setMode(LineDataSet.Mode.LINEAR);
        set3.setCubicIntensity(0.2f);
        set3.setDrawValues(false);

        LineData data = new LineData(set1, set2, set3);

        lineChart.setData(data);
        // The chart is told the data changed so it recomputes ranges, then redrawn.
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();


    }

    /**
     * 按键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back the page indicator is set after finish(), and the event still goes on to the
        // superclass, whose result is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            BusinessUtils.setShowPage(4);
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * The contract's other callbacks are left empty; this screen only issues fcRecord.
     */
    @Override
    public void useRecordSuccess(UseRecordMainBean bean) {

    }

    @Override
    public void useRecordFail(String msg) {

    }

    @Override
    public void saveFcUpdateSuccess(ComonBean bean) {

    }

    @Override
    public void saveFcUpdateFail(String msg) {

    }

    //获取视力数据返回
    @Override
    public void fcRecordSuccess(FcRecordMainBean bean) {

        // All seven lists are cleared first so a second response replaces the data rather than
        // appending to it.
        eyeDataList.clear();
        leftEyeList.clear();
        rightEyeList.clear();
        doubleEyesList.clear();

        leftEyeJzList.clear();
        rightEyeJzList.clear();
        doubleEyesJzList.clear();


        eyeDataList.addAll(bean.getRows());
        setXValues(bean.getRows());

        // Blank values are forward-filled per field: a blank in the first row becomes "3.5", the
        // axis minimum, and later blanks copy the previous row's value, which is already filled.
        // Left values "", "4.8", "" become 3.5, 4.8, 4.8.
        if (eyeDataList != null && eyeDataList.size() > 0) {

            for (int j = 0; j < eyeDataList.size(); j++) {
                if (j == 0) {
                    if (BusinessUtils.isEmpty(eyeDataList.get(j).getCorrectedVisionLeft())) {
                        eyeDataList.get(j).setCorrectedVisionLeft("3.5");
                    }
                    if (BusinessUtils.isEmpty(eyeDataList.get(j).getCorrectedVisionRight())) {
                        eyeDataList.get(j).setCorrectedVisionRight("3.5");
                    }
                    if (BusinessUtils.isEmpty(eyeDataList.get(j).getCorrectedVisionDouble())) {
                        eyeDataList.get(j).setCorrectedVisionDouble("3.5");
                    }
                    if (BusinessUtils.isEmpty(eyeDataList.get(j).getUncorrectedVisionDouble())) {
                        eyeDataList.get(j).setUncorrectedVisionDouble("3.5");
                    }
                    if (BusinessUtils.isEmpty(eyeDataList.get(j).getUncorrectedVisionLeft())) {
                        eyeDataList.get(j).setUncorrectedVisionLeft("3.5");
                    }
                    if (BusinessUtils.isEmpty(eyeDataList.get(j).getUncorrectedVisionRight())) {
                        eyeDataList.get(j).setUncorrectedVisionRight("3.5");
                    }
                } else {
                    if (BusinessUtils.isEmpty(eyeDataList.get(j).getCorrectedVisionLeft())) {
                        eyeDataList.get(j).setCorrectedVisionLeft(eyeDataList.get(j - 1).getCorrectedVisionLeft());
                    }
                    if (BusinessUtils.isEmpty(eyeDataList.get(j).getCorrectedVisionRight())) {
                        eyeDataList.get(j).setCorrectedVisionRight(eyeDataList.get(j - 1).getCorrectedVisionRight());
                    }
                    if (BusinessUtils.isEmpty(eyeDataList.get(j).getCorrectedVisionDouble())) {
                        eyeDataList.get(j).setCorrectedVisionDouble(eyeDataList.get(j - 1).getCorrectedVisionDouble());
                    }
                    if (BusinessUtils.isEmpty(eyeDataList.get(j).getUncorrectedVisionRight())) {
                        eyeDataList.get(j).setUncorrectedVisionRight(eyeDataList.get(j - 1).getUncorrectedVisionRight());
                    }
                    if (BusinessUtils.isEmpty(eyeDataList.get(j).getUncorrectedVisionLeft())) {
                        eyeDataList.get(j).setUncorrectedVisionLeft(eyeDataList.get(j - 1).getUncorrectedVisionLeft());
                    }

                    if (BusinessUtils.isEmpty(eyeDataList.get(j).getUncorrectedVisionDouble())) {
                        eyeDataList.get(j).setUncorrectedVisionDouble(eyeDataList.get(j - 1).getUncorrectedVisionDouble());
                    }


                }

            }
        }


        if (eyeDataList != null && eyeDataList.size() > 0) {


            // Reading bean.getRows() sees the filled values because the same row objects were
            // copied into eyeDataList; a value that is not a number makes Float.valueOf throw.
            for (int i = 0; i < bean.getRows().size(); i++) {
                SlBean slJzLeft = new SlBean();
                slJzLeft.setValue(Float.valueOf(bean.getRows().get(i).getCorrectedVisionLeft()));
                leftEyeJzList.add(slJzLeft);
                SlBean slJzRight = new SlBean();
                slJzRight.setValue(Float.valueOf(bean.getRows().get(i).getCorrectedVisionRight()));
                rightEyeJzList.add(slJzRight);
                SlBean slJzDouble = new SlBean();
                slJzDouble.setValue(Float.valueOf(bean.getRows().get(i).getCorrectedVisionDouble()));
                doubleEyesJzList.add(slJzDouble);

                SlBean slLyLeft = new SlBean();
                slLyLeft.setValue(Float.valueOf(bean.getRows().get(i).getUncorrectedVisionLeft()));
                leftEyeList.add(slLyLeft);
                SlBean slLyRight = new SlBean();
                slLyRight.setValue(Float.valueOf(bean.getRows().get(i).getUncorrectedVisionRight()));
                rightEyeList.add(slLyRight);
                SlBean slLyDouble = new SlBean();
                slLyDouble.setValue(Float.valueOf(bean.getRows().get(i).getUncorrectedVisionDouble()));
                doubleEyesList.add(slLyDouble);
            }
            // Draws the tab that is selected now; with no rows nothing is plotted, though the x
            // axis has still been reset.
            showData(slType);
        }

    }

    @Override
    public void fcRecordFail(String msg) {
        // On failure only a toast is shown; cached lists and the chart stay as they were.
        ToastShowUtil.showToastCenter(this, "暂无数据");
    }

    @Override
    public void saveUserInfoSlDataSuccess(ComonBean bean) {

    }

    @Override
    public void saveUserInfoSlDataFail(String msg) {

    }

    @Override
    public void uploadXlDataSuccess(ComonBean bean) {

    }

    @Override
    public void uploadXlDataFail(String msg) {

    }

    @Override
    public void everyDayReportSuccess(EveryDayReportMainBean bean) {

    }

    @Override
    public void everyDayReportFail(String msg) {

    }
}
