/*
 * Binds SgxkpActivity's back button, refresh layout and list to its fields by id, and clears them
 * on unbind. The one-argument constructor searches the activity's decor view; the other takes any
 * root view. A missing id or wrong view type makes that lookup fail.
 */
package com.android.zsj.ui.sgxkp;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zsj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SgxkpActivity_ViewBinding implements Unbinder {
  private SgxkpActivity target;

  public SgxkpActivity_ViewBinding(SgxkpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SgxkpActivity_ViewBinding(SgxkpActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  public void unbind() {
    SgxkpActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds its views after unbinding.
    target.ivBack = null;
    target.srlLayout = null;
    target.lvData = null;
  }
}
