/*
 * Tests the app's start and its main screen. The splash screen shows a consent dialog: agreeing
 * finishes the splash and opens the main screen, and later starts skip the dialog; refusing
 * finishes the app, and the dialog comes back on the next start. On the main screen, the test
 * finds QMUI's four tab views in the view tree and taps them with touch events. Tapping the train
 * or mine tab without a login opens login, while the third tab shows its web view in place. A
 * second test checks that back must be pressed twice to exit.
 */
package com.android.zsj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.android.zsj.R;
import com.android.zsj.ServerTestBase;
import com.android.zsj.ui.login.LoginActivity;
import com.android.zsj.ui.main.MainActivity;
import com.qmuiteam.qmui.widget.tab.QMUITabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The start (privacy consent) and the main screen's tab gates and back-twice exit.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndMainTest extends ServerTestBase {

    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Also checks that the manifest's launcher is the splash screen, so the tests start where the
     * app does.
     */
    private SplashActivity startSplash() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Idles the main looper so the splash screen's posted work, such as opening the dialog,
        // has run before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    @Test
    public void agreeingLeadsToMainAndTheNextStartSkipsTheDialog() {
        SplashActivity splash = startSplash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.sureBtn).performClick();
        // Agreeing both finishes the splash and queues exactly one start of the main screen.
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // reset forgets the earlier dialog, so the null check below shows that the second start
        // opened none.
        ShadowDialog.reset();
        SplashActivity second = startSplash();
        assertNull(ShadowDialog.getLatestDialog());
        // The consent is kept, so the second splash goes straight on to the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    @Test
    public void refusingClosesTheAppAndTheDialogComesBack() {
        SplashActivity splash = startSplash();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelBtn).performClick();
        assertTrue(splash.isFinishing());
        // Refusing starts nothing, so the queue of started activities is empty.
        assertNull(shadowOf(app).getNextStartedActivity());

        ShadowDialog.reset();
        startSplash();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Collection stops at a tab view and does not look inside it, so each tab is counted once, in
     * layout order.
     */
    private static void collectTabs(View view, List<View> out) {
        if (view instanceof QMUITabView) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTabs(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A finger's tap: QMUI's tab views take taps, not performClick. */
    private static void tap(View view) {
        // A down and an up at the view's centre, 50 ms apart, form a tap that the tab view's touch
        // handling accepts.
        long now = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutLoginTrainAndMineTabsOpenLogin() {
        // No sign-in happens here, so the main screen runs logged out.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<View> tabs = new ArrayList<>();
        collectTabs(main.getWindow().getDecorView(), tabs);
        assertEquals(4, tabs.size());
        // Positions 1 and 3 are the tabs that need a login; each tap must start the login screen.
        for (int position : new int[]{1, 3}) {
            tap(tabs.get(position));
            Intent next = shadowOf(app).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
        // The third tab needs no login: it starts nothing and puts a web view in the main screen.
        tap(tabs.get(2));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNotNull(main.findViewById(R.id.webview));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.onBackPressed();
        // Idling runs any work the first back press posted before the toast text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The second press comes at once, well inside any exit window, so the screen finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
