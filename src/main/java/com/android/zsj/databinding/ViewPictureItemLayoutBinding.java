/*
 * Wraps the picture row layout, whose LinearLayout root must contain a PhotoView with id pv_image.
 * inflate creates the view and passes it to bind, which finds that single child or throws with its
 * resource name.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class ViewPictureItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView pvImage;

  private ViewPictureItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull PhotoView pvImage) {
    this.rootView = rootView;
    this.pvImage = pvImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPictureItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPictureItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since it is used for addView after
    // inflating unattached.
    View root = inflater.inflate(R.layout.view_picture_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPictureItemLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block records the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pv_image;
      PhotoView pvImage = rootView.findViewById(id);
      if (pvImage == null) {
        break missingId;
      }

      // Passing a root that is not a LinearLayout throws ClassCastException here even though the
      // child was found.
      return new ViewPictureItemLayoutBinding((LinearLayout) rootView, pvImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
