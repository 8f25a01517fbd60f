/*
 * Connects AboutActivity's eight view fields to the views in its layout and later detaches them.
 * The one-argument constructor searches the activity window's decor view, while the two-argument
 * one accepts any root view. Each field is assigned by id with findRequiredViewAsType, which in
 * ButterKnife throws when the id is absent or the view has another type, so a layout lacking any
 * of these ids fails at bind time.
 */
package com.android.zsj.ui.mypage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zsj.R;

public class AboutActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value afterwards marks the bindings as cleared.
     */
    private AboutActivity target;

    public AboutActivity_ViewBinding(AboutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.llPf = Utils.findRequiredViewAsType(source, R.id.ll_pf, "field 'llPf'", LinearLayout.class);
        target.llServiceRule = Utils.findRequiredViewAsType(source, R.id.ll_service_rule, "field 'llServiceRule'", LinearLayout.class);
        target.llPrivateRule = Utils.findRequiredViewAsType(source, R.id.ll_private_rule, "field 'llPrivateRule'", LinearLayout.class);
        target.llVersionUpdate = Utils.findRequiredViewAsType(source, R.id.ll_version_update, "field 'llVersionUpdate'", LinearLayout.class);
        target.llCancelAccount = Utils.findRequiredViewAsType(source, R.id.ll_cancel_account, "field 'llCancelAccount'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind call throws here. The target reference is cleared before the fields so
        // the check catches any repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ivLogo = null;
        target.tvVersion = null;
        target.llPf = null;
        target.llServiceRule = null;
        target.llPrivateRule = null;
        target.llVersionUpdate = null;
        target.llCancelAccount = null;
    }
}
