/*
 * Connects the views in FcUpdateActivity's layout to its fields and disconnects them again,
 * implementing ButterKnife's Unbinder. A constructor looks up each view id under a root view and
 * stores the result in the matching field of the activity, with a type check wherever the field is
 * narrower than View. unbind reverses this once: it forgets the activity, then sets every bound
 * field back to null. Binding must come before any use of these fields, and unbind may run only
 * once per binding object.
 */
package com.android.zsj.ui.fc;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zsj.R;

public class FcUpdateActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null after unbind, and that is how a repeated
   * unbind is detected.
   */
  private FcUpdateActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below fail.
   */
  public FcUpdateActivity_ViewBinding(FcUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works with any root view that holds these ids. Each lookup is required: if an id is absent
   * from source, or the view is not of the given class, ButterKnife throws an
   * IllegalStateException whose message includes the quoted field description.
   */
  public FcUpdateActivity_ViewBinding(FcUpdateActivity target, View source) {
    this.target = target;

    // Field names and ids often differ, so renaming either side must keep each pair exactly as
    // listed here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // For example, tvSlType1 reads tv_lhy and tvSlType2 reads tv_jys; the field name alone does
    // not give the id.
    target.tvSlType1 = Utils.findRequiredViewAsType(source, R.id.tv_lhy, "field 'tvSlType1'", TextView.class);
    target.tvSlType2 = Utils.findRequiredViewAsType(source, R.id.tv_jys, "field 'tvSlType2'", TextView.class);
    // ivSlType is bound to iv_sort, not to any id containing sl_type.
    target.ivSlType = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSlType'", ImageView.class);
    target.llSlTypeValue = Utils.findRequiredViewAsType(source, R.id.ll_sl_type, "field 'llSlTypeValue'", LinearLayout.class);
    target.ivYlhCheck = Utils.findRequiredViewAsType(source, R.id.iv_ylh_check, "field 'ivYlhCheck'", ImageView.class);
    target.ivWlhCheck = Utils.findRequiredViewAsType(source, R.id.iv_wlh_check, "field 'ivWlhCheck'", ImageView.class);
    target.ivYJSCheck = Utils.findRequiredViewAsType(source, R.id.iv_yjs_check, "field 'ivYJSCheck'", ImageView.class);
    target.ivYysCheck = Utils.findRequiredViewAsType(source, R.id.iv_yys_check, "field 'ivYysCheck'", ImageView.class);
    // tvQgStatus comes from tv_qh_value, while its row further down uses ll_qg_status.
    target.tvQgStatus = Utils.findRequiredViewAsType(source, R.id.tv_qh_value, "field 'tvQgStatus'", TextView.class);
    target.ivQgStatus = Utils.findRequiredViewAsType(source, R.id.iv_qgstatus_sort, "field 'ivQgStatus'", ImageView.class);
    target.tvQgValue1 = Utils.findRequiredViewAsType(source, R.id.tv_qg_value_1, "field 'tvQgValue1'", TextView.class);
    // The four check icons in this group use iv_js_check, iv_j_js_check, iv_j_ys_check and
    // iv_check_4, paired in that order with tv_qg_value_1 to tv_qg_value_4.
    target.ivQgCheck1 = Utils.findRequiredViewAsType(source, R.id.iv_js_check, "field 'ivQgCheck1'", ImageView.class);
    target.tvQgValue2 = Utils.findRequiredViewAsType(source, R.id.tv_qg_value_2, "field 'tvQgValue2'", TextView.class);
    target.ivQgCheck2 = Utils.findRequiredViewAsType(source, R.id.iv_j_js_check, "field 'ivQgCheck2'", ImageView.class);
    target.tvQgValue3 = Utils.findRequiredViewAsType(source, R.id.tv_qg_value_3, "field 'tvQgValue3'", TextView.class);
    target.ivQgCheck3 = Utils.findRequiredViewAsType(source, R.id.iv_j_ys_check, "field 'ivQgCheck3'", ImageView.class);
    target.tvQgValue4 = Utils.findRequiredViewAsType(source, R.id.tv_qg_value_4, "field 'tvQgValue4'", TextView.class);
    target.ivQgCheck4 = Utils.findRequiredViewAsType(source, R.id.iv_check_4, "field 'ivQgCheck4'", ImageView.class);
    // Ly, Jz, Qj, Zj and Zx each have a right and a left text view; only Ly and Jz also have a
    // double one, and the Jz one uses the id tv_double_jz_ly.
    target.tvLyRvalue = Utils.findRequiredViewAsType(source, R.id.tv_right_ly, "field 'tvLyRvalue'", TextView.class);
    target.tvLyLvalue = Utils.findRequiredViewAsType(source, R.id.tv_left_ly, "field 'tvLyLvalue'", TextView.class);
    target.tvLyDvalue = Utils.findRequiredViewAsType(source, R.id.tv_double_ly, "field 'tvLyDvalue'", TextView.class);
    target.tvJzRvalue = Utils.findRequiredViewAsType(source, R.id.tv_right_jz, "field 'tvJzRvalue'", TextView.class);
    target.tvJzLvalue = Utils.findRequiredViewAsType(source, R.id.tv_left_jz, "field 'tvJzLvalue'", TextView.class);
    target.tvJzDvalue = Utils.findRequiredViewAsType(source, R.id.tv_double_jz_ly, "field 'tvJzDvalue'", TextView.class);
    target.tvQjRvalue = Utils.findRequiredViewAsType(source, R.id.tv_right_qj, "field 'tvQjRvalue'", TextView.class);
    target.tvZjRvalue = Utils.findRequiredViewAsType(source, R.id.tv_right_zj, "field 'tvZjRvalue'", TextView.class);
    target.tvZxRvalue = Utils.findRequiredViewAsType(source, R.id.tv_right_zx, "field 'tvZxRvalue'", TextView.class);
    target.tvQjLvalue = Utils.findRequiredViewAsType(source, R.id.tv_left_qj, "field 'tvQjLvalue'", TextView.class);
    target.tvZjLvalue = Utils.findRequiredViewAsType(source, R.id.tv_left_zj, "field 'tvZjLvalue'", TextView.class);
    target.tvZxLvalue = Utils.findRequiredViewAsType(source, R.id.tv_left_zx, "field 'tvZxLvalue'", TextView.class);
    // tvAdd and tvFdtj each come with a sort icon, bound from iv_add_sort and iv_fdtj_sort.
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add_sort, "field 'ivAdd'", ImageView.class);
    target.tvFdtj = Utils.findRequiredViewAsType(source, R.id.tv_fdtj, "field 'tvFdtj'", TextView.class);
    target.ivFdtj = Utils.findRequiredViewAsType(source, R.id.iv_fdtj_sort, "field 'ivFdtj'", ImageView.class);
    // The field tvCommit is bound to the id tv_update.
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvCommit'", TextView.class);
    // These fourteen plain views are found without a type check, so their fields hold View; view1
    // to view14 map one for one to view_1 to view_14.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view_3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.view_4, "field 'view4'");
    target.view5 = Utils.findRequiredView(source, R.id.view_5, "field 'view5'");
    target.view6 = Utils.findRequiredView(source, R.id.view_6, "field 'view6'");
    target.view7 = Utils.findRequiredView(source, R.id.view_7, "field 'view7'");
    target.view8 = Utils.findRequiredView(source, R.id.view_8, "field 'view8'");
    target.view9 = Utils.findRequiredView(source, R.id.view_9, "field 'view9'");
    target.view10 = Utils.findRequiredView(source, R.id.view_10, "field 'view10'");
    target.view11 = Utils.findRequiredView(source, R.id.view_11, "field 'view11'");
    target.view12 = Utils.findRequiredView(source, R.id.view_12, "field 'view12'");
    target.view13 = Utils.findRequiredView(source, R.id.view_13, "field 'view13'");
    target.view14 = Utils.findRequiredView(source, R.id.view_14, "field 'view14'");
    target.llQgStatus = Utils.findRequiredViewAsType(source, R.id.ll_qg_status, "field 'llQgStatus'", LinearLayout.class);
    // viewQgzt and viewSlType are likewise found without a type check.
    target.viewQgzt = Utils.findRequiredView(source, R.id.view_qgzt, "field 'viewQgzt'");
    target.viewSlType = Utils.findRequiredView(source, R.id.view_sltype, "field 'viewSlType'");
    // The four key labels must be TextView or a subclass of it; turning one into an unrelated
    // widget class in the layout would fail the type check when binding.
    target.tvSlTypeKey1 = Utils.findRequiredViewAsType(source, R.id.tv_sltype_key1, "field 'tvSlTypeKey1'", TextView.class);
    target.tvSlTypeKey2 = Utils.findRequiredViewAsType(source, R.id.tv_sltype_key2, "field 'tvSlTypeKey2'", TextView.class);
    target.tvSlTypeKey3 = Utils.findRequiredViewAsType(source, R.id.tv_sltype_key3, "field 'tvSlTypeKey3'", TextView.class);
    target.tvSlTypeKey4 = Utils.findRequiredViewAsType(source, R.id.tv_sltype_key4, "field 'tvSlTypeKey4'", TextView.class);
  }

  /**
   * Allowed at most once for each binding object.
   */
  @Override
  public void unbind() {
    FcUpdateActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops holding the activity.
    this.target = null;

    // Each field set in the constructor is reset here, so no view stays reachable through the
    // activity after unbinding; any field added to the constructor needs a matching line in this
    // list.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvSlType1 = null;
    target.tvSlType2 = null;
    target.ivSlType = null;
    target.llSlTypeValue = null;
    target.ivYlhCheck = null;
    target.ivWlhCheck = null;
    target.ivYJSCheck = null;
    target.ivYysCheck = null;
    target.tvQgStatus = null;
    target.ivQgStatus = null;
    target.tvQgValue1 = null;
    target.ivQgCheck1 = null;
    target.tvQgValue2 = null;
    target.ivQgCheck2 = null;
    target.tvQgValue3 = null;
    target.ivQgCheck3 = null;
    target.tvQgValue4 = null;
    target.ivQgCheck4 = null;
    target.tvLyRvalue = null;
    target.tvLyLvalue = null;
    target.tvLyDvalue = null;
    target.tvJzRvalue = null;
    target.tvJzLvalue = null;
    target.tvJzDvalue = null;
    target.tvQjRvalue = null;
    target.tvZjRvalue = null;
    target.tvZxRvalue = null;
    target.tvQjLvalue = null;
    target.tvZjLvalue = null;
    target.tvZxLvalue = null;
    target.tvAdd = null;
    target.ivAdd = null;
    target.tvFdtj = null;
    target.ivFdtj = null;
    target.tvCommit = null;
    // The untyped views are released the same way as the typed ones.
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.view5 = null;
    target.view6 = null;
    target.view7 = null;
    target.view8 = null;
    target.view9 = null;
    target.view10 = null;
    target.view11 = null;
    target.view12 = null;
    target.view13 = null;
    target.view14 = null;
    target.llQgStatus = null;
    target.viewQgzt = null;
    target.viewSlType = null;
    target.tvSlTypeKey1 = null;
    target.tvSlTypeKey2 = null;
    target.tvSlTypeKey3 = null;
    // This is the last field the constructor sets, so the activity holds no bound view once this
    // method returns.
    target.tvSlTypeKey4 = null;
  }
}
