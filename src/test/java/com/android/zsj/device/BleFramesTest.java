/*
 * Checks BleViewModel's frame code against fixed hex strings: rowFrame with toHex for a
 * prescription row, clockFrame for a date, and onNotify for incoming frames. Incoming reading
 * frames fill mTrainData once all three have come, and one offline frame fills mOfflineData. No
 * server is used; the shared view model comes from AppContextKt.
 */
package com.android.zsj.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.zsj.AppContextKt;
import com.android.zsj.entity.OfflineDataEntity;
import com.android.zsj.entity.TrainDataEntity;
import com.android.zsj.vm.BleViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.GregorianCalendar;

/** The frames BleViewModel builds for the glasses and reads from them. */
@RunWith(RobolectricTestRunner.class)
public class BleFramesTest {

    @Test
    public void rowsCarrySignsHundredthsInTwoBytesAndUpToSixEntries() {
        String row = BleViewModel.Companion.toHex(BleViewModel.Companion.rowFrame(10, Arrays.asList("1", "-2.15", "0.12", "x12、x5、x16", "30")));
        assertEquals("A55A530B" + "2B020F" + "2D000C" + "1E" + "03" + "0C0510AAAAAA" + "EC24", row);
        // Index 0 with an empty entry list still gives a frame of the same length as the one
        // above.
        String empty = BleViewModel.Companion.toHex(BleViewModel.Companion.rowFrame(0, Arrays.asList("2", "100", "0", "", "5")));
        assertEquals("A55A5301" + "2D0000" + "2D0000" + "05" + "00" + "AAAAAAAAAAAA" + "EC24", empty);
    }

    @Test
    public void theClockFrameHasEachPartOfTheDateAsAByte() {
        // Calendar months are zero-based, so 11 is December: the date is 25 December 2024,
        // 09:05:30.
        GregorianCalendar at = new GregorianCalendar(2024, 11, 25, 9, 5, 30);
        assertEquals("A55A543A0106" + "1418" + "0C19" + "09051E" + "CE24", BleViewModel.Companion.toHex(BleViewModel.Companion.clockFrame(at.getTime())));
    }

    @Test
    public void aReadingNeedsAllThreeFramesAndKeepsSignsAsTypes() {
        BleViewModel vm = AppContextKt.getBleViewModel();
        // This is the same frame as the last of the three sent below; sent alone, it must leave no
        // reading.
        vm.onNotify("A55A540803" + "1914504B02" + "0314" + "CE24");
        assertNull(vm.getMTrainData().getValue());
        vm.onNotify("A55A540801" + "01" + "2B020F" + "0C03" + "0123" + "2D0132" + "1405" + "CE24");
        vm.onNotify("A55A540802" + "2B004B" + "1405" + "0C19" + "09051E" + "15" + "CE24");
        // Resending this frame once the other two have arrived completes the reading.
        vm.onNotify("A55A540803" + "1914504B02" + "0314" + "CE24");
        TrainDataEntity r = vm.getMTrainData().getValue();
        assertEquals(Arrays.asList(43, 215, 12, 3, 135, 45, 150, 20, 5), Arrays.asList(r.getDiopterType(), r.getDiopterValue(),
                r.getMoveCount(), r.getSpeed(), r.getDistance(), r.getHigherBoundIntervalType(), r.getHigherBoundIntervalValue(),
                r.getEfficientTime(), r.getInefficiencyDuration()));
        assertEquals(Arrays.asList(43, 75, 21, 25, 20, 80, 75, 2, 320), Arrays.asList(r.getLowerBoundOfIntervalType(),
                r.getLowerBoundOfIntervalValue(), r.getBattery(), r.getTotalTime(), r.getValidTime(), r.getTimeTargetRate(),
                r.getEfficientTrainingRate(), r.getStatus(), r.getStatusChangedTimes()));
        // The reading's date and time come back formatted as yyyy-MM-dd HH:mm:ss.
        assertEquals("2005-12-25 09:05:30", r.fullTime());

        // A single frame yields a whole offline record, which is read back as the list's first
        // entry.
        vm.onNotify("A55A540804" + "01" + "2D0032" + "0C03" + "0123" + "2D0150" + "1405" + "2B004B" + "1418" + "0C19" + "09051E" + "1E4B" + "CE24");
        OfflineDataEntity o = vm.getMOfflineData().getValue().get(0);
        assertEquals("2024-12-25 09:05:30", o.fullTime());
        assertEquals(Arrays.asList(45, 50, 43, 75, 30, 75), Arrays.asList(o.getDiopterType(), o.getDiopterValue(),
                o.getLowerBoundOfIntervalType(), o.getLowerBoundOfIntervalValue(), o.getTotalTime(), o.getEfficientTrainingRate()));
    }
}
