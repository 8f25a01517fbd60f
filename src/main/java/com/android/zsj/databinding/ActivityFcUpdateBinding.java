/*
 * Gives typed access to the views of the activity_fc_update layout. inflate builds the tree from
 * the layout and passes its root to bind. bind looks up every required child by id in a fixed
 * order and, only when all are found, hands them to the private constructor, which stores them in
 * public final fields. The first absent id ends binding with a NullPointerException carrying its
 * resource name, so a partial binding is never returned. The root view must be a RelativeLayout.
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

/**
 * Final with a private constructor, so instances come only from bind, either directly or through
 * inflate.
 */
public final class ActivityFcUpdateBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot. It is the view handed to bind itself, not the result of
   * a lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each ImageView field is filled from an iv_ id in bind. The view found there must really be an
   * ImageView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivAddSort;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck4;

  @NonNull
  public final ImageView ivFdtjSort;

  @NonNull
  public final ImageView ivJJsCheck;

  @NonNull
  public final ImageView ivJYsCheck;

  @NonNull
  public final ImageView ivJsCheck;

  @NonNull
  public final ImageView ivQgstatusSort;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivWlhCheck;

  @NonNull
  public final ImageView ivYjsCheck;

  @NonNull
  public final ImageView ivYlhCheck;

  @NonNull
  public final ImageView ivYysCheck;

  /**
   * bind requires the views with ids ll_qg_status and ll_sl_type to be LinearLayout instances, or
   * its assignment fails with ClassCastException rather than breaking out.
   */
  @NonNull
  public final LinearLayout llQgStatus;

  @NonNull
  public final LinearLayout llSlType;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The TextView fields follow the same rule: each tv_ id must exist and resolve to a TextView (or
   * a subclass).
   */
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDoubleJzLy;

  @NonNull
  public final TextView tvDoubleLy;

  @NonNull
  public final TextView tvFdtj;

  @NonNull
  public final TextView tvJys;

  @NonNull
  public final TextView tvLeftJz;

  @NonNull
  public final TextView tvLeftLy;

  @NonNull
  public final TextView tvLeftQj;

  @NonNull
  public final TextView tvLeftZj;

  @NonNull
  public final TextView tvLeftZx;

  @NonNull
  public final TextView tvLhy;

  @NonNull
  public final TextView tvQgValue1;

  @NonNull
  public final TextView tvQgValue2;

  @NonNull
  public final TextView tvQgValue3;

  @NonNull
  public final TextView tvQgValue4;

  @NonNull
  public final TextView tvQhValue;

  @NonNull
  public final TextView tvRightJz;

  @NonNull
  public final TextView tvRightLy;

  @NonNull
  public final TextView tvRightQj;

  @NonNull
  public final TextView tvRightZj;

  @NonNull
  public final TextView tvRightZx;

  @NonNull
  public final TextView tvSltypeKey1;

  @NonNull
  public final TextView tvSltypeKey2;

  @NonNull
  public final TextView tvSltypeKey3;

  @NonNull
  public final TextView tvSltypeKey4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Plain View fields accept any view type, so their lookups fail only when the id is absent,
   * never on a type mismatch.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view2;

  @NonNull
  public final View view2Temp;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewQgzt;

  @NonNull
  public final View viewSltype;

  /**
   * Many parameters share a type, so swapping two arguments would compile and silently bind the
   * wrong view. The argument list at the return in bind must stay in exactly this order.
   */
  private ActivityFcUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddSort, @NonNull ImageView ivBack, @NonNull ImageView ivCheck4,
      @NonNull ImageView ivFdtjSort, @NonNull ImageView ivJJsCheck, @NonNull ImageView ivJYsCheck,
      @NonNull ImageView ivJsCheck, @NonNull ImageView ivQgstatusSort, @NonNull ImageView ivSort,
      @NonNull ImageView ivWlhCheck, @NonNull ImageView ivYjsCheck, @NonNull ImageView ivYlhCheck,
      @NonNull ImageView ivYysCheck, @NonNull LinearLayout llQgStatus,
      @NonNull LinearLayout llSlType, @NonNull RelativeLayout rlTitle, @NonNull TextView tvAdd,
      @NonNull TextView tvDoubleJzLy, @NonNull TextView tvDoubleLy, @NonNull TextView tvFdtj,
      @NonNull TextView tvJys, @NonNull TextView tvLeftJz, @NonNull TextView tvLeftLy,
      @NonNull TextView tvLeftQj, @NonNull TextView tvLeftZj, @NonNull TextView tvLeftZx,
      @NonNull TextView tvLhy, @NonNull TextView tvQgValue1, @NonNull TextView tvQgValue2,
      @NonNull TextView tvQgValue3, @NonNull TextView tvQgValue4, @NonNull TextView tvQhValue,
      @NonNull TextView tvRightJz, @NonNull TextView tvRightLy, @NonNull TextView tvRightQj,
      @NonNull TextView tvRightZj, @NonNull TextView tvRightZx, @NonNull TextView tvSltypeKey1,
      @NonNull TextView tvSltypeKey2, @NonNull TextView tvSltypeKey3,
      @NonNull TextView tvSltypeKey4, @NonNull TextView tvTitle, @NonNull TextView tvUpdate,
      @NonNull View view, @NonNull View view1, @NonNull View view10, @NonNull View view11,
      @NonNull View view12, @NonNull View view13, @NonNull View view14, @NonNull View view2,
      @NonNull View view2Temp, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull View view7, @NonNull View view8, @NonNull View view9,
      @NonNull View viewQgzt, @NonNull View viewSltype) {
    // Only assignments, with no checks, because bind has already rejected every null before
    // calling.
    this.rootView = rootView;
    this.ivAddSort = ivAddSort;
    this.ivBack = ivBack;
    this.ivCheck4 = ivCheck4;
    this.ivFdtjSort = ivFdtjSort;
    this.ivJJsCheck = ivJJsCheck;
    this.ivJYsCheck = ivJYsCheck;
    this.ivJsCheck = ivJsCheck;
    this.ivQgstatusSort = ivQgstatusSort;
    this.ivSort = ivSort;
    this.ivWlhCheck = ivWlhCheck;
    this.ivYjsCheck = ivYjsCheck;
    this.ivYlhCheck = ivYlhCheck;
    this.ivYysCheck = ivYysCheck;
    this.llQgStatus = llQgStatus;
    this.llSlType = llSlType;
    this.rlTitle = rlTitle;
    this.tvAdd = tvAdd;
    this.tvDoubleJzLy = tvDoubleJzLy;
    this.tvDoubleLy = tvDoubleLy;
    this.tvFdtj = tvFdtj;
    this.tvJys = tvJys;
    this.tvLeftJz = tvLeftJz;
    this.tvLeftLy = tvLeftLy;
    this.tvLeftQj = tvLeftQj;
    this.tvLeftZj = tvLeftZj;
    this.tvLeftZx = tvLeftZx;
    this.tvLhy = tvLhy;
    this.tvQgValue1 = tvQgValue1;
    this.tvQgValue2 = tvQgValue2;
    this.tvQgValue3 = tvQgValue3;
    this.tvQgValue4 = tvQgValue4;
    this.tvQhValue = tvQhValue;
    this.tvRightJz = tvRightJz;
    this.tvRightLy = tvRightLy;
    this.tvRightQj = tvRightQj;
    this.tvRightZj = tvRightZj;
    this.tvRightZx = tvRightZx;
    this.tvSltypeKey1 = tvSltypeKey1;
    this.tvSltypeKey2 = tvSltypeKey2;
    this.tvSltypeKey3 = tvSltypeKey3;
    this.tvSltypeKey4 = tvSltypeKey4;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.view = view;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view2 = view2;
    this.view2Temp = view2Temp;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.viewQgzt = viewQgzt;
    this.viewSltype = viewSltype;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout type, so callers can use
   * RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFcUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFcUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is not attached to here. Attaching
    // through inflate would make it return the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.activity_fc_update, parent, false);
    if (attachToParent) {
      // Attaching afterwards keeps root as the inflated view. A true attachToParent with a null
      // parent fails at this call.
      parent.addView(root);
    }
    // bind gets the inflated root, not the parent, so the lookups and the RelativeLayout cast
    // apply only to this layout's own tree.
    return bind(root);
  }

  @NonNull
  public static ActivityFcUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order written here, and only the first absent id is reported. If both
      // iv_add_sort and tv_title are missing, the message names iv_add_sort.
      id = R.id.iv_add_sort;
      // findViewById is generic and infers ImageView from the variable's type. Because of erasure,
      // the type check happens at this assignment, where a view of another type throws
      // ClassCastException instead of breaking out.
      ImageView ivAddSort = rootView.findViewById(id);
      if (ivAddSort == null) {
        break missingId;
      }

      // Ids also used in other layouts, such as iv_back and rl_title, do not clash, because
      // findViewById searches only rootView and its descendants.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check_4;
      ImageView ivCheck4 = rootView.findViewById(id);
      if (ivCheck4 == null) {
        break missingId;
      }

      id = R.id.iv_fdtj_sort;
      ImageView ivFdtjSort = rootView.findViewById(id);
      if (ivFdtjSort == null) {
        break missingId;
      }

      id = R.id.iv_j_js_check;
      ImageView ivJJsCheck = rootView.findViewById(id);
      if (ivJJsCheck == null) {
        break missingId;
      }

      id = R.id.iv_j_ys_check;
      ImageView ivJYsCheck = rootView.findViewById(id);
      if (ivJYsCheck == null) {
        break missingId;
      }

      id = R.id.iv_js_check;
      ImageView ivJsCheck = rootView.findViewById(id);
      if (ivJsCheck == null) {
        break missingId;
      }

      id = R.id.iv_qgstatus_sort;
      ImageView ivQgstatusSort = rootView.findViewById(id);
      if (ivQgstatusSort == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = rootView.findViewById(id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.iv_wlh_check;
      ImageView ivWlhCheck = rootView.findViewById(id);
      if (ivWlhCheck == null) {
        break missingId;
      }

      id = R.id.iv_yjs_check;
      ImageView ivYjsCheck = rootView.findViewById(id);
      if (ivYjsCheck == null) {
        break missingId;
      }

      id = R.id.iv_ylh_check;
      ImageView ivYlhCheck = rootView.findViewById(id);
      if (ivYlhCheck == null) {
        break missingId;
      }

      id = R.id.iv_yys_check;
      ImageView ivYysCheck = rootView.findViewById(id);
      if (ivYysCheck == null) {
        break missingId;
      }

      id = R.id.ll_qg_status;
      LinearLayout llQgStatus = rootView.findViewById(id);
      if (llQgStatus == null) {
        break missingId;
      }

      id = R.id.ll_sl_type;
      LinearLayout llSlType = rootView.findViewById(id);
      if (llSlType == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_double_jz_ly;
      TextView tvDoubleJzLy = rootView.findViewById(id);
      if (tvDoubleJzLy == null) {
        break missingId;
      }

      id = R.id.tv_double_ly;
      TextView tvDoubleLy = rootView.findViewById(id);
      if (tvDoubleLy == null) {
        break missingId;
      }

      id = R.id.tv_fdtj;
      TextView tvFdtj = rootView.findViewById(id);
      if (tvFdtj == null) {
        break missingId;
      }

      id = R.id.tv_jys;
      TextView tvJys = rootView.findViewById(id);
      if (tvJys == null) {
        break missingId;
      }

      id = R.id.tv_left_jz;
      TextView tvLeftJz = rootView.findViewById(id);
      if (tvLeftJz == null) {
        break missingId;
      }

      id = R.id.tv_left_ly;
      TextView tvLeftLy = rootView.findViewById(id);
      if (tvLeftLy == null) {
        break missingId;
      }

      id = R.id.tv_left_qj;
      TextView tvLeftQj = rootView.findViewById(id);
      if (tvLeftQj == null) {
        break missingId;
      }

      id = R.id.tv_left_zj;
      TextView tvLeftZj = rootView.findViewById(id);
      if (tvLeftZj == null) {
        break missingId;
      }

      id = R.id.tv_left_zx;
      TextView tvLeftZx = rootView.findViewById(id);
      if (tvLeftZx == null) {
        break missingId;
      }

      id = R.id.tv_lhy;
      TextView tvLhy = rootView.findViewById(id);
      if (tvLhy == null) {
        break missingId;
      }

      // Each of the tv_qg_value_N ids is looked up on its own, and none is optional. Removing any
      // one from the layout makes bind throw.
      id = R.id.tv_qg_value_1;
      TextView tvQgValue1 = rootView.findViewById(id);
      if (tvQgValue1 == null) {
        break missingId;
      }

      id = R.id.tv_qg_value_2;
      TextView tvQgValue2 = rootView.findViewById(id);
      if (tvQgValue2 == null) {
        break missingId;
      }

      id = R.id.tv_qg_value_3;
      TextView tvQgValue3 = rootView.findViewById(id);
      if (tvQgValue3 == null) {
        break missingId;
      }

      id = R.id.tv_qg_value_4;
      TextView tvQgValue4 = rootView.findViewById(id);
      if (tvQgValue4 == null) {
        break missingId;
      }

      id = R.id.tv_qh_value;
      TextView tvQhValue = rootView.findViewById(id);
      if (tvQhValue == null) {
        break missingId;
      }

      id = R.id.tv_right_jz;
      TextView tvRightJz = rootView.findViewById(id);
      if (tvRightJz == null) {
        break missingId;
      }

      id = R.id.tv_right_ly;
      TextView tvRightLy = rootView.findViewById(id);
      if (tvRightLy == null) {
        break missingId;
      }

      id = R.id.tv_right_qj;
      TextView tvRightQj = rootView.findViewById(id);
      if (tvRightQj == null) {
        break missingId;
      }

      id = R.id.tv_right_zj;
      TextView tvRightZj = rootView.findViewById(id);
      if (tvRightZj == null) {
        break missingId;
      }

      id = R.id.tv_right_zx;
      TextView tvRightZx = rootView.findViewById(id);
      if (tvRightZx == null) {
        break missingId;
      }

      id = R.id.tv_sltype_key1;
      TextView tvSltypeKey1 = rootView.findViewById(id);
      if (tvSltypeKey1 == null) {
        break missingId;
      }

      id = R.id.tv_sltype_key2;
      TextView tvSltypeKey2 = rootView.findViewById(id);
      if (tvSltypeKey2 == null) {
        break missingId;
      }

      id = R.id.tv_sltype_key3;
      TextView tvSltypeKey3 = rootView.findViewById(id);
      if (tvSltypeKey3 == null) {
        break missingId;
      }

      id = R.id.tv_sltype_key4;
      TextView tvSltypeKey4 = rootView.findViewById(id);
      if (tvSltypeKey4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view_11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view_12;
      View view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view_13;
      View view13 = rootView.findViewById(id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view_14;
      View view14 = rootView.findViewById(id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_2_temp;
      View view2Temp = rootView.findViewById(id);
      if (view2Temp == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view_8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view_9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.view_qgzt;
      View viewQgzt = rootView.findViewById(id);
      if (viewQgzt == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means every id resolved to a
      // view.
      id = R.id.view_sltype;
      View viewSltype = rootView.findViewById(id);
      if (viewSltype == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all children are found. A wrong root type
      // therefore surfaces as ClassCastException only for a layout that is otherwise complete; a
      // missing child is reported first.
      return new ActivityFcUpdateBinding((RelativeLayout) rootView, ivAddSort, ivBack, ivCheck4,
          ivFdtjSort, ivJJsCheck, ivJYsCheck, ivJsCheck, ivQgstatusSort, ivSort, ivWlhCheck,
          ivYjsCheck, ivYlhCheck, ivYysCheck, llQgStatus, llSlType, rlTitle, tvAdd, tvDoubleJzLy,
          tvDoubleLy, tvFdtj, tvJys, tvLeftJz, tvLeftLy, tvLeftQj, tvLeftZj, tvLeftZx, tvLhy,
          tvQgValue1, tvQgValue2, tvQgValue3, tvQgValue4, tvQhValue, tvRightJz, tvRightLy,
          tvRightQj, tvRightZj, tvRightZx, tvSltypeKey1, tvSltypeKey2, tvSltypeKey3, tvSltypeKey4,
          tvTitle, tvUpdate, view, view1, view10, view11, view12, view13, view14, view2, view2Temp,
          view3, view4, view5, view6, view7, view8, view9, viewQgzt, viewSltype);
    }
    // Reached only through a break, with id still holding the constant that failed.
    // getResourceName turns it into a package:id/entry string; for example, an absent tv_update
    // yields a name ending in id/tv_update.
    String missingId = rootView.getResources().getResourceName(id);
    // Apart from the return above, throwing here is the only way out of bind, so callers never
    // receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
