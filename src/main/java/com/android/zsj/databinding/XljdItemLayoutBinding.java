/*
 * Binds the row layout R.layout.xljd_item_layout: a LinearLayout root holding two TextViews and a
 * plain View. inflate builds the row and delegates to bind, which looks each child up by id and
 * throws NullPointerException naming the first id it cannot find.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;

public final class XljdItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvWeek;

  /**
   * Kept as the base View type, so callers get no widget-specific methods, and any view class with
   * id view satisfies bind.
   */
  @NonNull
  public final View view;

  private XljdItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvValue,
      @NonNull TextView tvWeek, @NonNull View view) {
    this.rootView = rootView;
    this.tvValue = tvValue;
    this.tvWeek = tvWeek;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XljdItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XljdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and only added when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.xljd_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XljdItemLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block records the id of the first missing view.
    int id;
    // Lookup order is tv_value, tv_week, view; the error reports the first of these that is
    // absent.
    missingId: {
      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new XljdItemLayoutBinding((LinearLayout) rootView, tvValue, tvWeek, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
