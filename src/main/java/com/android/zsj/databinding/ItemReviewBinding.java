/*
 * Binds the item_review layout to a holder for its QMUIConstraintLayout root and 21 views inside
 * it: six layout groups, three TextViews and twelve VisionDataView instances. The two inflate
 * overloads create the tree from R.layout.item_review and pass its root to bind. bind can also be
 * called directly on a root inflated elsewhere. bind checks each id in order and constructs the
 * holder only once all 21 are present; otherwise it throws with the name of the first absent id.
 * The holder keeps no state beyond these final references.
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
import com.android.zsj.widget.VisionDataView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ItemReviewBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * findViewById tests the root before its children, so if the root itself carried this id, the
   * lookup would return the root instead of the nested layout.
   */
  @NonNull
  public final QMUIConstraintLayout clDiopter;

  @NonNull
  public final QMUILinearLayout llCorrect;

  @NonNull
  public final QMUILinearLayout llNaked;

  /**
   * A plain LinearLayout, unlike the QMUI-typed llCorrect and llNaked. bind casts to the declared
   * type, so the layout may use a LinearLayout or any subclass under this id.
   */
  @NonNull
  public final LinearLayout llOd;

  @NonNull
  public final LinearLayout llOs;

  @NonNull
  public final QMUIRelativeLayout rlInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvName;

  /**
   * Twelve VisionDataView fields follow. Each must be present under its id as that class or a
   * subclass, or bind fails.
   */
  @NonNull
  public final VisionDataView vdCorrectOd;

  @NonNull
  public final VisionDataView vdCorrectOs;

  @NonNull
  public final VisionDataView vdCorrectOu;

  @NonNull
  public final VisionDataView vdNakedOd;

  @NonNull
  public final VisionDataView vdNakedOs;

  @NonNull
  public final VisionDataView vdNakedOu;

  @NonNull
  public final VisionDataView vdOdAxial;

  @NonNull
  public final VisionDataView vdOdBall;

  @NonNull
  public final VisionDataView vdOdColumn;

  @NonNull
  public final VisionDataView vdOsAxial;

  @NonNull
  public final VisionDataView vdOsBall;

  @NonNull
  public final VisionDataView vdOsColumn;

  /**
   * The parameters are positional and many share a type, such as the twelve VisionDataView in a
   * row. A reordered argument in bind would still compile and would swap fields, so this list and
   * the call in bind must stay in the same order.
   */
  private ItemReviewBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIConstraintLayout clDiopter, @NonNull QMUILinearLayout llCorrect,
      @NonNull QMUILinearLayout llNaked, @NonNull LinearLayout llOd, @NonNull LinearLayout llOs,
      @NonNull QMUIRelativeLayout rlInfo, @NonNull TextView tvDate, @NonNull TextView tvDevice,
      @NonNull TextView tvName, @NonNull VisionDataView vdCorrectOd,
      @NonNull VisionDataView vdCorrectOs, @NonNull VisionDataView vdCorrectOu,
      @NonNull VisionDataView vdNakedOd, @NonNull VisionDataView vdNakedOs,
      @NonNull VisionDataView vdNakedOu, @NonNull VisionDataView vdOdAxial,
      @NonNull VisionDataView vdOdBall, @NonNull VisionDataView vdOdColumn,
      @NonNull VisionDataView vdOsAxial, @NonNull VisionDataView vdOsBall,
      @NonNull VisionDataView vdOsColumn) {
    this.rootView = rootView;
    this.clDiopter = clDiopter;
    this.llCorrect = llCorrect;
    this.llNaked = llNaked;
    this.llOd = llOd;
    this.llOs = llOs;
    this.rlInfo = rlInfo;
    this.tvDate = tvDate;
    this.tvDevice = tvDevice;
    this.tvName = tvName;
    this.vdCorrectOd = vdCorrectOd;
    this.vdCorrectOs = vdCorrectOs;
    this.vdCorrectOu = vdCorrectOu;
    this.vdNakedOd = vdNakedOd;
    this.vdNakedOs = vdNakedOs;
    this.vdNakedOu = vdNakedOu;
    this.vdOdAxial = vdOdAxial;
    this.vdOdBall = vdOdBall;
    this.vdOdColumn = vdOdColumn;
    this.vdOsAxial = vdOsAxial;
    this.vdOsBall = vdOsBall;
    this.vdOsColumn = vdOsColumn;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The root then lacks its XML
    // layout_ attributes until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so LayoutInflater returns this layout's root,
    // which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_review, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is updated before every lookup; e.g. with the first nine views found and vdCorrectOd
      // absent, the break leaves id at R.id.vdCorrectOd and the message names it.
      id = R.id.clDiopter;
      QMUIConstraintLayout clDiopter = rootView.findViewById(id);
      if (clDiopter == null) {
        break missingId;
      }

      id = R.id.llCorrect;
      QMUILinearLayout llCorrect = rootView.findViewById(id);
      if (llCorrect == null) {
        break missingId;
      }

      id = R.id.llNaked;
      QMUILinearLayout llNaked = rootView.findViewById(id);
      if (llNaked == null) {
        break missingId;
      }

      id = R.id.llOd;
      LinearLayout llOd = rootView.findViewById(id);
      if (llOd == null) {
        break missingId;
      }

      id = R.id.llOs;
      LinearLayout llOs = rootView.findViewById(id);
      if (llOs == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      QMUIRelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      TextView tvDevice = rootView.findViewById(id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Ids are checked one at a time, so only the first absent view is reported even when later
      // ones are missing too; supplying it can expose the next.
      id = R.id.vdCorrectOd;
      VisionDataView vdCorrectOd = rootView.findViewById(id);
      if (vdCorrectOd == null) {
        break missingId;
      }

      id = R.id.vdCorrectOs;
      VisionDataView vdCorrectOs = rootView.findViewById(id);
      if (vdCorrectOs == null) {
        break missingId;
      }

      id = R.id.vdCorrectOu;
      VisionDataView vdCorrectOu = rootView.findViewById(id);
      if (vdCorrectOu == null) {
        break missingId;
      }

      id = R.id.vdNakedOd;
      VisionDataView vdNakedOd = rootView.findViewById(id);
      if (vdNakedOd == null) {
        break missingId;
      }

      id = R.id.vdNakedOs;
      VisionDataView vdNakedOs = rootView.findViewById(id);
      if (vdNakedOs == null) {
        break missingId;
      }

      id = R.id.vdNakedOu;
      VisionDataView vdNakedOu = rootView.findViewById(id);
      if (vdNakedOu == null) {
        break missingId;
      }

      id = R.id.vdOdAxial;
      VisionDataView vdOdAxial = rootView.findViewById(id);
      if (vdOdAxial == null) {
        break missingId;
      }

      id = R.id.vdOdBall;
      VisionDataView vdOdBall = rootView.findViewById(id);
      if (vdOdBall == null) {
        break missingId;
      }

      id = R.id.vdOdColumn;
      VisionDataView vdOdColumn = rootView.findViewById(id);
      if (vdOdColumn == null) {
        break missingId;
      }

      id = R.id.vdOsAxial;
      VisionDataView vdOsAxial = rootView.findViewById(id);
      if (vdOsAxial == null) {
        break missingId;
      }

      id = R.id.vdOsBall;
      VisionDataView vdOsBall = rootView.findViewById(id);
      if (vdOsBall == null) {
        break missingId;
      }

      id = R.id.vdOsColumn;
      VisionDataView vdOsColumn = rootView.findViewById(id);
      if (vdOsColumn == null) {
        break missingId;
      }

      // Built only after all 21 checks pass. The root cast throws ClassCastException if bind was
      // given a view that is not a QMUIConstraintLayout.
      return new ItemReviewBinding((QMUIConstraintLayout) rootView, clDiopter, llCorrect, llNaked,
          llOd, llOs, rlInfo, tvDate, tvDevice, tvName, vdCorrectOd, vdCorrectOs, vdCorrectOu,
          vdNakedOd, vdNakedOs, vdNakedOu, vdOdAxial, vdOdBall, vdOdColumn, vdOsAxial, vdOsBall,
          vdOsColumn);
    }
    // getResourceName yields a package:type/entry string such as com.android.zsj:id/vdCorrectOd
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
