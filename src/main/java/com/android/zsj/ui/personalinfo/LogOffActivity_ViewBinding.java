/*
 * Finds each view of LogOffActivity under a root view, stores it in the activity's matching field,
 * and clears those fields on unbind. The one-argument constructor uses the window's decor view as
 * the root, so the layout must already be set.
 */
package com.android.zsj.ui.personalinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zsj.R;

public class LogOffActivity_ViewBinding implements Unbinder {
  private LogOffActivity target;

  public LogOffActivity_ViewBinding(LogOffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogOffActivity_ViewBinding(LogOffActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has a
    // different type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivKf = Utils.findRequiredViewAsType(source, R.id.iv_kf, "field 'ivKf'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvConfirmLogoff = Utils.findRequiredViewAsType(source, R.id.tv_confirm_logoff, "field 'tvConfirmLogoff'", TextView.class);
  }

  @Override
  public void unbind() {
    LogOffActivity target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivKf = null;
    target.tvTips = null;
    target.tvCancle = null;
    target.tvConfirmLogoff = null;
  }
}
