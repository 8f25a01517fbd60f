/*
 * Tests the older 个人信息 screen and 注销账号 against SERVER.store(). setUp creates an account, adds a
 * customer with name, birthday and sex, binds a device to it and logs in. open() then fetches
 * getUserInfo with the stored token and passes the parsed UserAllInfoBean to PersonalInfoActivity,
 * the same way 我的 does. The first test checks the shown fields and edits the nickname, the real
 * name and the avatar. Each edit finishes the screen, so every later check reopens it with fresh
 * server data. The second test logs off through LogOffActivity.
 */
package com.android.zsj.ui.personalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.android.zsj.R;
import com.android.zsj.bean.UserAllInfoBean;
import com.android.zsj.common.Constant;
import com.android.zsj.http.RetrofitUtils;
import com.android.zsj.stub.ApiStore;
import com.android.zsj.ui.MainActivity;
import com.android.zsj.ui.OlderSupport;
import com.android.zsj.ui.OlderTestBase;
import com.android.zsj.ui.helpcenter.CommonQuestionActivity;
import com.android.zsj.utils.GsonUtil;
import com.android.zsj.utils.PreUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 个人信息 (shown from getUserInfo as 我的 passes it, edited against the server) and 注销账号. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest extends OlderTestBase {

    /**
     * Held for the whole test, and every access to it is made while holding its monitor.
     */
    private final ApiStore store = SERVER.store();
    /**
     * The account record is read again after the avatar edit, so the test relies on the store
     * updating this same object.
     */
    private JsonObject user;
    private int custId;

    @Before
    public void setUp() {
        user = account();
        JsonObject info = new JsonObject();
        info.addProperty("custName", "小明");
        info.addProperty("custBirthday", "2015-06-01");
        info.addProperty("custSex", "1");
        synchronized (store) {
            custId = store.addCustomer(user, info);
            // The last part of the serial is userId mod 90. For example, userId 123 gives
            // C8:47:8C:70:80:33, so two accounts get different serials unless their ids share a
            // remainder.
            store.bind(user, "C8:47:8C:70:80:" + user.get("userId").getAsInt() % 90, custId);
        }
        // Logs in after binding, so the user info fetched by open() already includes the customer
        // and the device.
        login(user);
    }

    /** 个人信息 as 我的 opens it, with getUserInfo's answer. */
    private PersonalInfoActivity open() {
        // toBlocking().first() waits for the single response, so the bean is complete before the
        // activity is built.
        JsonObject answer = RetrofitUtils.getService().getUserInfo("Bearer " + PreUtils.get("token", "")).toBlocking().first();
        UserAllInfoBean bean = GsonUtil.parseJsonToBean(answer.toString(), UserAllInfoBean.class);
        return Robolectric.buildActivity(PersonalInfoActivity.class,
                new Intent(app, PersonalInfoActivity.class).putExtra("USER_BEAN", bean)).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Types into the edit dialog and presses 确定. */
    private static void enter(String value) {
        // Assumes the edit dialog is the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(value);
        dialog.findViewById(R.id.tv_ok).performClick();
    }

    @Test
    public void profileShowsTheUserAndEditsNameRealNameAndAvatar() {
        String phone = user.get("userName").getAsString();
        PersonalInfoActivity info = open();
        assertEquals(phone, text(info, R.id.tv_my_nickname));
        assertEquals("小明", text(info, R.id.tv_realname));
        assertEquals(phone, text(info, R.id.tv_phone));
        // The custSex of "1" stored in setUp is shown as 女 on this screen.
        assertEquals("女", text(info, R.id.tv_sex));
        assertEquals("2015-06-01", text(info, R.id.tv_birthday));

        info.findViewById(R.id.ll_my_nickname).performClick();
        // An empty value is rejected with a toast, and the dialog stays open for another try.
        enter("");
        assertEquals("请输入要修改的昵称", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        enter("明明");
        // A successful save finishes the screen, so the new value is checked on a freshly opened
        // one.
        await(info::isFinishing);

        PersonalInfoActivity again = open();
        assertEquals("明明", text(again, R.id.tv_my_nickname));
        again.findViewById(R.id.ll_realname).performClick();
        enter("王小明");
        await(again::isFinishing);
        assertEquals("王小明", text(open(), R.id.tv_realname));

        // The storage permissions are granted up front, so tapping tv_photo starts the picker
        // directly instead of asking for them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonalInfoActivity avatar = open();
        avatar.findViewById(R.id.ll_my_photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(avatar).getNextStartedActivityForResult();
        // Answers the picker with RESULT_OK and a file URI of the photo made by
        // OlderSupport.photo, which starts the upload.
        shadowOf(avatar).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(OlderSupport.photo("avatar"))));
        await(avatar::isFinishing);
        synchronized (store) {
            // The server stores the uploaded avatar under a path beginning with profile/avatar/.
            assertTrue(user.get("avatar").getAsString().startsWith("profile/avatar/"));
        }

        open().findViewById(R.id.ll_log_off).performClick();
        // The log-off entry starts LogOffActivity, which the second test drives directly.
        assertEquals(LogOffActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logOffDeletesTheAccountAndReturnsToTheMainScreen() {
        LogOffActivity logOff = Robolectric.buildActivity(LogOffActivity.class).setup().get();
        // The customer-service icon opens CommonQuestionActivity titled 联系我们.
        logOff.findViewById(R.id.iv_kf).performClick();
        Intent contact = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonQuestionActivity.class.getName(), contact.getComponent().getClassName());
        assertEquals("联系我们", contact.getStringExtra("title"));

        // The token is captured before log-off so the store can be checked for it afterwards.
        String token = (String) PreUtils.get("token", "");
        logOff.findViewById(R.id.tv_confirm_logoff).performClick();
        await(logOff::isFinishing);
        assertEquals("成功注销", ShadowToast.getTextOfLatestToast());
        // Log-off returns to MainActivity and sets the static IS_SHOW_HOME_PAGE flag.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Constant.IS_SHOW_HOME_PAGE);
        synchronized (store) {
            assertNull(store.userOf(token));
        }
    }
}
