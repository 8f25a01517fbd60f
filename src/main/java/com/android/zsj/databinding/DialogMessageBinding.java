/*
 * Binds the dialog_message layout to a QMUILinearLayout root holding one button text and a title.
 * Both inflate paths call bind, which resolves gotBtn and then titleTv and builds the binding only
 * when both exist. A missing id ends in an exception naming it.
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

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView gotBtn;

  @NonNull
  public final TextView titleTv;

  private DialogMessageBinding(@NonNull QMUILinearLayout rootView, @NonNull TextView gotBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.gotBtn = gotBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the add happens below, and only if requested.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // gotBtn is checked first, so when both views are missing the message names gotBtn.
    missingId: {
      id = R.id.gotBtn;
      TextView gotBtn = rootView.findViewById(id);
      if (gotBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires a QMUILinearLayout at the top of the layout; any other root type throws
      // ClassCastException.
      return new DialogMessageBinding((QMUILinearLayout) rootView, gotBtn, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
