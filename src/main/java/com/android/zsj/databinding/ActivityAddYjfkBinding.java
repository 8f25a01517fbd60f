/*
 * Wraps the activity_add_yjfk layout: inflate creates the view tree and passes it to bind, which
 * resolves six views, an edit box, a photo grid, the back icon, the title bar, the commit text and
 * a plain view. It keeps them with the LinearLayout root. The fields and getRoot all refer to that
 * one tree, so they stay valid only as long as the caller keeps using that root.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.android.zsj.view.CustomGridView;

public final class ActivityAddYjfkBinding implements ViewBinding {

  public final EditText etContent;

  public final CustomGridView gvPhoto;

  public final ImageView ivBack;

  public final RelativeLayout rlTitle;

  private final LinearLayout rootView;

  public final TextView tvCommit;

  public final View view1;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityAddYjfkBinding(LinearLayout rootView, EditText etContent, CustomGridView gvPhoto,
      ImageView ivBack, RelativeLayout rlTitle, TextView tvCommit, View view1) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.gvPhoto = gvPhoto;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvCommit = tvCommit;
    this.view1 = view1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAddYjfkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddYjfkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False is always passed to the inflater, and the manual addView adds the view only when
    // requested; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_add_yjfk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, so if several IDs are missing, only the first one checked,
   * starting with et_content, is reported.
   */
  public static ActivityAddYjfkBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and is reported.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.gv_photo;
      CustomGridView gvPhoto = rootView.findViewById(id);
      if (gvPhoto == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAddYjfkBinding((LinearLayout) rootView, etContent, gvPhoto, ivBack,
          rlTitle, tvCommit, view1);
    }
    // The id variable keeps the failed lookup's value, which is turned into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
