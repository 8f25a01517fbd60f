/*
 * Binds the activity_forgot_pwd layout to ten typed child views: a round button, two check boxes,
 * four edit texts, a relative layout, a top bar and a text view. inflate builds the tree and hands
 * it to bind. bind resolves the children in field order and returns a binding only when all ten
 * exist; otherwise it throws with the resource name of the first absent id. Fields are final and
 * set once in the private constructor.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityForgotPwdBinding implements ViewBinding {
    @NonNull
    private final QMUIConstraintLayout rootView;

    @NonNull
    public final QMUIRoundButton btnSure;

    @NonNull
    public final CheckBox cbAgainPwd1;

    @NonNull
    public final CheckBox cbPwd1;

    @NonNull
    public final EditText etAgainPwd1;

    @NonNull
    public final EditText etCode1;

    @NonNull
    public final EditText etPhone1;

    @NonNull
    public final EditText etPwd1;

    @NonNull
    public final QMUIRelativeLayout rlRegister;

    @NonNull
    public final QMUITopBarLayout topBar;

    @NonNull
    public final TextView tvGetCode;

    /**
     * Private, so instances come only from bind, after every view has been checked to be non-null.
     */
    private ActivityForgotPwdBinding(@NonNull QMUIConstraintLayout rootView,
                                     @NonNull QMUIRoundButton btnSure, @NonNull CheckBox cbAgainPwd1,
                                     @NonNull CheckBox cbPwd1, @NonNull EditText etAgainPwd1,
                                     @NonNull EditText etCode1, @NonNull EditText etPhone1,
                                     @NonNull EditText etPwd1, @NonNull QMUIRelativeLayout rlRegister,
                                     @NonNull QMUITopBarLayout topBar, @NonNull TextView tvGetCode) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.cbAgainPwd1 = cbAgainPwd1;
        this.cbPwd1 = cbPwd1;
        this.etAgainPwd1 = etAgainPwd1;
        this.etCode1 = etCode1;
        this.etPhone1 = etPhone1;
        this.etPwd1 = etPwd1;
        this.rlRegister = rlRegister;
        this.topBar = topBar;
        this.tvGetCode = tvGetCode;
    }

    @Override
    @NonNull
    public QMUIConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's XML layout params are not resolved
        // against any container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. The root is added by addView only when attachToParent
        // is true, which then requires a non-null parent, otherwise addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_forgot_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgotPwdBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before the lookup, so a break carries that id to the throw
        // below. Because the lookups follow the written order, with several views missing the
        // reported one is the earliest in this list, for example btnSure before tvGetCode.
        missingId:
        {
            id = R.id.btnSure;
            QMUIRoundButton btnSure = rootView.findViewById(id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.cbAgainPwd1;
            CheckBox cbAgainPwd1 = rootView.findViewById(id);
            if (cbAgainPwd1 == null) {
                break missingId;
            }

            id = R.id.cbPwd1;
            CheckBox cbPwd1 = rootView.findViewById(id);
            if (cbPwd1 == null) {
                break missingId;
            }

            id = R.id.etAgainPwd1;
            EditText etAgainPwd1 = rootView.findViewById(id);
            if (etAgainPwd1 == null) {
                break missingId;
            }

            id = R.id.etCode1;
            EditText etCode1 = rootView.findViewById(id);
            if (etCode1 == null) {
                break missingId;
            }

            id = R.id.etPhone1;
            EditText etPhone1 = rootView.findViewById(id);
            if (etPhone1 == null) {
                break missingId;
            }

            id = R.id.etPwd1;
            EditText etPwd1 = rootView.findViewById(id);
            if (etPwd1 == null) {
                break missingId;
            }

            id = R.id.rlRegister;
            QMUIRelativeLayout rlRegister = rootView.findViewById(id);
            if (rlRegister == null) {
                break missingId;
            }

            id = R.id.topBar;
            QMUITopBarLayout topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tvGetCode;
            TextView tvGetCode = rootView.findViewById(id);
            if (tvGetCode == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The cast throws ClassCastException if
            // the layout's root is not a QMUIConstraintLayout.
            return new ActivityForgotPwdBinding((QMUIConstraintLayout) rootView, btnSure, cbAgainPwd1,
                    cbPwd1, etAgainPwd1, etCode1, etPhone1, etPwd1, rlRegister, topBar, tvGetCode);
        }
        // Converts the failing numeric id to its resource name, so the exception message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
