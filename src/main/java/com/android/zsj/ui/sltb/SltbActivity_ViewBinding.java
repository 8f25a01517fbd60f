/*
 * Looks up the activity's six views by id in the given root view (the window's decor view by
 * default) and assigns them to its fields. unbind nulls the same fields and must be called at most
 * once.
 */
package com.android.zsj.ui.sltb;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zsj.R;
import com.github.mikephil.charting.charts.LineChart;

public class SltbActivity_ViewBinding implements Unbinder {
  private SltbActivity target;

  public SltbActivity_ViewBinding(SltbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SltbActivity_ViewBinding(SltbActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvLysl = Utils.findRequiredViewAsType(source, R.id.tv_lysl, "field 'tvLysl'", TextView.class);
    target.tvJzsl = Utils.findRequiredViewAsType(source, R.id.tv_jzsl, "field 'tvJzsl'", TextView.class);
    target.ivLysl = Utils.findRequiredViewAsType(source, R.id.iv_lysl, "field 'ivLysl'", ImageView.class);
    target.ivJzsl = Utils.findRequiredViewAsType(source, R.id.iv_jzsl, "field 'ivJzsl'", ImageView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChat, "field 'lineChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    SltbActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvLysl = null;
    target.tvJzsl = null;
    target.ivLysl = null;
    target.ivJzsl = null;
    target.lineChart = null;
  }
}
