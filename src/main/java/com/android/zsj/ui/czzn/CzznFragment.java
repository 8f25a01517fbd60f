/*
 * Shows a remote page in an embedded WebView with a loading dialog over it. initData configures
 * the WebView, installs the two nested clients, starts loading ApiUrl.CZZN_IMG and then shows the
 * dialog. The WebViewClient dismisses the dialog when a page finishes, when a load error is
 * reported or when a certificate error cancels the load. For a finished page whose URL contains
 * zlH5 or rightDesc, injected JavaScript also removes the page's last header element.
 * onDestroyView passes the WebView to BusinessUtils.clearWebView after the base class teardown.
 */
package com.android.zsj.ui.czzn;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.android.zsj.BuildConfig;
import com.android.zsj.R;
import com.android.zsj.base.BasePresenterFragment;
import com.android.zsj.http.ApiUrl;
import com.android.zsj.utils.BusinessUtils;
import com.android.zsj.utils.LoadingDialogManager;

public class CzznFragment extends BasePresenterFragment {
    @BindView(R.id.webview)
    WebView webView;

    /**
     * Set when the layout id is requested; each show or dismiss below checks it for null first, so
     * a missing dialog only skips the indicator.
     */
    public LoadingDialogManager loading;

    @Override
    public int getContentViewId() {
        loading = LoadingDialogManager.create(getActivity());
        return R.layout.fragment_czzn_layout;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Passing true drops disk-cached files too, so each visit to this screen fetches the page
        // again.
        webView.clearCache(true);
        final WebSettings webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above an HTTPS page may not load any HTTP subresource; older versions
            // keep the platform default.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Page text is drawn at 90 percent of its normal size.
        webSettings.setTextZoom(90);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //内容缩放至屏幕宽度
        webSettings.setLoadWithOverviewMode(true);
        //使用webview推荐的宽视口
        webSettings.setUseWideViewPort(true);
        //设置是否开启DOM存储API权限
        webSettings.setDomStorageEnabled(true);
        //隐藏缩放控件
        webSettings.setDisplayZoomControls(false);
        //显示可缩放工具
        webSettings.setBuiltInZoomControls(true);
        webSettings.setAppCacheEnabled(false);
        //支持缩放，默认为true。
        webSettings.setSupportZoom(true);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21, third-party cookies must be allowed per WebView; below that the
            // platform accepts them by default.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote inspection of the page is on only in debug builds.
            WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Pages loaded from file URLs may not read other files or other origins.
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebViewClient());
        // The dialog is shown after the load starts; each client callback that ends a load closes
        // it.
        webView.loadUrl(ApiUrl.CZZN_IMG);
        if (loading != null) {
            loading.show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusinessUtils.clearWebView(webView);
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            //证书有误时不继续加载
            handler.cancel();
            // Cancelling ends this load, so the dialog is closed here as well.
            if (loading != null) {
                loading.dismiss();
            }
        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // This callback reports errors by integer code; the dialog is closed whatever the code
            // is.
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (loading != null) {
                loading.dismiss();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Both overloads defer to the base class, so links open inside this same WebView.
            return super.shouldOverrideUrlLoading(view, url);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Matches any URL containing zlH5 or rightDesc; for example, a URL ending in
            // page?rightDesc=1 qualifies, and one ending in /home does not.
            if (url.endsWith("zlH5R") || url.endsWith("zlH5W") || url.contains("zlH5") || url.contains("rightDesc")) {
                //移除页面中最后一个header
                String jsfunc = "javascript:function hideOther() {" +
                        "var headers = document.getElementsByTagName('header');" +
                        "var lastHeader = headers[headers.length-1];" +
                        "lastHeader.remove();" +
                        "}";
                // The first load only defines hideOther in the page and the second one calls it,
                // so the two loads must run in this order.
                view.loadUrl(jsfunc);
                String jscall = "javascript:hideOther();";
                view.loadUrl(jscall);
            }
            if (loading != null) {
                // Runs for every finished page, whether or not a header was removed.
                loading.dismiss();
            }
        }

    }
}
