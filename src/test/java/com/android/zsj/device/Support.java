package com.android.zsj.device;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.qmuiteam.qmui.widget.tab.QMUITabView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the device jobs' tests share: the glasses' address, the phone's Bluetooth, waiting, taps. */
final class Support {

    private static int macs;

    /** A new address for glasses: a bound address stays bound to its user on the shared server. */
    static String newMac() {
        return String.format("C8:47:8C:10:20:%02X", ++macs);
    }

    /** The phone as a user leaves it after a search: Bluetooth on and its permissions granted. */
    static void bluetoothReady() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
    }

    /** Runs the main looper and its clock, by steps, until done: server calls run on other threads. */
    static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /** A finger's tap on a tab of the main screen (QMUI's tab views take taps, not performClick). */
    static void tapTab(Activity main, int position) {
        List<View> tabs = new ArrayList<>();
        collectTabs(main.getWindow().getDecorView(), tabs);
        View tab = tabs.get(position);
        long now = SystemClock.uptimeMillis();
        float x = tab.getWidth() / 2f, y = tab.getHeight() / 2f;
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idleUntil(() -> true);
    }

    private static void collectTabs(View view, List<View> out) {
        if (view instanceof QMUITabView) out.add(view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTabs(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The shown TextView with this text under root, or null. */
    static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
