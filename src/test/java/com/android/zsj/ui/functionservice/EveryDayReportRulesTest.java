/*
 * Calls EveryDayReportActivity's static helpers directly, with no page or server: reportDays
 * builds the month report's day list, and dayValues turns uploads into figures per day.
 */
package com.android.zsj.ui.functionservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.android.zsj.bean.EveryDayReportSubBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 每日报表's rules: 月报's February, and the figures of a day from its uploads.
 */
@RunWith(RobolectricTestRunner.class)
public class EveryDayReportRulesTest {

    /**
     * Calendar months start at 0, hence month - 1. For example, day(2024, 2, 10) is 10 February
     * 2024 at 15:30.
     */
    private static Calendar day(int year, int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, dayOfMonth, 15, 30);
        return c;
    }

    @Test
    public void monthReportHoldsFebruarysDaysOfALeapYearAndOfAnother() {
        // 2024 is a leap year, so its February has 29 days. 2023 gives 28, even when the date is
        // the month's last day.
        assertEquals(29, EveryDayReportActivity.reportDays(2, day(2024, 2, 10)).size());
        assertEquals(28, EveryDayReportActivity.reportDays(2, day(2023, 2, 28)).size());
    }

    private static EveryDayReportSubBean upload(int id, String runTime, int total, int efficient, int inefficient) {
        EveryDayReportSubBean row = new EveryDayReportSubBean();
        row.setRunDataId(id);
        row.setRunTime(runTime);
        row.setTotalTime(total);
        row.setEfficientTime(efficient);
        row.setInefficientTime(inefficient);
        return row;
    }

    @Test
    public void aDayShowsItsLastUploadAndADayWithoutOneShowsZero() {
        List<String> days = Arrays.asList("2024-05-05", "2024-05-06", "2024-05-07");
        // Returns one {total, efficient, inefficient} row for each day, in the order of days.
        int[][] values = EveryDayReportActivity.dayValues(days, Arrays.asList(
                upload(7, "2024-5-6 18:3:7", 40, 30, 10),      // the device's unpadded time
                upload(5, "2024-05-06 09:00:00", 12, 8, 4),     // earlier upload of the same day
                upload(9, "2024-05-07 08:00:00", 20, 15, 5),
                upload(3, "2024-05-01 08:00:00", 99, 99, 99),   // outside the range
                upload(11, null, 1, 1, 1)));
        // 05-05 has no upload, so it gets zeros. 05-06 takes the 18:3:7 upload over the 09:00 one,
        // even though its time is unpadded. The upload from outside the range and the one with a
        // null runTime change nothing.
        assertArrayEquals(new int[]{0, 0, 0}, values[0]);
        assertArrayEquals(new int[]{40, 30, 10}, values[1]);
        assertArrayEquals(new int[]{20, 15, 5}, values[2]);
    }
}
