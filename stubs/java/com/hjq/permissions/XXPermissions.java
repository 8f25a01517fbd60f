// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: checks and requests runtime permissions.
package com.hjq.permissions;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class XXPermissions {

    private final Context context;
    private final Set<String> permissions = new LinkedHashSet<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        if (names != null) permissions.addAll(Arrays.asList(names));
        return this;
    }

    public static boolean isGranted(Context context, String... names) {
        if (names == null) return true;
        for (String name : names) {
            if (!isGranted(context, name)) return false;
        }
        return true;
    }

    static boolean isGranted(Context context, String name) {
        // The Android 12 Bluetooth permissions do not exist on older systems, where the install-time ones cover them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                && (Manifest.permission.BLUETOOTH_SCAN.equals(name)
                || Manifest.permission.BLUETOOTH_CONNECT.equals(name)
                || Manifest.permission.BLUETOOTH_ADVERTISE.equals(name))) {
            return true;
        }
        // Every name goes to checkSelfPermission. For special permissions the library checks their
        // own system state instead, such as Settings.canDrawOverlays for SYSTEM_ALERT_WINDOW.
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Answers at once when everything is granted; otherwise asks the user through an invisible
     * fragment of the activity and reports the granted and the denied permissions.
     */
    public void request(OnPermissionCallback callback) {
        List<String> all = new ArrayList<>(permissions);
        List<String> missing = new ArrayList<>();
        for (String name : all) {
            if (!isGranted(context, name)) missing.add(name);
        }
        if (missing.isEmpty()) {
            if (callback != null) callback.onGranted(all, true);
            return;
        }
        FragmentActivity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            // Nothing can show the system dialog; report what stands.
            if (callback != null) {
                List<String> granted = new ArrayList<>(all);
                granted.removeAll(missing);
                if (!granted.isEmpty()) callback.onGranted(granted, false);
                callback.onDenied(missing, false);
            }
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.setRequest(all, missing, callback);
        FragmentManager fm = activity.getSupportFragmentManager();
        fm.beginTransaction().add(fragment, PermissionFragment.TAG + System.identityHashCode(fragment))
                .commitAllowingStateLoss();
    }

    private static FragmentActivity findActivity(Context context) {
        while (context != null) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            if (!(context instanceof ContextWrapper)) return null;
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) return null;
            context = base;
        }
        return null;
    }
}
