/*
 * Binds the banner_list_item_layout layout, whose single required view is a Material
 * ShapeableImageView under a LinearLayout root, and creates it through inflate or bind.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class BannerListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivBanner;

  private BannerListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams during inflation; attaching happens in the addView
    // call so that bind receives the layout root.
    View root = inflater.inflate(R.layout.banner_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerListItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // With one required view, any failure here names iv_banner in the exception.
    missingId: {
      id = R.id.iv_banner;
      ShapeableImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a layout with another root type throws ClassCastException
      // on this cast.
      return new BannerListItemLayoutBinding((LinearLayout) rootView, ivBanner);
    }
    // getResourceName maps the int id to its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
