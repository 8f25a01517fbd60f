/*
 * Binds the loading layout, whose root is a RelativeLayout holding a ProgressBar and a TextView.
 * inflate creates it from R.layout.yellow_loading_layout and passes it to bind. bind requires both
 * children and otherwise throws NullPointerException with the missing id's resource name.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;

public final class YellowLoadingLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast in bind, so getRoot returns this narrower type
   * rather than View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView tvTips;

  private YellowLoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingProgress, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YellowLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YellowLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView only after inflation, so a null parent is fine unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.yellow_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YellowLoadingLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block records the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loading_progress;
      ProgressBar loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // loading_progress is checked before tv_tips, so a layout missing both reports
      // loading_progress.
      return new YellowLoadingLayoutBinding((RelativeLayout) rootView, loadingProgress, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
