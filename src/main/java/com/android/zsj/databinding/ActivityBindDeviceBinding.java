/*
 * Binds the activity_bind_device layout to eleven typed view fields, including a radio group and
 * its two radio buttons. inflate creates the tree without letting the inflater attach it, then
 * calls bind. bind resolves all eleven children by id, and the private constructor stores them.
 * Callers read the public fields after either static method returns. If any child is missing, no
 * binding is produced and an exception names the id.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityBindDeviceBinding implements ViewBinding {
    @NonNull
    private final QMUIConstraintLayout rootView;

    @NonNull
    public final QMUIRoundButton btnSure;

    @NonNull
    public final EditText etName;

    @NonNull
    public final LinearLayout llProtocol;

    @NonNull
    public final RadioButton rbMan;

    @NonNull
    public final RadioButton rbWoman;

    @NonNull
    public final RadioGroup rgSex;

    @NonNull
    public final QMUIRelativeLayout rlRegister;

    @NonNull
    public final QMUITopBarLayout topBar;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvData;

    @NonNull
    public final TextView tvService;

    private ActivityBindDeviceBinding(@NonNull QMUIConstraintLayout rootView,
                                      @NonNull QMUIRoundButton btnSure, @NonNull EditText etName,
                                      @NonNull LinearLayout llProtocol, @NonNull RadioButton rbMan,
                                      @NonNull RadioButton rbWoman, @NonNull RadioGroup rgSex,
                                      @NonNull QMUIRelativeLayout rlRegister,
                                      @NonNull QMUITopBarLayout topBar, @NonNull TextView tvBirthday,
                                      @NonNull TextView tvData, @NonNull TextView tvService) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.etName = etName;
        this.llProtocol = llProtocol;
        this.rbMan = rbMan;
        this.rbWoman = rbWoman;
        this.rgSex = rgSex;
        this.rlRegister = rlRegister;
        this.topBar = topBar;
        this.tvBirthday = tvBirthday;
        this.tvData = tvData;
        this.tvService = tvService;
    }

    @Override
    @NonNull
    public QMUIConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is inflated standalone, so the layout params declared on the XML
     * root are not resolved against any container.
     */
    @NonNull
    public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the addView below is the only
        // attach. Letting both attach would fail, because the root would already have a parent.
        // parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.activity_bind_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindDeviceBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor call and lands on the throw, with id
        // still holding the id whose lookup returned null. Lookups run top to bottom, so with
        // several views absent only the first is named.
        missingId:
        {
            id = R.id.btnSure;
            QMUIRoundButton btnSure = rootView.findViewById(id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.etName;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.llProtocol;
            LinearLayout llProtocol = rootView.findViewById(id);
            if (llProtocol == null) {
                break missingId;
            }

            id = R.id.rbMan;
            RadioButton rbMan = rootView.findViewById(id);
            if (rbMan == null) {
                break missingId;
            }

            id = R.id.rbWoman;
            RadioButton rbWoman = rootView.findViewById(id);
            if (rbWoman == null) {
                break missingId;
            }

            // rbMan and rbWoman are found from the root, not through rgSex. findViewById returns
            // the first match in the tree, so these ids must be unique in the layout to bind the
            // intended buttons.
            id = R.id.rgSex;
            RadioGroup rgSex = rootView.findViewById(id);
            if (rgSex == null) {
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

            id = R.id.tvBirthday;
            TextView tvBirthday = rootView.findViewById(id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tvData;
            TextView tvData = rootView.findViewById(id);
            if (tvData == null) {
                break missingId;
            }

            id = R.id.tvService;
            TextView tvService = rootView.findViewById(id);
            if (tvService == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The cast throws ClassCastException
            // if the layout's root is not a QMUIConstraintLayout.
            return new ActivityBindDeviceBinding((QMUIConstraintLayout) rootView, btnSure, etName,
                    llProtocol, rbMan, rbWoman, rgSex, rlRegister, topBar, tvBirthday, tvData,
                    tvService);
        }
        // Resolves the numeric id to its resource name, so the message identifies which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
