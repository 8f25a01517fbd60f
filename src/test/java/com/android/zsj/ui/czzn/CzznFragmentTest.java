/*
 * Starts the older main screen and waits for its first tab to appear, then switches to the third
 * tab. It checks that the web view loaded ApiUrl.CZZN_IMG with JavaScript on, mixed content never
 * allowed, and that the view is shown.
 */
package com.android.zsj.ui.czzn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.android.zsj.R;
import com.android.zsj.http.ApiUrl;
import com.android.zsj.ui.MainActivity;
import com.android.zsj.ui.OlderMainTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 操作指南: the older main screen's third tab shows the guide page in its web view. */
@RunWith(RobolectricTestRunner.class)
public class CzznFragmentTest extends OlderMainTestBase {

    @Test
    public void theGuideTabLoadsTheGuidePage() {
        MainActivity main = start().get();
        // The tab bar is clicked only after the main screen's views exist. idle() then runs the
        // tab switch before the web view is read.
        waitFor(() -> main.findViewById(R.id.tv_my_device) != null);
        main.findViewById(R.id.ll_tab3).performClick();
        idle();
        WebView web = main.findViewById(R.id.webview);
        assertEquals(ApiUrl.CZZN_IMG, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        assertTrue(web.isShown());
    }
}
