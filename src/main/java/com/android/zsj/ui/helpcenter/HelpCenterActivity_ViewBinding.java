/*
 * Connects HelpCenterActivity's annotated fields to its layout. The constructor finds each of the
 * six views by id in a source view and stores it in the activity's package-private field. unbind
 * clears them again. The one-argument constructor uses the window's decor view as the source.
 */
package com.android.zsj.ui.helpcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zsj.R;

public class HelpCenterActivity_ViewBinding implements Unbinder {
    private HelpCenterActivity target;

    public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HelpCenterActivity_ViewBinding(HelpCenterActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class. The quoted field name appears in that error.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.llZn = Utils.findRequiredViewAsType(source, R.id.ll_zn, "field 'llZn'", LinearLayout.class);
        target.llCommonQuestion = Utils.findRequiredViewAsType(source, R.id.ll_common_question, "field 'llCommonQuestion'", LinearLayout.class);
        target.llContractUs = Utils.findRequiredViewAsType(source, R.id.ll_contract_us, "field 'llContractUs'", LinearLayout.class);
        target.llYjfk = Utils.findRequiredViewAsType(source, R.id.ll_yjfk, "field 'llYjfk'", LinearLayout.class);
        target.tvYjfkCount = Utils.findRequiredViewAsType(source, R.id.tv_yjfk_count, "field 'tvYjfkCount'", TextView.class);
    }

    @Override
    public void unbind() {
        HelpCenterActivity target = this.target;
        // A second unbind call throws. The binding drops its own reference before clearing the
        // activity's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.llZn = null;
        target.llCommonQuestion = null;
        target.llContractUs = null;
        target.llYjfk = null;
        target.tvYjfkCount = null;
    }
}
