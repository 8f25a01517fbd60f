/*
 * Binds the activity_web layout to a QMUIConstraintLayout root with two typed child views. Both
 * inflate overloads end in bind, which checks each id in turn and builds the instance only when
 * both views are found; otherwise it throws with the missing id's name.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final FrameLayout webFl;

  private ActivityWebBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUITopBarLayout topBar, @NonNull FrameLayout webFl) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.webFl = webFl;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated view itself; the parent is used only
    // to build layout params.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id set to that view's id; topBar is checked before
    // webFl, so if both are missing only topBar is reported.
    missingId: {
      id = R.id.topBar;
      QMUITopBarLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.webFl;
      FrameLayout webFl = rootView.findViewById(id);
      if (webFl == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a QMUIConstraintLayout; any other root
      // type throws ClassCastException here.
      return new ActivityWebBinding((QMUIConstraintLayout) rootView, topBar, webFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
