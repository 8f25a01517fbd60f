// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: the invisible fragment that asks for permissions.
package com.hjq.permissions;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PermissionFragment extends Fragment {

    static final String TAG = "XXPermissions.request.";
    private static final int REQUEST_CODE = 0x5858;

    private List<String> all;
    private List<String> missing;
    private OnPermissionCallback callback;
    private boolean asked;

    void setRequest(List<String> all, List<String> missing, OnPermissionCallback callback) {
        this.all = all;
        this.missing = missing;
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (missing == null) { // recreated by the system without its request: nothing to do
            removeSelf();
            return;
        }
        if (!asked) {
            asked = true;
            // Every missing permission goes through the runtime dialog. The library sends special
            // permissions, such as SYSTEM_ALERT_WINDOW, to their system settings pages instead.
            requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) return;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String name : all) {
            int index = indexOf(permissions, name);
            boolean ok = index >= 0 && index < grantResults.length
                    ? grantResults[index] == PackageManager.PERMISSION_GRANTED
                    : XXPermissions.isGranted(requireContext(), name);
            (ok ? granted : denied).add(name);
        }
        boolean never = false;
        for (String name : denied) {
            // refused and no rationale to show any more: the user chose "don't ask again"
            if (!shouldShowRequestPermissionRationale(name)) never = true;
        }
        OnPermissionCallback cb = callback;
        callback = null;
        removeSelf();
        if (cb == null) return;
        if (!granted.isEmpty()) cb.onGranted(Collections.unmodifiableList(granted), denied.isEmpty());
        if (!denied.isEmpty()) cb.onDenied(Collections.unmodifiableList(denied), never);
    }

    private static int indexOf(String[] names, String name) {
        for (int i = 0; i < names.length; i++) if (name.equals(names[i])) return i;
        return -1;
    }

    private void removeSelf() {
        if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
