/*
 * Tests the older main screen in the ui package, which shows a privacy dialog when no agreement is
 * stored and hosts four tab fragments in one frame. The first test signs in, follows the dialog's
 * policy link, and agrees. It then waits for the home tab's data, clicks through every tab while
 * checking which fragment shows and the label colours, and checks that back must be pressed twice
 * to leave. The second test refuses the dialog and checks that the refusal keeps the dialog coming
 * back. Both rely on OlderMainTestBase, which resets the tab flags before each test.
 */
package com.android.zsj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.zsj.R;
import com.android.zsj.common.Constant;
import com.android.zsj.http.ApiUrl;
import com.android.zsj.ui.czzn.CzznFragment;
import com.android.zsj.ui.homepage.HomePageFragment;
import com.android.zsj.ui.mypage.MyFragment;
import com.android.zsj.ui.webview.MyCustomWebViewActivity;
import com.android.zsj.ui.xldt.XldtFragment;
import com.android.zsj.utils.PreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The older main screen: the privacy dialog of the first start, the four tabs, back twice to leave. */
@RunWith(RobolectricTestRunner.class)
public class OlderMainActivityTest extends OlderMainTestBase {

    /** The tab fragment shown in the screen's frame (at most one). */
    private static Class<?> shown(MainActivity main) {
        // Fails if more than one unhidden fragment sits in the frame; returns null while no tab
        // has been chosen yet.
        Class<?> shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_base_layout && !f.isHidden()) {
                assertEquals(null, shown);
                shown = f.getClass();
            }
        }
        return shown;
    }

    @Test
    public void agreeingFetchesTheUserThenTheTabsSwitchAndBackTwiceLeaves() {
        signIn(newAccount("pw1"), "pw1");
        // No agreement is stored yet, so the privacy dialog opens and the frame holds no tab
        // fragment until the user agrees.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(null, shown(main));

        TextView content = dialog.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The test takes the first clickable span of the dialog text as the policy link and checks
        // that it covers exactly the bracketed title.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《隐私政策协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(content);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCustomWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(ApiUrl.SERVICE_RULE, web.getStringExtra("url"));
        assertEquals("隐私政策协议", web.getStringExtra("title"));

        // Passing true as the default means a missing value would fail the check, so agreeing must
        // store false.
        dialog.findViewById(R.id.tv_agree).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(false, PreUtils.get(Constant.IS_FIRST_SHOW_PRIVATE_RULE_DIALOG, true));
        // The user request answers on another thread, so the test polls until the home fragment
        // shows and its device label carries the text the loaded data gives.
        waitFor(() -> HomePageFragment.class.equals(shown(main)) && "添加设备".equals(text(main, R.id.tv_my_device)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_tab2).getVisibility());

        // The order begins with tab 2 and ends with tab 1, so every click changes the tab;
        // labels[(i + 1) % 4] checks a tab that is not selected, for example at i = 3 the tab 2
        // label after tab 1 is chosen.
        int[] tabs = {R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4, R.id.ll_tab1};
        int[] labels = {R.id.tv_tab2, R.id.tv_tab3, R.id.tv_tab4, R.id.tv_tab1};
        Class<?>[] fragments = {XldtFragment.class, CzznFragment.class, MyFragment.class, HomePageFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            idle();
            assertEquals(fragments[i], shown(main));
            assertEquals(main.getColor(R.color.color_333333), ((TextView) main.findViewById(labels[i])).getCurrentTextColor());
            assertEquals(main.getColor(R.color.color_999999), ((TextView) main.findViewById(labels[(i + 1) % 4])).getCurrentTextColor());
        }
        // All four fragments stay added to the frame after switching, so tabs are hidden and shown
        // rather than replaced.
        assertEquals(4, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fl_base_layout).count());

        // The first back press only shows the toast; the second one, with no time advanced,
        // finishes the screen.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void refusingClosesTheScreenAndTheNextStartAsksAgain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_agree).performClick();
        assertTrue(main.isFinishing());
        // With false as the default, a result of true shows that refusing left the stored flag set
        // to true.
        assertEquals(true, PreUtils.get(Constant.IS_FIRST_SHOW_PRIVATE_RULE_DIALOG, false));

        // reset clears the remembered latest dialog, so the next check sees only a dialog opened
        // by the new screen.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
