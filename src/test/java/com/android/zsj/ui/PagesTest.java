/*
 * Checks the pages that mainly open other screens: about, help, the web page screen, and the links
 * in the splash screen's privacy dialog. No server is involved. Each click is checked by taking
 * the next intent from the application's started-activity queue, and assertWebPage checks that an
 * intent opens the web page screen with the expected title and url extras. One test also builds
 * the web page screen from such an intent to check its title and the URL it loads.
 */
package com.android.zsj.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.android.zsj.R;
import com.android.zsj.ui.helpcenter.YjfkActivity;
import com.android.zsj.ui.mine.AboutActivity;
import com.android.zsj.ui.mine.ContactActivity;
import com.android.zsj.ui.mine.HelpActivity;
import com.android.zsj.ui.webview.MyCustomWebViewActivity;
import com.qmuiteam.qmui.util.QMUIPackageHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** About, help, the web page screen and the privacy dialog's links. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * Started activities are recorded on the application's shadow, whichever activity starts them,
     * so next() reads them all from here.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Each call removes one intent from the queue, so every click is matched with exactly one
     * next().
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private void assertWebPage(String title, String url) {
        Intent page = next();
        assertEquals(MyCustomWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(title, page.getStringExtra("title"));
        assertEquals(url, page.getStringExtra("url"));
    }

    @Test
    public void aboutShowsTheVersionOpensTheMarketAndTheAgreements() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The version label is "Version " followed by the package's version name as
        // QMUIPackageHelper reads it.
        assertEquals("Version " + QMUIPackageHelper.getAppVersion(app),
                ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
        // Rating and updating both open the store page for the app's package through an
        // ACTION_VIEW market URI.
        for (int id : new int[]{R.id.tvScore, R.id.tvUpdate}) {
            about.findViewById(id).performClick();
            Intent market = next();
            assertEquals(Intent.ACTION_VIEW, market.getAction());
            assertEquals("market://details?id=com.android.zsj", market.getDataString());
        }
        about.findViewById(R.id.tvService).performClick();
        assertWebPage("服务协议", "https://iot.example/profile/avatar/statement.html");
        about.findViewById(R.id.tvPrivacy).performClick();
        assertWebPage("隐私政策", "https://iot.example/profile/avatar/service.html");
    }

    @Test
    public void helpOpensTheQuestionsContactAndFeedback() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        help.findViewById(R.id.tvProblem).performClick();
        // The common-questions link passes an empty title; the web page screen then falls back to
        // the app's name, as the next test checks.
        assertWebPage("", "https://iot.vision-service.example/profile/avatar/question.html");
        help.findViewById(R.id.tvContact).performClick();
        assertEquals(ContactActivity.class.getName(), next().getComponent().getClassName());
        help.findViewById(R.id.tvFeedback).performClick();
        assertEquals(YjfkActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void theWebPageShowsItsTitleOrTheAppsAndLoadsTheUrl() {
        Activity[] callers = {Robolectric.buildActivity(AboutActivity.class).setup().get(), Robolectric.buildActivity(HelpActivity.class).setup().get()};
        int[] links = {R.id.tvService, R.id.tvProblem};
        // Index 0 is the about screen's service link and index 1 is help's question link, whose
        // empty title gives the app's name.
        String[] titles = {"服务协议", "智视镜"}; // 常见问题 gives none
        for (int i = 0; i < 2; i++) {
            callers[i].findViewById(links[i]).performClick();
            Intent page = next();
            Activity web = Robolectric.buildActivity(MyCustomWebViewActivity.class, page).setup().get();
            assertEquals(titles[i], ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
            // The URL the WebView loaded must be the url extra unchanged.
            assertEquals(page.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        }
    }

    @Test
    public void thePrivacyDialogsLinksOpenTheWebPage() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The splash screen is built from the launcher intent so it starts as it does from the
        // home screen.
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // The privacy dialog may be posted to the main looper, so idling lets it open before it is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView privacy = ShadowDialog.getLatestDialog().findViewById(R.id.privacyTv);
        Spanned text = (Spanned) privacy.getText();
        String[][] links = {{"《服务协议》", "服务协议", "statement"}, {"《隐私政策》", "隐私政策", "service"}};
        for (String[] link : links) {
            // The span is looked up at the first character of the link text; text that is missing
            // gives -1, an empty span array, and an index failure.
            int at = text.toString().indexOf(link[0]);
            text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(privacy);
            // link[2] is the page name; each link opens the vendor's profile page of that name.
            assertWebPage(link[1], "https://iot.vendor.example/profile/avatar/" + link[2] + ".html");
        }
    }
}
