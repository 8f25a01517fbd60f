/*
 * Draws the bound device's daily run figures as three lines, where a point's x value is its day's
 * position in days. initData reads the saved device serial, sets up the chart and opens the
 * seven-day view. showReport rebuilds days with reportDays, clears the chart and asks the
 * presenter for the range's rows, and everyDayReportSuccess folds them per day with dayValues and
 * plots them. The axis formatter reads days and reportType at draw time, so both must describe the
 * drawn range.
 */
package com.android.zsj.ui.functionservice;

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
import com.android.zsj.bean.EveryDayReportSubBean;
import com.android.zsj.bean.FcRecordMainBean;
import com.android.zsj.bean.UseRecordMainBean;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 每日报表: the bound device's run data (queryDeviceRunData) as three lines by day (total,
 * efficient and inefficient time). 日报 shows the seven days up to today, 月报 the days of this
 * month.
 */
public class EveryDayReportActivity extends BasePresenterActivity<FunctionServicePresenter> implements FunctionServiceContract.IFunctionServiceView {
    /**
     * ButterKnife.bind fills these in the base onCreate, right after setContentView, so they are
     * null before that.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_show_date)
    TextView tvShowDate;
    @BindView(R.id.tv_day_report)
    TextView tvDayReport;
    @BindView(R.id.tv_month_report)
    TextView tvMonthReport;
    @BindView(R.id.lineChat)
    LineChart lineChart;

    /** 1 日报, 2 月报. */
    private int reportType;
    private String deviceSn;
    /** The days ("yyyy-MM-dd") of the shown range; day i is the chart's x = i. */
    private final List<String> days = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which has already called initData, so the status bar is
        // styled after the first request is sent.
        getmImmersionBar().reset().statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_every_day_report);
    }

    @Override
    protected void initData() {
        // An empty string when no serial has been saved.
        deviceSn = (String) PreUtils.get("DEVICE_SN", "");
        setLineChart();
        ivBack.setOnClickListener(onClick);
        tvDayReport.setOnClickListener(onClick);
        tvMonthReport.setOnClickListener(onClick);
        showReport(1);
    }

    /**
     * A field initializer, so the listener exists before onCreate's initData attaches it.
     */
    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == ivBack) {
                BusinessUtils.setShowPage(4);
                finish();
            }
            // Taps on the tab already shown are ignored, so the request is not sent again.
            if (v == tvDayReport && reportType != 1) {
                showReport(1);
            }
            if (v == tvMonthReport && reportType != 2) {
                showReport(2);
            }
        }
    };

    /** Marks the tab of type, shows its range and asks for the range's run data. */
    private void showReport(int type) {
        reportType = type;
        setTab(tvDayReport, type == 1);
        setTab(tvMonthReport, type == 2);
        days.clear();
        days.addAll(reportDays(type, Calendar.getInstance()));
        // days holds 7 entries, or 28 to 31, and is never empty, so both ends exist.
        String begin = days.get(0), end = days.get(days.size() - 1);
        tvShowDate.setText(begin + " 至 " + end);
        // Clearing drops the old lines, so the no-data text shows until the answer arrives, rather
        // than old values under new labels.
        lineChart.clear();
        // The answer comes to everyDayReportSuccess or everyDayReportFail. dayValues does not
        // depend on the requested sort, because it picks each day's row by runDataId.
        mPresenter.everyDayReport(deviceSn, "1", "1000", "runTime", "ascending", begin, end);
    }

    private void setTab(TextView tab, boolean selected) {
        tab.setTextColor(getResources().getColor(selected ? R.color.white_color : R.color.color_999999));
        tab.setBackground(selected ? getResources().getDrawable(R.drawable.shape_15_8d77ff) : null);
    }

    /**
     * The days ("yyyy-MM-dd") of a report ending on today: type 1 the seven days up to today, type
     * 2 every day of today's month.
     */
    static List<String> reportDays(int type, Calendar today) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Works on a clone so the caller's Calendar is left unchanged.
        Calendar day = (Calendar) today.clone();
        int count;
        if (type == 1) {
            count = 7;
            // Going back six days makes today the seventh entry. On the 3rd of a month that
            // follows a 31-day month, the list runs 28, 29, 30, 31, 1, 2, 3.
            day.add(Calendar.DAY_OF_MONTH, -6);
        } else {
            // getActualMaximum gives the month's real length, so a 30-day month yields count 30,
            // starting on day 1.
            count = day.getActualMaximum(Calendar.DAY_OF_MONTH);
            day.set(Calendar.DAY_OF_MONTH, 1);
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(format.format(day.getTime()));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /**
     * Each day's figures {total, efficient, inefficient}: those of its last upload (the largest
     * runDataId, as the device sends the day's running totals), all 0 for a day without one.
     */
    static int[][] dayValues(List<String> days, List<EveryDayReportSubBean> rows) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Java zero-fills the array, so a day without an upload plots 0.
        int[][] values = new int[days.size()][3];
        int[] lastId = new int[days.size()];
        // MIN_VALUE lets a day's first matching row win, whatever its runDataId.
        Arrays.fill(lastId, Integer.MIN_VALUE);
        for (EveryDayReportSubBean row : rows) {
            int i;
            // parse reads only the leading date and ignores the time, and format pads it again, so
            // month 5 and day 6 become 05-06 and can match an entry of days.
            try {
                // The device writes unpadded dates ("2024-5-6 9:3:7").
                i = days.indexOf(format.format(format.parse(row.getRunTime())));
            } catch (ParseException | NullPointerException e) {
                // A null or unreadable runTime skips the row.
                continue;
            }
            // Rows outside the range give -1 and are dropped. If one day has ids 10 (total 30) and
            // 12 (total 45), the day shows 45, and an equal id keeps the earlier row.
            if (i >= 0 && row.getRunDataId() > lastId[i]) {
                lastId[i] = row.getRunDataId();
                values[i] = new int[]{row.getTotalTime(), row.getEfficientTime(), row.getInefficientTime()};
            }
        }
        return values;
    }

    private void setLineChart() {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(getResources().getColor(R.color.color_333333));
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Labels can be asked for between points, so the value is rounded to the nearest
                // day index.
                int v = Math.round(value);
                if (v < 0 || v >= days.size()) {
                    return "";
                }
                // 日报 labels month/day, 月报 the day of the month.
                String[] parts = days.get(v).split("-");
                // A days entry splits into year, month and day, so 日报 shows MM/dd and 月报 shows dd.
                return reportType == 1 ? parts[1] + "/" + parts[2] : parts[2];
            }
        });
        YAxis yAxisLeft = lineChart.getAxisLeft();
        yAxisLeft.setAxisMinimum(0f);
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setTextSize(10f);
        yAxisLeft.setTextColor(getResources().getColor(R.color.color_333333));
        yAxisLeft.setGridColor(getResources().getColor(R.color.color_ededed));
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.setHighlightPerTapEnabled(false);
        lineChart.setHighlightPerDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setExtraTopOffset(10f);
        lineChart.setExtraBottomOffset(10f);
        // Shown while the chart has no data, as after showReport's clear.
        lineChart.setNoDataText("暂无数据");
    }

    private LineDataSet dataSet(List<Entry> entries, String label, int colorId) {
        LineDataSet set = new LineDataSet(entries, label);
        int color = getResources().getColor(colorId);
        set.setLineWidth(2f);
        set.setColor(color);
        set.setCircleColor(color);
        set.setDrawCircleHole(false);
        set.setDrawValues(false);
        set.setMode(LineDataSet.Mode.LINEAR);
        return set;
    }

    @Override
    public void everyDayReportSuccess(EveryDayReportMainBean bean) {
        // A null rows list counts as empty, which gives flat lines of zeros rather than the
        // no-data text.
        int[][] values = dayValues(days, bean.getRows() == null ? new ArrayList<EveryDayReportSubBean>() : bean.getRows());
        List<Entry> total = new ArrayList<>(), efficient = new ArrayList<>(), inefficient = new ArrayList<>();
        // Entry x is the index i, the same index the axis formatter looks up in days.
        for (int i = 0; i < values.length; i++) {
            total.add(new Entry(i, values[i][0]));
            efficient.add(new Entry(i, values[i][1]));
            inefficient.add(new Entry(i, values[i][2]));
        }
        lineChart.getXAxis().setAxisMinimum(0f);
        // Fixes the axis to the whole range: 0 to 6 for 日报, or 0 to 30 for a 31-day 月报.
        lineChart.getXAxis().setAxisMaximum(days.size() - 1);
        lineChart.setData(new LineData(dataSet(total, "总时长", R.color.color_44E2FF),
                dataSet(efficient, "高效时长", R.color.color_FF5A67),
                dataSet(inefficient, "低效时长", R.color.color_FFC144)));
        // notifyDataSetChanged recomputes the chart's bounds from the new data, then invalidate
        // redraws it.
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();
    }

    @Override
    public void everyDayReportFail(String errorMsg) {
        // The chart stays cleared and keeps showing the no-data text.
        ToastShowUtil.showToastCenter(this, errorMsg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key does what ivBack does, then still passes the event to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            BusinessUtils.setShowPage(4);
        }
        return super.onKeyDown(keyCode, event);
    }

    //以下为默认实现，无需管理
    @Override
    public void useRecordSuccess(UseRecordMainBean bean) {
    }

    @Override
    public void useRecordFail(String err) {
    }

    @Override
    public void fcRecordSuccess(FcRecordMainBean bean) {
    }

    @Override
    public void fcRecordFail(String err) {
    }

    @Override
    public void saveFcUpdateSuccess(ComonBean bean) {
    }

    @Override
    public void saveFcUpdateFail(String err) {
    }

    @Override
    public void saveUserInfoSlDataSuccess(ComonBean bean) {
    }

    @Override
    public void saveUserInfoSlDataFail(String err) {
    }

    @Override
    public void uploadXlDataSuccess(ComonBean bean) {
    }

    @Override
    public void uploadXlDataFail(String err) {
    }
}
