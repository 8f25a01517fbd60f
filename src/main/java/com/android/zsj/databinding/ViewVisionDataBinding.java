/*
 * Holds direct references to the eight child views of the view_vision_data layout under a
 * LinearLayout root. inflate creates the layout and adds it to a parent only when asked. Both
 * paths end in bind, which looks up every id once and hands the views to the private constructor.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;

/**
 * Binding of view_vision_data, the row that widget/VisionDataView inflates into itself.
 */
public final class ViewVisionDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvData2;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final View viewSelect;

  private ViewVisionDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvDesc, @NonNull TextView tvValue, @NonNull TextView tvData,
      @NonNull TextView tvData2, @NonNull TextView tvTips, @NonNull ImageView ivDown,
      @NonNull View viewSelect) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.tvValue = tvValue;
    this.tvData = tvData;
    this.tvData2 = tvData2;
    this.tvTips = tvTips;
    this.ivDown = ivDown;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVisionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be returned. parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.view_vision_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVisionDataBinding bind(@NonNull View rootView) {
    // rootView must be the layout's LinearLayout root, or the cast throws ClassCastException, and
    // each of the eight ids must sit beneath it for the fields to hold views.
    return new ViewVisionDataBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_title), rootView.findViewById(R.id.tv_desc),
        rootView.findViewById(R.id.tv_value), rootView.findViewById(R.id.tv_data),
        rootView.findViewById(R.id.tv_data2), rootView.findViewById(R.id.tv_tips),
        rootView.findViewById(R.id.iv_down), rootView.findViewById(R.id.view_select));
  }
}
