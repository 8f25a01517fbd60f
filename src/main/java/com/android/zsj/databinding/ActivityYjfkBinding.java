/*
 * Holds typed, non-null references to the six required views of the activity_yjfk layout: two
 * ImageViews, a ListView, a RelativeLayout, a SmartRefreshLayout and a plain View. inflate builds
 * the tree from the layout resource and passes its root to bind. bind resolves each id in turn and
 * builds the binding only if none is missing; otherwise it throws with the id's resource name.
 * getRoot exposes the root LinearLayout for the caller to display.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityYjfkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddYjfk;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ListView lvData;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final View view1;

  /**
   * Private, because only bind has checked that each of the six views is non-null.
   */
  private ActivityYjfkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddYjfk,
      @NonNull ImageView ivBack, @NonNull ListView lvData, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout srlLayout, @NonNull View view1) {
    this.rootView = rootView;
    this.ivAddYjfk = ivAddYjfk;
    this.ivBack = ivBack;
    this.lvData = lvData;
    this.rlTitle = rlTitle;
    this.srlLayout = srlLayout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYjfkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYjfkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout root; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_yjfk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYjfkBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // iv_add_yjfk is checked first, ahead of iv_back, so a layout that lacks both reports
    // iv_add_yjfk.
    missingId: {
      id = R.id.iv_add_yjfk;
      ImageView ivAddYjfk = rootView.findViewById(id);
      if (ivAddYjfk == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lv_data;
      ListView lvData = rootView.findViewById(id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      SmartRefreshLayout srlLayout = rootView.findViewById(id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.view_1;
      // Declared as View, so any widget class under view_1 satisfies this lookup; only absence
      // fails.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a LinearLayout, matching the type getRoot
      // returns.
      return new ActivityYjfkBinding((LinearLayout) rootView, ivAddYjfk, ivBack, lvData, rlTitle,
          srlLayout, view1);
    }
    // The id here is whichever lookup failed last, which is always the first missing one, because
    // the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
