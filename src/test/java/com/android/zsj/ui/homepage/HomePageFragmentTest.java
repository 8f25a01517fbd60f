/*
 * Drives the home tab inside MainActivity through three states: signed out, signed in without a
 * device, and signed in with glasses bound. After each sign-in the test leaves the home tab and
 * opens it again so it shows the new state. At the end it plays the first popular-science video
 * and checks the screens the card links open.
 */
package com.android.zsj.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.android.zsj.R;
import com.android.zsj.ui.MainActivity;
import com.android.zsj.ui.OlderMainTestBase;
import com.android.zsj.ui.binddevice.BindDeviceActivity;
import com.android.zsj.ui.helpcenter.CommonQuestionActivity;
import com.android.zsj.ui.login.LoginActivity;
import com.android.zsj.ui.sgxkp.AllScreenVideoActivity;
import com.android.zsj.ui.sgxkp.SgxkpActivity;
import com.android.zsj.view.CustomVideoView;
import com.tmall.ultraviewpager.UltraViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 首页: banners, the device and login state, the first popular-science video and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest extends OlderMainTestBase {

    /**
     * Leaving for tab 4 and coming back to tab 1 makes the home tab show again, which is when it
     * re-reads the login and device state.
     */
    private static void showHomeAgain(MainActivity main) {
        main.findViewById(R.id.ll_tab4).performClick();
        main.findViewById(R.id.ll_tab1).performClick();
    }

    @Test
    public void homeShowsTheStateAndTheFirstVideoAndOpensItsScreens() {
        MainActivity main = start().get();
        // The null check covers the moment before the home view is attached.
        waitFor(() -> main.findViewById(R.id.tv_login_tips) != null && "未登录".equals(text(main, R.id.tv_login_tips)));
        assertEquals("我的设备", text(main, R.id.tv_my_device));
        assertEquals(View.GONE, main.findViewById(R.id.ll_tab2).getVisibility());
        // The login screen is told it was opened from the home page through the "page" extra.
        assertEquals("homepagefragment", opens(main, R.id.iv_login, LoginActivity.class).getStringExtra("page"));
        assertEquals(3, ((UltraViewPager) main.findViewById(R.id.ultra_viewpager)).getAdapter().getCount());

        String phone = newAccount("pw1");
        signIn(phone, "pw1");
        showHomeAgain(main);
        // Signed in without a bound device, the card offers 添加设备.
        waitFor(() -> "添加设备".equals(text(main, R.id.tv_my_device)) && "未连接".equals(text(main, R.id.tv_login_tips)));
        Intent bind = opens(main, R.id.ll_my_devices, BindDeviceActivity.class);
        assertEquals("绑定设备", bind.getStringExtra("type"));
        // After binding, the test signs in again and reopens home before the card reads 设备已添加.
        bindGlasses(phone, "C8:47:8C:10:20:40");
        signIn(phone, "pw1");
        showHomeAgain(main);
        waitFor(() -> "设备已添加".equals(text(main, R.id.tv_my_device)));
        assertEquals("未连接", text(main, R.id.tv_login_tips));

        waitFor(() -> "什么是近视".equals(text(main, R.id.tv_sp_title)));
        assertEquals(java.time.LocalDate.now().toString(), text(main, R.id.tv_sp_time));
        main.findViewById(R.id.iv_sp_start).performClick();
        // Starting playback hides both the cover image and the start button.
        assertTrue(((CustomVideoView) main.findViewById(R.id.vv_video)).isPlaying());
        assertEquals(View.GONE, main.findViewById(R.id.iv_sp_img).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.iv_sp_start).getVisibility());
        Intent full = opens(main, R.id.iv_all_screen, AllScreenVideoActivity.class);
        // The full-screen video path is the server's base URL followed by the video's relative
        // path.
        assertEquals(SERVER.url() + "profile/video/1.mp4", full.getStringExtra("videoPath"));
        assertEquals("什么是近视", full.getStringExtra("title"));

        assertEquals("联系我们", opens(main, R.id.iv_kf, CommonQuestionActivity.class).getStringExtra("title"));
        opens(main, R.id.tv_kp_more, SgxkpActivity.class);
    }
}
