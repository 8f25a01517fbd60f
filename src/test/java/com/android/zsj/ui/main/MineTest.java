/*
 * Drives the newer account screens of a signed-in app under Robolectric and checks both the UI and
 * the records in SERVER.store(). Each test makes an account with newAccount, signs in, builds
 * MainActivity, UserInfoActivity or LogoffActivity, presses views, and waits with await or idle
 * for asynchronous requests to settle. The helpers reach the 我的 tab by sending touch events to
 * QMUI tab views found by a depth-first walk of the decor view, then read TextViews and press the
 * confirm button of the latest dialog. Every read of the store is done while holding the store's
 * monitor.
 */
package com.android.zsj.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.zsj.R;
import com.android.zsj.ServerTestBase;
import com.android.zsj.data.bean.CustInfoBean;
import com.android.zsj.stub.ApiStore;
import com.android.zsj.ui.device.DeviceViewModel;
import com.android.zsj.ui.device.SearchDeviceActivity;
import com.android.zsj.ui.mine.LogoffActivity;
import com.android.zsj.ui.mine.UserInfoActivity;
import com.dalmenix.frame.ext.CacheExtKt;
import com.qmuiteam.qmui.util.QMUIPackageHelper;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;
import com.qmuiteam.qmui.widget.tab.QMUITabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import kotlin.Unit;

/** The account jobs of 我的账户 and 个人资料, logged in against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends ServerTestBase {

    /** A finger's tap on the tab of that position: QMUI's tab views take taps, not performClick. */
    private static void tapTab(MainActivity main, int position) {
        // Tabs are indexed in the depth-first order tabs() visits them, and a position past the
        // last one found throws IndexOutOfBoundsException.
        View tab = tabs(main.getWindow().getDecorView(), new java.util.ArrayList<>()).get(position);
        long now = SystemClock.uptimeMillis();
        // The touch lands at the tab's centre. A tab that has not been laid out has width and
        // height 0, so both coordinates would be 0.
        float x = tab.getWidth() / 2f, y = tab.getHeight() / 2f;
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The ACTION_UP, stamped 50 ms after the ACTION_DOWN at the same point, completes the tap.
        // Sending only the DOWN would leave the gesture open.
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the queued work of the tab switch so that callers find the new fragment attached.
        idle();
    }

    /**
     * Appends every QMUITabView to out and returns that same list. It does not descend into a
     * QMUITabView, so tab views nested inside one are not collected.
     */
    private static List<View> tabs(View view, List<View> out) {
        if (view instanceof QMUITabView) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tabs(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The main screen on 我的账户. */
    private static View mine(MainActivity main) {
        // Index 3 is the 我的 tab, which the first test confirms through getSelectedIndex.
        tapTab(main, 3);
        // Only top-level fragments are scanned. A MineFragment held by a child fragment manager is
        // not found, and the method fails with AssertionError.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("MineFragment not shown");
    }

    private static String text(View root, int id) {
        // Throws NullPointerException if the id is absent under root, and ClassCastException if
        // that view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void confirm(String message) {
        // Assumes the confirmation is the most recently shown dialog. If a later dialog appears,
        // the title check fails.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(R.id.titleTv)).getText().toString());
        // The idle after sureBtn lets the confirmed action's follow-up, such as a request or a
        // started activity, run before the caller asserts.
        dialog.findViewById(R.id.sureBtn).performClick();
        idle();
    }

    @Test
    public void loggedInMineShowsTheUserAndTrainAsksToBindADevice() {
        String phone = newAccount("pw");
        signIn(phone, "pw");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = mine(main);
        assertEquals(3, ((QMUITabSegment2) main.findViewById(R.id.tabSegment)).getSelectedIndex());
        // The profile loads asynchronously, and the phone number used as the login name is what
        // appears as the name.
        await(() -> phone.equals(text(mine, R.id.tvName)));
        assertEquals("智视SN号：暂未绑定设备", text(mine, R.id.tvSn));
        assertEquals("版本 " + QMUIPackageHelper.getAppVersion(app), text(mine, R.id.tvVersion));

        // Tab 1 with no bound device shows a confirmation instead of switching. Confirming it
        // starts SearchDeviceActivity, which is read from the application's started-activity
        // queue.
        tapTab(main, 1);
        confirm("当前没有绑定设备是否去绑定");
        assertEquals(SearchDeviceActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutEndsTheTokenClearsTheUserAndSelectsTheFirstTab() {
        String phone = newAccount("pw");
        signIn(phone, "pw");
        // The token is saved before logout so the store can still be queried for it after the app
        // clears its own copy.
        String token = CacheExtKt.decodeStringOf("token");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        QMUITabSegment2 tabSegment = main.findViewById(R.id.tabSegment);
        mine(main).findViewById(R.id.tvLogout).performClick();
        idle();
        confirm("是否退出登录?");
        await(() -> "退出登录成功".equals(ShadowToast.getTextOfLatestToast()));
        // Logout leaves the cached token and user_info as empty strings rather than absent
        // entries.
        assertEquals("", CacheExtKt.decodeStringOf("token"));
        assertEquals("", CacheExtKt.decodeStringOf("user_info"));
        assertNull(userInfo());
        await(() -> tabSegment.getSelectedIndex() == 0);
        // Checks that the server side also ended the session, so the old token maps to no user.
        synchronized (SERVER.store()) {
            assertNull(SERVER.store().userOf(token));
        }
    }

    @Test
    public void aTokenEndedElsewhereLogsTheAppOutOnTheNextRequest() {
        signIn(newAccount("pw"), "pw");
        synchronized (SERVER.store()) {
            // Ends the session in the store only, while the app still holds the token in its
            // cache.
            SERVER.store().logout(CacheExtKt.decodeStringOf("token")); // e.g. logged out on another phone
        }
        Robolectric.buildActivity(MainActivity.class).setup(); // its requests answer 401
        // The app reacts to the rejected token by clearing both the cached token and the user
        // info, and await polls until both are gone.
        await(() -> CacheExtKt.decodeStringOf("token").isEmpty() && userInfo() == null);
    }

    @Test
    public void userInfoShowsTheBoundCustomersNameBirthdaySexAndThePhone() {
        String phone = newAccount("pw");
        signIn(phone, "pw");
        CustInfoBean info = new CustInfoBean();
        info.setCustName("张三");
        info.setCustSex(1);
        info.setCustBirthday("2015-03-02");
        info.setRightOphthalmoscope("-2.50");
        info.setLeftOphthalmoscope("-2.00");
        info.setAdjustmentRange("3");
        // A one-element array lets the callback lambda store the result, because locals captured
        // by a lambda must be effectively final.
        Object[] rows = {null};
        // The serial is derived from the phone, so each account binds its own device.
        new DeviceViewModel().bindDevice("ZHJ1-" + phone, info, result -> {
            rows[0] = result;
            // The callback is a Kotlin function type returning Unit, so the Java lambda must
            // return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        // Waits for both the callback and the refreshed user info marking the device bound.
        // rows[0] is a list whose first element is the prescription row checked next.
        await(() -> rows[0] != null && "1".equals(userInfo().isBindDevice()));
        // The prescription from the first vision record: the mean sphere, up by a third of the amplitude.
        assertEquals(List.of("1", "-2.25", "-1.25", "V1、V2", "20"), ((List<?>) rows[0]).get(0));

        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        assertEquals("张三", text(root, R.id.tvRealName));
        assertEquals("2015-03-02", text(root, R.id.tvBirthday));
        // The custSex of 1 set above is shown as 男 on this screen.
        assertEquals("男", text(root, R.id.tvSex));
        assertEquals(phone, text(root, R.id.tvPhone));
    }

    @Test
    public void logOffDeletesTheAccountAndGoesBackToMain() {
        String phone = newAccount("pw");
        signIn(phone, "pw");
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        screen.findViewById(R.id.rlLogoff).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LogoffActivity.class.getName(), next.getComponent().getClassName());
        // The captured intent is passed to buildActivity so LogoffActivity starts with whatever
        // extras UserInfoActivity put on it.
        LogoffActivity logoff = Robolectric.buildActivity(LogoffActivity.class, next).setup().get();
        logoff.findViewById(R.id.btnCommit).performClick();
        Intent[] main = {null};
        // The assignment inside the condition keeps the intent that ended the wait, since
        // getNextStartedActivity removes each intent it returns.
        await(() -> (main[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        assertEquals("", CacheExtKt.decodeStringOf("token"));
        await(() -> userInfo() == null);
        synchronized (SERVER.store()) {
            // After log-off the account no longer exists, so logging in with the old password
            // raises ApiError.
            assertThrows(ApiStore.ApiError.class, () -> SERVER.store().login(phone, "pw"));
        }
    }
}
