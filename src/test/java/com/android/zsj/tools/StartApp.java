/*
 * Starts the app in Robolectric the way Android would and walks through the screens it opens,
 * recording each one. A static block first prints the API server's address unless a server URL is
 * set as a system property. The single test starts the manifest's launcher activity. It then
 * follows each intent that activity starts, for up to five screens. For every screen, and for any
 * dialog still showing on it, show() prints the visible texts that collectTexts gathers and writes
 * a PNG of the window's pixels.
 */
package com.android.zsj.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.android.zsj.stub.ApiServer;
import com.android.zsj.stub.Glasses;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android does: the Application of the manifest, then its launcher activity,
 * following each activity it starts. Prints each screen's class and visible texts and writes a
 * PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    static {
        // Without the setting zsj.api.url, the API server stand-in runs in this process (README).
        if (System.getProperty("zsj.api.url", "").isEmpty()) {
            // The static initializer cannot throw the checked IOException that url() declares, so
            // it is wrapped; the class then fails to initialize and the test run fails.
            try {
                System.out.println("API server stand-in at " + ApiServer.shared().url());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        System.out.println("Application: " + app.getClass().getName());
        // The glasses' stand-in (stubs/server) switched on nearby, for the search screen to find.
        new Glasses("C8:47:8C:00:00:01", "ZHJ1-A001").comeNear();
        // The intent comes from the manifest's launcher entry; if the package has none, the intent
        // is null and the loop never runs.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The cap of five screens ends a chain of screens that keep starting new activities; a
        // screen that starts nothing ends the loop sooner.
        for (int screen = 1; intent != null && screen <= 5; screen++) {
            // asSubclass throws ClassCastException if the started component is not an Activity,
            // which stops the run rather than building something that is not a screen.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Runs the main-looper tasks that are due now, so work posted during create and resume
            // has happened before the texts and pixels are read.
            shadowOf(Looper.getMainLooper()).idle();
            show(activity.getWindow(), "screen" + screen + "-" + type.getSimpleName());
            // ShadowDialog keeps only the latest dialog, whichever screen opened it, so the
            // isShowing check skips one that was already dismissed.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                show(dialog.getWindow(), "screen" + screen + "-dialog");
            }
            // Takes the next intent from the shadow's queue of started activities; for example, a
            // splash screen that starts the main screen makes that screen number 2.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void show(Window window, String name) throws Exception {
        View root = window.getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println(name + ": " + texts);
        // createBitmap rejects a width or height of zero, so a view not yet measured still gets a
        // one-pixel bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        PixelCopy.request(window, bitmap, result -> { }, new Handler(Looper.getMainLooper()));
        // The copy's result is posted to the main-looper handler, so idling lets it complete
        // before the PNG is written; the result code is ignored.
        shadowOf(Looper.getMainLooper()).idle();
        // The path is relative to the process's working directory; mkdirs creates target/screens
        // the first time.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file.getPath());
    }

    /**
     * Walks the view tree depth first and appends each non-empty TextView's text in brackets, in
     * layout order, for example "[OK] [Cancel] ".
     */
    private static void collectTexts(View view, StringBuilder out) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree adds
        // nothing.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
