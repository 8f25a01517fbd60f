/*
 * Connects HomePageFragment's view fields to the views of its inflated layout and disconnects them
 * again. The constructor looks up each id in the source view, checks its type and stores it in the
 * matching field. unbind clears the stored fragment and every one of those fields, so each binding
 * can be unbound only once.
 */
package com.android.zsj.ui.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zsj.R;
import com.android.zsj.view.CustomVideoView;
import com.tmall.ultraviewpager.UltraViewPager;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type. A layout change therefore fails at bind time rather than as a later
    // NullPointerException.
    target.vvVideo = Utils.findRequiredViewAsType(source, R.id.vv_video, "field 'vvVideo'", CustomVideoView.class);
    target.ivKf = Utils.findRequiredViewAsType(source, R.id.iv_kf, "field 'ivKf'", ImageView.class);
    target.ultraViewPager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'ultraViewPager'", UltraViewPager.class);
    target.ivDefaultDevice = Utils.findRequiredViewAsType(source, R.id.iv_default_device, "field 'ivDefaultDevice'", ImageView.class);
    target.tvMyDevice = Utils.findRequiredViewAsType(source, R.id.tv_my_device, "field 'tvMyDevice'", TextView.class);
    target.tvLoginTips = Utils.findRequiredViewAsType(source, R.id.tv_login_tips, "field 'tvLoginTips'", TextView.class);
    target.ivLogin = Utils.findRequiredViewAsType(source, R.id.iv_login, "field 'ivLogin'", ImageView.class);
    target.tvKpMore = Utils.findRequiredViewAsType(source, R.id.tv_kp_more, "field 'tvKpMore'", TextView.class);
    target.ivKpMore = Utils.findRequiredViewAsType(source, R.id.iv_kp_more, "field 'ivKpMore'", ImageView.class);
    target.ivSpImg = Utils.findRequiredViewAsType(source, R.id.iv_sp_img, "field 'ivSpImg'", ImageView.class);
    target.ivSpStart = Utils.findRequiredViewAsType(source, R.id.iv_sp_start, "field 'ivSpStart'", ImageView.class);
    target.ivGoodsInfoTips = Utils.findRequiredViewAsType(source, R.id.iv_goods_info_tips, "field 'ivGoodsInfoTips'", ImageView.class);
    target.tvSpTitle = Utils.findRequiredViewAsType(source, R.id.tv_sp_title, "field 'tvSpTitle'", TextView.class);
    target.tvSpTime = Utils.findRequiredViewAsType(source, R.id.tv_sp_time, "field 'tvSpTime'", TextView.class);
    target.tvSpCount = Utils.findRequiredViewAsType(source, R.id.tv_sp_count, "field 'tvSpCount'", TextView.class);
    target.ivAllScreen = Utils.findRequiredViewAsType(source, R.id.iv_all_screen, "field 'ivAllScreen'", ImageView.class);
    target.ivBluetooth = Utils.findRequiredViewAsType(source, R.id.iv_bluetooth, "field 'ivBluetooth'", ImageView.class);
    target.llMyDevices = Utils.findRequiredViewAsType(source, R.id.ll_my_devices, "field 'llMyDevices'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so they can be garbage
    // collected when the view is destroyed while the fragment lives on.
    target.vvVideo = null;
    target.ivKf = null;
    target.ultraViewPager = null;
    target.ivDefaultDevice = null;
    target.tvMyDevice = null;
    target.tvLoginTips = null;
    target.ivLogin = null;
    target.tvKpMore = null;
    target.ivKpMore = null;
    target.ivSpImg = null;
    target.ivSpStart = null;
    target.ivGoodsInfoTips = null;
    target.tvSpTitle = null;
    target.tvSpTime = null;
    target.tvSpCount = null;
    target.ivAllScreen = null;
    target.ivBluetooth = null;
    target.llMyDevices = null;
  }
}
