/*
 * Binds twenty view fields of XldtFragment by id from the view passed in, from date labels and a
 * paging view to Bluetooth status, usage times and update-state layouts, and clears them all on
 * unbind. There is no constructor that picks a root for itself, so the caller must pass the
 * fragment's inflated view.
 */
package com.android.zsj.ui.xldt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zsj.R;
import com.android.zsj.view.CustomGridView;
import com.tmall.ultraviewpager.UltraViewPager;

public class XldtFragment_ViewBinding implements Unbinder {
  private XldtFragment target;

  /**
   * source must be the inflated layout that holds every id below; binding runs eagerly in this
   * constructor, so it cannot happen before inflation.
   */
  public XldtFragment_ViewBinding(XldtFragment target, View source) {
    this.target = target;

    // Every lookup throws if its id is missing or its view has another type, so a layout change
    // that drops any of these ids fails here at bind time rather than later when the field is
    // used.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvCurDay = Utils.findRequiredViewAsType(source, R.id.tv_cur_day, "field 'tvCurDay'", TextView.class);
    target.tvCurMonth = Utils.findRequiredViewAsType(source, R.id.tv_cur_month, "field 'tvCurMonth'", TextView.class);
    target.tvCurWeek = Utils.findRequiredViewAsType(source, R.id.tv_cur_week, "field 'tvCurWeek'", TextView.class);
    target.ultraViewPager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'ultraViewPager'", UltraViewPager.class);
    target.llBluetooth = Utils.findRequiredViewAsType(source, R.id.ll_bluetooth, "field 'llBluetooth'", LinearLayout.class);
    target.tvBluetoothStatus = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_status, "field 'tvBluetoothStatus'", TextView.class);
    // Field names do not always match id names, as here and for the loading layout below, so
    // renaming a layout id means changing the matching argument too.
    target.ivDl = Utils.findRequiredViewAsType(source, R.id.iv_dl_value, "field 'ivDl'", ImageView.class);
    target.tvDl = Utils.findRequiredViewAsType(source, R.id.tv_dl_value, "field 'tvDl'", TextView.class);
    target.llRggy = Utils.findRequiredViewAsType(source, R.id.ll_rggy, "field 'llRggy'", LinearLayout.class);
    target.cgvData = Utils.findRequiredViewAsType(source, R.id.cgv_data, "field 'cgvData'", CustomGridView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.tvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'tvValidTime'", TextView.class);
    target.tvRateTime = Utils.findRequiredViewAsType(source, R.id.tv_rate_time, "field 'tvRateTime'", TextView.class);
    target.tvXlRate = Utils.findRequiredViewAsType(source, R.id.tv_xl_rate, "field 'tvXlRate'", TextView.class);
    target.tvUseStatus = Utils.findRequiredViewAsType(source, R.id.tv_use_status, "field 'tvUseStatus'", TextView.class);
    target.tvStatusUpdateCount = Utils.findRequiredViewAsType(source, R.id.tv_status_update_count, "field 'tvStatusUpdateCount'", TextView.class);
    target.rlDataUpdate = Utils.findRequiredViewAsType(source, R.id.rl_data_update, "field 'rlDataUpdate'", RelativeLayout.class);
    target.llUpdateSuccess = Utils.findRequiredViewAsType(source, R.id.ll_update_success, "field 'llUpdateSuccess'", LinearLayout.class);
    target.llBlueLoading = Utils.findRequiredViewAsType(source, R.id.ll_blue_loding, "field 'llBlueLoading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    XldtFragment target = this.target;
    // Unbinding twice throws; the target reference is cleared first, so this binding no longer
    // holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment drop its view references while the fragment object
    // itself lives on.
    target.ivBack = null;
    target.tvCurDay = null;
    target.tvCurMonth = null;
    target.tvCurWeek = null;
    target.ultraViewPager = null;
    target.llBluetooth = null;
    target.tvBluetoothStatus = null;
    target.ivDl = null;
    target.tvDl = null;
    target.llRggy = null;
    target.cgvData = null;
    target.tvUseTime = null;
    target.tvValidTime = null;
    target.tvRateTime = null;
    target.tvXlRate = null;
    target.tvUseStatus = null;
    target.tvStatusUpdateCount = null;
    target.rlDataUpdate = null;
    target.llUpdateSuccess = null;
    target.llBlueLoading = null;
  }
}
