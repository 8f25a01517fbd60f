/*
 * Robolectric tests of a user whose glasses are already bound on the shared server. openTraining
 * sets up the account, binding, customer and one run on another day of this week. It then signs
 * in, brings the glasses near and opens training until the first reading shows. Each test starts
 * with openTraining, and leave() tears down the screen and the Bluetooth link afterwards. The
 * tests cover readings, uploads, the week chart, intervention, losing the glasses, battery colour,
 * unbinding and leaving the app.
 */
package com.android.zsj.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.TextView;

import com.android.zsj.AppContextKt;
import com.android.zsj.R;
import com.android.zsj.ServerTestBase;
import com.android.zsj.stub.ApiStore;
import com.android.zsj.stub.Glasses;
import com.android.zsj.ui.main.MainActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Jobs with bound glasses: training (readings, uploads, intervention, losing them), unbinding, leaving. */
@RunWith(RobolectricTestRunner.class)
public class BoundGlassesTest extends ServerTestBase {

    /**
     * JUnit makes a new instance for every test, so each test binds a fresh address.
     */
    private final String mac = Support.newMac();
    private Glasses glasses;
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private JsonObject user;

    /** A bound user opens 训练大厅 from 首页's device card and the first reading arrives. */
    private void openTraining() {
        String phone = newAccount("abc123");
        JsonObject info = new JsonObject(), run = new JsonObject();
        info.addProperty("custName", "小明");
        info.addProperty("cansType", 9);
        run.addProperty("runTime", otherDay() + " 12:00:00");
        run.addProperty("targetTime", 60);
        ApiStore store = SERVER.store();
        synchronized (store) {
            user = store.userNamed(phone);
            store.bind(user, mac, store.addCustomer(user, info));
            // custId is read from the user only after addCustomer and bind have run.
            run.add("custId", user.get("custId"));
            store.addRun(run);
        }
        signIn(phone, "abc123");
        Support.bluetoothReady();
        glasses = new Glasses(mac, "ZHJ1-A001").comeNear();
        glasses.keepRecord();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.findViewById(R.id.rlInfo).performClick();
        // The first reading has arrived once the use time shows 25.
        Support.idleUntil(() -> "25".equals(text(R.id.tvUseTime)));
    }

    /** The app's view models outlive a test (AppContext keeps the first), so the screen and link go. */
    @After
    public void leave() {
        controller.pause().stop().destroy();
        AppContextKt.getBleViewModel().disconnect();
    }

    /** A day of this week other than today. */
    private static LocalDate otherDay() {
        LocalDate today = LocalDate.now();
        // On a Monday the next day is taken, otherwise yesterday: a Wednesday gives Tuesday and a
        // Sunday gives Saturday, both still in the Monday-based week.
        return today.getDayOfWeek() == DayOfWeek.MONDAY ? today.plusDays(1) : today.minusDays(1);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void readingsShowAndUploadInterventionGoesOutAndLosingTheGlassesResets() {
        openTraining();
        assertEquals("已连接", text(R.id.tvBleState));
        assertEquals(List.of("20", "80", "75", "近距离训练中", "6", "80%"), List.of(text(R.id.tvEffectTime),
                text(R.id.tvQualifyRate), text(R.id.tvEfficientRate), text(R.id.tvUseState), text(R.id.tvStateCount), text(R.id.tvBattery)));

        ApiStore store = SERVER.store();
        // Uploads run on server threads; waiting for at least three runs of this customer covers
        // the seeded run and the uploaded ones.
        Support.idleUntil(() -> {
            synchronized (store) {
                return store.runsOf(user.get("custId").getAsInt(), "").size() >= 3;
            }
        });
        List<String> uploaded = new ArrayList<>();
        synchronized (store) {
            for (JsonObject r : store.runsOf(0, mac)) {
                uploaded.add(r.get("runTime").getAsString().substring(0, 10) + " " + r.get("intervalMin") + " " + r.get("intervalMax")
                        + " " + r.get("currentLeftRefractive"));
            }
        }
        // Gson elements keep their JSON string quotes when concatenated, hence the escaped quotes;
        // the oldest uploaded run is dated 2024-01-01 and the newest today.
        assertEquals("2024-01-01 \"0\" \"0\" \"-215\"", uploaded.get(0));
        assertEquals(LocalDate.now() + " \"0\" \"0\" \"-215\"", uploaded.get(uploaded.size() - 1));

        BarChart chart = main.findViewById(R.id.chartSchedule);
        Support.idleUntil(() -> chart.getData().getDataSetByIndex(0).getEntryCount() == 7);
        BarDataSet week = (BarDataSet) chart.getData().getDataSetByIndex(0);
        // getValue gives 1 for Monday through 7 for Sunday, so subtracting 1 gives the bar index:
        // Tuesday is bar 1.
        float other = week.getEntryForIndex(otherDay().getDayOfWeek().getValue() - 1).getY();
        // The seeded run's bar shows as 60% through the chart's formatter.
        assertEquals("60%", week.getValueFormatter().getFormattedValue(other));

        main.findViewById(R.id.rlIntervene).performClick();
        // A second tap right after the first must not send a second intervention.
        main.findViewById(R.id.rlIntervene).performClick();
        Support.idleUntil(() -> glasses.interventions == 1);
        assertEquals("干预指令已下发", ShadowToast.getTextOfLatestToast());

        glasses.goAway();
        // Losing the glasses resets the connection state and the reading fields.
        Support.idleUntil(() -> "未连接".equals(text(R.id.tvBleState)));
        assertEquals(List.of("---", "---", "0%"), List.of(text(R.id.tvUseTime), text(R.id.tvUseState), text(R.id.tvBattery)));
    }

    @Test
    public void batteryUpToTwentyShowsRedAboveItGreen() {
        openTraining();
        // 20 and 21 sit on either side of the colour threshold; each level is pushed by a new
        // train call and must show before its colour is read.
        for (int level : new int[]{20, 21}) {
            glasses.battery = level;
            AppContextKt.getBleViewModel().train();
            Support.idleUntil(() -> (level + "%").equals(text(R.id.tvBattery)));
            int color = ((TextView) main.findViewById(R.id.tvBattery)).getCurrentTextColor();
            assertEquals(Color.parseColor(level == 20 ? "#FF5A67" : "#45C8A6"), color);
        }
    }

    @Test
    public void unbindingClearsTheBindingLeavesTheGlassesAndTrainingAsksToBindAgain() {
        openTraining();
        // After tab position 3 is tapped, tvDevice shows 解绑 for the bound glasses, and confirming
        // its dialog unbinds them.
        Support.tapTab(main, 3);
        assertEquals("解绑", text(R.id.tvDevice));
        main.findViewById(R.id.tvDevice).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sureBtn).performClick();
        Support.idleUntil(() -> "绑定".equals(text(R.id.tvDevice)));
        assertEquals("智视SN号：暂未绑定设备", text(R.id.tvSn));
        assertFalse(glasses.isConnected());
        ApiStore store = SERVER.store();
        synchronized (store) {
            // The server has cleared the binding; the value is read under the store lock.
            assertEquals("", user.get("deviceSn").getAsString());
        }
        // Clears earlier dialogs so that the next one found is the prompt raised by opening tab 1.
        ShadowDialog.reset();
        Support.tapTab(main, 1);
        assertNotNull(Support.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "当前没有绑定设备是否去绑定"));
    }

    @Test
    public void leavingTheAppLeavesTheGlasses() {
        openTraining();
        // Two back presses are sent; after them the screen must be finishing and the glasses
        // disconnected.
        main.onBackPressed();
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertFalse(glasses.isConnected());
    }
}
