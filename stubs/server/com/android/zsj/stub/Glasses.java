// Stand-in for the vision-training glasses (a BLE peer played under Robolectric's Bluetooth shadows, not a rebuild of the device).
package com.android.zsj.stub;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Advertises its name in scans, accepts a GATT connection with a service whose one
 * characteristic takes writes and notifies (then a device-information service), and speaks the
 * app's hex frames (A55A ... 24):
 * it keeps each prescription row (A55A53..EC24) by its number and acknowledges it
 * (A55A534F4B0AF624); it takes the clock frame (A55A543A0106..CE24) to set its clock and answers
 * with the records it kept while away (0804, one a frame) and then its readings (0801, 0802, 0803);
 * it counts interventions (A55A543A0104CE24). Two-byte values are hundreds and remainder, signs are
 * 2B (negative) or 2D; the first prescription row's two signed values are its lower and upper bounds.
 * The bytes after A55A are 54 and the frame's marker; frames it sends end CE 24.
 */
public class Glasses {

    public static final UUID SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID CHANNEL = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    private static final UUID DEVICE_INFO = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
    private static final UUID MODEL = UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final String mac;
    public final String name;
    public int rssi = -58;

    /** What the glasses measure; diopter in hundredths, negative below zero. */
    public int trainingType = 1, diopter = -215, moveCount = 12, speed = 3, distance = 35;
    public int efficientTime = 20, inefficientTime = 5, battery = 80;
    public int totalTime = 25, validTime = 20, targetRate = 80, trainRate = 75, statusChanges = 6;
    public boolean near = true;

    /** Prescription rows received, as hex, by their number. */
    public final Map<Integer, String> prescription = new TreeMap<>();
    /** The clock as the app last set it: year, month, day, hour, minute, second. */
    public final int[] clock = {2024, 1, 1, 0, 0, 0};
    public int interventions;

    private final List<String> kept = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean inRange;
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic channel;
    private boolean notifying;

    public Glasses(String mac, String name) {
        this.mac = mac;
        this.name = name;
    }

    /** Switched on near the phone: seen by scans (Bluetooth must be on) and open to connections. */
    public Glasses comeNear() {
        inRange = true;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
        byte[] label = name.getBytes(StandardCharsets.UTF_8);
        byte[] advert = new byte[5 + label.length];
        System.arraycopy(new byte[]{2, 0x01, 0x06, (byte) (label.length + 1), 0x09}, 0, advert, 0, 5);
        System.arraycopy(label, 0, advert, 5, label.length);
        ScanResult seen = new ScanResult(device, ScanRecord.parseFromBytes(advert), rssi, SystemClock.elapsedRealtimeNanos());
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(seen);
        return this;
    }

    /** Goes out of range: the link drops and new connections get no answer. */
    public void goAway() {
        inRange = false;
        if (isConnected()) shadowOf(gatt).notifyDisconnection(mac);
    }

    public boolean isConnected() {
        return gatt != null && shadowOf(gatt).isConnected() && !shadowOf(gatt).isClosed();
    }

    /** Keeps the current readings as a record, sent on the next clock frame. */
    public void keepRecord() {
        kept.add("A55A540804" + body0801() + body0802() + b(totalTime) + b(trainRate) + "CE24");
    }

    private void accept(BluetoothGatt g) {
        if (!inRange) return;
        ShadowBluetoothGatt shadow = shadowOf(g);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        channel = new BluetoothGattCharacteristic(CHANNEL,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        channel.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(channel);
        // In the device's order: the channel's service, then its device-information service.
        org.robolectric.util.ReflectionHelpers.setField(shadow, "discoverableServices", new java.util.LinkedHashSet<>());
        shadow.addDiscoverableService(service);
        BluetoothGattService info = new BluetoothGattService(DEVICE_INFO, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        info.addCharacteristic(new BluetoothGattCharacteristic(MODEL, BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ));
        shadow.addDiscoverableService(info);
        shadow.allowCharacteristicNotification(channel);
        app = shadow.getGattCallback();
        shadow.setGattCallback(new Link());
        gatt = g;
        notifying = false;
        main.post(() -> {
            if (inRange && !shadow.isClosed()) shadow.notifyConnection(mac);
        });
    }

    /** The app's callback, with the glasses listening to what it writes. */
    private class Link extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            notifying = Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            app.onDescriptorWrite(g, d, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            String frame = hex(c.getValue());
            // Acknowledged later, as the radio does, not inside the app's write call.
            main.post(() -> app.onCharacteristicWrite(g, c, status));
            main.post(() -> hear(frame));
        }
    }

    private void hear(String frame) {
        if (frame.equals("A55A543A0104CE24")) {
            interventions++;
        } else if (frame.startsWith("A55A543A0106") && frame.length() >= 26) {
            for (int i = 0; i < 7; i++) {
                int v = Integer.parseInt(frame.substring(12 + 2 * i, 14 + 2 * i), 16);
                if (i == 0) clock[0] = v * 100;
                else if (i == 1) clock[0] += v;
                else clock[i - 1] = v;
            }
            for (String record : kept) send(record);
            kept.clear();
            send("A55A540801" + body0801() + "CE24");
            send("A55A540802" + body0802() + b(battery) + "CE24");
            send("A55A540803" + b(totalTime) + b(validTime) + b(targetRate) + b(trainRate) + b(near ? 1 : 2)
                    + two(statusChanges) + "CE24");
        } else if (frame.startsWith("A55A53") && frame.endsWith("EC24") && frame.length() == 40) {
            prescription.put(Integer.parseInt(frame.substring(6, 8), 16), frame);
            send("A55A534F4B0AF624");
        }
    }

    private String body0801() {
        String upper = prescription.isEmpty() ? "2D0000" : prescription.values().iterator().next().substring(14, 20);
        return b(trainingType) + b(diopter < 0 ? 0x2B : 0x2D) + two(diopter) + b(moveCount) + b(speed) + two(distance)
                + upper + b(efficientTime) + b(inefficientTime);
    }

    private String body0802() {
        String lower = prescription.isEmpty() ? "2D0000" : prescription.values().iterator().next().substring(8, 14);
        return lower + two(clock[0]) + b(clock[1]) + b(clock[2]) + b(clock[3]) + b(clock[4]) + b(clock[5]);
    }

    private void send(String frame) {
        if (!notifying || !isConnected()) return;
        byte[] value = new byte[frame.length() / 2];
        for (int i = 0; i < value.length; i++) value[i] = (byte) Integer.parseInt(frame.substring(2 * i, 2 * i + 2), 16);
        channel.setValue(value);
        app.onCharacteristicChanged(gatt, channel, value);
    }

    private static String b(int v) {
        return String.format("%02X", v & 0xFF);
    }

    private static String two(int v) {
        return b(Math.abs(v) / 100) + b(Math.abs(v) % 100);
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte x : bytes) out.append(String.format("%02X", x));
        return out.toString();
    }
}
