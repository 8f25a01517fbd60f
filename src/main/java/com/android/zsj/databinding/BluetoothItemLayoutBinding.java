/*
 * Binds the bluetooth_item_layout layout to an ImageView, three TextViews and a plain View under a
 * LinearLayout root. inflate creates the tree and delegates to bind, which checks the ids one by
 * one and constructs the binding only when all five are present. A missing view stops bind with a
 * NullPointerException that names the id, so no partly filled binding is ever returned.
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

public final class BluetoothItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final View view1;

  private BluetoothItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSign,
      @NonNull TextView tvName, @NonNull TextView tvSign, @NonNull TextView tvUid,
      @NonNull View view1) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.tvUid = tvUid;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Called with attachToRoot false so the method returns the layout root; a caller passing a
    // parent with attachToParent false gets parent-based LayoutParams without attaching the view.
    View root = inflater.inflate(R.layout.bluetooth_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Order is iv_sign, tv_name, tv_sign, tv_uid, view_1; with tv_name and tv_uid both absent, the
    // exception names tv_name.
    missingId: {
      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = rootView.findViewById(id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.view_1;
      // view_1 is only required to exist; its declared type View accepts any widget class.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Every argument is non-null here because each null case has already left the block.
      return new BluetoothItemLayoutBinding((LinearLayout) rootView, ivSign, tvName, tvSign, tvUid,
          view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
