/*
 * Binds five views of an EveryDayReportActivity to its fields by resource id and clears them
 * again. Each lookup goes through Utils.findRequiredViewAsType, so a missing id or a view of
 * another type fails while the binding is being built rather than later. unbind nulls the same
 * fields and can run only once per binding.
 */
package com.android.zsj.ui.functionservice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zsj.R;
import com.github.mikephil.charting.charts.LineChart;

public class EveryDayReportActivity_ViewBinding implements Unbinder {
    private EveryDayReportActivity target;

    public EveryDayReportActivity_ViewBinding(EveryDayReportActivity target) {
        // With no root view given, the views are looked up in the activity window's decor view, so
        // the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public EveryDayReportActivity_ViewBinding(EveryDayReportActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvShowDate = Utils.findRequiredViewAsType(source, R.id.tv_show_date, "field 'tvShowDate'", TextView.class);
        target.tvDayReport = Utils.findRequiredViewAsType(source, R.id.tv_day_report, "field 'tvDayReport'", TextView.class);
        target.tvMonthReport = Utils.findRequiredViewAsType(source, R.id.tv_month_report, "field 'tvMonthReport'", TextView.class);
        // The layout id is lineChat while the field is lineChart; the id has to match the layout
        // as spelled.
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChat, "field 'lineChart'", LineChart.class);
    }

    @Override
    public void unbind() {
        EveryDayReportActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvShowDate = null;
        target.tvDayReport = null;
        target.tvMonthReport = null;
        target.lineChart = null;
    }
}
