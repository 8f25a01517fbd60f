/*
 * Binds AddYjfkActivity's four view fields by id from a root view, failing when a view is missing
 * or has the wrong type, and sets them back to null on unbind.
 */
package com.android.zsj.ui.helpcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zsj.R;
import com.android.zsj.view.CustomGridView;

public class AddYjfkActivity_ViewBinding implements Unbinder {
  private AddYjfkActivity target;

  public AddYjfkActivity_ViewBinding(AddYjfkActivity target) {
    // Uses the activity window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public AddYjfkActivity_ViewBinding(AddYjfkActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.cgvPhoto = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'cgvPhoto'", CustomGridView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    AddYjfkActivity target = this.target;
    // Unbinding is allowed once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etContent = null;
    target.cgvPhoto = null;
    target.tvCommit = null;
  }
}
