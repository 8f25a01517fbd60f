/*
 * Robolectric test of binding glasses. A signed-in user, with the main screen stopped, opens the
 * bind screen for a nearby address, meets each missing-field toast in turn, returns vision data
 * from VisionDataActivity and confirms. The test then checks that the app went back to the
 * singleTask main screen on tab 1 and that the server stored the address. It also checks that
 * every prescription row the server holds reached the glasses as the frame BleViewModel builds.
 */
package com.android.zsj.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.android.zsj.AppContextKt;
import com.android.zsj.R;
import com.android.zsj.ServerTestBase;
import com.android.zsj.stub.ApiStore;
import com.android.zsj.stub.Glasses;
import com.android.zsj.ui.device.BindDeviceActivity;
import com.android.zsj.ui.device.VisionDataActivity;
import com.android.zsj.ui.main.MainActivity;
import com.android.zsj.vm.BleViewModel;
import com.google.gson.JsonObject;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** 绑定设备: the checks, then the server binds and the glasses take the prescription. */
@RunWith(RobolectricTestRunner.class)
public class BindDeviceTest extends ServerTestBase {

    @Test
    public void bindingPostsTheCustomerAndWritesTheRowsToTheGlasses() throws Exception {
        String phone = newAccount("abc123");
        signIn(phone, "abc123");
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        mainScreen.pause().stop();   // behind the search and bind screens
        // The bind screen connects to this address, so Bluetooth and the glasses must be ready
        // before the screen is set up.
        Support.bluetoothReady();
        String mac = Support.newMac();
        Glasses glasses = new Glasses(mac, "ZHJ1-A001").comeNear();
        Intent start = new Intent(app, BindDeviceActivity.class).putExtra("mac", mac);
        ActivityController<BindDeviceActivity> controller = Robolectric.buildActivity(BindDeviceActivity.class, start).setup();
        BindDeviceActivity bind = controller.get();

        // Each press shows the next missing item: the name is filled after the first toast, a
        // birthday is picked after the second, and the third asks for the vision data.
        String[] messages = {"请输入姓名", "请选择生日", "请先填写基本信息"};
        for (int step = 0; step < 3; step++) {
            bind.findViewById(R.id.btnSure).performClick();
            assertEquals(messages[step], ShadowToast.getTextOfLatestToast());
            if (step == 0) ((EditText) bind.findViewById(R.id.etName)).setText("小明");
            if (step == 1) {
                bind.findViewById(R.id.tvBirthday).performClick();
                Support.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
            }
        }
        bind.findViewById(R.id.tvData).performClick();
        Intent vision = shadowOf(app).getNextStartedActivity();
        assertEquals(VisionDataActivity.class.getName(), vision.getComponent().getClassName());
        String bean = "{\"cansType\":9,\"rightOphthalmoscope\":\"-2.00\",\"leftOphthalmoscope\":\"-1.50\",\"adjustmentRange\":\"3.00\"}";
        // Delivers VisionDataActivity's result directly: the bean goes as JSON under the extra
        // CustInfoBean, with cansType 9.
        shadowOf(bind).receiveResult(vision, Activity.RESULT_OK, new Intent().putExtra("CustInfoBean", bean));
        assertEquals("视力数据填写完成", ((TextView) bind.findViewById(R.id.tvData)).getText().toString());

        bind.findViewById(R.id.btnSure).performClick();
        // Binding calls the server off the main thread, so the looper is stepped until the success
        // toast shows.
        Support.idleUntil(() -> "设备绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        mainScreen.newIntent(back).restart().resume();   // singleTask: the running main screen comes back
        Support.idleUntil(() -> ((QMUITabSegment2) mainScreen.get().findViewById(R.id.tabSegment)).getSelectedIndex() == 1);

        ApiStore store = SERVER.store();
        List<String> rows = new ArrayList<>();
        // Server threads write the store, so it is read under its lock.
        synchronized (store) {
            JsonObject user = store.userNamed(phone);
            assertEquals(mac, user.get("deviceSn").getAsString());
            List<List<String>> prescription = store.prescription(user.get("custId").getAsInt());
            for (int i = 0; i < prescription.size(); i++) {
                // Each expected row is the server's prescription row at index i, built by rowFrame
                // and hex-encoded, as the glasses should have received it.
                rows.add(BleViewModel.Companion.toHex(BleViewModel.Companion.rowFrame(i, prescription.get(i))));
            }
        }
        assertEquals(rows, new ArrayList<>(glasses.prescription.values()));
        // View models outlive the test, so both screens are destroyed and the Bluetooth link is
        // dropped.
        controller.pause().stop().destroy();
        mainScreen.pause().stop().destroy();
        AppContextKt.getBleViewModel().disconnect();
    }
}
