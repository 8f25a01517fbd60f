/*
 * Binds the row layout R.layout.yjfk_item_layout: a LinearLayout root holding a CustomGridView, an
 * inner LinearLayout with id ll_reply, four TextViews and a plain View. inflate creates the row
 * and hands it to bind. bind looks up all seven children by id and builds the binding, or throws
 * NullPointerException naming the first id not found.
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
import com.android.zsj.view.CustomGridView;

public final class YjfkItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns whatever is found at gv_photo to this type, so the layout must declare that class
   * for this id or the assignment throws ClassCastException.
   */
  @NonNull
  public final CustomGridView gvPhoto;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvYjfkContent;

  @NonNull
  public final TextView tvYjfkTime;

  /**
   * Bound from id view_1; the field name drops the underscore, and the type is the base View.
   */
  @NonNull
  public final View view1;

  private YjfkItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull CustomGridView gvPhoto,
      @NonNull LinearLayout llReply, @NonNull TextView tvReplyContent,
      @NonNull TextView tvReplyTime, @NonNull TextView tvYjfkContent, @NonNull TextView tvYjfkTime,
      @NonNull View view1) {
    this.rootView = rootView;
    this.gvPhoto = gvPhoto;
    this.llReply = llReply;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyTime = tvReplyTime;
    this.tvYjfkContent = tvYjfkContent;
    this.tvYjfkTime = tvYjfkTime;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YjfkItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YjfkItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent then requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.yjfk_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YjfkItemLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block records the id of the first missing view.
    int id;
    // The seven lookups run in field order, so with several ids missing the message names gv_photo
    // before ll_reply, and so on down to view_1.
    missingId: {
      id = R.id.gv_photo;
      CustomGridView gvPhoto = rootView.findViewById(id);
      if (gvPhoto == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = rootView.findViewById(id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = rootView.findViewById(id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      TextView tvReplyTime = rootView.findViewById(id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = R.id.tv_yjfk_content;
      TextView tvYjfkContent = rootView.findViewById(id);
      if (tvYjfkContent == null) {
        break missingId;
      }

      id = R.id.tv_yjfk_time;
      TextView tvYjfkTime = rootView.findViewById(id);
      if (tvYjfkTime == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind throws ClassCastException when given a
      // root that is not a LinearLayout.
      return new YjfkItemLayoutBinding((LinearLayout) rootView, gvPhoto, llReply, tvReplyContent,
          tvReplyTime, tvYjfkContent, tvYjfkTime, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
