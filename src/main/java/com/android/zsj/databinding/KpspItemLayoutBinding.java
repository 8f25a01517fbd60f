/*
 * Binds the kpsp_item_layout tree, giving typed access to three ImageViews, three TextViews and a
 * CustomVideoView under a LinearLayout root. Both inflate overloads end in bind. bind checks every
 * id in turn and throws with the first one absent, so any instance it returns has all seven views
 * non-null.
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
import com.android.zsj.view.CustomVideoView;

public final class KpspItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllScreen;

  @NonNull
  public final ImageView ivSpImg;

  @NonNull
  public final ImageView ivSpStart;

  @NonNull
  public final TextView tvSpCount;

  @NonNull
  public final TextView tvSpTime;

  @NonNull
  public final TextView tvSpTitle;

  @NonNull
  public final CustomVideoView vvVideo;

  /**
   * Reached only from bind after all seven lookups succeed. The three ImageView and three TextView
   * parameters each share a type, so their order must match the call in bind, or views are
   * silently swapped.
   */
  private KpspItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAllScreen,
      @NonNull ImageView ivSpImg, @NonNull ImageView ivSpStart, @NonNull TextView tvSpCount,
      @NonNull TextView tvSpTime, @NonNull TextView tvSpTitle,
      @NonNull CustomVideoView vvVideo) {
    this.rootView = rootView;
    this.ivAllScreen = ivAllScreen;
    this.ivSpImg = ivSpImg;
    this.ivSpStart = ivSpStart;
    this.tvSpCount = tvSpCount;
    this.tvSpTime = tvSpTime;
    this.tvSpTitle = tvSpTitle;
    this.vvVideo = vvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KpspItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KpspItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root for bind. When
    // attaching is asked for, the addView below does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.kpsp_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KpspItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id the error reports when several are absent;
      // iv_all_screen is checked first.
      id = R.id.iv_all_screen;
      ImageView ivAllScreen = rootView.findViewById(id);
      if (ivAllScreen == null) {
        break missingId;
      }

      id = R.id.iv_sp_img;
      ImageView ivSpImg = rootView.findViewById(id);
      if (ivSpImg == null) {
        break missingId;
      }

      id = R.id.iv_sp_start;
      ImageView ivSpStart = rootView.findViewById(id);
      if (ivSpStart == null) {
        break missingId;
      }

      id = R.id.tv_sp_count;
      TextView tvSpCount = rootView.findViewById(id);
      if (tvSpCount == null) {
        break missingId;
      }

      id = R.id.tv_sp_time;
      TextView tvSpTime = rootView.findViewById(id);
      if (tvSpTime == null) {
        break missingId;
      }

      id = R.id.tv_sp_title;
      TextView tvSpTitle = rootView.findViewById(id);
      if (tvSpTitle == null) {
        break missingId;
      }

      id = R.id.vv_video;
      CustomVideoView vvVideo = rootView.findViewById(id);
      if (vvVideo == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout gives a ClassCastException
      // only after every child was found.
      return new KpspItemLayoutBinding((LinearLayout) rootView, ivAllScreen, ivSpImg, ivSpStart,
          tvSpCount, tvSpTime, tvSpTitle, vvVideo);
    }
    // Only a break gets here, leaving id at the failed lookup; its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
