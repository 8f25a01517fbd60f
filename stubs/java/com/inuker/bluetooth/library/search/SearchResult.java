// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry serves: one device seen in a search.
package com.inuker.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;

public class SearchResult {

    public BluetoothDevice device;
    public int rssi;
    public byte[] scanRecord;

    public SearchResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public String getAddress() {
        return device == null ? "" : device.getAddress();
    }

    @Override
    public String toString() {
        return "SearchResult{" + getAddress() + ", rssi=" + rssi + "}";
    }
}
