/*
 * Binds the activity_view_picture layout to five typed fields: an ImageView, a RelativeLayout, two
 * TextViews and a CustomViewPager. Callers get an instance either from inflate, which creates the
 * tree from the resource, or from bind on an existing tree. Both routes end in bind, which throws
 * before construction if any required id is absent, so getRoot and every public field are non-null
 * once an instance exists.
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
import com.android.zsj.view.CustomViewPager;

public final class ActivityViewPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomViewPager vpPhoto;

  private ActivityViewPictureBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlPhoto, @NonNull TextView tvPage, @NonNull TextView tvTitle,
      @NonNull CustomViewPager vpPhoto) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlPhoto = rlPhoto;
    this.tvPage = tvPage;
    this.tvTitle = tvTitle;
    this.vpPhoto = vpPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate LayoutParams here; attaching is left to the addView
    // below so that the returned view is the layout root, which bind expects.
    View root = inflater.inflate(R.layout.activity_view_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPictureBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // findViewById searches the root and its descendants depth first; if an id occurs twice, only
    // the first match in that traversal is bound.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = rootView.findViewById(id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_photo;
      // findViewById's generic result is cast to the declared type at assignment, so a view under
      // vp_photo that is not a CustomViewPager throws ClassCastException here rather than reaching
      // the null check.
      CustomViewPager vpPhoto = rootView.findViewById(id);
      if (vpPhoto == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root must itself be a
      // LinearLayout or this cast throws.
      return new ActivityViewPictureBinding((LinearLayout) rootView, ivBack, rlPhoto, tvPage,
          tvTitle, vpPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
