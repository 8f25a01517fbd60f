/*
 * Provides direct access to the views of the activity_search_device layout, including a
 * pull-refresh container and a RecyclerView under a QMUIConstraintLayout root. inflate creates the
 * tree from R.layout.activity_search_device and passes the root to bind. bind resolves every
 * required child by ID in order. It returns a binding only if each one is present, and otherwise
 * throws naming the first ID that is missing.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * 此类已生成，用于缓存 activity_search_device.xml 中的视图。
 */
@SuppressWarnings("unused")
public final class ActivitySearchDeviceBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnNext;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final QMUIPullRefreshLayout pullRefresh;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvTitle;

  private ActivitySearchDeviceBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIRoundButton btnNext, @NonNull ImageView ivBg,
      @NonNull QMUIPullRefreshLayout pullRefresh, @NonNull RecyclerView rvDevice,
      @NonNull QMUITopBarLayout topBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivBg = ivBg;
    this.pullRefresh = pullRefresh;
    this.rvDevice = rvDevice;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("UnusedReturnValue")
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("UnusedReturnValue")
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view here, and parent only supplies layout params. The
    // explicit addView below handles attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("UnusedReturnValue")
  public static ActivitySearchDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so a break carries the failing ID out of the
    // block. For example, with btnNext, ivBg and pullRefresh present but rvDevice absent, id is
    // R.id.rvDevice, and topBar and tvTitle are not searched.
    missingId: {
      id = R.id.btnNext;
      QMUIRoundButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.pullRefresh;
      QMUIPullRefreshLayout pullRefresh = rootView.findViewById(id);
      if (pullRefresh == null) {
        break missingId;
      }

      id = R.id.rvDevice;
      RecyclerView rvDevice = rootView.findViewById(id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBarLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Binding a view that is not a QMUIConstraintLayout
      // throws ClassCastException at this cast.
      return new ActivitySearchDeviceBinding((QMUIConstraintLayout) rootView, btnNext, ivBg,
          pullRefresh, rvDevice, topBar, tvTitle);
    }
    // getResourceName turns the failing numeric ID into its full resource name, making the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
