/*
 * Binds toast_show_layout, a LinearLayout root with one TextView, tv_toast_tips. Both inflate
 * overloads end in bind, which returns a binding only when that TextView exists under the root and
 * otherwise throws naming its id.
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

public final class ToastShowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToastTips;

  private ToastShowLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToastTips) {
    this.rootView = rootView;
    this.tvToastTips = tvToastTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, narrowing the View type that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ToastShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's own root for bind. With
    // attachToParent true, the explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastShowLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.tv_toast_tips;
      TextView tvToastTips = rootView.findViewById(id);
      if (tvToastTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ToastShowLayoutBinding((LinearLayout) rootView, tvToastTips);
    }
    // Reached only through the break above, so id is tv_toast_tips's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
