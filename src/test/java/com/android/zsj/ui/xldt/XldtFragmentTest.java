package com.android.zsj.ui.xldt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.android.zsj.R;
import com.android.zsj.stub.ApiStore;
import com.android.zsj.stub.Glasses;
import com.android.zsj.ui.MainActivity;
import com.android.zsj.ui.OlderMainTestBase;
import com.android.zsj.utils.PreUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/** 训练动态: the week bars, and with a bound device the glasses' link, readings, upload and intervention. */
@RunWith(RobolectricTestRunner.class)
public class XldtFragmentTest extends OlderMainTestBase {

    private static final String MAC = "C8:47:8C:10:20:50";

    private static String bar(MainActivity main, int day) {
        GridView grid = main.findViewById(R.id.cgv_data);
        // The week list is emptied and filled again on each answer.
        if (grid.getAdapter().getCount() <= day) return "";
        return ((TextView) grid.getAdapter().getView(day, null, grid).findViewById(R.id.tv_value)).getText().toString();
    }

    @Test
    public void withoutADeviceTheTabSaysSoAndShowsAnEmptyWeek() {
        signIn(newAccount("pw1"), "pw1");
        MainActivity main = start().get();
        waitFor(() -> main.findViewById(R.id.tv_my_device) != null);
        main.findViewById(R.id.ll_tab2).performClick();
        idle();
        assertEquals("暂无绑定的设备", ShadowToast.getTextOfLatestToast());
        assertEquals(7, ((GridView) main.findViewById(R.id.cgv_data)).getCount());
        assertEquals("0%", bar(main, 6));
    }

    @Test
    public void theGlassesGetTheClockAndRowsAndTheirReadingsAreShownAndUploaded() {
        String phone = newAccount("pw1");
        JsonObject user, vision = new JsonObject();
        vision.addProperty("rightOphthalmoscope", "-2.00");
        vision.addProperty("leftOphthalmoscope", "-2.00");
        vision.addProperty("adjustmentRange", "3.00");
        List<List<String>> rows;
        ApiStore store = SERVER.store();
        synchronized (store) {
            user = store.userNamed(phone);
            int custId = store.addCustomer(user, vision);
            store.bind(user, MAC, custId);
            rows = store.prescription(custId);
        }
        signIn(phone, "pw1");
        // As the older bind flow leaves it: coreRunAlgorithm's answer.
        PreUtils.put("DEVICE_RUN_DATA", new Gson().toJson(Map.of("CORE_LIST", rows, "code", 200)));
        Glasses glasses = new Glasses(MAC, "ZHJ1-A050").comeNear();
        glasses.speed = 12;
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter.getDefaultAdapter().enable();

        MainActivity main = start().get();
        waitFor(() -> main.findViewById(R.id.tv_my_device) != null);
        main.findViewById(R.id.ll_tab2).performClick();
        waitFor(() -> glasses.prescription.size() == 3 && "".equals(PreUtils.get("DEVICE_RUN_DATA", "")));
        LocalDate today = LocalDate.now();
        assertEquals(today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth(),
                glasses.clock[0] + "-" + glasses.clock[1] + "-" + glasses.clock[2]);
        assertEquals("已连接", text(main, R.id.tv_bluetooth_status));
        String[] shown = {text(main, R.id.tv_use_time), text(main, R.id.tv_valid_time), text(main, R.id.tv_rate_time),
                text(main, R.id.tv_xl_rate), text(main, R.id.tv_use_status), text(main, R.id.tv_status_update_count), text(main, R.id.tv_dl_value)};
        assertEquals(List.of("25", "20", "80", "75", "近距离\n训练中", "6", "80%"), List.of(shown));

        waitFor(() -> "80%".equals(bar(main, today.getDayOfWeek().getValue() - 1)));
        synchronized (store) {
            JsonObject run = store.runsOf(0, MAC).get(0);
            assertEquals(MAC, ApiStore.str(run, "deviceSn"));
            assertEquals(List.of("25", "20", "5", "80", "-215", "12"), List.of(ApiStore.str(run, "totalTime"), ApiStore.str(run, "efficientTime"),
                    ApiStore.str(run, "inefficientTime"), ApiStore.str(run, "targetTime"), ApiStore.str(run, "currentLeftRefractive"), ApiStore.str(run, "moveSpeed")));
        }

        main.findViewById(R.id.ll_rggy).performClick();
        idle();
        assertEquals(1, glasses.interventions);
        main.findViewById(R.id.ll_tab1).performClick();
        waitFor(() -> "已连接".equals(text(main, R.id.tv_login_tips)));
    }

    @Test
    public void rowsKeepTheirLayoutAndTheLinkFollowsTheGlasses() {
        String phone = newAccount("pw1"), mac = "C8:47:8C:10:20:51";
        bindGlasses(phone, mac);
        signIn(phone, "pw1");
        // Two-digit diopters, a dozen speed levels, levels of 16 and more.
        List<String> row = List.of("1", "-0.12", "+0.50", "V16、V17、V18、V19、V20、V21、V22、V23、V24、V25、V26、V27", "20");
        PreUtils.put("DEVICE_RUN_DATA", new Gson().toJson(Map.of("CORE_LIST", List.of(row), "code", 200)));
        Glasses glasses = new Glasses(mac, "ZHJ1-A051").comeNear();
        // 8 moves at speed 2: the readings frame (0801) also holds the next frame's marker.
        glasses.moveCount = 8;
        glasses.speed = 2;
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter.getDefaultAdapter().enable();

        ActivityController<MainActivity> screen = start();
        MainActivity main = screen.get();
        waitFor(() -> main.findViewById(R.id.tv_my_device) != null);
        main.findViewById(R.id.ll_tab2).performClick();
        waitFor(() -> "".equals(PreUtils.get("DEVICE_RUN_DATA", "")));
        assertEquals("A55A53012B000C2D0032140C101112131415EC24", glasses.prescription.get(1));

        glasses.goAway();
        idle();
        assertEquals("未连接", text(main, R.id.tv_bluetooth_status));
        main.findViewById(R.id.ll_rggy).performClick();
        assertEquals("设备未连接", ShadowToast.getTextOfLatestToast());

        glasses.comeNear();
        main.findViewById(R.id.ll_bluetooth).performClick();
        waitFor(() -> glasses.isConnected() && "已连接".equals(text(main, R.id.tv_bluetooth_status)));
        screen.pause().stop().destroy();
        assertFalse(glasses.isConnected());
    }
}
