/*
 * Binds the fragment_train layout to a holder whose final fields point at 25 views inside one
 * inflated tree, with a QMUIConstraintLayout as the root. Callers either use one of the two
 * inflate methods, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks the views up in a fixed order and builds an instance only when every lookup
 * succeeded, so callers can read the public fields without null checks. Besides these references
 * the holder keeps no state, and nothing changes after construction.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.github.mikephil.charting.charts.BarChart;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.youth.banner.Banner;

public final class FragmentTrainBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BarChart chartSchedule;

  @NonNull
  public final QMUIFrameLayout flTop;

  @NonNull
  public final QMUIRelativeLayout rlBattery;

  @NonNull
  public final QMUIRelativeLayout rlBle;

  @NonNull
  public final QMUIRelativeLayout rlEffectTime;

  @NonNull
  public final QMUIRelativeLayout rlEfficientRate;

  @NonNull
  public final QMUIRelativeLayout rlIntervene;

  @NonNull
  public final QMUIRelativeLayout rlQualifyRate;

  @NonNull
  public final QMUIRelativeLayout rlStateCount;

  @NonNull
  public final QMUIRelativeLayout rlTrain;

  @NonNull
  public final QMUIRelativeLayout rlUseState;

  @NonNull
  public final QMUIRelativeLayout rlUseTime;

  @NonNull
  public final QMUIConstraintLayout topBar;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBleState;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEffectTime;

  @NonNull
  public final TextView tvEfficientRate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvQualifyRate;

  @NonNull
  public final TextView tvStateCount;

  @NonNull
  public final TextView tvUseState;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final TextView tvWeek;

  private FragmentTrainBinding(@NonNull QMUIConstraintLayout rootView, @NonNull Banner banner,
      @NonNull BarChart chartSchedule, @NonNull QMUIFrameLayout flTop,
      @NonNull QMUIRelativeLayout rlBattery, @NonNull QMUIRelativeLayout rlBle,
      @NonNull QMUIRelativeLayout rlEffectTime, @NonNull QMUIRelativeLayout rlEfficientRate,
      @NonNull QMUIRelativeLayout rlIntervene, @NonNull QMUIRelativeLayout rlQualifyRate,
      @NonNull QMUIRelativeLayout rlStateCount, @NonNull QMUIRelativeLayout rlTrain,
      @NonNull QMUIRelativeLayout rlUseState, @NonNull QMUIRelativeLayout rlUseTime,
      @NonNull QMUIConstraintLayout topBar, @NonNull TextView tvBattery,
      @NonNull TextView tvBleState, @NonNull TextView tvDay, @NonNull TextView tvEffectTime,
      @NonNull TextView tvEfficientRate, @NonNull TextView tvMonth, @NonNull TextView tvQualifyRate,
      @NonNull TextView tvStateCount, @NonNull TextView tvUseState, @NonNull TextView tvUseTime,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.banner = banner;
    this.chartSchedule = chartSchedule;
    this.flTop = flTop;
    this.rlBattery = rlBattery;
    this.rlBle = rlBle;
    this.rlEffectTime = rlEffectTime;
    this.rlEfficientRate = rlEfficientRate;
    this.rlIntervene = rlIntervene;
    this.rlQualifyRate = rlQualifyRate;
    this.rlStateCount = rlStateCount;
    this.rlTrain = rlTrain;
    this.rlUseState = rlUseState;
    this.rlUseTime = rlUseTime;
    this.topBar = topBar;
    this.tvBattery = tvBattery;
    this.tvBleState = tvBleState;
    this.tvDay = tvDay;
    this.tvEffectTime = tvEffectTime;
    this.tvEfficientRate = tvEfficientRate;
    this.tvMonth = tvMonth;
    this.tvQualifyRate = tvQualifyRate;
    this.tvStateCount = tvStateCount;
    this.tvUseState = tvUseState;
    this.tvUseTime = tvUseTime;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_ attributes in the XML are dropped and whatever container later adds it supplies
    // defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: the parent only supplies layout params here. The
    // add happens in the next step so the returned view is this layout's root and not the parent,
    // which inflate returns when it attaches by itself.
    View root = inflater.inflate(R.layout.fragment_train, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the add, so if a view is missing the exception is thrown while the root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTrainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the absent view; e.g. with
      // banner found and chartSchedule absent, the break at the chartSchedule check leaves id
      // equal to R.id.chartSchedule.
      id = R.id.banner;
      // findViewById checks rootView itself and then its descendants depth-first. If an id appears
      // twice in the tree, the first view reached is the one bound.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.chartSchedule;
      BarChart chartSchedule = rootView.findViewById(id);
      if (chartSchedule == null) {
        break missingId;
      }

      id = R.id.flTop;
      QMUIFrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.rlBattery;
      QMUIRelativeLayout rlBattery = rootView.findViewById(id);
      if (rlBattery == null) {
        break missingId;
      }

      id = R.id.rlBle;
      QMUIRelativeLayout rlBle = rootView.findViewById(id);
      if (rlBle == null) {
        break missingId;
      }

      id = R.id.rlEffectTime;
      QMUIRelativeLayout rlEffectTime = rootView.findViewById(id);
      if (rlEffectTime == null) {
        break missingId;
      }

      id = R.id.rlEfficientRate;
      QMUIRelativeLayout rlEfficientRate = rootView.findViewById(id);
      if (rlEfficientRate == null) {
        break missingId;
      }

      id = R.id.rlIntervene;
      QMUIRelativeLayout rlIntervene = rootView.findViewById(id);
      if (rlIntervene == null) {
        break missingId;
      }

      id = R.id.rlQualifyRate;
      QMUIRelativeLayout rlQualifyRate = rootView.findViewById(id);
      if (rlQualifyRate == null) {
        break missingId;
      }

      id = R.id.rlStateCount;
      QMUIRelativeLayout rlStateCount = rootView.findViewById(id);
      if (rlStateCount == null) {
        break missingId;
      }

      id = R.id.rlTrain;
      QMUIRelativeLayout rlTrain = rootView.findViewById(id);
      if (rlTrain == null) {
        break missingId;
      }

      id = R.id.rlUseState;
      QMUIRelativeLayout rlUseState = rootView.findViewById(id);
      if (rlUseState == null) {
        break missingId;
      }

      id = R.id.rlUseTime;
      QMUIRelativeLayout rlUseTime = rootView.findViewById(id);
      if (rlUseTime == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUIConstraintLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvBattery;
      TextView tvBattery = rootView.findViewById(id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tvBleState;
      TextView tvBleState = rootView.findViewById(id);
      if (tvBleState == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvEffectTime;
      TextView tvEffectTime = rootView.findViewById(id);
      if (tvEffectTime == null) {
        break missingId;
      }

      id = R.id.tvEfficientRate;
      TextView tvEfficientRate = rootView.findViewById(id);
      if (tvEfficientRate == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvQualifyRate;
      TextView tvQualifyRate = rootView.findViewById(id);
      if (tvQualifyRate == null) {
        break missingId;
      }

      id = R.id.tvStateCount;
      TextView tvStateCount = rootView.findViewById(id);
      if (tvStateCount == null) {
        break missingId;
      }

      id = R.id.tvUseState;
      TextView tvUseState = rootView.findViewById(id);
      if (tvUseState == null) {
        break missingId;
      }

      id = R.id.tvUseTime;
      TextView tvUseTime = rootView.findViewById(id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The cast assumes the root is a
      // QMUIConstraintLayout; a root of another class throws ClassCastException here, after the
      // child lookups have run.
      return new FragmentTrainBinding((QMUIConstraintLayout) rootView, banner, chartSchedule,
          flTop, rlBattery, rlBle, rlEffectTime, rlEfficientRate, rlIntervene, rlQualifyRate,
          rlStateCount, rlTrain, rlUseState, rlUseTime, topBar, tvBattery, tvBleState, tvDay,
          tvEffectTime, tvEfficientRate, tvMonth, tvQualifyRate, tvStateCount, tvUseState, tvUseTime,
          tvWeek);
    }
    // getResourceName gives the package:type/entry form, e.g. com.android.zsj:id/chartSchedule, so
    // the message shows the id's name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever gets a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
