/*
 * Binds UseRecordActivity's back arrow, refresh layout and list to the views with ids iv_back,
 * srl_layout and lv_data, found in the given view or, by default, in the window's decor view. Each
 * lookup uses Utils.findRequiredViewAsType, so each view is required and must have the stated
 * type. unbind sets the three fields to null, and a second call throws IllegalStateException
 * because target is already cleared.
 */
package com.android.zsj.ui.functionservice;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zsj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UseRecordActivity_ViewBinding implements Unbinder {
    private UseRecordActivity target;

    public UseRecordActivity_ViewBinding(UseRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UseRecordActivity_ViewBinding(UseRecordActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    }

    @Override
    public void unbind() {
        UseRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.srlLayout = null;
        target.lvData = null;

    }
}
