/*
 * Binds set_permission_dialog_layout, giving typed access to three TextViews under a LinearLayout
 * root. The inflate overloads inflate the layout and hand its root to bind. bind finds tv_cancle,
 * tv_go_to_set and tv_tips in that order and throws with the first one absent, so a returned
 * binding always holds all three.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;

public final class SetPermissionDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvGoToSet;

  @NonNull
  public final TextView tvTips;

  /**
   * All three view parameters are TextViews, so a swapped argument in the call from bind would
   * compile and bind the wrong view.
   */
  private SetPermissionDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancle,
      @NonNull TextView tvGoToSet, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvGoToSet = tvGoToSet;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is this layout's root rather than
    // parent. addView attaches it when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.set_permission_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPermissionDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_go_to_set;
      TextView tvGoToSet = rootView.findViewById(id);
      if (tvGoToSet == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new SetPermissionDialogLayoutBinding((LinearLayout) rootView, tvCancle, tvGoToSet,
          tvTips);
    }
    // id holds the lookup that failed; getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
