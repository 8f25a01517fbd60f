/*
 * Gathers the twenty-one required child views of the fragment_index layout into final typed fields
 * under a QMUIConstraintLayout root, among them a Banner, a QMUITopBar and five numbered product
 * description text views. Both inflate overloads end in bind. bind resolves every id in the order
 * the fields are declared and builds the holder only once all have been found. bind is the only
 * caller of the private constructor, so every field is non-null for the object's lifetime, and
 * getRoot returns the root that was bound.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.youth.banner.Banner;

public final class FragmentIndexBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final QMUIFrameLayout flTop;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final QMUIRadiusImageView2 ivPopular;

  /**
   * Declared as a TextView, so bind needs the view found under R.id.ivPopularTitle to be a
   * TextView or one of its subclasses.
   */
  @NonNull
  public final TextView ivPopularTitle;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final QMUIRelativeLayout rlInfo;

  @NonNull
  public final QMUIRelativeLayout rlVideo;

  /**
   * A QMUITopBar here, not the QMUITopBarLayout used by the guide binding, and bind requires that
   * class under R.id.topBar.
   */
  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPopularTime;

  /**
   * Each of the five numbered description fields is looked up and required on its own, so removing
   * any one of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvProductDesc1;

  @NonNull
  public final TextView tvProductDesc2;

  @NonNull
  public final TextView tvProductDesc3;

  @NonNull
  public final TextView tvProductDesc4;

  @NonNull
  public final TextView tvProductDesc5;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root first and then the views in the same order bind finds them. Only bind calls
   * this, after every lookup has succeeded.
   */
  private FragmentIndexBinding(@NonNull QMUIConstraintLayout rootView, @NonNull Banner banner,
      @NonNull QMUIFrameLayout flTop, @NonNull ImageView ivDevice,
      @NonNull QMUIRadiusImageView2 ivPopular, @NonNull TextView ivPopularTitle,
      @NonNull ImageView ivProduct, @NonNull ImageView ivSwitch,
      @NonNull QMUIRelativeLayout rlInfo, @NonNull QMUIRelativeLayout rlVideo,
      @NonNull QMUITopBar topBar, @NonNull TextView tvContact, @NonNull TextView tvMore,
      @NonNull TextView tvPopularTime, @NonNull TextView tvProductDesc1,
      @NonNull TextView tvProductDesc2, @NonNull TextView tvProductDesc3,
      @NonNull TextView tvProductDesc4, @NonNull TextView tvProductDesc5,
      @NonNull TextView tvProductTitle, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.flTop = flTop;
    this.ivDevice = ivDevice;
    this.ivPopular = ivPopular;
    this.ivPopularTitle = ivPopularTitle;
    this.ivProduct = ivProduct;
    this.ivSwitch = ivSwitch;
    this.rlInfo = rlInfo;
    this.rlVideo = rlVideo;
    this.topBar = topBar;
    this.tvContact = tvContact;
    this.tvMore = tvMore;
    this.tvPopularTime = tvPopularTime;
    this.tvProductDesc1 = tvProductDesc1;
    this.tvProductDesc2 = tvProductDesc2;
    this.tvProductDesc3 = tvProductDesc3;
    this.tvProductDesc4 = tvProductDesc4;
    this.tvProductDesc5 = tvProductDesc5;
    this.tvProductTitle = tvProductTitle;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated detached and takes no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root. A non-null parent still
    // shapes its layout params, and the explicit addView below attaches it, which is why
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With twenty-one lookups, the first absent id decides the message. For example, if both
    // banner and tvTitle were missing, id would still hold R.id.banner at the break, so only
    // banner would be named.
    missingId: {
      id = R.id.banner;
      // findViewById is generic, so a view with this id but of another class makes the assignment
      // throw ClassCastException instead of breaking out.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.flTop;
      QMUIFrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      ImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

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

      id = R.id.ivProduct;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      QMUIRelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      QMUIRelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPopularTime;
      TextView tvPopularTime = rootView.findViewById(id);
      if (tvPopularTime == null) {
        break missingId;
      }

      id = R.id.tvProductDesc1;
      TextView tvProductDesc1 = rootView.findViewById(id);
      if (tvProductDesc1 == null) {
        break missingId;
      }

      id = R.id.tvProductDesc2;
      TextView tvProductDesc2 = rootView.findViewById(id);
      if (tvProductDesc2 == null) {
        break missingId;
      }

      id = R.id.tvProductDesc3;
      TextView tvProductDesc3 = rootView.findViewById(id);
      if (tvProductDesc3 == null) {
        break missingId;
      }

      id = R.id.tvProductDesc4;
      TextView tvProductDesc4 = rootView.findViewById(id);
      if (tvProductDesc4 == null) {
        break missingId;
      }

      id = R.id.tvProductDesc5;
      TextView tvProductDesc5 = rootView.findViewById(id);
      if (tvProductDesc5 == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView is checked only here, so a wrong root class is reported after all
      // twenty-one children have been found.
      return new FragmentIndexBinding((QMUIConstraintLayout) rootView, banner, flTop, ivDevice,
          ivPopular, ivPopularTitle, ivProduct, ivSwitch, rlInfo, rlVideo, topBar, tvContact, tvMore,
          tvPopularTime, tvProductDesc1, tvProductDesc2, tvProductDesc3, tvProductDesc4,
          tvProductDesc5, tvProductTitle, tvState, tvTitle);
    }
    // The exception text is the fixed prefix followed by the resource name that getResourceName
    // returns for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
