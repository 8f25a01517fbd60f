/*
 * Wires BindDeviceActivity's six view fields to layout views by id and releases them on unbind.
 * The one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches the given root. srlLayout is bound here as well, although the activity's shown code
 * never uses it.
 */
package com.android.zsj.ui.binddevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zsj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BindDeviceActivity_ViewBinding implements Unbinder {
  private BindDeviceActivity target;

  public BindDeviceActivity_ViewBinding(BindDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindDeviceActivity_ViewBinding(BindDeviceActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and type to exist; the quoted field name is used in
    // the error when it does not.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    target.tvDevicesTips = Utils.findRequiredViewAsType(source, R.id.tv_devices_tip, "field 'tvDevicesTips'", TextView.class);
    target.pbLoding = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'pbLoding'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BindDeviceActivity target = this.target;
    // unbind may run only once: target is set to null before the fields are cleared, so a second
    // call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.srlLayout = null;
    target.lvData = null;
    target.tvNextStep = null;
    target.tvDevicesTips = null;
    target.pbLoding = null;
  }
}
