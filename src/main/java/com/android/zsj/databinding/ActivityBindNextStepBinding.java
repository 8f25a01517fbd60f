/*
 * Connects the bind-next-step layout to eleven typed fields: a name edit box, man and woman icons
 * and labels, a birthday selector, a confirm button, rule and data texts, the back icon and the
 * title bar. Inflate builds the tree and bind looks up each view, keeping them with the
 * LinearLayout root. Bind either returns a fully filled object or throws, naming the first ID it
 * could not find.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;

public final class ActivityBindNextStepBinding implements ViewBinding {

  public final EditText etName;

  public final ImageView ivBack;

  public final ImageView ivMan;

  public final ImageView ivWoman;

  public final RelativeLayout rlTitle;

  private final LinearLayout rootView;

  public final TextView tvConfirmBind;

  public final TextView tvMan;

  public final TextView tvRule;

  public final TextView tvSelectBirthday;

  public final TextView tvSlData;

  public final TextView tvWoman;

  /**
   * The private constructor means instances come only from bind, which guarantees all eleven views
   * were found.
   */
  private ActivityBindNextStepBinding(LinearLayout rootView, EditText etName, ImageView ivBack,
      ImageView ivMan, ImageView ivWoman, RelativeLayout rlTitle, TextView tvConfirmBind,
      TextView tvMan, TextView tvRule, TextView tvSelectBirthday, TextView tvSlData,
      TextView tvWoman) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivMan = ivMan;
    this.ivWoman = ivWoman;
    this.rlTitle = rlTitle;
    this.tvConfirmBind = tvConfirmBind;
    this.tvMan = tvMan;
    this.tvRule = tvRule;
    this.tvSelectBirthday = tvSelectBirthday;
    this.tvSlData = tvSlData;
    this.tvWoman = tvWoman;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so nothing is attached and the caller
   * decides where the root goes.
   */
  public static ActivityBindNextStepBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBindNextStepBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and then adding the view by hand means the root's layout params come
    // from parent when one is given; parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_next_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks go in ID order from et_name to tv_woman; when several views are absent, only the
   * earliest is named.
   */
  public static ActivityBindNextStepBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and is reported.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_man;
      ImageView ivMan = rootView.findViewById(id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.iv_woman;
      ImageView ivWoman = rootView.findViewById(id);
      if (ivWoman == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm_bind;
      TextView tvConfirmBind = rootView.findViewById(id);
      if (tvConfirmBind == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = rootView.findViewById(id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_select_birthday;
      TextView tvSelectBirthday = rootView.findViewById(id);
      if (tvSelectBirthday == null) {
        break missingId;
      }

      id = R.id.tv_sl_data;
      TextView tvSlData = rootView.findViewById(id);
      if (tvSlData == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = rootView.findViewById(id);
      if (tvWoman == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityBindNextStepBinding((LinearLayout) rootView, etName, ivBack, ivMan,
          ivWoman, rlTitle, tvConfirmBind, tvMan, tvRule, tvSelectBirthday, tvSlData, tvWoman);
    }
    // The id variable was set just before the failing lookup, so getResourceName turns it into a
    // full name such as com.android.zsj:id/tv_woman.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
