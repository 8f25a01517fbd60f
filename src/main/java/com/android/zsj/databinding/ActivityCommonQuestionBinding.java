/*
 * Binds the common-question layout: inflate builds the tree and bind finds twelve views, among
 * them a search box, a ListView and a SmartRefreshLayout from the scwang refresh library. It keeps
 * them with the LinearLayout root. Callers access all views through the public final fields, which
 * belong to the tree returned by getRoot. If any of the twelve IDs is missing, bind throws a
 * NullPointerException naming it, and no binding is produced.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCommonQuestionBinding implements ViewBinding {

  public final EditText etSearch;

  public final ImageView ivBack;

  public final ImageView ivSearch;

  public final ImageView ivTopBg;

  /**
   * A LinearLayout nested inside the root, distinct from the root itself, which is returned only
   * by getRoot.
   */
  public final LinearLayout llAboutUs;

  public final LinearLayout llQuestionSearch;

  public final ListView lvData;

  public final RelativeLayout rlTitle;

  private final LinearLayout rootView;

  /**
   * The pull-to-refresh container; its type comes from the scwang SmartRefresh library, so that
   * library must be on the classpath for this class to load.
   */
  public final SmartRefreshLayout srlLayout;

  public final TextView tvTitle;

  public final View view1;

  public final View view2;

  /**
   * Only bind invokes this, and only after all twelve lookups have succeeded, so every field is
   * non-null.
   */
  private ActivityCommonQuestionBinding(LinearLayout rootView, EditText etSearch, ImageView ivBack,
      ImageView ivSearch, ImageView ivTopBg, LinearLayout llAboutUs, LinearLayout llQuestionSearch,
      ListView lvData, RelativeLayout rlTitle, SmartRefreshLayout srlLayout, TextView tvTitle,
      View view1, View view2) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivTopBg = ivTopBg;
    this.llAboutUs = llAboutUs;
    this.llQuestionSearch = llQuestionSearch;
    this.lvData = lvData;
    this.rlTitle = rlTitle;
    this.srlLayout = srlLayout;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCommonQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCommonQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Never lets the inflater attach; addView below runs only when attachToParent is true, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCommonQuestionBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and is reported.
    int id;
    // Each step stores its ID in id before searching, which lets the code after the block report
    // the exact view that failed.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = rootView.findViewById(id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_question_search;
      LinearLayout llQuestionSearch = rootView.findViewById(id);
      if (llQuestionSearch == null) {
        break missingId;
      }

      id = R.id.lv_data;
      ListView lvData = rootView.findViewById(id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      SmartRefreshLayout srlLayout = rootView.findViewById(id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here.
      return new ActivityCommonQuestionBinding((LinearLayout) rootView, etSearch, ivBack, ivSearch,
          ivTopBg, llAboutUs, llQuestionSearch, lvData, rlTitle, srlLayout, tvTitle, view1, view2);
    }
    // The message uses the last assigned id; if, for example, only view_2 is missing, the first
    // eleven lookups pass and the report names view_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
