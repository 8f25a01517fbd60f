/*
 * Binds the full-screen video layout, whose root is a RelativeLayout rather than a LinearLayout.
 * Inflate produces the tree from R.layout.activity_all_screen_video and bind fills five fields,
 * including the CustomVideoView. After that, callers use the fields directly. If any lookup
 * returns null, bind reports that view's ID in a NullPointerException.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.android.zsj.view.CustomVideoView;

public final class ActivityAllScreenVideoBinding implements ViewBinding {

  public final ImageView ivBack;

  public final RelativeLayout rlTitle;

  private final RelativeLayout rootView;

  public final TextView tvTitle;

  public final View view1;

  public final CustomVideoView vvVideo;

  /**
   * Reached only from bind once all five views are found, so every field is set.
   */
  private ActivityAllScreenVideoBinding(RelativeLayout rootView, ImageView ivBack,
      RelativeLayout rlTitle, TextView tvTitle, View view1, CustomVideoView vvVideo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.vvVideo = vvVideo;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAllScreenVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAllScreenVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false; attachment happens through parent.addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_all_screen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAllScreenVideoBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and is reported.
    int id;
    missingId: {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This layout uses R.id.view1, without the underscore in the view_1 ID that the add-photo
      // binding looks up.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.vv_video;
      CustomVideoView vvVideo = rootView.findViewById(id);
      if (vvVideo == null) {
        break missingId;
      }

      // Casting to RelativeLayout matches the getRoot return type; a root of another type throws
      // ClassCastException.
      return new ActivityAllScreenVideoBinding((RelativeLayout) rootView, ivBack, rlTitle, tvTitle,
          view1, vvVideo);
    }
    // The message uses the id from the last attempted lookup, which is the one that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
