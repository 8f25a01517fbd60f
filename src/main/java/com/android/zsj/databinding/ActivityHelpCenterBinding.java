/*
 * Gives typed access to the views of the activity_help_center layout. Both inflate methods end in
 * bind, and a caller that already holds an inflated root can call bind directly. bind looks up
 * each required id under the root in a fixed order. It either builds an instance holding every
 * view or throws on the first one it cannot find. The root must be a LinearLayout because bind
 * casts it to one.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;

/**
 * Entry point for accessing bindings.
 */
public final class ActivityHelpCenterBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the very view that was passed to bind, not a
   * copy or a child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCommonQuestion;

  @NonNull
  public final LinearLayout llContractUs;

  @NonNull
  public final LinearLayout llYjfk;

  @NonNull
  public final LinearLayout llZn;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvYjfkCount;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityHelpCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCommonQuestion, @NonNull LinearLayout llContractUs,
      @NonNull LinearLayout llYjfk, @NonNull LinearLayout llZn, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvYjfkCount, @NonNull View view1) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llCommonQuestion = llCommonQuestion;
    this.llContractUs = llContractUs;
    this.llYjfk = llYjfk;
    this.llZn = llZn;
    this.rlTitle = rlTitle;
    this.tvYjfkCount = tvYjfkCount;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not applied, so whoever later
    // adds the view must give it layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true inflate would return parent
    // instead of the new view; parent still supplies layout parameters, and it must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving the labelled block early skips the return, so every failed lookup reaches the single
    // throw below with id still holding the id that failed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_common_question;
      LinearLayout llCommonQuestion = rootView.findViewById(id);
      if (llCommonQuestion == null) {
        break missingId;
      }

      id = R.id.ll_contract_us;
      LinearLayout llContractUs = rootView.findViewById(id);
      if (llContractUs == null) {
        break missingId;
      }

      id = R.id.ll_yjfk;
      LinearLayout llYjfk = rootView.findViewById(id);
      if (llYjfk == null) {
        break missingId;
      }

      id = R.id.ll_zn;
      LinearLayout llZn = rootView.findViewById(id);
      if (llZn == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_yjfk_count;
      TextView tvYjfkCount = rootView.findViewById(id);
      if (tvYjfkCount == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new ActivityHelpCenterBinding((LinearLayout) rootView, ivBack, llCommonQuestion,
          llContractUs, llYjfk, llZn, rlTitle, tvYjfkCount, view1);
    }
    // For example, if ll_zn is absent, the block exits with id equal to R.id.ll_zn, and the
    // message ends with the package:id/ll_zn name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
