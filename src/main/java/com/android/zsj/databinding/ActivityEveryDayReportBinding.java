/*
 * Binds the daily-report layout, whose LineChart comes from the MPAndroidChart library in
 * com.github.mikephil.charting. Inflate builds the tree from R.layout.activity_every_day_report
 * and passes it to bind. Bind finds six views and keeps them with the LinearLayout root. Callers
 * then work with the chart and the day, month and date texts through the fields, and with the root
 * through getRoot.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityEveryDayReportBinding implements ViewBinding {

  public final ImageView ivBack;

  /**
   * The field keeps the layout ID's own spelling, lineChat, because bind looks it up as
   * R.id.lineChat.
   */
  public final LineChart lineChat;

  public final RelativeLayout rlTitle;

  private final LinearLayout rootView;

  public final TextView tvDayReport;

  public final TextView tvMonthReport;

  public final TextView tvShowDate;

  /**
   * Private, so bind alone creates instances, each with all six views present.
   */
  private ActivityEveryDayReportBinding(LinearLayout rootView, ImageView ivBack,
      LineChart lineChat, RelativeLayout rlTitle, TextView tvDayReport, TextView tvMonthReport,
      TextView tvShowDate) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.lineChat = lineChat;
    this.rlTitle = rlTitle;
    this.tvDayReport = tvDayReport;
    this.tvMonthReport = tvMonthReport;
    this.tvShowDate = tvShowDate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityEveryDayReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEveryDayReportBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached; when attachToParent is true the view is added to parent here,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.activity_every_day_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six lookups run in a fixed order, from iv_back to tv_show_date, and the first null result
   * stops the search.
   */
  public static ActivityEveryDayReportBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and is reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lineChat;
      LineChart lineChat = rootView.findViewById(id);
      if (lineChat == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_day_report;
      TextView tvDayReport = rootView.findViewById(id);
      if (tvDayReport == null) {
        break missingId;
      }

      id = R.id.tv_month_report;
      TextView tvMonthReport = rootView.findViewById(id);
      if (tvMonthReport == null) {
        break missingId;
      }

      id = R.id.tv_show_date;
      TextView tvShowDate = rootView.findViewById(id);
      if (tvShowDate == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityEveryDayReportBinding((LinearLayout) rootView, ivBack, lineChat, rlTitle,
          tvDayReport, tvMonthReport, tvShowDate);
    }
    // The id variable holds the ID of the lookup that failed, which is converted to its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
