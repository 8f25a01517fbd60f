/*
 * Keeps direct references to the views of the activity_help layout so that callers do not have to
 * look them up again. Both inflate overloads build the tree from R.layout.activity_help and pass
 * its root to bind. bind finds each required child by ID and builds the binding only if every
 * lookup succeeds. Otherwise it throws, naming the first ID it could not find.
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
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 此类已生成，用于缓存 activity_help.xml 中的视图。
 */
@SuppressWarnings("unused")
public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUILinearLayout llGuide;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvProblem;

  private ActivityHelpBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUILinearLayout llGuide, @NonNull QMUITopBarLayout topBar,
      @NonNull TextView tvContact, @NonNull TextView tvFeedback, @NonNull TextView tvGuide,
      @NonNull TextView tvProblem) {
    this.rootView = rootView;
    this.llGuide = llGuide;
    this.topBar = topBar;
    this.tvContact = tvContact;
    this.tvFeedback = tvFeedback;
    this.tvGuide = tvGuide;
    this.tvProblem = tvProblem;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("UnusedReturnValue")
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("UnusedReturnValue")
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and parent only supplies matching layout params.
    // Attaching happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("UnusedReturnValue")
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup, so a break leaves id naming the missing
    // view. For example, if llGuide is found but topBar is not, id is R.id.topBar and later IDs
    // are never searched.
    missingId: {
      id = R.id.llGuide;
      QMUILinearLayout llGuide = rootView.findViewById(id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBarLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvProblem;
      TextView tvProblem = rootView.findViewById(id);
      if (tvProblem == null) {
        break missingId;
      }

      // The cast requires the given view to be a QMUIConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityHelpBinding((QMUIConstraintLayout) rootView, llGuide, topBar, tvContact,
          tvFeedback, tvGuide, tvProblem);
    }
    // getResourceName turns the int ID into its full resource name, so the message is readable
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
