/*
 * Checks the older app's 关于 screen: the version loaded from the server, the market and agreement
 * links it starts, and account cancellation behind a confirm dialog. The first test signs in,
 * waits for the version, presses each entry and reads back the started intents. It then cancels
 * once before confirming and verifies that the account is gone from SERVER.store(). The second
 * test needs no sign-in and checks only the back button.
 */
package com.android.zsj.ui.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.android.zsj.R;
import com.android.zsj.common.Constant;
import com.android.zsj.http.ApiUrl;
import com.android.zsj.ui.OlderMainTestBase;
import com.android.zsj.ui.webview.MyCustomWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 关于 (from 我的): the version from getConfigKey, the market links, the rule pages, 注销账号. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest extends OlderMainTestBase {

    @Test
    public void showsTheVersionOpensTheLinksAndCancelsTheAccountAfterConfirming() {
        String phone = newAccount("pw1");
        signIn(phone, "pw1");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The version arrives from a request, so waitFor polls. The label joins "Version" and the
        // number with a tab character.
        waitFor(() -> "Version\t1.1.3".equals(text(about, R.id.tv_version)));

        // The rating entry and the update entry both open the same market page with ACTION_VIEW.
        for (int id : new int[]{R.id.ll_pf, R.id.ll_version_update}) {
            about.findViewById(id).performClick();
            Intent market = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, market.getAction());
            assertEquals("market://details?id=com.android.zsj", market.getDataString());
        }
        // opens() returns the started intent, so the url and title extras of each agreement page
        // can be checked.
        Intent service = opens(about, R.id.ll_service_rule, MyCustomWebViewActivity.class);
        assertEquals(ApiUrl.SERVICE_RULE, service.getStringExtra("url"));
        assertEquals("服务协议", service.getStringExtra("title"));
        Intent privacy = opens(about, R.id.ll_private_rule, MyCustomWebViewActivity.class);
        assertEquals(ApiUrl.REGIS_RULE, privacy.getStringExtra("url"));
        assertEquals("隐私协议", privacy.getStringExtra("title"));

        about.findViewById(R.id.ll_cancel_account).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要注销该账号吗？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        // Cancelling only dismisses the dialog and sends no request, so the account still exists
        // for the second attempt.
        confirm.findViewById(R.id.tv_cancle).performClick();
        assertFalse(confirm.isShowing());
        about.findViewById(R.id.ll_cancel_account).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // The screen finishes only after the cancellation succeeds, so the toast and the store are
        // checked after that.
        waitFor(about::isFinishing);
        assertEquals("账号注销成功", ShadowToast.getTextOfLatestToast());
        synchronized (SERVER.store()) {
            assertNull(SERVER.store().userNamed(phone));
        }
    }

    @Test
    public void backReturnsToTheMyTab() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.iv_back).performClick();
        assertTrue(about.isFinishing());
        // The flag is static, so it stays true after the activity finishes and can be read here.
        assertTrue(Constant.IS_SHOW_MY_PAGE);
    }
}
