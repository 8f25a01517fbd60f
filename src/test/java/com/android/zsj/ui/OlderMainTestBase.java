package com.android.zsj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.zsj.ServerTestBase;
import com.android.zsj.common.Constant;
import com.android.zsj.utils.BusinessUtils;
import com.android.zsj.utils.PreUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** Base of the older main screen's tests: a fresh process's tab flags, the screen as its callers start it. */
public abstract class OlderMainTestBase extends ServerTestBase {

    /** The tab flags are statics: a new process starts with none set. */
    @Before
    public void noTabAsked() {
        BusinessUtils.setShowPage(0);
    }

    /** The screen as its callers start it (no extras), the privacy terms already agreed to. */
    public static ActivityController<MainActivity> start() {
        PreUtils.put(Constant.IS_FIRST_SHOW_PRIVATE_RULE_DIALOG, false);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Runs the main looper until done (requests answer on other threads), at most 30 s. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Clicks the view and returns the screen that click started, checking its class. */
    public static Intent opens(Activity screen, int id, Class<? extends Activity> expected) {
        screen.findViewById(id).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }
}
