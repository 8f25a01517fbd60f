/*
 * Tests two record screens against the test server's store. Each test seeds a customer, binds a
 * device serial to that customer and adds eleven records, builds the activity, and waits until the
 * list shows a first page of ten rows. The refraction-record test checks the row fields, a
 * load-more that appends the eleventh record, and a pull-down that brings the list back to page 1.
 * The use-record test checks the session rows, which rows start open, the expand arrows and
 * load-more. The `text` and `vision` helpers are shared by both tests.
 */
package com.android.zsj.ui.functionservice;

import static com.android.zsj.ui.OlderSupport.drag;
import static com.android.zsj.ui.OlderSupport.idleUntil;
import static com.android.zsj.ui.OlderSupport.loadMore;
import static com.android.zsj.ui.OlderSupport.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.zsj.R;
import com.android.zsj.stub.ApiStore;
import com.android.zsj.ui.OlderTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 屈光档案变更记录 and 使用记录: pages of 10 from the server, refresh and load more, and the rows.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordListsTest extends OlderTestBase {

    /**
     * Casts the found view to TextView, so an id that is missing from the row throws
     * NullPointerException, and an id of another view type throws ClassCastException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Every field is fixed except the name and the right naked-eye value, and each fixed value is
     * distinct. That lets the row asserts check each column against its own field, for example
     * left axial 180 in tv_left_zx and right sphere -1.25 in tv_right_qj.
     */
    private static JsonObject vision(String name, String rightNaked) {
        JsonObject v = new JsonObject();
        v.addProperty("custName", name);
        v.addProperty("sex", "1");
        v.addProperty("cansType", "2");
        v.addProperty("uncorrectedVisionRight", rightNaked);
        v.addProperty("uncorrectedVisionLeft", "4.7");
        v.addProperty("uncorrectedVisionDouble", "4.9");
        v.addProperty("correctedVisionRight", "5.0");
        v.addProperty("correctedVisionLeft", "5.1");
        v.addProperty("correctedVisionDouble", "5.2");
        v.addProperty("rightOphthalmoScope", "-1.25");
        v.addProperty("rightColonoscope", "-0.50");
        v.addProperty("rightAxial", "90");
        v.addProperty("leftOphthalmoScope", "-1.00");
        v.addProperty("leftColonoscope", "-0.75");
        v.addProperty("leftAxial", "180");
        return v;
    }

    @Test
    public void refractionRecordsPageByTenWithRefreshAndLoadMore() {
        JsonObject user = login();
        ApiStore store = SERVER.store();
        // All seeding happens while holding the store's monitor, which is the same lock the other
        // tests take before they touch the store.
        synchronized (store) {
            // The customer's own vision record, with right naked 4.0, is one of the eleven records
            // and appears as row 0.
            int custId = store.addCustomer(user, vision("王小明", "4.0"));
            // The serial contains the userId, so the device line reads "设备：ZHJ1-FC-" followed by
            // that id.
            store.bind(user, "ZHJ1-FC-" + user.get("userId"), custId);
            // Ten more records with right naked values 4.1 through 4.9, then 4.0, because i = 10
            // gives 10 % 10 = 0. With the customer's record that makes eleven, one more than a
            // page.
            for (int i = 1; i <= 10; i++) {
                store.addVision(custId, vision("王小明", String.format("4.%d", i % 10)));
            }
        }
        FcRecordActivity activity = Robolectric.buildActivity(FcRecordActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_data);
        // Only ten of the eleven records show, which proves the page size is ten.
        idleUntil(() -> list.getAdapter().getCount() == 10);
        View first = row(list, 0);
        assertEquals("王小明", text(first, R.id.tv_user_name));
        // Row 1 is used for the device text; every record shares the same bound serial.
        assertEquals("设备：ZHJ1-FC-" + user.get("userId"), text(row(list, 1), R.id.tv_device));
        assertEquals("4.0", text(first, R.id.tv_right_ly));
        assertEquals("4.7", text(first, R.id.tv_left_ly));
        assertEquals("5.2", text(first, R.id.tv_double_jz));
        assertEquals("-1.25", text(first, R.id.tv_right_qj));
        assertEquals("-0.75", text(first, R.id.tv_left_zj));
        assertEquals("180", text(first, R.id.tv_left_zx));

        // At the bottom a drag up loads page 2, which the list adds below page 1.
        View layout = activity.findViewById(R.id.srl_layout);
        loadMore(list, layout);
        idleUntil(() -> list.getAdapter().getCount() == 11);
        assertEquals("4.0", text(row(list, 10), R.id.tv_right_ly)); // the eleventh record: 4.(10 % 10)

        // Back at the top, a pull down goes back to page 1.
        list.setSelection(0);
        // Runs the posted setSelection work so the list is at the top before the pull starts.
        shadowOf(Looper.getMainLooper()).idle();
        // Drags downward from y = 10 to 90% of the layout height.
        drag(layout, 10, layout.getHeight() * 0.9f);
        // The count drops back to 10 rather than growing, so a refresh replaces the rows instead
        // of appending to them.
        idleUntil(() -> list.getAdapter().getCount() == 10);
        // Row 1 holds 4.1 again, the record that follows the customer's 4.0 on page 1.
        assertEquals("4.1", text(row(list, 1), R.id.tv_right_ly));
    }

    @Test
    public void useRecordsShowSessionsWithTheFirstThreeOpen() {
        // The account is created without signing in; login(user) only runs after the store is
        // seeded.
        JsonObject user = account();
        String sn = "ZHJ1-USE-" + user.get("userId");
        ApiStore store = SERVER.store();
        int custId;
        synchronized (store) {
            custId = store.addCustomer(user, vision("李华", "4.5"));
            store.bind(user, sn, custId);
            // Eleven runs, each a pair of upload time and total minutes, so one page of ten plus
            // one run left over.
            for (String[] run : new String[][]{{"2024-05-06 08:30:00", "30"}, {"2024-05-06 19:00:00", "45"},
                    {"2024-05-07 07:10:00", "10"}, {"2024-05-08 20:00:00", "25"}, {"2024-05-09 20:00:00", "20"},
                    {"2024-05-10 20:00:00", "20"}, {"2024-05-11 20:00:00", "20"}, {"2024-05-12 20:00:00", "20"},
                    {"2024-05-13 20:00:00", "20"}, {"2024-05-14 20:00:00", "20"}, {"2024-05-15 20:00:00", "20"}}) {
                JsonObject r = new JsonObject();
                // custId is sent as a string here.
                r.addProperty("custId", String.valueOf(custId));
                r.addProperty("deviceSn", sn);
                r.addProperty("runTime", run[0]);
                r.addProperty("totalTime", run[1]);
                store.addRun(r);
            }
        }
        login(user);
        UseRecordActivity activity = Robolectric.buildActivity(UseRecordActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_data);
        // Ten of the eleven runs, one per row.
        idleUntil(() -> list.getAdapter().getCount() == 10);
        View first = row(list, 0);
        assertEquals("李华", text(first, R.id.tv_user_name));
        assertEquals("设备：" + sn, text(first, R.id.tv_device));
        assertEquals("2024-05-06", text(first, R.id.tv_date));
        // The start time is the upload time minus totalTime: 08:30:00 minus 30 minutes gives
        // 08:00:00.
        assertEquals("08:00:00", text(first, R.id.tv_start_time));
        assertEquals("08:30:00", text(first, R.id.tv_end_time));
        assertEquals("30分钟", text(first, R.id.tv_use_time));
        // Rows 0 to 2 have their detail shown; row 3 and later start with it hidden.
        for (int i = 0; i < 4; i++) {
            assertEquals(i < 3 ? View.VISIBLE : View.GONE, row(list, i).findViewById(R.id.ll_detail).getVisibility());
        }
        // The arrow closes an open row and opens a closed one.
        first.findViewById(R.id.iv_sort).performClick();
        // Row 3 is the fourth run, whose total is 25 minutes.
        row(list, 3).findViewById(R.id.iv_sort).performClick();
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.ll_detail).getVisibility());
        assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.ll_detail).getVisibility());
        assertEquals("25分钟", text(row(list, 3), R.id.tv_use_time));

        // At the bottom a drag up adds page 2 below page 1.
        loadMore(list, activity.findViewById(R.id.srl_layout));
        // The eleventh run arrives on page 2 and is appended below page 1.
        idleUntil(() -> list.getAdapter().getCount() == 11);
    }
}
