/*
 * Wraps one inflated row layout and holds typed references to its nine child views, so callers
 * avoid repeated lookups. Either inflate overload creates the view from
 * R.layout.use_record_item_layout and hands it to bind, which resolves every id in a fixed order
 * and builds the instance. bind can also be called directly on a view inflated elsewhere. All
 * fields are final and set once in the private constructor, so an instance keeps the views found
 * at bind time.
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

public final class UseRecordItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final TextView tvUserName;

  private UseRecordItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDate,
      @NonNull ImageView ivSort, @NonNull LinearLayout llDetail, @NonNull TextView tvDate,
      @NonNull TextView tvDevice, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvUseTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivDate = ivDate;
    this.ivSort = ivSort;
    this.llDetail = llDetail;
    this.tvDate = tvDate;
    this.tvDevice = tvDevice;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvUseTime = tvUseTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UseRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment is always false here and is done by addView below, so both paths return the same
    // view.
    View root = inflater.inflate(R.layout.use_record_item_layout, parent, false);
    // A true flag with a null parent fails with NullPointerException on addView, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseRecordItemLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block records the id of the first missing view.
    int id;
    // The ids are checked in declaration order, so if several views are absent the error names the
    // earliest one, for example iv_date before tv_user_name.
    missingId: {
      id = R.id.iv_date;
      ImageView ivDate = rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = rootView.findViewById(id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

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

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView tvUseTime = rootView.findViewById(id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so bind requires the passed view to be a
      // LinearLayout or it throws ClassCastException.
      return new UseRecordItemLayoutBinding((LinearLayout) rootView, ivDate, ivSort, llDetail,
          tvDate, tvDevice, tvEndTime, tvStartTime, tvUseTime, tvUserName);
    }
    // getResourceName turns the integer id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
