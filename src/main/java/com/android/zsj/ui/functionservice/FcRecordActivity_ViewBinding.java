/*
 * Binds the back arrow, refresh layout and list view of an FcRecordActivity to its fields and
 * clears them on unbind. Every lookup is required, so a missing or mistyped view fails as the
 * binding is built.
 */
package com.android.zsj.ui.functionservice;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zsj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FcRecordActivity_ViewBinding implements Unbinder {
    private FcRecordActivity target;

    public FcRecordActivity_ViewBinding(FcRecordActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public FcRecordActivity_ViewBinding(FcRecordActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    }

    @Override
    public void unbind() {
        FcRecordActivity target = this.target;
        // unbind works once; a repeat call throws because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.srlLayout = null;
        target.lvData = null;
    }
}
