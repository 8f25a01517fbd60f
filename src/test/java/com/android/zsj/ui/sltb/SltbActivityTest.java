package com.android.zsj.ui.sltb;

import static com.android.zsj.ui.OlderSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.android.zsj.R;
import com.android.zsj.stub.ApiStore;
import com.android.zsj.ui.OlderTestBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/**
 * 视力图表: the customer's vision records as left, right and both-eyes lines, 裸眼 and 矫正; a
 * blank value repeats the one before, a blank first one is 3.5.
 */
@RunWith(RobolectricTestRunner.class)
public class SltbActivityTest extends OlderTestBase {

    private static JsonObject vision(String... values) {
        String[] keys = {"uncorrectedVisionLeft", "uncorrectedVisionRight", "uncorrectedVisionDouble",
                "correctedVisionLeft", "correctedVisionRight", "correctedVisionDouble"};
        JsonObject v = new JsonObject();
        for (int i = 0; i < keys.length; i++) {
            v.addProperty(keys[i], values[i]);
        }
        return v;
    }

    private static float y(LineChart chart, int set, int index) {
        return chart.getData().getDataSetByIndex(set).getEntryForIndex(index).getY();
    }

    @Test
    public void chartsTheThreeLinesAndSwitchesNakedAndCorrected() {
        JsonObject user = account();
        ApiStore store = SERVER.store();
        synchronized (store) {
            int custId = store.addCustomer(user, vision("4.5", "4.6", "4.8", "", "", ""));
            store.addVision(custId, vision("", "4.7", "4.9", "5.0", "5.1", ""));
            store.bind(user, "ZHJ1-SLT-" + user.get("userId"), custId);
        }
        login(user);
        SltbActivity activity = Robolectric.buildActivity(SltbActivity.class).setup().get();
        LineChart chart = activity.findViewById(R.id.lineChat);
        idleUntil(() -> chart.getData() != null);
        LineData naked = chart.getData();
        assertEquals(3, naked.getDataSetCount());
        assertEquals(2, naked.getDataSetByIndex(0).getEntryCount());
        assertEquals(4.5f, y(chart, 0, 0), 1e-4);
        assertEquals(4.5f, y(chart, 0, 1), 1e-4);
        assertEquals(4.7f, y(chart, 1, 1), 1e-4);
        assertEquals(4.9f, y(chart, 2, 1), 1e-4);
        LocalDate today = LocalDate.now();
        assertEquals(String.format("%02d/%02d", today.getMonthValue(), today.getDayOfMonth()),
                chart.getXAxis().getValueFormatter().getFormattedValue(1, chart.getXAxis()));

        activity.findViewById(R.id.tv_jzsl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_jzsl).getVisibility());
        assertEquals(3.5f, y(chart, 0, 0), 1e-4);
        assertEquals(5.0f, y(chart, 0, 1), 1e-4);
        assertEquals(5.1f, y(chart, 1, 1), 1e-4);
        assertEquals(3.5f, y(chart, 2, 1), 1e-4);

        activity.findViewById(R.id.tv_lysl).performClick();
        assertEquals(4.6f, y(chart, 1, 0), 1e-4);
        assertEquals(View.GONE, activity.findViewById(R.id.iv_jzsl).getVisibility());
    }
}
