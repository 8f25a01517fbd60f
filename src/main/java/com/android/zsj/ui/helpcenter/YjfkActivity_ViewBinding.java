/*
 * Connects YjfkActivity's four annotated fields to its layout. The constructor looks up each view
 * by id in a source view, by default the window's decor view, and assigns it to the activity.
 * unbind sets those fields back to null.
 */
package com.android.zsj.ui.helpcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zsj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YjfkActivity_ViewBinding implements Unbinder {
    private YjfkActivity target;

    public YjfkActivity_ViewBinding(YjfkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YjfkActivity_ViewBinding(YjfkActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ivAddYjfk = Utils.findRequiredViewAsType(source, R.id.iv_add_yjfk, "field 'ivAddYjfk'", ImageView.class);
        // Fails with the quoted field name if the id is missing or the view is not a
        // SmartRefreshLayout.
        target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    }

    @Override
    public void unbind() {
        YjfkActivity target = this.target;
        // Calling unbind a second time throws, because the target reference has already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ivAddYjfk = null;
        target.srlLayout = null;
        target.lvData = null;
    }
}
