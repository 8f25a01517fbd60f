/*
 * Binds the activity_user_info layout. inflate builds the view tree and passes its root to bind.
 * bind resolves the header and info containers, the logoff row, the top bar and six text views by
 * id, and stores them in final fields next to the root. A binding exists only once all ten views
 * are found, so callers can use every field without null checks. A tree lacking any of them makes
 * bind throw instead.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot as the view to display.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIRelativeLayout llHead;

  @NonNull
  public final QMUILinearLayout llInfo;

  @NonNull
  public final QMUIRelativeLayout rlLogoff;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvSex;

  private ActivityUserInfoBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIRelativeLayout llHead, @NonNull QMUILinearLayout llInfo,
      @NonNull QMUIRelativeLayout rlLogoff, @NonNull QMUITopBarLayout topBar,
      @NonNull TextView tvBirthday, @NonNull TextView tvHeadTitle, @NonNull TextView tvNickName,
      @NonNull TextView tvPhone, @NonNull TextView tvRealName, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.llInfo = llInfo;
    this.rlLogoff = rlLogoff;
    this.topBar = topBar;
    this.tvBirthday = tvBirthday;
    this.tvHeadTitle = tvHeadTitle;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout's own root. It is added to
    // parent only when attachToParent is true, and that case requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Every break leaves id holding the id that was just looked up, so the code after the block
    // knows which view was missing. The order of the lookups decides which one is reported when
    // several are missing: if both tvPhone and tvSex are absent, tvPhone is named.
    missingId: {
      id = R.id.llHead;
      QMUIRelativeLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.llInfo;
      QMUILinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rlLogoff;
      QMUIRelativeLayout rlLogoff = rootView.findViewById(id);
      if (rlLogoff == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBarLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvHeadTitle;
      TextView tvHeadTitle = rootView.findViewById(id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRealName;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast requires the root itself to be a QMUIConstraintLayout. Any other root type fails
      // with ClassCastException even when every child view is present.
      return new ActivityUserInfoBinding((QMUIConstraintLayout) rootView, llHead, llInfo, rlLogoff,
          topBar, tvBirthday, tvHeadTitle, tvNickName, tvPhone, tvRealName, tvSex);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
