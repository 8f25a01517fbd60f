/*
 * Fills CommonQuestionActivity's view fields by looking up each ID under a root view and checking
 * its type, and clears them again in unbind.
 */
package com.android.zsj.ui.helpcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zsj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommonQuestionActivity_ViewBinding implements Unbinder {
  private CommonQuestionActivity target;

  /**
   * With no root given, lookups start from the window's decor view, so setContentView must already
   * have run.
   */
  public CommonQuestionActivity_ViewBinding(CommonQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonQuestionActivity_ViewBinding(CommonQuestionActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the ID is missing or the view has the wrong
    // type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.llQuestionSearch = Utils.findRequiredViewAsType(source, R.id.ll_question_search, "field 'llQuestionSearch'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    // No type check is needed here because the field is a plain View.
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.llAboutUs = Utils.findRequiredViewAsType(source, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommonQuestionActivity target = this.target;
    // A second unbind call fails, since target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivTopBg = null;
    target.llQuestionSearch = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.srlLayout = null;
    target.lvData = null;
    target.view2 = null;
    target.llAboutUs = null;
  }
}
