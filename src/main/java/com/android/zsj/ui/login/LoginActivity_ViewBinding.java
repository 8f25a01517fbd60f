/*
 * Connects LoginActivity's view fields to the views in its layout and later releases them. The
 * constructor looks up twenty views by resource id under a root view and assigns each one to the
 * matching activity field. Most are cast to LinearLayout, TextView, EditText or ImageView, and two
 * are kept as plain View. unbind clears the stored activity and sets the same twenty fields to
 * null, so the activity must not use them afterwards.
 */
package com.android.zsj.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zsj.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set only by the constructor. A null value after unbind marks the bindings as cleared.
   */
  private LoginActivity target;

  /**
   * Uses the activity window's decor view as the search root, so it has to run after the
   * activity's content view is set, or the required ids are not found.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: ButterKnife's Utils.findRequiredView throws if an id is absent under
   * source, and the quoted field description appears in the message. The AsType variants also fail
   * if the view found is of another class.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.tvLoginTab = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLoginTab'", TextView.class);
    // viewLoginTab and viewRegisTab stay plain View with no cast, unlike the other fields.
    target.viewLoginTab = Utils.findRequiredView(source, R.id.view_login, "field 'viewLoginTab'");
    target.llRegisTab = Utils.findRequiredViewAsType(source, R.id.ll_regis, "field 'llRegisTab'", LinearLayout.class);
    target.tvRegisTab = Utils.findRequiredViewAsType(source, R.id.tv_regis, "field 'tvRegisTab'", TextView.class);
    target.viewRegisTab = Utils.findRequiredView(source, R.id.view_regis, "field 'viewRegisTab'");
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.ivPwdSee = Utils.findRequiredViewAsType(source, R.id.iv_pwd_see, "field 'ivPwdSee'", ImageView.class);
    target.llPwdAgain = Utils.findRequiredViewAsType(source, R.id.ll_pwd_again, "field 'llPwdAgain'", LinearLayout.class);
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", EditText.class);
    target.ivPwdAgain = Utils.findRequiredViewAsType(source, R.id.iv_pwd_again, "field 'ivPwdAgain'", ImageView.class);
    target.llYzm = Utils.findRequiredViewAsType(source, R.id.ll_yzm, "field 'llYzm'", LinearLayout.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    target.tvGetYzm = Utils.findRequiredViewAsType(source, R.id.tv_get_yzm, "field 'tvGetYzm'", TextView.class);
    target.llRule = Utils.findRequiredViewAsType(source, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvRuleTips = Utils.findRequiredViewAsType(source, R.id.tv_rule_tips, "field 'tvRuleTips'", TextView.class);
    target.tvLoginOrRegis = Utils.findRequiredViewAsType(source, R.id.tv_login_or_regis, "field 'tvLoginOrRegis'", TextView.class);
    target.llForgetPwd = Utils.findRequiredViewAsType(source, R.id.ll_forget_pwd, "field 'llForgetPwd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call reaches this check and throws, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the same binding cannot be unbound twice.
    this.target = null;

    // Each field assigned in the constructor is nulled here, so any field added there must also be
    // cleared here.
    target.llLogin = null;
    target.tvLoginTab = null;
    target.viewLoginTab = null;
    target.llRegisTab = null;
    target.tvRegisTab = null;
    target.viewRegisTab = null;
    target.etPhone = null;
    target.etPwd = null;
    target.ivPwdSee = null;
    target.llPwdAgain = null;
    target.etPwdAgain = null;
    target.ivPwdAgain = null;
    target.llYzm = null;
    target.etYzm = null;
    target.tvGetYzm = null;
    target.llRule = null;
    target.ivCheck = null;
    target.tvRuleTips = null;
    target.tvLoginOrRegis = null;
    target.llForgetPwd = null;
  }
}
