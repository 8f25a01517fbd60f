/*
 * Finds every view PersonalInfoActivity uses under a root view, writes each into the activity's
 * matching field, and clears them all on unbind. Each id must exist in the layout with the
 * declared type, or binding fails at once.
 */
package com.android.zsj.ui.personalinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zsj.R;
import com.google.android.material.imageview.ShapeableImageView;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Uses the window's decor view as the root, so this must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view's class does not match, so layout and field types must stay in step.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llMyPhoto = Utils.findRequiredViewAsType(source, R.id.ll_my_photo, "field 'llMyPhoto'", LinearLayout.class);
    target.sivPhoto = Utils.findRequiredViewAsType(source, R.id.siv_user_photo, "field 'sivPhoto'", ShapeableImageView.class);
    target.llMyNickName = Utils.findRequiredViewAsType(source, R.id.ll_my_nickname, "field 'llMyNickName'", LinearLayout.class);
    target.tvMyNickName = Utils.findRequiredViewAsType(source, R.id.tv_my_nickname, "field 'tvMyNickName'", TextView.class);
    target.llRealName = Utils.findRequiredViewAsType(source, R.id.ll_realname, "field 'llRealName'", LinearLayout.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealName'", TextView.class);
    target.llBirthday = Utils.findRequiredViewAsType(source, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llLogOff = Utils.findRequiredViewAsType(source, R.id.ll_log_off, "field 'llLogOff'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // unbind works only once. A second call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's hold on its views after unbinding; any later use of
    // these fields sees null.
    target.ivBack = null;
    target.llMyPhoto = null;
    target.sivPhoto = null;
    target.llMyNickName = null;
    target.tvMyNickName = null;
    target.llRealName = null;
    target.tvRealName = null;
    target.llBirthday = null;
    target.tvBirthday = null;
    target.llSex = null;
    target.tvSex = null;
    target.llPhone = null;
    target.tvPhone = null;
    target.llLogOff = null;
  }
}
