// Stand-in for FastBle (com.clj.fastble), which no registry serves: one device seen in a scan.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;

public class BleDevice {

    private final BluetoothDevice device;
    private final byte[] scanRecord;
    private int rssi;

    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }

    /** The name the system knows for the device, else the local name in its advertisement. */
    public String getName() {
        String name = null;
        try {
            name = device == null ? null : device.getName();
        } catch (SecurityException ignored) {
            // without BLUETOOTH_CONNECT the system name is hidden; the advertisement still tells it
        }
        return name != null ? name : nameFromRecord(scanRecord);
    }

    public String getMac() {
        return device == null ? null : device.getAddress();
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    /** Reads the complete (0x09) or shortened (0x08) local name out of advertising data. */
    private static String nameFromRecord(byte[] record) {
        if (record == null) return null;
        int i = 0;
        while (i < record.length) {
            int len = record[i] & 0xff;
            if (len == 0 || i + 1 + len > record.length) break;
            int type = record[i + 1] & 0xff;
            if (type == 0x09 || type == 0x08) {
                return new String(record, i + 2, len - 1, java.nio.charset.StandardCharsets.UTF_8);
            }
            i += len + 1;
        }
        return null;
    }

    @Override
    public String toString() {
        return "BleDevice{" + getName() + ", " + getMac() + ", " + rssi + "}";
    }
}
