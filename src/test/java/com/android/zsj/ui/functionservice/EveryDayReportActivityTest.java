/*
 * Seeds the stub store with a bound customer and three device runs, logs in and opens
 * EveryDayReportActivity. It checks the seven-day report first and the month report after tapping
 * tv_month_report. The chart holds three data sets (total, efficient and inefficient) with one
 * entry per day, in date order.
 */
package com.android.zsj.ui.functionservice;

import static com.android.zsj.ui.OlderSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.android.zsj.R;
import com.android.zsj.stub.ApiStore;
import com.android.zsj.ui.OlderTestBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/**
 * 每日报表: the bound device's run data as total, efficient and inefficient lines by day.
 */
@RunWith(RobolectricTestRunner.class)
public class EveryDayReportActivityTest extends OlderTestBase {

    /**
     * Builds one upload with its values as strings. inefficientTime is total minus efficient, so
     * 25 and 15 give 10. runTime joins LocalDate's yyyy-MM-dd form with the given time.
     */
    private static void run(ApiStore store, int custId, String sn, LocalDate day, String time, int total, int efficient) {
        JsonObject r = new JsonObject();
        r.addProperty("custId", String.valueOf(custId));
        r.addProperty("deviceSn", sn);
        r.addProperty("runTime", day + " " + time);
        r.addProperty("totalTime", String.valueOf(total));
        r.addProperty("efficientTime", String.valueOf(efficient));
        r.addProperty("inefficientTime", String.valueOf(total - efficient));
        store.addRun(r);
    }

    @Test
    public void dayReportShowsTheLastSevenDaysAndMonthReportTheMonth() {
        JsonObject user = account();
        String sn = "ZHJ1-RUN-" + user.get("userId");
        LocalDate today = LocalDate.now();
        ApiStore store = SERVER.store();
        synchronized (store) {
            int custId = store.addCustomer(user, new JsonObject());
            store.bind(user, sn, custId);
            // In the seven-day view, two days ago is index 4 and today is index 6. Today has two
            // uploads, and the chart shows the later 25/15 rather than a sum of 35.
            run(store, custId, sn, today.minusDays(2), "09:00:00", 20, 12);
            run(store, custId, sn, today, "08:00:00", 10, 6);
            run(store, custId, sn, today, "08:20:00", 25, 15);   // the day's totals so far
        }
        login(user);
        EveryDayReportActivity activity = Robolectric.buildActivity(EveryDayReportActivity.class).setup().get();
        LineChart chart = activity.findViewById(R.id.lineChat);
        TextView range = activity.findViewById(R.id.tv_show_date);
        idleUntil(() -> chart.getData() != null);
        // The range runs from six days ago through today, inclusive.
        assertEquals(today.minusDays(6) + " 至 " + today, range.getText().toString());
        assertEquals(3, chart.getData().getDataSetCount());
        ILineDataSet total = chart.getData().getDataSetByIndex(0);
        assertEquals(7, total.getEntryCount());
        assertEquals(25f, total.getEntryForIndex(6).getY(), 0f);
        assertEquals(15f, chart.getData().getDataSetByIndex(1).getEntryForIndex(6).getY(), 0f);
        assertEquals(10f, chart.getData().getDataSetByIndex(2).getEntryForIndex(6).getY(), 0f);
        assertEquals(20f, total.getEntryForIndex(4).getY(), 0f);
        // Yesterday has no upload, so it shows 0.
        assertEquals(0f, total.getEntryForIndex(5).getY(), 0f);
        // X labels are zero-padded MM/dd, and index 6 is today.
        assertEquals(String.format("%02d/%02d", today.getMonthValue(), today.getDayOfMonth()),
                chart.getXAxis().getValueFormatter().getFormattedValue(6, chart.getXAxis()));

        activity.findViewById(R.id.tv_month_report).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The range text changes right after the click. idleUntil then waits for the month's data
        // to load.
        assertEquals(today.withDayOfMonth(1) + " 至 " + today.withDayOfMonth(today.lengthOfMonth()), range.getText().toString());
        idleUntil(() -> chart.getData() != null);
        ILineDataSet month = chart.getData().getDataSetByIndex(0);
        assertEquals(today.lengthOfMonth(), month.getEntryCount());
        // Entries start at day 1, so the 15th would be index 14.
        assertEquals(25f, month.getEntryForIndex(today.getDayOfMonth() - 1).getY(), 0f);
    }
}
