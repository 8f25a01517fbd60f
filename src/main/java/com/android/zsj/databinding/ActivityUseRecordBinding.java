/*
 * Gives typed, non-null access to the views of the activity_use_record layout: an ImageView, a
 * ListView, a RelativeLayout, a SmartRefreshLayout and an untyped View. inflate turns the layout
 * resource into a view tree and delegates to bind, which finds each required id under that root.
 * Only after all five are found does it build the binding, whose getRoot hands back the root
 * LinearLayout.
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

public final class ActivityUseRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ActivityUseRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ListView lvData, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout srlLayout, @NonNull View view1) {
    this.rootView = rootView;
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
  public static ActivityUseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build LayoutParams for the root, so the
    // root's layout_ attributes are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_use_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseRecordBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Checks go iv_back, lv_data, rl_title, srl_layout, view_1; if lv_data is missing, the later
    // ids are never looked up and the exception names lv_data.
    missingId: {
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
      // view_1 is typed as plain View, so a widget of any class under that id passes this check.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new ActivityUseRecordBinding((LinearLayout) rootView, ivBack, lvData, rlTitle,
          srlLayout, view1);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message shows
    // something like ":id/view_1" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
