// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry serves: receives an RSSI reading.
package com.inuker.bluetooth.library.connect.response;

public interface BleReadRssiResponse {

    /** code 0: data is the RSSI in dBm; any other code: no reading, data is null. */
    void onResponse(int code, Integer data);
}
