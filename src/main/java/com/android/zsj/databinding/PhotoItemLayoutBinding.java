/*
 * Binds photo_item_layout, exposing its LinearLayout root and seven child views: three ImageViews,
 * a LinearLayout, a RelativeLayout, a ShapeableImageView and a plain View. bind checks the ids in
 * a fixed order. It either returns a binding with every field set or throws naming the first
 * absent id, and both inflate overloads reach it after inflating.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PhotoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSelectPhoto;

  @NonNull
  public final LinearLayout llAddPhoto;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final ShapeableImageView sivPhoto;

  /**
   * Typed only as View, so bind accepts a view of any class with id view_bg.
   */
  @NonNull
  public final View viewBg;

  /**
   * The three ImageView parameters share a type, so their order here and in the call in bind must
   * agree, or ivDelete, ivSelect and ivSelectPhoto would be silently mixed up.
   */
  private PhotoItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSelect, @NonNull ImageView ivSelectPhoto,
      @NonNull LinearLayout llAddPhoto, @NonNull RelativeLayout rlPhoto,
      @NonNull ShapeableImageView sivPhoto, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivSelect = ivSelect;
    this.ivSelectPhoto = ivSelectPhoto;
    this.llAddPhoto = llAddPhoto;
    this.rlPhoto = rlPhoto;
    this.sivPhoto = sivPhoto;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, which bind expects. The
    // addView below attaches it instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.photo_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_select_photo;
      ImageView ivSelectPhoto = rootView.findViewById(id);
      if (ivSelectPhoto == null) {
        break missingId;
      }

      id = R.id.ll_add_photo;
      LinearLayout llAddPhoto = rootView.findViewById(id);
      if (llAddPhoto == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = rootView.findViewById(id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.siv_photo;
      ShapeableImageView sivPhoto = rootView.findViewById(id);
      if (sivPhoto == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Any view class matches here; the only check is that the id exists under the root.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups, so a root that is not a LinearLayout fails
      // with a ClassCastException, not the missing-view message.
      return new PhotoItemLayoutBinding((LinearLayout) rootView, ivDelete, ivSelect,
          ivSelectPhoto, llAddPhoto, rlPhoto, sivPhoto, viewBg);
    }
    // id still holds the lookup that failed, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
