/*
 * Binds fragment_my_layout: a LinearLayout root with ten clickable-row LinearLayouts, a
 * ShapeableImageView and three TextViews. inflate builds the tree from the resource and hands its
 * root to bind. bind resolves each of the fourteen child views by id in alphabetical order before
 * calling the private constructor, so each public field is non-null and final. Callers use getRoot
 * as the content view and the fields to show or react to user data. If any id is missing, bind
 * throws a NullPointerException naming the first one instead of returning.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentMyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Ten LinearLayout fields, ll_about_us through ll_use_record; bind requires the view under each
   * id to be a LinearLayout, not just any View.
   */
  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llFcRecord;

  @NonNull
  public final LinearLayout llFcUpdate;

  @NonNull
  public final LinearLayout llHelpCenter;

  @NonNull
  public final LinearLayout llLoginOut;

  @NonNull
  public final LinearLayout llMrBb;

  @NonNull
  public final LinearLayout llPersonalInfo;

  @NonNull
  public final LinearLayout llSlTable;

  @NonNull
  public final LinearLayout llUseRecord;

  /**
   * Requires a ShapeableImageView from the Material Components library; a plain ImageView under
   * siv_user_photo fails the cast in bind.
   */
  @NonNull
  public final ShapeableImageView sivUserPhoto;

  /**
   * tvGoLogin, tvUserId and tvUserName are looked up last, after siv_user_photo, following the
   * alphabetical order of their ids.
   */
  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  private FragmentMyLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llBindPhone, @NonNull LinearLayout llFcRecord,
      @NonNull LinearLayout llFcUpdate, @NonNull LinearLayout llHelpCenter,
      @NonNull LinearLayout llLoginOut, @NonNull LinearLayout llMrBb,
      @NonNull LinearLayout llPersonalInfo, @NonNull LinearLayout llSlTable,
      @NonNull LinearLayout llUseRecord, @NonNull ShapeableImageView sivUserPhoto,
      @NonNull TextView tvGoLogin, @NonNull TextView tvUserId, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.llAboutUs = llAboutUs;
    this.llBindPhone = llBindPhone;
    this.llFcRecord = llFcRecord;
    this.llFcUpdate = llFcUpdate;
    this.llHelpCenter = llHelpCenter;
    this.llLoginOut = llLoginOut;
    this.llMrBb = llMrBb;
    this.llPersonalInfo = llPersonalInfo;
    this.llSlTable = llSlTable;
    this.llUseRecord = llUseRecord;
    this.sivUserPhoto = sivUserPhoto;
    this.tvGoLogin = tvGoLogin;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns this layout's root rather than the
    // parent; a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_my_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return; the throw below reads
    // id, which still holds the id that failed.
    missingId: {
      id = R.id.ll_about_us;
      LinearLayout llAboutUs = rootView.findViewById(id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_bind_phone;
      LinearLayout llBindPhone = rootView.findViewById(id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.ll_fc_record;
      LinearLayout llFcRecord = rootView.findViewById(id);
      if (llFcRecord == null) {
        break missingId;
      }

      id = R.id.ll_fc_update;
      LinearLayout llFcUpdate = rootView.findViewById(id);
      if (llFcUpdate == null) {
        break missingId;
      }

      id = R.id.ll_help_center;
      LinearLayout llHelpCenter = rootView.findViewById(id);
      if (llHelpCenter == null) {
        break missingId;
      }

      id = R.id.ll_login_out;
      LinearLayout llLoginOut = rootView.findViewById(id);
      if (llLoginOut == null) {
        break missingId;
      }

      // Example: if ll_mr_bb and tv_user_name were both missing, the six rows before it pass, the
      // scan stops here and reports ll_mr_bb, and tv_user_name is never checked.
      id = R.id.ll_mr_bb;
      LinearLayout llMrBb = rootView.findViewById(id);
      if (llMrBb == null) {
        break missingId;
      }

      id = R.id.ll_personal_info;
      LinearLayout llPersonalInfo = rootView.findViewById(id);
      if (llPersonalInfo == null) {
        break missingId;
      }

      id = R.id.ll_sl_table;
      LinearLayout llSlTable = rootView.findViewById(id);
      if (llSlTable == null) {
        break missingId;
      }

      id = R.id.ll_use_record;
      LinearLayout llUseRecord = rootView.findViewById(id);
      if (llUseRecord == null) {
        break missingId;
      }

      id = R.id.siv_user_photo;
      // findViewById is generic, so a view with this id of another type throws ClassCastException
      // on this assignment instead of taking the null branch.
      ShapeableImageView sivUserPhoto = rootView.findViewById(id);
      if (sivUserPhoto == null) {
        break missingId;
      }

      id = R.id.tv_go_login;
      TextView tvGoLogin = rootView.findViewById(id);
      if (tvGoLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups pass; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentMyLayoutBinding((LinearLayout) rootView, llAboutUs, llBindPhone,
          llFcRecord, llFcUpdate, llHelpCenter, llLoginOut, llMrBb, llPersonalInfo, llSlTable,
          llUseRecord, sivUserPhoto, tvGoLogin, tvUserId, tvUserName);
    }
    // getResourceName turns the failed id into its package:id/name form, and the message names
    // that layout id rather than a field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
