/*
 * Tests four older screens against the test server: changing the password with an SMS code, the
 * web page screen's back handling, the video list, and the full-screen player. Each test builds
 * its screen with Robolectric. Tests that need network answers wait with await until the server's
 * reply has reached the main thread. Server-side checks read the store while holding its lock, the
 * same way the stub helpers do.
 */
package com.android.zsj.ui;

import static com.android.zsj.ui.OlderSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.zsj.R;
import com.android.zsj.http.ApiUrl;
import com.android.zsj.ui.modifypwd.ModifyPwdActivity;
import com.android.zsj.ui.sgxkp.AllScreenVideoActivity;
import com.android.zsj.ui.sgxkp.SgxkpActivity;
import com.android.zsj.ui.webview.MyCustomWebViewActivity;
import com.android.zsj.view.CustomVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.time.LocalDate;

/** 修改密码, the web page screen, 科普视频 and its full-screen player. */
@RunWith(RobolectricTestRunner.class)
public class OlderPagesTest extends OlderTestBase {


    @Test
    public void newPasswordTakesTheSmsCodeAndThenLogsIn() {
        // login() creates and signs in a new account; its user name is the phone number the code
        // is sent to.
        String phone = login().get("userName").getAsString();
        ModifyPwdActivity page = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.et_phone)).setText(phone);
        page.findViewById(R.id.tv_get_yzm).performClick();
        // The code request answers on another thread, so the test waits until the server holds a
        // code for the phone and the success toast has appeared.
        await(() -> SERVER.codeFor(phone) != null && "操作成功".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) page.findViewById(R.id.et_pwd)).setText("new456");
        ((EditText) page.findViewById(R.id.et_pwd_again)).setText("new457");
        ((EditText) page.findViewById(R.id.et_yzm)).setText(SERVER.codeFor(phone));
        // The two passwords differ (new456 and new457), so confirming stops at the mismatch toast
        // before any request is sent.
        page.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请保证输入的密码一致", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.et_pwd_again)).setText("new456");
        page.findViewById(R.id.tv_confirm).performClick();
        // The screen finishes only after the server has accepted the change, so waiting for this
        // means the store can now be checked.
        await(page::isFinishing);
        // Other threads use the store while the server runs, so reading it holds the store's lock.
        synchronized (SERVER.store()) {
            // A non-empty login result for the new password shows the server stored it.
            assertFalse(SERVER.store().login(phone, "new456").isEmpty());
        }
    }

    @Test
    public void webPageBackWalksTheHistory() {
        MyCustomWebViewActivity page = Robolectric.buildActivity(MyCustomWebViewActivity.class,
                new Intent(app, MyCustomWebViewActivity.class).putExtra("url", ApiUrl.REGIS_RULE).putExtra("title", "注册协议"))
                .setup().get();
        WebView web = page.findViewById(R.id.webview);
        // The screen must forbid mixed content, so an https page cannot load plain-http resources.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        // the page loaded, then a link on it followed (the shadow keeps no history of its own)
        shadowOf(web).pushEntryToHistory(ApiUrl.REGIS_RULE);
        shadowOf(web).pushEntryToHistory(ApiUrl.SERVICE_RULE);
        // With two entries in the history, back goes to the earlier page instead of finishing.
        page.onBackPressed();
        assertFalse(page.isFinishing());
        assertEquals(ApiUrl.REGIS_RULE, web.getUrl());
        // At the first entry nothing is left to go back to, so back finishes the screen.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void videoListShowsTheServersVideosPlaysInlineAndOpensFullScreen() {
        // Video paths are built from the server's base URL, so the expected values use it too.
        String base = SERVER.url();
        login();
        SgxkpActivity videos = Robolectric.buildActivity(SgxkpActivity.class).setup().get();
        ListView list = videos.findViewById(R.id.lv_data);
        // The list loads over the network; the test waits until the adapter holds the server's
        // three videos.
        await(() -> list.getAdapter().getCount() == 3);
        // Row index 1 is the second video; row() has the adapter draw it afresh, and the clicks
        // below act on that drawn view.
        View item = row(list, 1);
        assertEquals("如何预防近视", ((TextView) item.findViewById(R.id.tv_sp_title)).getText().toString());
        // The row's date must equal today's date in ISO form, as LocalDate.toString gives it, for
        // example 2024-05-01.
        assertEquals(LocalDate.now().toString(), ((TextView) item.findViewById(R.id.tv_sp_time)).getText().toString());
        assertTrue(((TextView) item.findViewById(R.id.tv_sp_count)).getText().toString().matches("\\d+"));

        CustomVideoView video = item.findViewById(R.id.vv_video);
        item.findViewById(R.id.iv_sp_start).performClick();
        // Tapping start sets the row's video to the base URL plus profile/video/2.mp4 and starts
        // it; the cover image is then hidden.
        assertEquals(base + "profile/video/2.mp4", shadowOf(video).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        assertEquals(View.GONE, item.findViewById(R.id.iv_sp_img).getVisibility());
        video.pause(); // the media controller's pause
        // Pausing through the video view brings the start button back on the row.
        assertEquals(View.VISIBLE, item.findViewById(R.id.iv_sp_start).getVisibility());

        item.findViewById(R.id.iv_all_screen).performClick();
        // The full-screen player gets the row's video path and title as extras, not a position in
        // the list.
        Intent full = shadowOf(app).getNextStartedActivity();
        assertEquals(AllScreenVideoActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(base + "profile/video/2.mp4", full.getStringExtra("videoPath"));
        assertEquals("如何预防近视", full.getStringExtra("title"));
    }

    @Test
    public void fullScreenPlaysTheGivenVideoWithItsTitleAndBackLeaves() {
        // The player starts from the extras alone, so the test gives it a path and title directly,
        // without the list screen.
        String path = SERVER.url() + "profile/video/1.mp4";
        AllScreenVideoActivity player = Robolectric.buildActivity(AllScreenVideoActivity.class,
                new Intent(app, AllScreenVideoActivity.class).putExtra("videoPath", path).putExtra("title", "什么是近视")).setup().get();
        assertEquals("什么是近视", ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
        CustomVideoView video = player.findViewById(R.id.vv_video);
        assertEquals(path, shadowOf(video).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        player.findViewById(R.id.iv_back).performClick();
        assertTrue(player.isFinishing());
    }
}
