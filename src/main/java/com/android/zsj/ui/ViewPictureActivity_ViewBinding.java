/*
 * Connects ViewPictureActivity's three view fields to their layout views by id, and clears them
 * again on unbind.
 */
package com.android.zsj.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zsj.R;

public class ViewPictureActivity_ViewBinding implements Unbinder {
  private ViewPictureActivity target;

  /**
   * Looks the views up in the activity window's decor view.
   */
  public ViewPictureActivity_ViewBinding(ViewPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewPictureActivity_ViewBinding(ViewPictureActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and type to exist; the quoted field name is used in
    // the error when it does not.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_photo, "field 'viewPager'", ViewPager.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewPictureActivity target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.viewPager = null;
    target.tvPage = null;
  }
}
