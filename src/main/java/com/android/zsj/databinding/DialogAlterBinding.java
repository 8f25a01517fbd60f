/*
 * Binds the dialog_alter layout, whose root is a QMUILinearLayout, to typed references for its two
 * action texts and its title. Either inflate overload inflates the layout and then calls bind.
 * bind returns a binding only when all three ids resolve to views, and otherwise throws with the
 * first missing id's name.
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;

/**
 * Instances exist only through bind, so the three text fields are always set and never change.
 */
public final class DialogAlterBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView titleTv;

  private DialogAlterBinding(@NonNull QMUILinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView sureBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.sureBtn = sureBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater create layout params from parent
    // while still returning the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_alter, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The lookups run cancelBtn, then sureBtn, then titleTv; for example, if sureBtn and titleTv
    // are both absent, the loop stops at sureBtn and only sureBtn is named.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      TextView sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the top element of the bound view is not a
      // QMUILinearLayout.
      return new DialogAlterBinding((QMUILinearLayout) rootView, cancelBtn, sureBtn, titleTv);
    }
    // Runs only after a break; the resource name comes from rootView's resources, so an id unknown
    // there raises Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
