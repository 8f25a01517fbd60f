/*
 * Fills MainActivity's @BindView fields with the views from its layout and clears them again. The
 * one-argument constructor uses the window's decor view as the root; the two-argument one looks
 * views up under the given source. Each lookup fails if the id is missing or the view has the
 * wrong type, so the layout must contain all thirteen ids. unbind nulls every field and can run
 * only once per binding.
 */
package com.android.zsj.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zsj.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The string names the field for the error message raised when the view is absent or of the
    // wrong class.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.fl_base_layout, "field 'rlLayout'", FrameLayout.class);
    target.llTab1 = Utils.findRequiredViewAsType(source, R.id.ll_tab1, "field 'llTab1'", LinearLayout.class);
    target.ivTab1 = Utils.findRequiredViewAsType(source, R.id.iv_tab1, "field 'ivTab1'", ImageView.class);
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.llTab2 = Utils.findRequiredViewAsType(source, R.id.ll_tab2, "field 'llTab2'", LinearLayout.class);
    target.ivTab2 = Utils.findRequiredViewAsType(source, R.id.iv_tab2, "field 'ivTab2'", ImageView.class);
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.llTab3 = Utils.findRequiredViewAsType(source, R.id.ll_tab3, "field 'llTab3'", LinearLayout.class);
    target.ivTab3 = Utils.findRequiredViewAsType(source, R.id.iv_tab3, "field 'ivTab3'", ImageView.class);
    target.tvTab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    target.llTab4 = Utils.findRequiredViewAsType(source, R.id.ll_tab4, "field 'llTab4'", LinearLayout.class);
    target.ivTab4 = Utils.findRequiredViewAsType(source, R.id.iv_tab4, "field 'ivTab4'", ImageView.class);
    target.tvTab4 = Utils.findRequiredViewAsType(source, R.id.tv_tab4, "field 'tvTab4'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLayout = null;
    target.llTab1 = null;
    target.ivTab1 = null;
    target.tvTab1 = null;
    target.llTab2 = null;
    target.ivTab2 = null;
    target.tvTab2 = null;
    target.llTab3 = null;
    target.ivTab3 = null;
    target.tvTab3 = null;
    target.llTab4 = null;
    target.ivTab4 = null;
    target.tvTab4 = null;
  }
}
