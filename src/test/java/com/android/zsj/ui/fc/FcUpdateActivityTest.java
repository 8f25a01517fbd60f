/*
 * Drives FcUpdateActivity in two modes: as 复查更新 for a customer bound to the signed-in account, and
 * as 视力数据 opened with name, sex and birthday extras. click idles the main looper after each click,
 * pick simulates a drag on a field's wheel dialog and confirms, and choose sets presbyopia, vision
 * type and refraction state. The saved values are read back from the stub server through Records,
 * and the first test also reads them through FcRecordActivity and SltbActivity.
 */
package com.android.zsj.ui.fc;

import static com.android.zsj.ui.OlderSupport.idleUntil;
import static com.android.zsj.ui.OlderSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.android.zsj.R;
import com.android.zsj.stub.ApiStore;
import com.android.zsj.stub.Records;
import com.android.zsj.ui.OlderTestBase;
import com.android.zsj.ui.functionservice.FcRecordActivity;
import com.android.zsj.ui.sltb.SltbActivity;
import com.android.zsj.utils.PreUtils;
import com.android.zsj.view.customwheelview.WheelView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * 复查更新 (from 我的) and 视力数据 (for BindNextStepActivity's result): the choices, the pickers,
 * the missing-value messages in order and the saving.
 */
@RunWith(RobolectricTestRunner.class)
public class FcUpdateActivityTest extends OlderTestBase {

    /**
     * The page under test. The first test later reassigns it to the record list and to the chart
     * page.
     */
    private Activity activity;

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling after each click means the toasts and dialogs it causes exist before they are
        // asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the field's picker, turns the wheel down by rows and confirms. */
    private void pick(int id, int rows) {
        click(id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelView wheel = dialog.findViewById(R.id.wv_cycle);
        // The drag is 40 dp per row, scaled to pixels: at density 1, 8 rows is 320 px. The finger
        // moves from y=100 up by that amount.
        float dy = rows * 40 * wheel.getResources().getDisplayMetrics().density;
        // DOWN, MOVE 50 ms later and UP 100 ms later, all at x=50.
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 100, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 100 - dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 100 - dy, 0));
        // tv_ok writes the wheel's current value into the field, and the idle lets the text
        // update.
        dialog.findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void choose(int presbyopia, int sight, int state) {
        // Both openers are clicked each time, because each choose call here runs on a freshly
        // built page.
        click(R.id.iv_sort);
        click(presbyopia);
        click(sight);
        click(R.id.iv_qgstatus_sort);
        click(state);
    }

    @Test
    public void reviewUpdateAsksForEachValueInTurnThenSavesTheRecord() {
        JsonObject user = account();
        ApiStore store = SERVER.store();
        int custId;
        synchronized (store) {
            // The customer and its binding are created under the store's lock. The sn includes the
            // userId so each account gets its own device.
            custId = store.addCustomer(user, new JsonObject());
            store.bind(user, "ZHJ1-FCU-" + user.get("userId"), custId);
        }
        login(user);
        activity = Robolectric.buildActivity(FcUpdateActivity.class).setup().get();
        choose(R.id.iv_ylh_check, R.id.iv_yjs_check, R.id.iv_j_js_check); // 有老花, 近视, 近视+近散: 2
        // Each row holds the field id, the toast shown when saving with that field still empty,
        // the number of wheel rows to drag and the value expected in the field. The rows follow
        // the order in which saving asks for the fields.
        Object[][] steps = {
                {R.id.tv_right_ly, "请选择右眼裸眼视力值", 8, "4.8"}, {R.id.tv_left_ly, "请选择左眼裸眼视力值", 7, "4.7"},
                {R.id.tv_double_ly, "请选择双眼裸眼视力值", 9, "4.9"}, {R.id.tv_right_jz, "请选择右眼矫正视力值", 10, "5.0"},
                {R.id.tv_left_jz, "请选择左眼矫正视力值", 11, "5.1"}, {R.id.tv_double_jz_ly, "请选择双眼矫正视力值", 12, "5.2"},
                {R.id.tv_right_qj, "请选择右眼球镜屈光度", 4, "-1.25"}, {R.id.tv_left_qj, "请选择左眼球镜屈光度", 3, "-1.00"},
                {R.id.tv_right_zj, "请选择右眼柱镜屈光度", 1, "-0.50"}, {R.id.tv_right_zx, "请选择右眼轴向屈光度", 89, "90"},
                {R.id.tv_left_zj, "请选择左眼柱镜屈光度", 2, "-0.75"}, {R.id.tv_left_zx, "请选择左眼轴向屈光度", 179, "180"},
                {R.id.iv_add_sort, "请输入add", 2, "+1.00"}, {R.id.iv_fdtj_sort, "请选择幅度调节", 5, "3.00"}};
        // Each pass tries to save, checks that the save stops at the first empty field in that
        // order, and then fills that field. For example, 8 rows on the right uncorrected field
        // gives 4.8.
        for (Object[] step : steps) {
            click(R.id.tv_update);
            assertEquals(step[1], ShadowToast.getTextOfLatestToast());
            pick((Integer) step[0], (Integer) step[2]);
        }
        for (Object[] step : steps) {
            // ADD and 幅度调节 are opened from their sort icons but show their value in tv_add and
            // tv_fdtj. The other fields show their value in the view that was clicked.
            int shown = (Integer) step[0] == R.id.iv_add_sort ? R.id.tv_add : (Integer) step[0] == R.id.iv_fdtj_sort ? R.id.tv_fdtj : (Integer) step[0];
            assertEquals(step[3], ((TextView) activity.findViewById(shown)).getText().toString());
        }
        // With every field filled, the save goes through and the page finishes. The saved record
        // carries cansType "2" and the picked values.
        click(R.id.tv_update);
        idleUntil(activity::isFinishing);
        List<JsonObject> records = Records.visions(SERVER, custId);
        JsonObject saved = records.get(records.size() - 1);
        assertEquals("2", ApiStore.str(saved, "cansType"));
        assertEquals("4.8", ApiStore.str(saved, "uncorrectedVisionRight"));
        assertEquals("-1.25", ApiStore.str(saved, "rightOphthalmoscope"));
        assertEquals("+1.00", ApiStore.str(saved, "accessAdditionality"));
        assertEquals("3.00", ApiStore.str(saved, "adjustmentRange"));

        // The record shows in 屈光档案变更记录 and 视力图表.
        activity = Robolectric.buildActivity(FcRecordActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_data);
        // Waits for both rows. Row 1 shows the left axis value 180 that was picked.
        idleUntil(() -> list.getAdapter().getCount() == 2);
        assertEquals("180", ((TextView) row(list, 1).findViewById(R.id.tv_left_zx)).getText().toString());
        activity = Robolectric.buildActivity(SltbActivity.class).setup().get();
        LineChart chart = activity.findViewById(R.id.lineChat);
        idleUntil(() -> chart.getData() != null);
        assertEquals(4.8f, chart.getData().getDataSetByIndex(1).getEntryForIndex(1).getY(), 1e-4);
    }

    @Test
    public void visionDataSavesTheCustomerAndReturnsItsId() {
        login();
        // sex 2 and the birthday come from the extras and are checked back on the saved customer.
        Intent intent = new Intent().putExtra("title", "视力数据").putExtra("name", "陈静")
                .putExtra("sex", 2).putExtra("birthday", "2015-06-01");
        activity = Robolectric.buildActivity(FcUpdateActivity.class, intent).setup().get();
        assertEquals("视力数据", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("确定", ((TextView) activity.findViewById(R.id.tv_update)).getText().toString());
        choose(R.id.iv_wlh_check, R.id.iv_yys_check, R.id.iv_js_check); // 无老花, 远视, 远视: 13
        for (int id : new int[]{R.id.tv_right_ly, R.id.tv_left_ly, R.id.tv_double_ly, R.id.tv_right_jz,
                R.id.tv_left_jz, R.id.tv_double_jz_ly, R.id.tv_right_qj, R.id.tv_left_qj, R.id.iv_fdtj_sort}) {
            // Six rows on each of the nine fields. Cylinder, axis and ADD are left alone for this
            // type, so they are saved as "": six rows give +1.75 for the right sphere and 4.6 for
            // both eyes uncorrected.
            pick(id, 6);
        }
        click(R.id.tv_update);
        idleUntil(activity::isFinishing);
        // Besides RESULT_OK, the new customer's id is stored as CUST_ID, and the test uses it to
        // look the customer up on the server.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        int custId = (Integer) PreUtils.get("CUST_ID", -1);
        JsonObject customer = Records.customer(SERVER, custId);
        assertEquals("陈静", ApiStore.str(customer, "custName"));
        assertEquals("2", ApiStore.str(customer, "custSex"));
        assertEquals("2015-06-01", ApiStore.str(customer, "custBirthday"));
        JsonObject vision = Records.visions(SERVER, custId).get(0);
        assertEquals("13", ApiStore.str(vision, "cansType"));
        assertEquals("+1.75", ApiStore.str(vision, "rightOphthalmoscope"));
        assertEquals("", ApiStore.str(vision, "rightColonoscope"));
        assertEquals("", ApiStore.str(vision, "accessAdditionality"));
        assertTrue(ApiStore.str(vision, "uncorrectedVisionDouble").equals("4.6"));
    }
}
