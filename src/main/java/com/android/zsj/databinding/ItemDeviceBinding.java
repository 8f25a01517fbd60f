/*
 * Binds the item_device layout to a holder with one final field per view: a QMUIConstraintLayout
 * root, three TextViews and one plain View. Both inflate methods end in bind, which looks up the
 * four ids in order and throws before any instance exists, naming the first one that is absent.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRssi;

  /**
   * Typed as plain View, so bind accepts any view class under this id; only the id's absence makes
   * it fail.
   */
  @NonNull
  public final View viewSelect;

  private ItemDeviceBinding(@NonNull QMUIConstraintLayout rootView, @NonNull TextView tvMac,
      @NonNull TextView tvName, @NonNull TextView tvRssi, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.tvMac = tvMac;
    this.tvName = tvName;
    this.tvRssi = tvRssi;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching is done separately below, so
    // the returned root is the row itself.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: with both tvName and
      // tvRssi missing, the message names tvName because its check breaks first.
      id = R.id.tvMac;
      TextView tvMac = rootView.findViewById(id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRssi;
      TextView tvRssi = rootView.findViewById(id);
      if (tvRssi == null) {
        break missingId;
      }

      id = R.id.viewSelect;
      View viewSelect = rootView.findViewById(id);
      if (viewSelect == null) {
        break missingId;
      }

      // The root is cast to QMUIConstraintLayout, so a root of another class throws
      // ClassCastException once the four lookups have succeeded.
      return new ItemDeviceBinding((QMUIConstraintLayout) rootView, tvMac, tvName, tvRssi,
          viewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
