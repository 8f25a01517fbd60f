/*
 * Gives typed access to the views of the activity_login layout, rooted in a NestedScrollView. The
 * one-argument inflate delegates to the three-argument one, which inflates R.layout.activity_login
 * and hands the root to bind. bind resolves every listed child by ID, one after another. It
 * creates the immutable binding only when none is null, and otherwise throws a
 * NullPointerException naming the first missing ID. After a successful bind, every public field
 * holds a non-null view from that single tree.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * 此类已生成，用于缓存 activity_login.xml 中的视图。
 */
@SuppressWarnings("unused")
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with its concrete NestedScrollView type, so callers need
   * no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final QMUIRoundButton btnLogin;

  @NonNull
  public final QMUIRoundButton btnRegister;

  @NonNull
  public final CheckBox cbAgainPwd1;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final CheckBox cbPwd;

  @NonNull
  public final CheckBox cbPwd1;

  @NonNull
  public final EditText etAgainPwd1;

  @NonNull
  public final EditText etCode1;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhone1;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RadioButton rbLogin;

  @NonNull
  public final RadioButton rbRegister;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final QMUIRelativeLayout rlLogin;

  @NonNull
  public final QMUIRelativeLayout rlRegister;

  @NonNull
  public final TextView tvForgotPwd;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Only bind calls this, and only after all of its null checks have passed, which is why every
   * parameter can be marked non-null.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull QMUIRoundButton btnLogin, @NonNull QMUIRoundButton btnRegister,
      @NonNull CheckBox cbAgainPwd1, @NonNull CheckBox cbProtocol, @NonNull CheckBox cbPwd,
      @NonNull CheckBox cbPwd1, @NonNull EditText etAgainPwd1, @NonNull EditText etCode1,
      @NonNull EditText etPhone, @NonNull EditText etPhone1, @NonNull EditText etPwd,
      @NonNull EditText etPwd1, @NonNull ImageView ivBg, @NonNull RadioButton rbLogin,
      @NonNull RadioButton rbRegister, @NonNull RadioGroup rgType,
      @NonNull QMUIRelativeLayout rlLogin, @NonNull QMUIRelativeLayout rlRegister,
      @NonNull TextView tvForgotPwd, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.cbAgainPwd1 = cbAgainPwd1;
    this.cbProtocol = cbProtocol;
    this.cbPwd = cbPwd;
    this.cbPwd1 = cbPwd1;
    this.etAgainPwd1 = etAgainPwd1;
    this.etCode1 = etCode1;
    this.etPhone = etPhone;
    this.etPhone1 = etPhone1;
    this.etPwd = etPwd;
    this.etPwd1 = etPwd1;
    this.ivBg = ivBg;
    this.rbLogin = rbLogin;
    this.rbRegister = rbRegister;
    this.rgType = rgType;
    this.rlLogin = rlLogin;
    this.rlRegister = rlRegister;
    this.tvForgotPwd = tvForgotPwd;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("UnusedReturnValue")
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no parent layout params and is not added
    // anywhere. The caller must place getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("UnusedReturnValue")
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. The inflater then only uses
    // parent to create fitting layout params, and the explicit addView below does the attaching.
    // This also means bind always receives the inflated layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("UnusedReturnValue")
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives a break and can be
    // reported after the block.
    int id;
    missingId: {
      // The lookups run in a fixed order and stop at the first null. If both etPhone and tvGetCode
      // were absent, only etPhone would be named, because the tvGetCode lookup is never reached.
      id = R.id.btnLogin;
      QMUIRoundButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      QMUIRoundButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cbAgainPwd1;
      CheckBox cbAgainPwd1 = rootView.findViewById(id);
      if (cbAgainPwd1 == null) {
        break missingId;
      }

      id = R.id.cbProtocol;
      CheckBox cbProtocol = rootView.findViewById(id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.cbPwd;
      CheckBox cbPwd = rootView.findViewById(id);
      if (cbPwd == null) {
        break missingId;
      }

      id = R.id.cbPwd1;
      CheckBox cbPwd1 = rootView.findViewById(id);
      if (cbPwd1 == null) {
        break missingId;
      }

      id = R.id.etAgainPwd1;
      EditText etAgainPwd1 = rootView.findViewById(id);
      if (etAgainPwd1 == null) {
        break missingId;
      }

      id = R.id.etCode1;
      EditText etCode1 = rootView.findViewById(id);
      if (etCode1 == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPhone1;
      EditText etPhone1 = rootView.findViewById(id);
      if (etPhone1 == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etPwd1;
      EditText etPwd1 = rootView.findViewById(id);
      if (etPwd1 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rbLogin;
      RadioButton rbLogin = rootView.findViewById(id);
      if (rbLogin == null) {
        break missingId;
      }

      id = R.id.rbRegister;
      RadioButton rbRegister = rootView.findViewById(id);
      if (rbRegister == null) {
        break missingId;
      }

      id = R.id.rgType;
      RadioGroup rgType = rootView.findViewById(id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rlLogin;
      QMUIRelativeLayout rlLogin = rootView.findViewById(id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.rlRegister;
      QMUIRelativeLayout rlRegister = rootView.findViewById(id);
      if (rlRegister == null) {
        break missingId;
      }

      id = R.id.tvForgotPwd;
      TextView tvForgotPwd = rootView.findViewById(id);
      if (tvForgotPwd == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Reached only when all lookups returned views. The cast requires rootView to actually be a
      // NestedScrollView; bind on another view type throws ClassCastException.
      return new ActivityLoginBinding((NestedScrollView) rootView, btnLogin, btnRegister, cbAgainPwd1, cbProtocol, cbPwd, cbPwd1, etAgainPwd1, etCode1, etPhone, etPhone1, etPwd, etPwd1, ivBg, rbLogin, rbRegister, rgType, rlLogin, rlRegister, tvForgotPwd, tvGetCode);
    }
    // At this point id holds the ID whose lookup failed. getResourceName maps it to the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
