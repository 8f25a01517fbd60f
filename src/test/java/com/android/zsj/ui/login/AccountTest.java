/*
 * Exercises the register, login and forgot-password flows of LoginActivity and ForgotPwdActivity
 * against the test server. The helpers type into fields, click and idle the looper, and wait for a
 * given toast. Verification codes are read back with SERVER.codeFor, and the token and user info
 * are read from the CacheExtKt cache. Password changes are checked by calling the server store's
 * login directly while holding its lock.
 */
package com.android.zsj.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.zsj.R;
import com.android.zsj.ServerTestBase;
import com.android.zsj.stub.ApiStore;
import com.dalmenix.frame.ext.CacheExtKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The account jobs of the login and forgot-password screens against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ServerTestBase {

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * Idles after the click so work posted by the handler runs before the next assert.
     */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /**
     * Toasts that follow a server response arrive later, so this waits for the latest toast to
     * match instead of reading it once.
     */
    private static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The login screen opens on the login panel; the rbRegister button switches it to the register
     * form.
     */
    private LoginActivity registerPanel() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.rbRegister);
        return login;
    }

    @Test
    public void getCodeRefusesAnEmptyPhoneThenSendsACodeAndCountsDown() {
        LoginActivity login = registerPanel();
        TextView getCode = login.findViewById(R.id.tvGetCode);
        click(login, R.id.tvGetCode);
        // An empty phone is refused locally with a toast.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(login, R.id.etPhone1, "13700000001");
        click(login, R.id.tvGetCode);
        // The countdown starts at 60s and the button stays disabled while it runs, checked again
        // at 59s.
        await(() -> "60s重新获取".contentEquals(getCode.getText()));
        assertEquals("手机验证码获取成功", ShadowToast.getTextOfLatestToast());
        // The server holds a six-digit code for the phone.
        assertTrue(SERVER.codeFor("13700000001").matches("\\d{6}"));
        assertFalse(getCode.isEnabled());
        await(() -> "59s重新获取".contentEquals(getCode.getText()));
        assertFalse(getCode.isEnabled());
    }

    @Test
    public void registerChecksTheFormAndTheServersCodeThenFillsTheLoginPanel() {
        LoginActivity login = registerPanel();
        type(login, R.id.etPhone1, "13700000002");
        type(login, R.id.etPwd1, "pw1");
        type(login, R.id.etAgainPwd1, "pw2");
        type(login, R.id.etCode1, "000000");
        click(login, R.id.btnRegister);
        // The protocol checkbox is checked before the passwords, so mismatched passwords still get
        // the protocol toast first.
        assertEquals("请先阅读并勾选用户协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.cbProtocol)).setChecked(true);
        click(login, R.id.btnRegister);
        assertEquals("请检查两次密码是否一致", ShadowToast.getTextOfLatestToast());

        type(login, R.id.etAgainPwd1, "pw1");
        click(login, R.id.tvGetCode);
        awaitToast("手机验证码获取成功");
        String code = SERVER.codeFor("13700000002");
        // Picks a code that surely differs from the real one: 000001 if the real code is 000000,
        // otherwise 000000.
        type(login, R.id.etCode1, code.equals("000000") ? "000001" : "000000");
        click(login, R.id.btnRegister);
        awaitToast("验证码错误");

        type(login, R.id.etCode1, code);
        click(login, R.id.btnRegister);
        awaitToast("注册成功，请登录");
        // On success the form switches to the login panel with the phone and password already
        // filled in.
        assertEquals(View.VISIBLE, login.findViewById(R.id.rlLogin).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.rlRegister).getVisibility());
        assertEquals("13700000002", ((TextView) login.findViewById(R.id.etPhone)).getText().toString());
        assertEquals("pw1", ((TextView) login.findViewById(R.id.etPwd)).getText().toString());
    }

    @Test
    public void loginStoresTheTokenAndFetchesTheUserAWrongPasswordStoresNothing() {
        String phone = newAccount("pw1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etPhone, phone);
        type(login, R.id.etPwd, "wrong");
        click(login, R.id.btnLogin);
        awaitToast("用户不存在/密码错误");
        // A rejected login leaves the cached token empty and keeps the screen open.
        assertEquals("", CacheExtKt.decodeStringOf("token"));
        assertFalse(login.isFinishing());

        type(login, R.id.etPwd, "pw1");
        click(login, R.id.btnLogin);
        await(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        String token = CacheExtKt.decodeStringOf("token");
        // The cached token maps to this phone's user in the server store.
        synchronized (SERVER.store()) {
            assertEquals(phone, ApiStore.str(SERVER.store().userOf(token), "userName"));
        }
        // The user info is fetched after the screen finishes, so the test waits for it and then
        // checks the cached JSON as well.
        await(() -> userInfo() != null && phone.equals(userInfo().getUserName()));
        assertTrue(CacheExtKt.decodeStringOf("user_info").contains(phone));
    }

    @Test
    public void forgotPasswordResetsWithTheCode() {
        String phone = newAccount("old1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tvForgotPwd);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ForgotPwdActivity.class.getName(), next.getComponent().getClassName());

        ForgotPwdActivity forgot = Robolectric.buildActivity(ForgotPwdActivity.class, next).setup().get();
        type(forgot, R.id.etPhone1, phone);
        click(forgot, R.id.tvGetCode);
        // Waits for both the code to exist on the server and the countdown to have disabled the
        // button.
        await(() -> SERVER.codeFor(phone) != null && !forgot.findViewById(R.id.tvGetCode).isEnabled());
        String code = SERVER.codeFor(phone);
        type(forgot, R.id.etPwd1, "new1");
        type(forgot, R.id.etAgainPwd1, "new1");
        type(forgot, R.id.etCode1, code);
        click(forgot, R.id.btnSure);
        await(forgot::isFinishing);
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        synchronized (SERVER.store()) {
            // The new password logs in and the old one makes the store throw ApiError.
            assertNotNull(SERVER.store().login(phone, "new1"));
            assertThrows(ApiStore.ApiError.class, () -> SERVER.store().login(phone, "old1"));
        }

    }
}
