/*
 * Gives typed access to the views of the activity_modify_pwd layout: four EditTexts, three
 * ImageViews, four LinearLayouts and two TextViews under a LinearLayout root. Both inflate methods
 * create the layout detached, optionally add it to a parent, and then hand it to bind. bind
 * resolves all thirteen ids in turn and returns a fully populated instance. If any id is absent it
 * builds nothing and throws a NullPointerException naming that id.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;

/**
 * Entry point for accessing bindings.
 */
public final class ActivityModifyPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPwdAgain;

  @NonNull
  public final ImageView ivPwdSee;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llPwdAgain;

  @NonNull
  public final LinearLayout llYzm;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetYzm;

  /**
   * Private, so every field is assigned only after bind has found all thirteen views; callers can
   * use the fields without null checks.
   */
  private ActivityModifyPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull EditText etPwd, @NonNull EditText etPwdAgain, @NonNull EditText etYzm,
      @NonNull ImageView ivBack, @NonNull ImageView ivPwdAgain, @NonNull ImageView ivPwdSee,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llPwd, @NonNull LinearLayout llPwdAgain,
      @NonNull LinearLayout llYzm, @NonNull TextView tvConfirm, @NonNull TextView tvGetYzm) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.etYzm = etYzm;
    this.ivBack = ivBack;
    this.ivPwdAgain = ivPwdAgain;
    this.ivPwdSee = ivPwdSee;
    this.llPhone = llPhone;
    this.llPwd = llPwd;
    this.llPwdAgain = llPwdAgain;
    this.llYzm = llYzm;
    this.tvConfirm = tvConfirm;
    this.tvGetYzm = tvGetYzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for when no parent exists yet, for example when the root view is handed
    // to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root, which bind
    // needs; the parent, if any, only provides layout parameters here.
    View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
    if (attachToParent) {
      // Added by hand after inflation; a null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block gives each of the thirteen checks the same exit, which leads to the throw
    // after the block.
    missingId: {
      // Lookups run in field order, so if several ids are missing only the first in this order is
      // reported; with both et_yzm and tv_confirm absent, the message names et_yzm.
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_again;
      EditText etPwdAgain = rootView.findViewById(id);
      if (etPwdAgain == null) {
        break missingId;
      }

      id = R.id.et_yzm;
      EditText etYzm = rootView.findViewById(id);
      if (etYzm == null) {
        break missingId;
      }

      // R.id values are app-wide, and other layouts use iv_back as well; findViewById searches
      // only this root and its descendants, so the shared id does not cause a clash.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pwd_again;
      ImageView ivPwdAgain = rootView.findViewById(id);
      if (ivPwdAgain == null) {
        break missingId;
      }

      id = R.id.iv_pwd_see;
      ImageView ivPwdSee = rootView.findViewById(id);
      if (ivPwdSee == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = rootView.findViewById(id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_pwd_again;
      LinearLayout llPwdAgain = rootView.findViewById(id);
      if (llPwdAgain == null) {
        break missingId;
      }

      id = R.id.ll_yzm;
      LinearLayout llYzm = rootView.findViewById(id);
      if (llYzm == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_get_yzm;
      TextView tvGetYzm = rootView.findViewById(id);
      if (tvGetYzm == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the layout's root
      // element to be a LinearLayout, otherwise a ClassCastException is thrown instead.
      return new ActivityModifyPwdBinding((LinearLayout) rootView, etPhone, etPwd, etPwdAgain,
          etYzm, ivBack, ivPwdAgain, ivPwdSee, llPhone, llPwd, llPwdAgain, llYzm, tvConfirm,
          tvGetYzm);
    }
    // id still holds the id that failed, so its resource name identifies the view that is absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
