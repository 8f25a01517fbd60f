/*
 * Binds the activity_about layout to typed view fields, so callers reach its children without
 * calling findViewById. inflate builds the view tree and delegates to bind. bind looks up each
 * required child by id, and the private constructor stores the results. A missing child aborts
 * with an exception rather than leaving a null field, and getRoot returns the same root that bind
 * received.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    private final QMUIConstraintLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final QMUITopBarLayout topBar;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvUpdate;

    @NonNull
    public final TextView tvVersion;

    private ActivityAboutBinding(@NonNull QMUIConstraintLayout rootView,
                                 @NonNull ImageView ivLogo, @NonNull QMUITopBarLayout topBar,
                                 @NonNull TextView tvPrivacy, @NonNull TextView tvScore,
                                 @NonNull TextView tvService, @NonNull TextView tvUpdate,
                                 @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.topBar = topBar;
        this.tvPrivacy = tvPrivacy;
        this.tvScore = tvScore;
        this.tvService = tvService;
        this.tvUpdate = tvUpdate;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public QMUIConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before searching, so breaking out of this labeled block
        // leaves the id of the failed lookup for the error below. Views are checked in the order
        // written, so when several are missing only the first is reported.
        missingId:
        {
            id = R.id.ivLogo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.topBar;
            QMUITopBarLayout topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tvPrivacy;
            TextView tvPrivacy = rootView.findViewById(id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tvScore;
            TextView tvScore = rootView.findViewById(id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tvService;
            TextView tvService = rootView.findViewById(id);
            if (tvService == null) {
                break missingId;
            }

            id = R.id.tvUpdate;
            TextView tvUpdate = rootView.findViewById(id);
            if (tvUpdate == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            TextView tvVersion = rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a QMUIConstraintLayout. Any other root type
            // throws ClassCastException here even though every child was found.
            return new ActivityAboutBinding((QMUIConstraintLayout) rootView, ivLogo, topBar,
                    tvPrivacy, tvScore, tvService, tvUpdate, tvVersion);
        }
        // getResourceName turns the numeric id into its resource name, so the exception message
        // names the missing view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
