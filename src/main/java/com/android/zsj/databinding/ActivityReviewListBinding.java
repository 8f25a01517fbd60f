/*
 * Keeps typed references to the views of the activity_review_list layout: a RecyclerView and a
 * QMUITopBarLayout under a QMUIConstraintLayout root. inflate creates the tree from the layout
 * resource and hands its root to bind. bind produces the binding only if both children are found,
 * and throws otherwise.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 此类已生成，用于缓存 activity_review_list.xml 中的视图。
 */
@SuppressWarnings("unused")
public final class ActivityReviewListBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityReviewListBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull RecyclerView rvReview, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.rvReview = rvReview;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("UnusedReturnValue")
  public static ActivityReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("UnusedReturnValue")
  public static ActivityReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView separately lets parent shape the layout
    // params while bind still gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("UnusedReturnValue")
  public static ActivityReviewListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. A null result breaks out with id still set
    // to that view's ID, so a missing rvReview is reported even if topBar is also missing.
    missingId: {
      id = R.id.rvReview;
      RecyclerView rvReview = rootView.findViewById(id);
      if (rvReview == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBarLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The cast requires the bound view to be a QMUIConstraintLayout.
      return new ActivityReviewListBinding((QMUIConstraintLayout) rootView, rvReview, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
