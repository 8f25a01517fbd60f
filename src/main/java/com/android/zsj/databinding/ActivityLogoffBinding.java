/*
 * Holds references to the views of the activity_logoff layout for use by its caller. inflate
 * builds the tree from R.layout.activity_logoff and passes the root to bind. bind checks each
 * required child by ID in a fixed order and returns a binding only if all of them exist. When one
 * is absent, it throws with the resource name of the first missing ID.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 此类已生成，用于缓存 activity_logoff.xml 中的视图。
 */
@SuppressWarnings("unused")
public final class ActivityLogoffBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIFrameLayout btnCancel;

  @NonNull
  public final QMUIFrameLayout btnCommit;

  @NonNull
  public final ImageView ivWarn;

  /**
   * Shares the root's type but is looked up separately by R.id.rlContent. findViewById also
   * matches the view it is called on, so it equals the root only if the root itself carries that
   * ID.
   */
  @NonNull
  public final QMUIConstraintLayout rlContent;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvTitle;

  private ActivityLogoffBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIFrameLayout btnCancel, @NonNull QMUIFrameLayout btnCommit,
      @NonNull ImageView ivWarn, @NonNull QMUIConstraintLayout rlContent,
      @NonNull QMUITopBarLayout topBar, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.ivWarn = ivWarn;
    this.rlContent = rlContent;
    this.topBar = topBar;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("UnusedReturnValue")
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("UnusedReturnValue")
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, and parent only shapes the layout params. The addView
    // below does the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("UnusedReturnValue")
  public static ActivityLogoffBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, so the break leaves the failing ID behind. For
    // example, if btnCancel and btnCommit are found but ivWarn is not, the message names ivWarn
    // and rlContent onward is skipped.
    missingId: {
      id = R.id.btnCancel;
      QMUIFrameLayout btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      QMUIFrameLayout btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ivWarn;
      ImageView ivWarn = rootView.findViewById(id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.rlContent;
      QMUIConstraintLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBarLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the bound view is the QMUIConstraintLayout root of this layout.
      return new ActivityLogoffBinding((QMUIConstraintLayout) rootView, btnCancel, btnCommit,
          ivWarn, rlContent, topBar, tvDesc1, tvDesc2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
