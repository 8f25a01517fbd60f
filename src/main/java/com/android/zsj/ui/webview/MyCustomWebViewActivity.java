/*
 * Shows a single web page in a WebView under a title bar, given a title and URL through the Intent
 * extras that start sets. During data initialization the WebView is configured and given its
 * clients first, then the back button is wired, and only then are the extras read and the URL
 * loaded. The view client dismisses the inherited loading indicator when a page finishes or fails,
 * and strips the last header element from some pages. Back presses walk the WebView's history
 * before the screen closes.
 */
package com.android.zsj.ui.webview;

import android.content.Context;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.zsj.BuildConfig;
import com.android.zsj.R;
import com.android.zsj.base.BasePresenterActivity;
import com.android.zsj.utils.BusinessUtils;

/**
 * 自定义WebViewActivity
 * 根据传入的url和title显示页面
 */

public class MyCustomWebViewActivity extends BasePresenterActivity {

    /**
     * Clicking it closes the screen at once, without stepping back through page history.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Shows the title extra or a fixed fallback; titles reported by the pages themselves never
     * replace it.
     */
    @BindView(R.id.tv_title)
    TextView tvTtle;

    @BindView(R.id.webview)
    WebView webView;

    private String url;
    private String title;

    /**
     * Both extras go under the keys that initIntent reads back; a null url opens the screen but
     * loads nothing.
     */
    public static void start(Context context, String title, String url) {
        context.startActivity(new Intent(context, MyCustomWebViewActivity.class).putExtra("title", title).putExtra("url", url));
    }


    View.OnClickListener onClick= new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == ivBack) {
                finish();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent status bar with dark icons, so the title bar shows through it.
        getmImmersionBar().reset().statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.2f).init();

    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_my_custom_web_view);
    }

    @Override
    protected void initData() {
        // Settings and clients must be in place before initIntent calls loadUrl, or the first page
        // would load with default settings and no client to dismiss the indicator.
        initWebview();
        initOpera();
        initIntent();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 初始化WebView
     */
    private void initWebview() {
        // Drops cached resources, disk files included, so each opening fetches the page fresh.
        webView.clearCache(true);
        WebSettings webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // HTTP subresources inside an HTTPS page are blocked; older versions keep the platform
            // default.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // A fixed 100 percent text zoom keeps the system font size setting from rescaling page
        // text.
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        //设置默认是否使用缩放机制
        webSettings.setDisplayZoomControls(false);
        // Together with the line above, this allows pinch zoom while hiding the on-screen zoom
        // buttons.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setSupportZoom(true); // 开启页面缩放
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets embedded pages from other domains set cookies, which Lollipop and later refuse
            // by default.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote inspection of the page is enabled only in debug builds.
            WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The WebView may still open files, but scripts running from file URLs may not read
            // other files or other origins.
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebViewClient());
    }

    private void initIntent() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        // Null and empty titles both fall back to the fixed app title.
        if (BusinessUtils.isEmpty(title)) {
            tvTtle.setText("智视镜");
        } else {
            tvTtle.setText(title);
        }
        if (!BusinessUtils.isEmpty(url)) {
            webView.loadUrl(url);
            // The indicator is shown only when a load actually starts, so an empty url does not
            // leave a spinner that no page event would dismiss.
            if (loading != null) {
                loading.show();
            }
        }
    }


    private void initOpera() {
        ivBack.setOnClickListener(onClick);
    }


    @Override
    public void onBackPressed() {
        // Steps back through page history first and closes the screen only when none is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleanup of the WebView is handed to BusinessUtils after the base class teardown.
        BusinessUtils.clearWebView(webView);
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Cancelling aborts the load on any certificate error instead of proceeding, and the
            // indicator is dismissed here as well.
            sslErrorHandler.cancel();
            if (loading != null) {
                loading.dismiss();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (loading != null) {
                loading.dismiss();
            }
        }

        /**
         * Both overrides defer to the default, which keeps link navigation inside this WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // 去掉H5中的 头部且不占据内容区的工作
            if (url.endsWith("zlH5R") || url.endsWith("zlH5W") || url.contains("zlH5") || url.contains("rightDesc")) {
                // Runs for any URL containing zlH5 or rightDesc: the first load defines a page
                // function that removes the last header element, the second calls it. With no
                // header element the call fails inside the page and leaves the page as it was.
                view.loadUrl("javascript:function hideOther() {" +
                        "var headers = document.getElementsByTagName('header');" +
                        "var lastHeader = headers[headers.length-1];" +
                        "lastHeader.remove();}");
                view.loadUrl("javascript:hideOther();");
            }
            if (loading != null) {
                loading.dismiss();
            }
        }
    }

    /**
     * Both overrides only call the defaults, so page titles and progress reach neither the title
     * bar nor the indicator.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }
}
