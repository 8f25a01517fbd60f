/*
 * Binds the three views of AllScreenVideoActivity to its fields by id and clears them again. The
 * one-argument constructor searches the activity's decor view. The two-argument constructor
 * accepts any root view. Each lookup fails if the id is missing or the view has the wrong type.
 */
package com.android.zsj.ui.sgxkp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zsj.R;
import com.android.zsj.view.CustomVideoView;

public class AllScreenVideoActivity_ViewBinding implements Unbinder {
  private AllScreenVideoActivity target;

  public AllScreenVideoActivity_ViewBinding(AllScreenVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllScreenVideoActivity_ViewBinding(AllScreenVideoActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.vvVideo = Utils.findRequiredViewAsType(source, R.id.vv_video, "field 'vvVideo'", CustomVideoView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AllScreenVideoActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds its views after unbinding.
    target.ivBack = null;
    target.vvVideo = null;
    target.tvTitle = null;
  }
}
