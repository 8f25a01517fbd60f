// Stand-in for FastBle (com.clj.fastble), which no registry serves: receives the events of one scan.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {

    /** Called once when a scan was asked for; false when it could not start. */
    public abstract void onScanStarted(boolean success);

    /** Called once for every device newly seen in this scan. */
    public abstract void onScanning(BleDevice bleDevice);

    /** Called when the scan timed out, with every device seen, in the order first seen. */
    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
