/*
 * Connects MyFragment's fourteen annotated view fields to views in an inflated layout and clears
 * them again, serving as the ButterKnife Unbinder for that fragment. The constructor looks up each
 * ID in source, checks its type and assigns it to the matching field; unbind nulls the same fields
 * and may run only once.
 */
package com.android.zsj.ui.mypage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zsj.R;
import com.google.android.material.imageview.ShapeableImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as already cleared.
   */
  private MyFragment target;

  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or has a different view type, naming the
    // quoted field in the message.
    target.sivUserPhoto = Utils.findRequiredViewAsType(source, R.id.siv_user_photo, "field 'sivUserPhoto'", ShapeableImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.llUseRecord = Utils.findRequiredViewAsType(source, R.id.ll_use_record, "field 'llUseRecord'", LinearLayout.class);
    target.llFcUpdate = Utils.findRequiredViewAsType(source, R.id.ll_fc_update, "field 'llFcUpdate'", LinearLayout.class);
    target.llFcRecord = Utils.findRequiredViewAsType(source, R.id.ll_fc_record, "field 'llFcRecord'", LinearLayout.class);
    target.llMrBb = Utils.findRequiredViewAsType(source, R.id.ll_mr_bb, "field 'llMrBb'", LinearLayout.class);
    target.llPersonalInfo = Utils.findRequiredViewAsType(source, R.id.ll_personal_info, "field 'llPersonalInfo'", LinearLayout.class);
    target.llSlTable = Utils.findRequiredViewAsType(source, R.id.ll_sl_table, "field 'llSlTable'", LinearLayout.class);
    target.llHelpCenter = Utils.findRequiredViewAsType(source, R.id.ll_help_center, "field 'llHelpCenter'", LinearLayout.class);
    target.llAboutUs = Utils.findRequiredViewAsType(source, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    // The ID and the field name differ here: ll_bind_phone is bound to llBind.
    target.llBind = Utils.findRequiredViewAsType(source, R.id.ll_bind_phone, "field 'llBind'", LinearLayout.class);
    target.llLoginOut = Utils.findRequiredViewAsType(source, R.id.ll_login_out, "field 'llLoginOut'", LinearLayout.class);
    target.tvGoLogin = Utils.findRequiredViewAsType(source, R.id.tv_go_login, "field 'tvGoLogin'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the fragment's references to the old view tree so those views can be reclaimed
    // after the view is destroyed.
    target.sivUserPhoto = null;
    target.tvUserName = null;
    target.tvUserId = null;
    target.llUseRecord = null;
    target.llFcUpdate = null;
    target.llFcRecord = null;
    target.llMrBb = null;
    target.llPersonalInfo = null;
    target.llSlTable = null;
    target.llHelpCenter = null;
    target.llAboutUs = null;
    target.llBind = null;
    target.llLoginOut = null;
    target.tvGoLogin = null;
  }
}
