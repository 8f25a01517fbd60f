/*
 * Connects BindNextStepActivity's view fields to the views of its layout and clears them again.
 * The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any given root. Each lookup by id throws an exception naming the field if the view is
 * missing or of the wrong type. unbind nulls every field and the stored target.
 */
package com.android.zsj.ui.binddevice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zsj.R;

public class BindNextStepActivity_ViewBinding implements Unbinder {
  private BindNextStepActivity target;

  public BindNextStepActivity_ViewBinding(BindNextStepActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BindNextStepActivity_ViewBinding(BindNextStepActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.ivMan = Utils.findRequiredViewAsType(source, R.id.iv_man, "field 'ivMan'", ImageView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.ivWoman = Utils.findRequiredViewAsType(source, R.id.iv_woman, "field 'ivWoman'", ImageView.class);
    target.tvWoman = Utils.findRequiredViewAsType(source, R.id.tv_woman, "field 'tvWoman'", TextView.class);
    target.tvSlData = Utils.findRequiredViewAsType(source, R.id.tv_sl_data, "field 'tvSlData'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.tvConfirmBind = Utils.findRequiredViewAsType(source, R.id.tv_confirm_bind, "field 'tvConfirmBind'", TextView.class);
    target.tvSelectBirthday = Utils.findRequiredViewAsType(source, R.id.tv_select_birthday, "field 'tvSelectBirthday'", TextView.class);
  }

  @Override
  public void unbind() {
    BindNextStepActivity target = this.target;
    // A second unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etName = null;
    target.ivMan = null;
    target.tvMan = null;
    target.ivWoman = null;
    target.tvWoman = null;
    target.tvSlData = null;
    target.tvRule = null;
    target.tvConfirmBind = null;
    target.tvSelectBirthday = null;
  }
}
