/*
 * Binds the activity_empty layout, a QMUIConstraintLayout root holding only a required top bar.
 * bind checks that one child and throws with its resource name if it is missing. Otherwise the
 * binding wraps the root and the top bar, and getRoot returns that same root for use as content.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityEmptyBinding implements ViewBinding {
    @NonNull
    private final QMUIConstraintLayout rootView;

    @NonNull
    public final QMUITopBarLayout topBar;

    private ActivityEmptyBinding(@NonNull QMUIConstraintLayout rootView,
                                 @NonNull QMUITopBarLayout topBar) {
        this.rootView = rootView;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public QMUIConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so nothing is attached and the parent branch in the
        // overload below is never taken.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.topBar;
            QMUITopBarLayout topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }

            // The root must itself be a QMUIConstraintLayout, or this cast throws
            // ClassCastException.
            return new ActivityEmptyBinding((QMUIConstraintLayout) rootView, topBar);
        }
        // The labeled block exists so that any failed lookup reaches this single throw, with id
        // set to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
