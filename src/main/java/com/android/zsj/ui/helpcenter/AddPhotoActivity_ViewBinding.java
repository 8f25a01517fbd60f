/*
 * Binds AddPhotoActivity's five view fields by id from a root view, failing when a view is missing
 * or has the wrong type, and clears them again on unbind.
 */
package com.android.zsj.ui.helpcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zsj.R;
import com.android.zsj.view.CustomGridView;

public class AddPhotoActivity_ViewBinding implements Unbinder {
  private AddPhotoActivity target;

  public AddPhotoActivity_ViewBinding(AddPhotoActivity target) {
    // Uses the window's decor view as the root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  public AddPhotoActivity_ViewBinding(AddPhotoActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.cgvPhoto = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'cgvPhoto'", CustomGridView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.tvPhotoCount = Utils.findRequiredViewAsType(source, R.id.tv_photo_count, "field 'tvPhotoCount'", TextView.class);
  }

  @Override
  public void unbind() {
    AddPhotoActivity target = this.target;
    // Unbinding works only once; a second call throws because the target has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCancle = null;
    target.cgvPhoto = null;
    target.tvCommit = null;
    target.tvPhotoCount = null;
  }
}
