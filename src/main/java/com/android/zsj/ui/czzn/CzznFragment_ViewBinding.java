/*
 * Binds CzznFragment's webView from the view's webview id and clears it again on unbind.
 */
package com.android.zsj.ui.czzn;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zsj.R;

/**
 * ButterKnife binder of CzznFragment's view.
 */
public class CzznFragment_ViewBinding implements Unbinder {
  private CzznFragment target;

  public CzznFragment_ViewBinding(CzznFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or is not a
    // WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    CzznFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
