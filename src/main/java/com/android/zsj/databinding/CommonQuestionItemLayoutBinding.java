/*
 * Gives typed access to the six required views of the common_question_item_layout layout: two
 * ImageViews, a nested LinearLayout and three TextViews. inflate turns the resource into a view
 * tree and hands its root to bind, which looks up the ids in a fixed order and throws at the first
 * one missing. Only a complete set reaches the private constructor, and getRoot returns the outer
 * LinearLayout, which is a different view from the nested one held in llExport.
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

public final class CommonQuestionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivExport;

  @NonNull
  public final LinearLayout llExport;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvTitle;

  private CommonQuestionItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivExport, @NonNull LinearLayout llExport, @NonNull TextView tvContent,
      @NonNull TextView tvExport, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivExport = ivExport;
    this.llExport = llExport;
    this.tvContent = tvContent;
    this.tvExport = tvExport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonQuestionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonQuestionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but the view is not attached during inflation, so the
    // result is the layout root; the optional addView attaches it afterwards.
    View root = inflater.inflate(R.layout.common_question_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonQuestionItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Order is iv_bg, iv_export, ll_export, tv_content, tv_export, tv_title; with iv_export and
    // tv_title both missing, the exception names iv_export.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_export;
      ImageView ivExport = rootView.findViewById(id);
      if (ivExport == null) {
        break missingId;
      }

      id = R.id.ll_export;
      // findViewById also tests the root itself, so if the root carried the ll_export id it would
      // be bound here in place of any nested LinearLayout with that id.
      LinearLayout llExport = rootView.findViewById(id);
      if (llExport == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = rootView.findViewById(id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast must succeed, so the layout's outer element has to be a LinearLayout as
      // well.
      return new CommonQuestionItemLayoutBinding((LinearLayout) rootView, ivBg, ivExport,
          llExport, tvContent, tvExport, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
