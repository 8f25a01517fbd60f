/*
 * Binds the activity's back image, title text and WebView by id from a root view, and clears those
 * fields on unbind; the one-argument constructor uses the window's decor view as that root.
 */
package com.android.zsj.ui.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zsj.R;

public class MyCustomWebViewActivity_ViewBinding implements Unbinder {
  private MyCustomWebViewActivity target;

  public MyCustomWebViewActivity_ViewBinding(MyCustomWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCustomWebViewActivity_ViewBinding(MyCustomWebViewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout error
    // shows up at bind time.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTtle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTtle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    MyCustomWebViewActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTtle = null;
    target.webView = null;
  }
}
