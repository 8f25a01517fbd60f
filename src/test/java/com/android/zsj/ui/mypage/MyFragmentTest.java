/*
 * Walks the older 我的 tab of MainActivity through a whole session: logged out, logged in through
 * LoginActivity, each menu entry, then logout. The account has glasses bound by bindGlasses but is
 * not signed in, so the tab first shows placeholders and blocks menu entries with a toast. The
 * test drives LoginActivity from the intent that 去登录 started, then stops and restarts MainActivity
 * so its header reloads. It checks the header, the intent and extras each entry starts, and that
 * confirming logout restores the login prompt and ends the token in SERVER.store().
 */
package com.android.zsj.ui.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.zsj.R;
import com.android.zsj.bean.UserAllInfoBean;
import com.android.zsj.ui.MainActivity;
import com.android.zsj.ui.OlderMainTestBase;
import com.android.zsj.ui.binddevice.BindDeviceActivity;
import com.android.zsj.ui.fc.FcUpdateActivity;
import com.android.zsj.ui.functionservice.EveryDayReportActivity;
import com.android.zsj.ui.functionservice.FcRecordActivity;
import com.android.zsj.ui.functionservice.UseRecordActivity;
import com.android.zsj.ui.helpcenter.HelpCenterActivity;
import com.android.zsj.ui.login.LoginActivity;
import com.android.zsj.ui.personalinfo.PersonalInfoActivity;
import com.android.zsj.ui.sltb.SltbActivity;
import com.android.zsj.utils.PreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 我的: 去登录 through the Kotlin login, the header, each menu item, 退出登录 with confirmation. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest extends OlderMainTestBase {

    @Test
    public void loggedOutItAsksToLogInThenShowsTheUserOpensEachItemAndLogsOut() {
        String phone = newAccount("pw1"), sn = "C8:47:8C:50:60:70";
        bindGlasses(phone, sn);
        ActivityController<MainActivity> controller = start();
        MainActivity main = controller.get();
        // The tab views may not exist right after setup, so the test waits for ll_tab4 before
        // clicking it.
        waitFor(() -> main.findViewById(R.id.ll_tab4) != null);
        main.findViewById(R.id.ll_tab4).performClick();
        // The ID line shows --- while no user is signed in.
        waitFor(() -> "智视ID：---".equals(text(main, R.id.tv_user_id)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_go_login).getVisibility());
        main.findViewById(R.id.ll_use_record).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // A blocked entry starts nothing, so the started-activity queue stays empty.
        assertNull(shadowOf(main).getNextStartedActivity());

        Intent toLogin = opens(main, R.id.tv_go_login, LoginActivity.class);
        // MainActivity is paused and stopped as it would be behind LoginActivity, so restart() can
        // replay its return later.
        controller.pause().stop();
        ActivityController<LoginActivity> loginScreen = Robolectric.buildActivity(LoginActivity.class, toLogin).setup();
        LoginActivity login = loginScreen.get();
        ((TextView) login.findViewById(R.id.etPhone)).setText(phone);
        ((TextView) login.findViewById(R.id.etPwd)).setText("pw1");
        login.findViewById(R.id.btnLogin).performClick();
        // LoginActivity finishes once the login succeeds. The user info is stored later, which is
        // why the next wait is needed.
        waitFor(login::isFinishing);
        // The older 我的 reads DEVICE_SN, which the login's user info stores once it arrives.
        waitFor(() -> userInfo() != null && phone.equals(userInfo().getUserName()));
        loginScreen.pause().stop().destroy();
        // Replays the return to MainActivity, which makes the 我的 tab show the stored user.
        controller.restart().start().resume();
        // isShown also requires every ancestor to be visible, so this waits until the header is
        // really on screen, not just filled in.
        waitFor(() -> phone.equals(text(main, R.id.tv_user_name)) && main.findViewById(R.id.tv_user_name).isShown());
        assertEquals("智视ID：" + sn, text(main, R.id.tv_user_id));
        assertEquals(View.GONE, main.findViewById(R.id.tv_go_login).getVisibility());

        // items[i] is expected to open screens[i]. The two arrays must stay the same length and in
        // the same order.
        int[] items = {R.id.ll_use_record, R.id.ll_fc_update, R.id.ll_fc_record, R.id.ll_mr_bb, R.id.ll_sl_table, R.id.ll_about_us};
        Class<?>[] screens = {UseRecordActivity.class, FcUpdateActivity.class, FcRecordActivity.class,
                EveryDayReportActivity.class, SltbActivity.class, AboutActivity.class};
        for (int i = 0; i < items.length; i++) {
            // asSubclass fits each Class to the Activity-typed parameter of opens and throws
            // ClassCastException for any class that is not an Activity.
            opens(main, items[i], screens[i].asSubclass(Activity.class));
        }
        // The bind entry opens BindDeviceActivity in unbind mode, carrying the serial bound at the
        // start.
        Intent unbind = opens(main, R.id.ll_bind_phone, BindDeviceActivity.class);
        assertEquals("解绑设备", unbind.getStringExtra("type"));
        assertEquals(sn, unbind.getStringExtra("devicesSn"));
        assertEquals(phone, opens(main, R.id.ll_help_center, HelpCenterActivity.class).getStringExtra("USER_NAME"));
        // The profile screen receives the whole user bean as a Serializable extra, so its user
        // name can be compared directly.
        UserAllInfoBean bean = (UserAllInfoBean) opens(main, R.id.ll_personal_info, PersonalInfoActivity.class).getSerializableExtra("USER_BEAN");
        assertEquals(phone, bean.getUser().getUserName());

        main.findViewById(R.id.ll_login_out).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否退出登录？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.tv_ok).performClick();
        // Confirming logout brings back the login prompt and hides ll_tab2.
        waitFor(() -> main.findViewById(R.id.tv_go_login).isShown());
        assertEquals(View.GONE, main.findViewById(R.id.ll_tab2).getVisibility());
        // Whatever token PreUtils holds after logout must resolve to no user in the store.
        synchronized (SERVER.store()) {
            assertNull(SERVER.store().userOf((String) PreUtils.get("token", "")));
        }
    }
}
