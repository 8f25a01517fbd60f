/*
 * Binds the fragment_mine layout to nineteen final typed fields under a QMUIConstraintLayout root.
 * The views are mostly TextViews, plus two plain View fields and a nested constraint layout. The
 * inflate overloads build the tree and pass it to bind. bind checks each id in declaration order
 * and, once all are present, calls the private constructor, so a finished instance never holds a
 * null view.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * The same class as the root. findViewById checks rootView before its children, so this resolves
   * to a descendant unless rootView itself carries R.id.clFunction.
   */
  @NonNull
  public final QMUIConstraintLayout clFunction;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final QMUIRadiusImageView2 ivHead;

  /**
   * A plain RelativeLayout, so bind accepts any RelativeLayout or subclass under R.id.rlAbout.
   */
  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final TextView tvDayReport;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReviewList;

  @NonNull
  public final TextView tvReviewUpdate;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseList;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVision;

  /**
   * viewLine and viewLogout are typed only as View, so any view class under their ids satisfies
   * bind, and only a missing id makes it fail.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLogout;

  /**
   * Parameter order matches the lookup order in bind, which is the only caller and passes already
   * checked, non-null views.
   */
  private FragmentMineBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIConstraintLayout clFunction, @NonNull ImageView ivBg,
      @NonNull QMUIRadiusImageView2 ivHead, @NonNull RelativeLayout rlAbout,
      @NonNull TextView tvDayReport, @NonNull TextView tvDevice, @NonNull TextView tvHelp,
      @NonNull TextView tvInfo, @NonNull TextView tvLogout, @NonNull TextView tvName,
      @NonNull TextView tvReviewList, @NonNull TextView tvReviewUpdate, @NonNull TextView tvSn,
      @NonNull TextView tvTitle, @NonNull TextView tvUseList, @NonNull TextView tvVersion,
      @NonNull TextView tvVision, @NonNull View viewLine, @NonNull View viewLogout) {
    this.rootView = rootView;
    this.clFunction = clFunction;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.rlAbout = rlAbout;
    this.tvDayReport = tvDayReport;
    this.tvDevice = tvDevice;
    this.tvHelp = tvHelp;
    this.tvInfo = tvInfo;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvReviewList = tvReviewList;
    this.tvReviewUpdate = tvReviewUpdate;
    this.tvSn = tvSn;
    this.tvTitle = tvTitle;
    this.tvUseList = tvUseList;
    this.tvVersion = tvVersion;
    this.tvVision = tvVision;
    this.viewLine = viewLine;
    this.viewLogout = viewLogout;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the returned view. Attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The first failed lookup wins. If tvHelp and viewLogout were both absent, id would hold
    // R.id.tvHelp at the break and the message would name tvHelp.
    missingId: {
      id = R.id.clFunction;
      QMUIConstraintLayout clFunction = rootView.findViewById(id);
      if (clFunction == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivHead;
      QMUIRadiusImageView2 ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rlAbout;
      RelativeLayout rlAbout = rootView.findViewById(id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.tvDayReport;
      TextView tvDayReport = rootView.findViewById(id);
      if (tvDayReport == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      TextView tvDevice = rootView.findViewById(id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReviewList;
      TextView tvReviewList = rootView.findViewById(id);
      if (tvReviewList == null) {
        break missingId;
      }

      id = R.id.tvReviewUpdate;
      TextView tvReviewUpdate = rootView.findViewById(id);
      if (tvReviewUpdate == null) {
        break missingId;
      }

      id = R.id.tvSn;
      TextView tvSn = rootView.findViewById(id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUseList;
      TextView tvUseList = rootView.findViewById(id);
      if (tvUseList == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVision;
      TextView tvVision = rootView.findViewById(id);
      if (tvVision == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Because the local is a View, the generic findViewById needs no narrowing cast here.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLogout;
      View viewLogout = rootView.findViewById(id);
      if (viewLogout == null) {
        break missingId;
      }

      // The root cast is the last check: a rootView that is not a QMUIConstraintLayout throws
      // ClassCastException here, after every child has been found.
      return new FragmentMineBinding((QMUIConstraintLayout) rootView, clFunction, ivBg, ivHead,
          rlAbout, tvDayReport, tvDevice, tvHelp, tvInfo, tvLogout, tvName, tvReviewList,
          tvReviewUpdate, tvSn, tvTitle, tvUseList, tvVersion, tvVision, viewLine, viewLogout);
    }
    // id holds the last value assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
