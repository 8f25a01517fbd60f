/*
 * Gives typed access to the seventeen views of the activity_personal_info layout under its
 * LinearLayout root. A caller gets an instance either from an inflate method, which creates the
 * layout and passes it on, or by calling bind on an existing root. bind fills every field from
 * findViewById in a fixed order, and the constructor runs only if all of them are found. Each
 * field is therefore non-null for the life of the instance. The first missing id stops binding
 * with a NullPointerException that names it.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Entry point for accessing bindings.
 */
public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llLogOff;

  @NonNull
  public final LinearLayout llMyNickname;

  @NonNull
  public final LinearLayout llMyPhoto;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llRealname;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ShapeableImageView sivUserPhoto;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvMyNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealname;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind with all sixteen child views already found non-null.
   */
  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llLogOff,
      @NonNull LinearLayout llMyNickname, @NonNull LinearLayout llMyPhoto,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llRealname, @NonNull LinearLayout llSex,
      @NonNull RelativeLayout rlTitle, @NonNull ShapeableImageView sivUserPhoto,
      @NonNull TextView tvBirthday, @NonNull TextView tvMyNickname, @NonNull TextView tvPhone,
      @NonNull TextView tvRealname, @NonNull TextView tvSex, @NonNull View view1) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBirthday = llBirthday;
    this.llLogOff = llLogOff;
    this.llMyNickname = llMyNickname;
    this.llMyPhoto = llMyPhoto;
    this.llPhone = llPhone;
    this.llRealname = llRealname;
    this.llSex = llSex;
    this.rlTitle = rlTitle;
    this.sivUserPhoto = sivUserPhoto;
    this.tvBirthday = tvBirthday;
    this.tvMyNickname = tvMyNickname;
    this.tvPhone = tvPhone;
    this.tvRealname = tvRealname;
    this.tvSex = tvSex;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent; the returned root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than parent; the parent,
    // if given, only shapes layout parameters.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skips the constructor call, and reaches the
    // throw with id set to that lookup's id.
    missingId: {
      // Lookups follow field order, so with both ll_sex and tv_phone absent, only ll_sex is
      // reported.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = rootView.findViewById(id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_log_off;
      LinearLayout llLogOff = rootView.findViewById(id);
      if (llLogOff == null) {
        break missingId;
      }

      id = R.id.ll_my_nickname;
      LinearLayout llMyNickname = rootView.findViewById(id);
      if (llMyNickname == null) {
        break missingId;
      }

      id = R.id.ll_my_photo;
      LinearLayout llMyPhoto = rootView.findViewById(id);
      if (llMyPhoto == null) {
        break missingId;
      }

      // If the tree holds two views with the same id, findViewById returns the first one found in
      // its traversal, so only that one is bound.
      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_realname;
      LinearLayout llRealname = rootView.findViewById(id);
      if (llRealname == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.siv_user_photo;
      // findViewById is generic, so if the view with this id is not a ShapeableImageView the
      // assignment throws a ClassCastException rather than returning null.
      ShapeableImageView sivUserPhoto = rootView.findViewById(id);
      if (sivUserPhoto == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_my_nickname;
      TextView tvMyNickname = rootView.findViewById(id);
      if (tvMyNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_realname;
      TextView tvRealname = rootView.findViewById(id);
      if (tvRealname == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // Declared as plain View, so any element class with the view_1 id satisfies this check.
      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The constructor runs only after all sixteen checks pass; the root cast fails if the
      // layout's outer element is not a LinearLayout.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, ivBack, llBirthday, llLogOff,
          llMyNickname, llMyPhoto, llPhone, llRealname, llSex, rlTitle, sivUserPhoto, tvBirthday,
          tvMyNickname, tvPhone, tvRealname, tvSex, view1);
    }
    // getResourceName turns the numeric id into a name such as package:id/tv_sex, so the message
    // names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
