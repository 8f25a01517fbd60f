/*
 * Binds the activity_day_report layout to three fields: a LineChart from the MPAndroidChart
 * library, a top bar, and a plain View named viewLine. inflate creates the tree and passes it to
 * bind. bind looks up the three children in the order chart, topBar, viewLine and stops at the
 * first missing one. The constructor runs only after all three are found.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.github.mikephil.charting.charts.LineChart;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityDayReportBinding implements ViewBinding {
    @NonNull
    private final QMUIConstraintLayout rootView;

    @NonNull
    public final LineChart chart;

    @NonNull
    public final QMUITopBarLayout topBar;

    /**
     * Typed as plain View, so callers get no subclass methods, and bind accepts a view of any type
     * carrying this id.
     */
    @NonNull
    public final View viewLine;

    private ActivityDayReportBinding(@NonNull QMUIConstraintLayout rootView,
                                     @NonNull LineChart chart, @NonNull QMUITopBarLayout topBar,
                                     @NonNull View viewLine) {
        this.rootView = rootView;
        this.chart = chart;
        this.topBar = topBar;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public QMUIConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDayReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDayReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from adding the root, so the addView below is the only
        // attach. Doing both would fail, because the view would already have a parent.
        View root = inflater.inflate(R.layout.activity_day_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDayReportBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.chart;
            LineChart chart = rootView.findViewById(id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.topBar;
            QMUITopBarLayout topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            return new ActivityDayReportBinding((QMUIConstraintLayout) rootView, chart, topBar,
                    viewLine);
        }
        // id still holds the id whose lookup returned null, so the message names exactly that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
