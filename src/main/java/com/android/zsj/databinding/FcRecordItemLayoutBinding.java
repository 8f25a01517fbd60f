/*
 * Binds one fc_record_item_layout row: a root LinearLayout and fifteen TextViews for a date, a
 * device, a user name and a set of left, right and double readings. inflate builds the row from
 * the resource and passes the root to bind. bind finds each TextView by id in alphabetical order,
 * then calls the private constructor, which stores them in public final fields. Code that fills
 * the row reads these fields directly and never needs findViewById itself. The row is either fully
 * bound or rejected with a NullPointerException naming the first absent id.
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

public final class FcRecordItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDevice;

  /**
   * The double views carry only the jz and ly suffixes, which also appear on the left and right
   * sides.
   */
  @NonNull
  public final TextView tvDoubleJz;

  @NonNull
  public final TextView tvDoubleLy;

  @NonNull
  public final TextView tvLeftJz;

  @NonNull
  public final TextView tvLeftLy;

  /**
   * qj, zj and zx appear on the left and right sides only; no double view exists for them.
   */
  @NonNull
  public final TextView tvLeftQj;

  @NonNull
  public final TextView tvLeftZj;

  @NonNull
  public final TextView tvLeftZx;

  @NonNull
  public final TextView tvRightJz;

  @NonNull
  public final TextView tvRightLy;

  @NonNull
  public final TextView tvRightQj;

  @NonNull
  public final TextView tvRightZj;

  @NonNull
  public final TextView tvRightZx;

  @NonNull
  public final TextView tvUserName;

  private FcRecordItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvDevice, @NonNull TextView tvDoubleJz, @NonNull TextView tvDoubleLy,
      @NonNull TextView tvLeftJz, @NonNull TextView tvLeftLy, @NonNull TextView tvLeftQj,
      @NonNull TextView tvLeftZj, @NonNull TextView tvLeftZx, @NonNull TextView tvRightJz,
      @NonNull TextView tvRightLy, @NonNull TextView tvRightQj, @NonNull TextView tvRightZj,
      @NonNull TextView tvRightZx, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDevice = tvDevice;
    this.tvDoubleJz = tvDoubleJz;
    this.tvDoubleLy = tvDoubleLy;
    this.tvLeftJz = tvLeftJz;
    this.tvLeftLy = tvLeftLy;
    this.tvLeftQj = tvLeftQj;
    this.tvLeftZj = tvLeftZj;
    this.tvLeftZx = tvLeftZx;
    this.tvRightJz = tvRightJz;
    this.tvRightLy = tvRightLy;
    this.tvRightQj = tvRightQj;
    this.tvRightZj = tvRightZj;
    this.tvRightZx = tvRightZx;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the parent only supplies LayoutParams, and adding
    // the row to a container is left to the caller.
    View root = inflater.inflate(R.layout.fc_record_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcRecordItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw with id still set to the id just tried.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = rootView.findViewById(id);
      if (tvDevice == null) {
        break missingId;
      }

      // Example: if only tv_double_jz and tv_user_name were missing, the scan stops here and
      // reports tv_double_jz; tv_user_name is never checked.
      id = R.id.tv_double_jz;
      TextView tvDoubleJz = rootView.findViewById(id);
      if (tvDoubleJz == null) {
        break missingId;
      }

      id = R.id.tv_double_ly;
      TextView tvDoubleLy = rootView.findViewById(id);
      if (tvDoubleLy == null) {
        break missingId;
      }

      id = R.id.tv_left_jz;
      // findViewById is generic, so a view with this id that is not a TextView throws
      // ClassCastException at this assignment instead of reaching the null check.
      TextView tvLeftJz = rootView.findViewById(id);
      if (tvLeftJz == null) {
        break missingId;
      }

      id = R.id.tv_left_ly;
      TextView tvLeftLy = rootView.findViewById(id);
      if (tvLeftLy == null) {
        break missingId;
      }

      id = R.id.tv_left_qj;
      TextView tvLeftQj = rootView.findViewById(id);
      if (tvLeftQj == null) {
        break missingId;
      }

      id = R.id.tv_left_zj;
      TextView tvLeftZj = rootView.findViewById(id);
      if (tvLeftZj == null) {
        break missingId;
      }

      id = R.id.tv_left_zx;
      TextView tvLeftZx = rootView.findViewById(id);
      if (tvLeftZx == null) {
        break missingId;
      }

      id = R.id.tv_right_jz;
      TextView tvRightJz = rootView.findViewById(id);
      if (tvRightJz == null) {
        break missingId;
      }

      id = R.id.tv_right_ly;
      TextView tvRightLy = rootView.findViewById(id);
      if (tvRightLy == null) {
        break missingId;
      }

      id = R.id.tv_right_qj;
      TextView tvRightQj = rootView.findViewById(id);
      if (tvRightQj == null) {
        break missingId;
      }

      id = R.id.tv_right_zj;
      TextView tvRightZj = rootView.findViewById(id);
      if (tvRightZj == null) {
        break missingId;
      }

      id = R.id.tv_right_zx;
      TextView tvRightZx = rootView.findViewById(id);
      if (tvRightZx == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen lookups pass; a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new FcRecordItemLayoutBinding((LinearLayout) rootView, tvDate, tvDevice, tvDoubleJz,
          tvDoubleLy, tvLeftJz, tvLeftLy, tvLeftQj, tvLeftZj, tvLeftZx, tvRightJz, tvRightLy,
          tvRightQj, tvRightZj, tvRightZx, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
