/*
 * Gives typed access to the views of the activity_sgxkp layout: a back ImageView, a title
 * RelativeLayout, a ListView and a SmartRefreshLayout. The inflate methods create the layout and
 * call bind, which finds all four views under the LinearLayout root or throws naming the first id
 * it cannot find.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Entry point for accessing bindings.
 */
public final class ActivitySgxkpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ListView lvData;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * Private, so the four child fields are set only after bind has found every one of them.
   */
  private ActivitySgxkpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ListView lvData, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout srlLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.lvData = lvData;
    this.rlTitle = rlTitle;
    this.srlLayout = srlLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySgxkpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySgxkpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is passed to bind; attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.activity_sgxkp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySgxkpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result from any of the four lookups exits here and reaches the throw, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lv_data;
      ListView lvData = rootView.findViewById(id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      // The generic findViewById casts at this assignment, so a view with this id that is not a
      // SmartRefreshLayout throws a ClassCastException instead of being reported as missing.
      SmartRefreshLayout srlLayout = rootView.findViewById(id);
      if (srlLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivitySgxkpBinding((LinearLayout) rootView, ivBack, lvData, rlTitle, srlLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
