/*
 * Binds fragment_home_page_layout, a LinearLayout root holding nine ImageViews, one nested
 * LinearLayout, six TextViews, an UltraViewPager and a CustomVideoView. inflate builds the tree
 * from the resource and passes its root to bind. bind resolves all eighteen child views by id in
 * alphabetical order and only then calls the private constructor. Every public field is therefore
 * non-null from construction on and never reassigned, so code using them needs no null checks. A
 * layout missing any id throws a NullPointerException naming the first absent one instead of
 * returning a binding.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.android.zsj.view.CustomVideoView;
import com.tmall.ultraviewpager.UltraViewPager;

public final class FragmentHomePageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nine ImageView fields, iv_all_screen through iv_sp_start; their lookup order in bind follows
   * these names alphabetically.
   */
  @NonNull
  public final ImageView ivAllScreen;

  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final ImageView ivDefaultDevice;

  @NonNull
  public final ImageView ivGoodsInfoTips;

  @NonNull
  public final ImageView ivKf;

  @NonNull
  public final ImageView ivKpMore;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final ImageView ivSpImg;

  @NonNull
  public final ImageView ivSpStart;

  /**
   * Typed as a LinearLayout, so the view with id ll_my_devices must be one, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llMyDevices;

  @NonNull
  public final TextView tvKpMore;

  @NonNull
  public final TextView tvLoginTips;

  @NonNull
  public final TextView tvMyDevice;

  @NonNull
  public final TextView tvSpCount;

  @NonNull
  public final TextView tvSpTime;

  @NonNull
  public final TextView tvSpTitle;

  /**
   * Uses a view type from an outside library, so its class must be present when the layout
   * inflates as well as here.
   */
  @NonNull
  public final UltraViewPager ultraViewpager;

  /**
   * Must be the app's own CustomVideoView or a subclass of it; a plain VideoView under this id
   * fails the cast in bind.
   */
  @NonNull
  public final CustomVideoView vvVideo;

  /**
   * Eighteen child views in alphabetical order of their ids, matching bind; a new view in the
   * layout means a new parameter, field and lookup in the same order.
   */
  private FragmentHomePageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAllScreen, @NonNull ImageView ivBluetooth,
      @NonNull ImageView ivDefaultDevice, @NonNull ImageView ivGoodsInfoTips,
      @NonNull ImageView ivKf, @NonNull ImageView ivKpMore, @NonNull ImageView ivLogin,
      @NonNull ImageView ivSpImg, @NonNull ImageView ivSpStart,
      @NonNull LinearLayout llMyDevices, @NonNull TextView tvKpMore,
      @NonNull TextView tvLoginTips, @NonNull TextView tvMyDevice, @NonNull TextView tvSpCount,
      @NonNull TextView tvSpTime, @NonNull TextView tvSpTitle,
      @NonNull UltraViewPager ultraViewpager, @NonNull CustomVideoView vvVideo) {
    this.rootView = rootView;
    this.ivAllScreen = ivAllScreen;
    this.ivBluetooth = ivBluetooth;
    this.ivDefaultDevice = ivDefaultDevice;
    this.ivGoodsInfoTips = ivGoodsInfoTips;
    this.ivKf = ivKf;
    this.ivKpMore = ivKpMore;
    this.ivLogin = ivLogin;
    this.ivSpImg = ivSpImg;
    this.ivSpStart = ivSpStart;
    this.llMyDevices = llMyDevices;
    this.tvKpMore = tvKpMore;
    this.tvLoginTips = tvLoginTips;
    this.tvMyDevice = tvMyDevice;
    this.tvSpCount = tvSpCount;
    this.tvSpTime = tvSpTime;
    this.tvSpTitle = tvSpTitle;
    this.ultraViewpager = ultraViewpager;
    this.vvVideo = vvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root rather than
    // the parent; a null parent leaves the root's layout_ attributes unapplied.
    View root = inflater.inflate(R.layout.fragment_home_page_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return; the throw below then
    // reads id, which still holds the id that failed.
    missingId: {
      id = R.id.iv_all_screen;
      ImageView ivAllScreen = rootView.findViewById(id);
      if (ivAllScreen == null) {
        break missingId;
      }

      id = R.id.iv_bluetooth;
      ImageView ivBluetooth = rootView.findViewById(id);
      if (ivBluetooth == null) {
        break missingId;
      }

      id = R.id.iv_default_device;
      ImageView ivDefaultDevice = rootView.findViewById(id);
      if (ivDefaultDevice == null) {
        break missingId;
      }

      id = R.id.iv_goods_info_tips;
      ImageView ivGoodsInfoTips = rootView.findViewById(id);
      if (ivGoodsInfoTips == null) {
        break missingId;
      }

      // Example: if iv_kf and vv_video were both missing, iv_all_screen through iv_goods_info_tips
      // pass, the scan stops here and reports iv_kf, and vv_video is never looked up.
      id = R.id.iv_kf;
      ImageView ivKf = rootView.findViewById(id);
      if (ivKf == null) {
        break missingId;
      }

      id = R.id.iv_kp_more;
      ImageView ivKpMore = rootView.findViewById(id);
      if (ivKpMore == null) {
        break missingId;
      }

      id = R.id.iv_login;
      ImageView ivLogin = rootView.findViewById(id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.iv_sp_img;
      ImageView ivSpImg = rootView.findViewById(id);
      if (ivSpImg == null) {
        break missingId;
      }

      id = R.id.iv_sp_start;
      ImageView ivSpStart = rootView.findViewById(id);
      if (ivSpStart == null) {
        break missingId;
      }

      id = R.id.ll_my_devices;
      LinearLayout llMyDevices = rootView.findViewById(id);
      if (llMyDevices == null) {
        break missingId;
      }

      id = R.id.tv_kp_more;
      TextView tvKpMore = rootView.findViewById(id);
      if (tvKpMore == null) {
        break missingId;
      }

      id = R.id.tv_login_tips;
      TextView tvLoginTips = rootView.findViewById(id);
      if (tvLoginTips == null) {
        break missingId;
      }

      id = R.id.tv_my_device;
      TextView tvMyDevice = rootView.findViewById(id);
      if (tvMyDevice == null) {
        break missingId;
      }

      id = R.id.tv_sp_count;
      TextView tvSpCount = rootView.findViewById(id);
      if (tvSpCount == null) {
        break missingId;
      }

      id = R.id.tv_sp_time;
      TextView tvSpTime = rootView.findViewById(id);
      if (tvSpTime == null) {
        break missingId;
      }

      id = R.id.tv_sp_title;
      TextView tvSpTitle = rootView.findViewById(id);
      if (tvSpTitle == null) {
        break missingId;
      }

      id = R.id.ultra_viewpager;
      // findViewById is generic, so a view with this id that is not an UltraViewPager throws
      // ClassCastException on this assignment instead of reaching the null check.
      UltraViewPager ultraViewpager = rootView.findViewById(id);
      if (ultraViewpager == null) {
        break missingId;
      }

      id = R.id.vv_video;
      CustomVideoView vvVideo = rootView.findViewById(id);
      if (vvVideo == null) {
        break missingId;
      }

      // The root is cast only after all eighteen lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new FragmentHomePageLayoutBinding((LinearLayout) rootView, ivAllScreen, ivBluetooth,
          ivDefaultDevice, ivGoodsInfoTips, ivKf, ivKpMore, ivLogin, ivSpImg, ivSpStart,
          llMyDevices, tvKpMore, tvLoginTips, tvMyDevice, tvSpCount, tvSpTime, tvSpTitle,
          ultraViewpager, vvVideo);
    }
    // getResourceName yields the id's full package:id/name form, so the message names the layout
    // id, not the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
