/*
 * Connects ModifyPwdActivity's nine view fields to the views in its layout and later detaches
 * them. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one accepts any root view. Each field is assigned by id with
 * findRequiredViewAsType, which in ButterKnife throws when the id is absent or the view has
 * another type, so a layout lacking any of these ids fails at bind time.
 */
package com.android.zsj.ui.modifypwd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zsj.R;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value afterwards marks the bindings as cleared.
     */
    private ModifyPwdActivity target;

    public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.ivPwdSee = Utils.findRequiredViewAsType(source, R.id.iv_pwd_see, "field 'ivPwdSee'", ImageView.class);
        target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", EditText.class);
        target.ivPwdAgain = Utils.findRequiredViewAsType(source, R.id.iv_pwd_again, "field 'ivPwdAgain'", ImageView.class);
        target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
        target.tvGetYzm = Utils.findRequiredViewAsType(source, R.id.tv_get_yzm, "field 'tvGetYzm'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
        ModifyPwdActivity target = this.target;
        // A second unbind call throws here. The target reference is cleared before the fields so
        // the check catches any repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.etPhone = null;
        target.etPwd = null;
        target.ivPwdSee = null;
        target.etPwdAgain = null;
        target.ivPwdAgain = null;
        target.etYzm = null;
        target.tvGetYzm = null;
        target.tvConfirm = null;
    }
}
