/*
 * Binds the item_popular layout to a holder for its QMUIRelativeLayout root, one
 * QMUIRadiusImageView2 and three TextViews. inflate builds the tree, optionally adds it to a
 * parent and hands it to bind. bind resolves the four ids in a fixed order and either returns a
 * fully populated holder or throws a NullPointerException naming the first id it could not find.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ItemPopularBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivPopular;

  @NonNull
  public final TextView ivPopularTitle;

  @NonNull
  public final TextView tvPopularSee;

  @NonNull
  public final TextView tvPopularTime;

  private ItemPopularBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull QMUIRadiusImageView2 ivPopular, @NonNull TextView ivPopularTitle,
      @NonNull TextView tvPopularSee, @NonNull TextView tvPopularTime) {
    this.rootView = rootView;
    this.ivPopular = ivPopular;
    this.ivPopularTitle = ivPopularTitle;
    this.tvPopularSee = tvPopularSee;
    this.tvPopularTime = tvPopularTime;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without its XML layout_ attributes until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popular, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow field order; e.g. with ivPopular present and tvPopularSee absent, the break
      // at that check leaves id as R.id.tvPopularSee for the message below.
      id = R.id.ivPopular;
      QMUIRadiusImageView2 ivPopular = rootView.findViewById(id);
      if (ivPopular == null) {
        break missingId;
      }

      id = R.id.ivPopularTitle;
      TextView ivPopularTitle = rootView.findViewById(id);
      if (ivPopularTitle == null) {
        break missingId;
      }

      id = R.id.tvPopularSee;
      TextView tvPopularSee = rootView.findViewById(id);
      if (tvPopularSee == null) {
        break missingId;
      }

      id = R.id.tvPopularTime;
      TextView tvPopularTime = rootView.findViewById(id);
      if (tvPopularTime == null) {
        break missingId;
      }

      return new ItemPopularBinding((QMUIRelativeLayout) rootView, ivPopular, ivPopularTitle,
          tvPopularSee, tvPopularTime);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
