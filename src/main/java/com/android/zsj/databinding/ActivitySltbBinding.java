/*
 * Wraps the activity_sltb layout in an object with one final, non-null field for each required
 * view, one of them an MPAndroidChart LineChart. Both inflate overloads build the tree from that
 * resource and pass it to bind, and bind can also be called on a tree inflated elsewhere. bind
 * looks up every id under the root before the private constructor runs, so an instance exists only
 * when all seven views were found. getRoot then returns the root LinearLayout to be used as the
 * content view.
 */
package com.android.zsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zsj.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivitySltbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivJzsl;

  @NonNull
  public final ImageView ivLysl;

  @NonNull
  public final LineChart lineChat;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvJzsl;

  @NonNull
  public final TextView tvLysl;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private ActivitySltbBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivJzsl, @NonNull ImageView ivLysl, @NonNull LineChart lineChat,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvJzsl, @NonNull TextView tvLysl) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivJzsl = ivJzsl;
    this.ivLysl = ivLysl;
    this.lineChat = lineChat;
    this.rlTitle = rlTitle;
    this.tvJzsl = tvJzsl;
    this.tvLysl = tvLysl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySltbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySltbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so that inflate returns the layout's own root
    // rather than parent while parent still supplies its LayoutParams; addView does the attaching.
    // A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sltb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySltbBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The lookups run in a fixed order, so when several views are absent the error names the
    // earliest one: if iv_jzsl and tv_lysl are both gone, id holds R.id.iv_jzsl at the break.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_jzsl;
      ImageView ivJzsl = rootView.findViewById(id);
      if (ivJzsl == null) {
        break missingId;
      }

      id = R.id.iv_lysl;
      ImageView ivLysl = rootView.findViewById(id);
      if (ivLysl == null) {
        break missingId;
      }

      id = R.id.lineChat;
      LineChart lineChat = rootView.findViewById(id);
      if (lineChat == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_jzsl;
      TextView tvJzsl = rootView.findViewById(id);
      if (tvJzsl == null) {
        break missingId;
      }

      id = R.id.tv_lysl;
      TextView tvLysl = rootView.findViewById(id);
      if (tvLysl == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivitySltbBinding((LinearLayout) rootView, ivBack, ivJzsl, ivLysl, lineChat,
          rlTitle, tvJzsl, tvLysl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
