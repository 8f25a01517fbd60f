/*
 * Links the add-photo layout to typed fields: inflate builds the tree from
 * R.layout.activity_add_photo and hands it to bind. Bind finds seven views by ID and stores them
 * beside the LinearLayout root. Callers then reach the widgets through the public final fields,
 * and the root through getRoot. A layout lacking any of the seven IDs makes bind throw instead of
 * returning a partly filled object.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.android.zsj.view.CustomGridView;

public final class ActivityAddPhotoBinding implements ViewBinding {

  public final CustomGridView gvPhoto;

  public final ImageView ivBack;

  public final RelativeLayout rlTitle;

  private final LinearLayout rootView;

  public final TextView tvCancle;

  public final TextView tvCommit;

  public final TextView tvPhotoCount;

  public final View view1;

  /**
   * Private, so bind is the only way in; every instance therefore has all seven fields non-null.
   */
  private ActivityAddPhotoBinding(LinearLayout rootView, CustomGridView gvPhoto, ImageView ivBack,
      RelativeLayout rlTitle, TextView tvCancle, TextView tvCommit, TextView tvPhotoCount,
      View view1) {
    this.rootView = rootView;
    this.gvPhoto = gvPhoto;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvCancle = tvCancle;
    this.tvCommit = tvCommit;
    this.tvPhotoCount = tvPhotoCount;
    this.view1 = view1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root stays detached until the caller places
   * it.
   */
  public static ActivityAddPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach; the view is added here only on request, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddPhotoBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and is reported.
    int id;
    missingId: {
      id = R.id.gv_photo;
      CustomGridView gvPhoto = rootView.findViewById(id);
      if (gvPhoto == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_photo_count;
      TextView tvPhotoCount = rootView.findViewById(id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityAddPhotoBinding((LinearLayout) rootView, gvPhoto, ivBack, rlTitle,
          tvCancle, tvCommit, tvPhotoCount, view1);
    }
    // The id variable still holds the lookup that failed, so the message names that view; a
    // missing gv_photo gives a resource name like com.android.zsj:id/gv_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
