/*
 * Binds the activity_vision layout. inflate builds the tree and passes its root to bind, which
 * resolves by id a LineChart, two QMUIFrameLayout containers with their text views, the top bar
 * and a plain View. All seven children must be present for a binding to be returned, so its public
 * fields are never null afterwards. Otherwise bind throws and names the first missing id in lookup
 * order.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.github.mikephil.charting.charts.LineChart;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityVisionBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final QMUIFrameLayout flCorrected;

  @NonNull
  public final QMUIFrameLayout flNaked;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvCorrected;

  @NonNull
  public final TextView tvNaked;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ActivityVisionBinding(@NonNull QMUIConstraintLayout rootView, @NonNull LineChart chart,
      @NonNull QMUIFrameLayout flCorrected, @NonNull QMUIFrameLayout flNaked,
      @NonNull QMUITopBarLayout topBar, @NonNull TextView tvCorrected, @NonNull TextView tvNaked,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.chart = chart;
    this.flCorrected = flCorrected;
    this.flNaked = flNaked;
    this.topBar = topBar;
    this.tvCorrected = tvCorrected;
    this.tvNaked = tvNaked;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching, which gives a detached root
    // without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // and bind needs that root in order to cast it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_vision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each lookup overwrites id before checking for null, so when a break exits the block, id is
    // the one not found. For example, a layout lacking flNaked reports flNaked even if viewLine is
    // also missing.
    missingId: {
      id = R.id.chart;
      LineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.flCorrected;
      QMUIFrameLayout flCorrected = rootView.findViewById(id);
      if (flCorrected == null) {
        break missingId;
      }

      id = R.id.flNaked;
      QMUIFrameLayout flNaked = rootView.findViewById(id);
      if (flNaked == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBarLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvCorrected;
      TextView tvCorrected = rootView.findViewById(id);
      if (tvCorrected == null) {
        break missingId;
      }

      id = R.id.tvNaked;
      TextView tvNaked = rootView.findViewById(id);
      if (tvNaked == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting the root to QMUIConstraintLayout throws ClassCastException if the tree has a
      // different root type.
      return new ActivityVisionBinding((QMUIConstraintLayout) rootView, chart, flCorrected, flNaked,
          topBar, tvCorrected, tvNaked, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
