/*
 * Holds typed references to the views that the activity_vision_data layout exposes by id, so
 * callers use fields instead of repeated lookups. A caller either inflates the layout through one
 * of the inflate overloads or passes an existing root to bind, and both paths end in bind. bind
 * looks up each id in a fixed order and calls the private constructor only after every lookup has
 * returned a view. Each public field is therefore non-null and final for the life of the binding.
 * A missing id stops construction with an exception that names that id.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.android.zsj.widget.VisionDataView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Each instance is tied to the one view tree it was bound from and cannot be pointed at another,
 * because every field is final and set only in the constructor.
 */
public final class ActivityVisionDataBinding implements ViewBinding {
  /**
   * This is the view passed to bind, exposed only through getRoot; bind casts it to
   * QMUIConstraintLayout, so the layout's top element must be that type or a subclass.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * This and every later public field is assigned once, from a lookup that bind has already
   * checked for null, which is what makes the NonNull annotation hold.
   */
  @NonNull
  public final QMUIRoundButton btnCommit;

  /**
   * Declared as RadioButton, so the layout view with this id must be a RadioButton or a subclass,
   * or the cast in bind fails; the same holds for the next three fields.
   */
  @NonNull
  public final RadioButton cbHaveHyperopia;

  @NonNull
  public final RadioButton cbHaveMyopia;

  @NonNull
  public final RadioButton cbHavePresbyopia;

  @NonNull
  public final RadioButton cbNotPresbyopia;

  @NonNull
  public final QMUIConstraintLayout clDiopter;

  @NonNull
  public final QMUIConstraintLayout clState;

  @NonNull
  public final QMUIConstraintLayout clTypeHyperopia;

  @NonNull
  public final QMUIConstraintLayout clTypePresbyopia;

  @NonNull
  public final QMUIFrameLayout flCommit;

  @NonNull
  public final ImageView ivStateSwitch;

  @NonNull
  public final ImageView ivTypeHyperopiaSwitch;

  @NonNull
  public final ImageView ivTypePresbyopiaSwitch;

  @NonNull
  public final QMUILinearLayout llCorrect;

  @NonNull
  public final QMUILinearLayout llNaked;

  @NonNull
  public final LinearLayout llOd;

  @NonNull
  public final LinearLayout llOs;

  /**
   * Despite the ll prefix this is a RadioGroup, and bind casts to RadioGroup; the layout element
   * must match the declared type, not the name.
   */
  @NonNull
  public final RadioGroup llTypeHyperopia;

  @NonNull
  public final RadioGroup llTypePresbyopia;

  /**
   * rbState1 to rbState4 and rgState are held as separate fields; the binding does not relate them
   * to each other, so any grouping comes only from the layout hierarchy.
   */
  @NonNull
  public final RadioButton rbState1;

  @NonNull
  public final RadioButton rbState2;

  @NonNull
  public final RadioButton rbState3;

  @NonNull
  public final RadioButton rbState4;

  @NonNull
  public final RadioGroup rgState;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateTitle;

  @NonNull
  public final TextView tvTypeHyperopia;

  @NonNull
  public final TextView tvTypeHyperopiaTitle;

  @NonNull
  public final TextView tvTypePresbyopia;

  @NonNull
  public final TextView tvTypePresbyopiaTitle;

  /**
   * The fourteen fields from vdAdd to vdOsColumn share the VisionDataView type; bind casts each
   * found view to it, so every one of these ids must point at a VisionDataView in the layout.
   */
  @NonNull
  public final VisionDataView vdAdd;

  @NonNull
  public final VisionDataView vdAdjust;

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
   * Declared as plain View, so any widget with this id is accepted and only the null check in bind
   * applies; the same holds for the two fields after it.
   */
  @NonNull
  public final View viewState;

  @NonNull
  public final View viewTypeHyperopia;

  @NonNull
  public final View viewTypePresbyopia;

  /**
   * Private, so instances come only from bind. It stores its arguments without checking them and
   * relies on bind having rejected nulls. Many adjacent parameters share a type, so a swapped
   * argument in bind's call would still compile but put the wrong view in a field.
   */
  private ActivityVisionDataBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIRoundButton btnCommit, @NonNull RadioButton cbHaveHyperopia,
      @NonNull RadioButton cbHaveMyopia, @NonNull RadioButton cbHavePresbyopia,
      @NonNull RadioButton cbNotPresbyopia, @NonNull QMUIConstraintLayout clDiopter,
      @NonNull QMUIConstraintLayout clState, @NonNull QMUIConstraintLayout clTypeHyperopia,
      @NonNull QMUIConstraintLayout clTypePresbyopia, @NonNull QMUIFrameLayout flCommit,
      @NonNull ImageView ivStateSwitch, @NonNull ImageView ivTypeHyperopiaSwitch,
      @NonNull ImageView ivTypePresbyopiaSwitch, @NonNull QMUILinearLayout llCorrect,
      @NonNull QMUILinearLayout llNaked, @NonNull LinearLayout llOd, @NonNull LinearLayout llOs,
      @NonNull RadioGroup llTypeHyperopia, @NonNull RadioGroup llTypePresbyopia,
      @NonNull RadioButton rbState1, @NonNull RadioButton rbState2, @NonNull RadioButton rbState3,
      @NonNull RadioButton rbState4, @NonNull RadioGroup rgState, @NonNull QMUITopBarLayout topBar,
      @NonNull TextView tvDesc, @NonNull TextView tvState, @NonNull TextView tvStateTitle,
      @NonNull TextView tvTypeHyperopia, @NonNull TextView tvTypeHyperopiaTitle,
      @NonNull TextView tvTypePresbyopia, @NonNull TextView tvTypePresbyopiaTitle,
      @NonNull VisionDataView vdAdd, @NonNull VisionDataView vdAdjust,
      @NonNull VisionDataView vdCorrectOd, @NonNull VisionDataView vdCorrectOs,
      @NonNull VisionDataView vdCorrectOu, @NonNull VisionDataView vdNakedOd,
      @NonNull VisionDataView vdNakedOs, @NonNull VisionDataView vdNakedOu,
      @NonNull VisionDataView vdOdAxial, @NonNull VisionDataView vdOdBall,
      @NonNull VisionDataView vdOdColumn, @NonNull VisionDataView vdOsAxial,
      @NonNull VisionDataView vdOsBall, @NonNull VisionDataView vdOsColumn,
      @NonNull View viewState, @NonNull View viewTypeHyperopia, @NonNull View viewTypePresbyopia) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cbHaveHyperopia = cbHaveHyperopia;
    this.cbHaveMyopia = cbHaveMyopia;
    this.cbHavePresbyopia = cbHavePresbyopia;
    this.cbNotPresbyopia = cbNotPresbyopia;
    this.clDiopter = clDiopter;
    this.clState = clState;
    this.clTypeHyperopia = clTypeHyperopia;
    this.clTypePresbyopia = clTypePresbyopia;
    this.flCommit = flCommit;
    this.ivStateSwitch = ivStateSwitch;
    this.ivTypeHyperopiaSwitch = ivTypeHyperopiaSwitch;
    this.ivTypePresbyopiaSwitch = ivTypePresbyopiaSwitch;
    this.llCorrect = llCorrect;
    this.llNaked = llNaked;
    this.llOd = llOd;
    this.llOs = llOs;
    this.llTypeHyperopia = llTypeHyperopia;
    this.llTypePresbyopia = llTypePresbyopia;
    this.rbState1 = rbState1;
    this.rbState2 = rbState2;
    this.rbState3 = rbState3;
    this.rbState4 = rbState4;
    this.rgState = rgState;
    this.topBar = topBar;
    this.tvDesc = tvDesc;
    this.tvState = tvState;
    this.tvStateTitle = tvStateTitle;
    this.tvTypeHyperopia = tvTypeHyperopia;
    this.tvTypeHyperopiaTitle = tvTypeHyperopiaTitle;
    this.tvTypePresbyopia = tvTypePresbyopia;
    this.tvTypePresbyopiaTitle = tvTypePresbyopiaTitle;
    this.vdAdd = vdAdd;
    this.vdAdjust = vdAdjust;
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
    this.viewState = viewState;
    this.viewTypeHyperopia = viewTypeHyperopia;
    this.viewTypePresbyopia = viewTypePresbyopia;
  }

  /**
   * The return type is narrowed to QMUIConstraintLayout instead of View, so callers can use the
   * root's layout methods without casting.
   */
  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach. The returned root then has no parent, and the inflater
   * does not turn its layout_ attributes into layout params.
   */
  @NonNull
  public static ActivityVisionDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attachToRoot false, so the inflater can build layout params from
   * parent while this method does the adding itself. If attachToParent is true, parent must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityVisionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vision_data, parent, false);
    // Adding here, and not through the inflater's own attach flag, keeps root as the inflated
    // view; with attach set to true the inflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so when an id is missing the exception comes after root is already
    // a child of parent.
    return bind(root);
  }

  /**
   * Returns a binding only when every required id is found under rootView. rootView itself must be
   * a QMUIConstraintLayout, or the final cast throws ClassCastException even after all lookups
   * succeed.
   */
  @NonNull
  public static ActivityVisionDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: any null lookup breaks out to the code after the block, with id still holding
    // the id that failed. The success path returns from inside the block, so the code after it
    // runs only on failure.
    missingId: {
      // findViewById searches rootView itself and all its descendants; if the layout reuses an id,
      // the first match in that traversal is taken.
      id = R.id.btnCommit;
      // Each assignment casts to the variable's type. A view that exists under this id but has
      // another type throws a ClassCastException here rather than the missing-view exception.
      QMUIRoundButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cbHaveHyperopia;
      RadioButton cbHaveHyperopia = rootView.findViewById(id);
      // Example: if btnCommit is found but cbHaveHyperopia is not, control leaves here with id
      // equal to R.id.cbHaveHyperopia and the exception names that id; the ids after it are never
      // looked up.
      if (cbHaveHyperopia == null) {
        break missingId;
      }

      id = R.id.cbHaveMyopia;
      RadioButton cbHaveMyopia = rootView.findViewById(id);
      if (cbHaveMyopia == null) {
        break missingId;
      }

      id = R.id.cbHavePresbyopia;
      RadioButton cbHavePresbyopia = rootView.findViewById(id);
      if (cbHavePresbyopia == null) {
        break missingId;
      }

      id = R.id.cbNotPresbyopia;
      RadioButton cbNotPresbyopia = rootView.findViewById(id);
      if (cbNotPresbyopia == null) {
        break missingId;
      }

      id = R.id.clDiopter;
      QMUIConstraintLayout clDiopter = rootView.findViewById(id);
      if (clDiopter == null) {
        break missingId;
      }

      id = R.id.clState;
      QMUIConstraintLayout clState = rootView.findViewById(id);
      if (clState == null) {
        break missingId;
      }

      id = R.id.clTypeHyperopia;
      QMUIConstraintLayout clTypeHyperopia = rootView.findViewById(id);
      if (clTypeHyperopia == null) {
        break missingId;
      }

      id = R.id.clTypePresbyopia;
      QMUIConstraintLayout clTypePresbyopia = rootView.findViewById(id);
      if (clTypePresbyopia == null) {
        break missingId;
      }

      id = R.id.flCommit;
      QMUIFrameLayout flCommit = rootView.findViewById(id);
      if (flCommit == null) {
        break missingId;
      }

      id = R.id.ivStateSwitch;
      ImageView ivStateSwitch = rootView.findViewById(id);
      if (ivStateSwitch == null) {
        break missingId;
      }

      id = R.id.ivTypeHyperopiaSwitch;
      ImageView ivTypeHyperopiaSwitch = rootView.findViewById(id);
      if (ivTypeHyperopiaSwitch == null) {
        break missingId;
      }

      id = R.id.ivTypePresbyopiaSwitch;
      ImageView ivTypePresbyopiaSwitch = rootView.findViewById(id);
      if (ivTypePresbyopiaSwitch == null) {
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

      id = R.id.llTypeHyperopia;
      RadioGroup llTypeHyperopia = rootView.findViewById(id);
      if (llTypeHyperopia == null) {
        break missingId;
      }

      id = R.id.llTypePresbyopia;
      RadioGroup llTypePresbyopia = rootView.findViewById(id);
      if (llTypePresbyopia == null) {
        break missingId;
      }

      id = R.id.rbState1;
      RadioButton rbState1 = rootView.findViewById(id);
      if (rbState1 == null) {
        break missingId;
      }

      id = R.id.rbState2;
      RadioButton rbState2 = rootView.findViewById(id);
      if (rbState2 == null) {
        break missingId;
      }

      id = R.id.rbState3;
      RadioButton rbState3 = rootView.findViewById(id);
      if (rbState3 == null) {
        break missingId;
      }

      id = R.id.rbState4;
      RadioButton rbState4 = rootView.findViewById(id);
      if (rbState4 == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several are missing: only the
      // earliest one in this sequence is named.
      id = R.id.rgState;
      RadioGroup rgState = rootView.findViewById(id);
      if (rgState == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBarLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStateTitle;
      TextView tvStateTitle = rootView.findViewById(id);
      if (tvStateTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeHyperopia;
      TextView tvTypeHyperopia = rootView.findViewById(id);
      if (tvTypeHyperopia == null) {
        break missingId;
      }

      id = R.id.tvTypeHyperopiaTitle;
      TextView tvTypeHyperopiaTitle = rootView.findViewById(id);
      if (tvTypeHyperopiaTitle == null) {
        break missingId;
      }

      id = R.id.tvTypePresbyopia;
      TextView tvTypePresbyopia = rootView.findViewById(id);
      if (tvTypePresbyopia == null) {
        break missingId;
      }

      id = R.id.tvTypePresbyopiaTitle;
      TextView tvTypePresbyopiaTitle = rootView.findViewById(id);
      if (tvTypePresbyopiaTitle == null) {
        break missingId;
      }

      id = R.id.vdAdd;
      VisionDataView vdAdd = rootView.findViewById(id);
      if (vdAdd == null) {
        break missingId;
      }

      id = R.id.vdAdjust;
      VisionDataView vdAdjust = rootView.findViewById(id);
      if (vdAdjust == null) {
        break missingId;
      }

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

      id = R.id.viewState;
      View viewState = rootView.findViewById(id);
      if (viewState == null) {
        break missingId;
      }

      id = R.id.viewTypeHyperopia;
      View viewTypeHyperopia = rootView.findViewById(id);
      if (viewTypeHyperopia == null) {
        break missingId;
      }

      id = R.id.viewTypePresbyopia;
      View viewTypePresbyopia = rootView.findViewById(id);
      if (viewTypePresbyopia == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the arguments must stay in the constructor's
      // parameter order.
      return new ActivityVisionDataBinding((QMUIConstraintLayout) rootView, btnCommit,
          cbHaveHyperopia, cbHaveMyopia, cbHavePresbyopia, cbNotPresbyopia, clDiopter, clState,
          clTypeHyperopia, clTypePresbyopia, flCommit, ivStateSwitch, ivTypeHyperopiaSwitch,
          ivTypePresbyopiaSwitch, llCorrect, llNaked, llOd, llOs, llTypeHyperopia, llTypePresbyopia,
          rbState1, rbState2, rbState3, rbState4, rgState, topBar, tvDesc, tvState, tvStateTitle,
          tvTypeHyperopia, tvTypeHyperopiaTitle, tvTypePresbyopia, tvTypePresbyopiaTitle, vdAdd,
          vdAdjust, vdCorrectOd, vdCorrectOs, vdCorrectOu, vdNakedOd, vdNakedOs, vdNakedOu,
          vdOdAxial, vdOdBall, vdOdColumn, vdOsAxial, vdOsBall, vdOsColumn, viewState,
          viewTypeHyperopia, viewTypePresbyopia);
    }
    // getResourceName turns the numeric id into its full resource name for the message; if
    // rootView's resources have no such id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
