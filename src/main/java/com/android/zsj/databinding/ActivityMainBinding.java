/*
 * Binds the two child views of the activity_main layout so that callers can reach them directly.
 * inflate turns R.layout.activity_main into a view tree and passes its root to bind. bind resolves
 * pager and then tabSegment by ID, and throws naming the first one that is absent.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.zsj.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

/**
 * 此类已生成，用于缓存 activity_main.xml 中的视图。
 */
@SuppressWarnings("unused")
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final QMUITabSegment2 tabSegment;

  private ActivityMainBinding(@NonNull QMUIConstraintLayout rootView, @NonNull ViewPager2 pager,
      @NonNull QMUITabSegment2 tabSegment) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabSegment = tabSegment;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("UnusedReturnValue")
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("UnusedReturnValue")
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and parent only provides layout params. Attaching happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("UnusedReturnValue")
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // pager is checked before tabSegment. If both are missing, the message names pager, because id
    // still holds R.id.pager when the block is left.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabSegment;
      QMUITabSegment2 tabSegment = rootView.findViewById(id);
      if (tabSegment == null) {
        break missingId;
      }

      // Requires rootView to be a QMUIConstraintLayout, otherwise the cast throws.
      return new ActivityMainBinding((QMUIConstraintLayout) rootView, pager, tabSegment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
