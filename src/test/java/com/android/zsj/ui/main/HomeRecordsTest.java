/*
 * Tests the main screens against the test server: the home page, the popular-science list and its
 * player, the record lists, the charts and the review update. boundUser seeds a customer with one
 * vision record, binds a device named after the phone, adds two uploads for yesterday and signs
 * in. Tests then open activities, wait for RecyclerView or chart data, and check rows, chart
 * values and started intents. The helpers lay out a list, search a view tree for text or a view
 * type, and read the last Y value of a chart data set.
 */
package com.android.zsj.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.zsj.R;
import com.android.zsj.ServerTestBase;
import com.android.zsj.data.bean.CustInfoBean;
import com.android.zsj.stub.ApiStore;
import com.android.zsj.ui.device.DeviceViewModel;
import com.android.zsj.ui.device.SearchDeviceActivity;
import com.android.zsj.ui.device.VisionDataActivity;
import com.android.zsj.ui.login.LoginActivity;
import com.android.zsj.ui.mine.ContactActivity;
import com.android.zsj.ui.mine.DayReportActivity;
import com.android.zsj.ui.mine.ReviewListActivity;
import com.android.zsj.ui.mine.UseListActivity;
import com.android.zsj.ui.mine.VisionActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.time.LocalDate;

/** 首页, 视光学科普 and its video, the record lists and the charts, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeRecordsTest extends ServerTestBase {

    /**
     * Yesterday's date with a trailing space, so a time can be appended to form the runTime value.
     */
    private static final String DAY = LocalDate.now().minusDays(1) + " ";

    /** A signed-in user whose customer (one vision record) is bound to a device, with two training records. */
    private String boundUser() {
        String phone = newAccount("pw");
        ApiStore store = SERVER.store();
        synchronized (store) {
            // The user's name is the phone number that newAccount returned.
            JsonObject user = store.userNamed(phone), info = new JsonObject();
            info.addProperty("custName", "小明");
            String[] vision = {"uncorrectedVisionLeft", "4.6", "uncorrectedVisionRight", "4.7", "uncorrectedVisionDouble", "4.8",
                    "correctedVisionLeft", "5.0", "correctedVisionRight", "5.1", "correctedVisionDouble", "5.2", "leftAxial", "23.5"};
            // The array holds key and value pairs side by side, so the loop steps by 2.
            for (int i = 0; i < vision.length; i += 2) info.addProperty(vision[i], vision[i + 1]);
            int custId = store.addCustomer(user, info);
            store.bind(user, "SN" + phone, custId);
            String[] times = {"10:20:00", "10:25:00"};
            // Columns are total, efficient and inefficient minutes, and each total is the sum of
            // the other two: 15 = 10 + 5 and 25 = 15 + 10.
            int[][] totals = {{15, 10, 5}, {25, 15, 10}};   // the day's running totals, as the glasses send them
            for (int i = 0; i < 2; i++) {
                JsonObject run = new JsonObject();
                // custId is sent as a number here.
                run.addProperty("custId", custId);
                run.addProperty("deviceSn", "SN" + phone);
                run.addProperty("runTime", DAY + times[i]);
                run.addProperty("totalTime", totals[i][0]);
                run.addProperty("efficientTime", totals[i][1]);
                run.addProperty("inefficientTime", totals[i][2]);
                store.addRun(run);
            }
        }
        // Signs in only after the store is seeded, so the first screen built afterwards sees the
        // bound customer.
        signIn(phone, "pw");
        return phone;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Consumes the next started intent and fails unless it targets the expected class.
     */
    private Intent next(Class<?> expected) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The first row of a list once the server's rows arrived. */
    private static View row(RecyclerView list, int count) {
        // The parameter is the expected item count, not a row index. The list is measured and laid
        // out at 1080 by 1920 so it creates child views, and child 0 is the first row.
        await(() -> list.getAdapter().getItemCount() == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    /**
     * Depth-first search for a TextView whose text equals the string.
     */
    private static boolean hasText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (hasText(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Reads the Y value of the last entry in data set `set`.
     */
    private static float y(LineChart chart, int set) {
        ILineDataSet data = ((LineData) chart.getData()).getDataSetByIndex(set);
        return data.getEntryForIndex(data.getEntryCount() - 1).getY();
    }

    @Test
    public void homeShowsTheServersBannersAndItsCardAndLinksOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View index = null;
        // Takes the view of the IndexFragment among the activity's fragments; requireView throws
        // if that fragment has no view.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof IndexFragment) index = f.requireView();
        View home = index;
        Banner<?, ?> banner = home.findViewById(R.id.banner);
        // The banner data are URLs built from the server's base URL, so waiting for that prefix
        // waits for the server's banners.
        await(() -> banner.getAdapter().getData(0).toString().startsWith(SERVER.url()));
        assertEquals(SERVER.url() + "profile/avatar/banner/banner3.jpg", banner.getAdapter().getData(2));
        assertEquals("我的设备", text(home, R.id.tvTitle));
        assertEquals("未连接", text(home, R.id.tvState));
        // Signed out, the info card opens login. After sign-in without a device, the same card
        // opens SearchDeviceActivity.
        home.findViewById(R.id.rlInfo).performClick();
        next(LoginActivity.class);
        home.findViewById(R.id.tvContact).performClick();
        next(ContactActivity.class);
        home.findViewById(R.id.tvMore).performClick();
        next(PopularActivity.class);
        home.findViewById(R.id.rlVideo).performClick();
        assertTrue(next(VideoPlayActivity.class).getStringExtra("videoUrl").endsWith("/video/main.mp4"));

        signIn(newAccount("pw"), "pw");
        await(() -> "添加设备".equals(text(home, R.id.tvTitle)));
        home.findViewById(R.id.rlInfo).performClick();
        next(SearchDeviceActivity.class);
    }

    @Test
    public void popularListsTheVideosAndARowPlaysItsUrl() {
        PopularActivity popular = Robolectric.buildActivity(PopularActivity.class).setup().get();
        // Three videos are listed.
        View first = row(popular.findViewById(R.id.rvPopular), 3);
        assertEquals("什么是近视", text(first, R.id.ivPopularTitle));
        assertEquals(LocalDate.now().toString(), text(first, R.id.tvPopularTime));
        assertTrue(text(first, R.id.tvPopularSee).endsWith("次观看"));
        first.performClick();
        Intent intent = next(VideoPlayActivity.class);
        assertEquals(SERVER.url() + "profile/video/1.mp4", intent.getStringExtra("videoUrl"));

        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        VideoView video = find(play.getWindow().getDecorView(), VideoView.class);
        // The player hands the URL it received to the VideoView unchanged.
        assertEquals(SERVER.url() + "profile/video/1.mp4", ((ShadowVideoView) shadowOf(video)).getVideoURIString());
        play.onBackPressed();
        assertTrue(play.isFinishing());
    }

    /**
     * Returns the first view of the type in depth-first pre-order, or null if there is none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void useAndReviewListsShowTheUsersRecords() {
        String phone = boundUser();
        Activity use = Robolectric.buildActivity(UseListActivity.class).setup().get();
        // The two uploads form one session row. The expected values fit start = first upload minus
        // its total (10:20 minus 15 min = 10:05), end = last upload 10:25, and 20 minutes between
        // them.
        View session = row(use.findViewById(R.id.rvUse), 1);
        assertEquals("小明", text(session, R.id.tvName));
        assertEquals("设备：SN" + phone, text(session, R.id.tvDevice));
        assertEquals("10:05:00", text(session, R.id.tvStartTime));
        assertEquals("10:25:00", text(session, R.id.tvEndTime));
        assertEquals("20分钟", text(session, R.id.tvTime));
        View time = session.findViewById(R.id.clTime);
        // The check is relative to the initial state, so it holds whether the row starts open or
        // closed.
        boolean shown = time.getVisibility() == View.VISIBLE;
        session.findViewById(R.id.ivSwitch).performClick();
        assertEquals(!shown, time.getVisibility() == View.VISIBLE);

        Activity review = Robolectric.buildActivity(ReviewListActivity.class).setup().get();
        View record = row(review.findViewById(R.id.rvReview), 1);
        assertEquals("小明", text(record, R.id.tvName));
        // Each seeded vision value must appear in some TextView of the review row; the value is
        // the failure message.
        for (String value : new String[]{"4.6", "4.7", "4.8", "5.0", "5.1", "5.2", "23.5"}) assertTrue(value, hasText(record, value));
    }

    @Test
    public void chartsHoldTheServersValuesAndTheVisionSwitchNeedsNoRequest() {
        boundUser();
        DayReportActivity report = Robolectric.buildActivity(DayReportActivity.class).setup().get();
        LineChart day = report.findViewById(R.id.chart);
        await(() -> day.getData() != null);
        // The last entries map as efficient (15), inefficient (10) and total (25) from the 10:25
        // upload.
        assertEquals(15f, y(day, 0), 0);   // the day's last upload
        assertEquals(10f, y(day, 1), 0);
        assertEquals(25f, y(day, 2), 0);

        VisionActivity vision = Robolectric.buildActivity(VisionActivity.class).setup().get();
        LineChart chart = vision.findViewById(R.id.chart);
        await(() -> chart.getData() != null);
        // Naked-eye values: left 4.6 in set 0 and both eyes 4.8 in set 2.
        assertEquals(4.6f, y(chart, 0), 0.001);
        assertEquals(4.8f, y(chart, 2), 0.001);
        // quiet() before the switch and quietMillis() of at least 500 after it show that the
        // corrected-vision switch redraws from data already loaded.
        quiet();
        vision.findViewById(R.id.flCorrected).performClick();
        assertEquals(5.0f, y(chart, 0), 0.001);
        assertEquals(5.1f, y(chart, 1), 0.001);
        assertTrue(SERVER.quietMillis() >= 500);
    }

    @Test
    public void reviewUpdatePostsTheRecordWhichTheListAndChartShow() {
        boundUser();
        VisionDataActivity screen = Robolectric.buildActivity(VisionDataActivity.class).setup().get();
        assertEquals("修改", ((TextView) screen.findViewById(R.id.btnCommit)).getText().toString());
        // Sets the form's checkboxes and state option before the values are picked.
        for (int id : new int[]{R.id.cbNotPresbyopia, R.id.cbHaveMyopia, R.id.clState, R.id.rbState1}) screen.findViewById(id).performClick();
        // Each value field opens a dialog from its first child, which is confirmed with tv_ok.
        // ShadowDialog.reset() is called so that the next getLatestDialog returns the new dialog,
        // not the old one.
        for (int id : new int[]{R.id.vdNakedOd, R.id.vdNakedOs, R.id.vdNakedOu, R.id.vdCorrectOd, R.id.vdCorrectOs,
                R.id.vdCorrectOu, R.id.vdOdBall, R.id.vdOsBall, R.id.vdAdjust}) {
            ((ViewGroup) screen.findViewById(id)).getChildAt(0).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
            ShadowDialog.reset();
        }
        // The button reads 修改 because the customer already has a record, and the commit adds a
        // second record.
        screen.findViewById(R.id.btnCommit).performClick();
        await(screen::isFinishing);
        Activity review = Robolectric.buildActivity(ReviewListActivity.class).setup().get();
        // The review list now holds two records.
        row(review.findViewById(R.id.rvReview), 2);
        VisionActivity vision = Robolectric.buildActivity(VisionActivity.class).setup().get();
        LineChart chart = vision.findViewById(R.id.chart);
        await(() -> chart.getData() != null);
        // After the update, set 1 of the vision chart ends at 4.0.
        assertEquals(4.0f, y(chart, 1), 0.001);
    }

    @Test
    public void aReviewUpdateTheServerRefusesAnswersFalse() {
        // no customer yet: 客户不存在
        signIn(newAccount("pw"), "pw");
        // null means the callback has not answered yet.
        Boolean[] saved = {null};
        // The Kotlin callback returns Unit, so the Java lambda must return Unit.INSTANCE.
        new DeviceViewModel().saveReviewUpdate(new CustInfoBean(), ok -> {
            saved[0] = ok;
            return kotlin.Unit.INSTANCE;
        });
        await(() -> saved[0] != null);
        // The server refuses the update because this account has no customer, and the callback
        // gets false.
        assertFalse(saved[0]);
    }

    @Test
    public void emptyScreenGoesBackAndAnEmptyListShowsNoRows() {
        Activity empty = Robolectric.buildActivity(EmptyActivity.class).setup().get();
        // the back button as high as the bar
        assertEquals(empty.findViewById(R.id.topBar).getLayoutParams().height, empty.findViewById(R.id.topbarLeft).getLayoutParams().height);
        empty.findViewById(R.id.topbarLeft).performClick();
        assertTrue(empty.isFinishing());
        signIn(newAccount("pw"), "pw");
        Activity use = Robolectric.buildActivity(UseListActivity.class).setup().get();
        // Signed in with no customer or uploads, the use list stays empty after the server goes
        // quiet.
        quiet();
        assertEquals(0, ((RecyclerView) use.findViewById(R.id.rvUse)).getAdapter().getItemCount());
    }
}
