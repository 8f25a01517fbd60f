/*
 * Robolectric test of the device search screen with Bluetooth off at first. The screen turns
 * Bluetooth on and shows a popup while it asks for permissions. It lists only the nearby glasses
 * named ZHJ1-A001 and not the other device. After a row is chosen, it passes that row's address to
 * BindDeviceActivity.
 */
package com.android.zsj.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.android.zsj.R;
import com.android.zsj.stub.Glasses;
import com.android.zsj.ui.device.BindDeviceActivity;
import com.android.zsj.ui.device.SearchDeviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** 搜索设备: Bluetooth on, permissions asked, only the glasses listed, 下一步 to binding. */
@RunWith(RobolectricTestRunner.class)
public class SearchDeviceTest {

    @Test
    public void theSearchListsOnlyTheGlassesOnceAndGoesOnWithTheChosenOne() {
        Application app = ApplicationProvider.getApplicationContext();
        String mac = Support.newMac();
        new Glasses(mac, "ZHJ1-A001").comeNear();
        new Glasses("00:11:22:33:44:55", "Band 7").comeNear();
        // Bluetooth is off at the start, so the enabled check below shows that the screen switched
        // it on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);

        SearchDeviceActivity search = Robolectric.buildActivity(SearchDeviceActivity.class).setup().get();
        // A condition that is already true runs one 20 ms step of the main looper.
        Support.idleUntil(() -> true);
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ShadowActivity.PermissionsRequest asked = shadowOf(search).getLastRequestedPermission();
        // Grants the permissions in the shadow app before the screen is told they were granted.
        Support.bluetoothReady();
        search.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Support.idleUntil(() -> true);
        assertFalse(popup.isShowing());

        RecyclerView list = search.findViewById(R.id.rvDevice);
        assertEquals(1, list.getAdapter().getItemCount());
        // Measuring and laying out makes the RecyclerView create its row views, so getChildAt(0)
        // returns the first row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView name = list.getChildAt(0).findViewById(R.id.tvName);
        assertEquals("ZHJ1-A001", name.getText().toString());
        assertEquals("-58 dBm", ((TextView) list.getChildAt(0).findViewById(R.id.tvRssi)).getText().toString());

        search.findViewById(R.id.btnNext).performClick();
        // Next with no row chosen only shows this toast.
        assertEquals("请先选择设备", ShadowToast.getTextOfLatestToast());
        // Tapping the row selects it; the next press starts BindDeviceActivity with the address as
        // the extra mac.
        list.getChildAt(0).performClick();
        search.findViewById(R.id.btnNext).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BindDeviceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(mac, next.getStringExtra("mac"));
    }
}
