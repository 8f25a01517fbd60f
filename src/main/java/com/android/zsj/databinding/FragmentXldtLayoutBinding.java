/*
 * Wraps the fragment_xldt_layout view tree in an object that holds typed references to twenty-five
 * of its child views plus the root LinearLayout. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up each id under the root in a fixed order. It either returns a fully populated
 * binding or throws naming the first id it could not find, so a binding that exists never holds a
 * null view.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.android.zsj.view.CustomGridView;
import com.tmall.ultraviewpager.UltraViewPager;

public final class FragmentXldtLayoutBinding implements ViewBinding {
  /**
   * The inflated root is kept private and reached only through getRoot; bind casts it to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomGridView cgvData;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDlValue;

  @NonNull
  public final LinearLayout llBlueLoding;

  @NonNull
  public final LinearLayout llBluetooth;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDl;

  @NonNull
  public final LinearLayout llRggy;

  @NonNull
  public final LinearLayout llUpdateSuccess;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlDataUpdate;

  @NonNull
  public final TextView tvBluetoothStatus;

  @NonNull
  public final TextView tvCurDay;

  @NonNull
  public final TextView tvCurMonth;

  @NonNull
  public final TextView tvCurWeek;

  @NonNull
  public final TextView tvDlValue;

  @NonNull
  public final TextView tvRateTime;

  @NonNull
  public final TextView tvStatusUpdateCount;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvUseStatus;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final TextView tvValidTime;

  @NonNull
  public final TextView tvXlRate;

  @NonNull
  public final UltraViewPager ultraViewpager;

  /**
   * Private, so the only way to build one is bind, which calls it after every lookup has returned
   * a non-null view. Argument order must match the call in bind: most parameters share a type, so
   * a swapped pair would still compile and bind the wrong views.
   */
  private FragmentXldtLayoutBinding(@NonNull LinearLayout rootView, @NonNull CustomGridView cgvData,
      @NonNull ImageView ivBack, @NonNull ImageView ivDlValue, @NonNull LinearLayout llBlueLoding,
      @NonNull LinearLayout llBluetooth, @NonNull LinearLayout llDate, @NonNull LinearLayout llDl,
      @NonNull LinearLayout llRggy, @NonNull LinearLayout llUpdateSuccess,
      @NonNull ProgressBar loadingProgress, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlDataUpdate, @NonNull TextView tvBluetoothStatus,
      @NonNull TextView tvCurDay, @NonNull TextView tvCurMonth, @NonNull TextView tvCurWeek,
      @NonNull TextView tvDlValue, @NonNull TextView tvRateTime,
      @NonNull TextView tvStatusUpdateCount, @NonNull TextView tvUpdateTime,
      @NonNull TextView tvUseStatus, @NonNull TextView tvUseTime, @NonNull TextView tvValidTime,
      @NonNull TextView tvXlRate, @NonNull UltraViewPager ultraViewpager) {
    this.rootView = rootView;
    this.cgvData = cgvData;
    this.ivBack = ivBack;
    this.ivDlValue = ivDlValue;
    this.llBlueLoding = llBlueLoding;
    this.llBluetooth = llBluetooth;
    this.llDate = llDate;
    this.llDl = llDl;
    this.llRggy = llRggy;
    this.llUpdateSuccess = llUpdateSuccess;
    this.loadingProgress = loadingProgress;
    this.pbLoading = pbLoading;
    this.rlDataUpdate = rlDataUpdate;
    this.tvBluetoothStatus = tvBluetoothStatus;
    this.tvCurDay = tvCurDay;
    this.tvCurMonth = tvCurMonth;
    this.tvCurWeek = tvCurWeek;
    this.tvDlValue = tvDlValue;
    this.tvRateTime = tvRateTime;
    this.tvStatusUpdateCount = tvStatusUpdateCount;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUseStatus = tvUseStatus;
    this.tvUseTime = tvUseTime;
    this.tvValidTime = tvValidTime;
    this.tvXlRate = tvXlRate;
    this.ultraViewpager = ultraViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXldtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into layout params, so the
    // caller must supply them when placing the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXldtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it. Attaching stays
    // false because inflate would otherwise return the parent instead of this layout's root, which
    // bind needs. With attachToParent true, parent must not be null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_xldt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentXldtLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    // A labelled block: a failed lookup breaks past the return to the throw below, while success
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // The order of lookups decides which id is reported. For example, if cgv_data is found but
      // iv_back and tv_xl_rate are both absent, the block breaks at iv_back and that name goes
      // into the message.
      id = R.id.cgv_data;
      CustomGridView cgvData = rootView.findViewById(id);
      if (cgvData == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dl_value;
      ImageView ivDlValue = rootView.findViewById(id);
      if (ivDlValue == null) {
        break missingId;
      }

      id = R.id.ll_blue_loding;
      LinearLayout llBlueLoding = rootView.findViewById(id);
      if (llBlueLoding == null) {
        break missingId;
      }

      id = R.id.ll_bluetooth;
      LinearLayout llBluetooth = rootView.findViewById(id);
      if (llBluetooth == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_dl;
      LinearLayout llDl = rootView.findViewById(id);
      if (llDl == null) {
        break missingId;
      }

      id = R.id.ll_rggy;
      LinearLayout llRggy = rootView.findViewById(id);
      if (llRggy == null) {
        break missingId;
      }

      id = R.id.ll_update_success;
      LinearLayout llUpdateSuccess = rootView.findViewById(id);
      if (llUpdateSuccess == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_data_update;
      RelativeLayout rlDataUpdate = rootView.findViewById(id);
      if (rlDataUpdate == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_status;
      TextView tvBluetoothStatus = rootView.findViewById(id);
      if (tvBluetoothStatus == null) {
        break missingId;
      }

      id = R.id.tv_cur_day;
      TextView tvCurDay = rootView.findViewById(id);
      if (tvCurDay == null) {
        break missingId;
      }

      id = R.id.tv_cur_month;
      TextView tvCurMonth = rootView.findViewById(id);
      if (tvCurMonth == null) {
        break missingId;
      }

      id = R.id.tv_cur_week;
      TextView tvCurWeek = rootView.findViewById(id);
      if (tvCurWeek == null) {
        break missingId;
      }

      id = R.id.tv_dl_value;
      TextView tvDlValue = rootView.findViewById(id);
      if (tvDlValue == null) {
        break missingId;
      }

      id = R.id.tv_rate_time;
      TextView tvRateTime = rootView.findViewById(id);
      if (tvRateTime == null) {
        break missingId;
      }

      id = R.id.tv_status_update_count;
      TextView tvStatusUpdateCount = rootView.findViewById(id);
      if (tvStatusUpdateCount == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_use_status;
      TextView tvUseStatus = rootView.findViewById(id);
      if (tvUseStatus == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView tvUseTime = rootView.findViewById(id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.tv_valid_time;
      TextView tvValidTime = rootView.findViewById(id);
      if (tvValidTime == null) {
        break missingId;
      }

      id = R.id.tv_xl_rate;
      TextView tvXlRate = rootView.findViewById(id);
      if (tvXlRate == null) {
        break missingId;
      }

      // This is the last lookup; only after it succeeds are all twenty-five views known to be
      // non-null.
      id = R.id.ultra_viewpager;
      UltraViewPager ultraViewpager = rootView.findViewById(id);
      if (ultraViewpager == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root that is not a LinearLayout gives a
      // ClassCastException rather than the missing-view message.
      return new FragmentXldtLayoutBinding((LinearLayout) rootView, cgvData, ivBack, ivDlValue,
          llBlueLoding, llBluetooth, llDate, llDl, llRggy, llUpdateSuccess, loadingProgress,
          pbLoading, rlDataUpdate, tvBluetoothStatus, tvCurDay, tvCurMonth, tvCurWeek, tvDlValue,
          tvRateTime, tvStatusUpdateCount, tvUpdateTime, tvUseStatus, tvUseTime, tvValidTime,
          tvXlRate, ultraViewpager);
    }
    // Reached only through a break, so id still holds the failed lookup; getResourceName turns it
    // into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // It throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
