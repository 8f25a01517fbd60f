/*
 * Holds typed references to the four child views of the dialog_privacy layout, so callers can
 * reach them without looking each one up again. Both inflate overloads build the view tree and
 * pass its root to bind. A caller that already has the tree can call bind directly. bind resolves
 * the ids in a fixed order and calls the private constructor only when every view is found, so the
 * finished object holds four non-null views and a QMUIRelativeLayout root that never change.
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
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class DialogPrivacyBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which narrows the ViewBinding return type to
   * QMUIRelativeLayout.
   */
  @NonNull
  private final QMUIRelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton cancelBtn;

  @NonNull
  public final QMUISpanTouchFixTextView privacyTv;

  @NonNull
  public final QMUIRoundButton sureBtn;

  @NonNull
  public final TextView tvTitle;

  private DialogPrivacyBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull QMUIRoundButton cancelBtn, @NonNull QMUISpanTouchFixTextView privacyTv,
      @NonNull QMUIRoundButton sureBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.privacyTv = privacyTv;
    this.sureBtn = sureBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root instead of parent,
    // while a non-null parent still supplies layout params. Attaching happens by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      QMUIRoundButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.privacyTv;
      QMUISpanTouchFixTextView privacyTv = rootView.findViewById(id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      QMUIRoundButton sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups have succeeded by this point, but this cast still throws
      // ClassCastException if the view given to bind is not a QMUIRelativeLayout.
      return new DialogPrivacyBinding((QMUIRelativeLayout) rootView, cancelBtn, privacyTv, sureBtn,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
