// Stand-in for FastBle (com.clj.fastble), which no registry serves: scans over android.bluetooth.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BleManager {

    private static final String TAG = "FastBle";
    /** How long one scan runs before it finishes by itself. */
    public static final long SCAN_TIMEOUT_MS = 10_000;

    private static final BleManager INSTANCE = new BleManager();

    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private Application context;
    private boolean log;

    private BleScanState scanState = BleScanState.STATE_IDLE;
    private BluetoothLeScanner scanner;
    private ScanCallback scanCallback;
    private BleScanCallback userCallback;
    private final Map<String, BleDevice> found = new LinkedHashMap<>();
    private final Runnable timeout = this::finishScan;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public BleManager enableLog(boolean enable) {
        log = enable;
        return this;
    }

    /** A new Application (a new process, or a new test) starts with no scan running. */
    public void init(Application app) {
        if (app != context) {
            stopScanner();
            found.clear();
        }
        context = app;
    }

    public BleScanState getScanSate() {
        return scanState;
    }

    private BluetoothAdapter adapter() {
        if (context != null) {
            BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (manager != null) return manager.getAdapter();
        }
        return BluetoothAdapter.getDefaultAdapter();
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    public void enableBluetooth() {
        BluetoothAdapter adapter = adapter();
        if (adapter != null) {
            try {
                // A SecurityException is caught and logged here instead of reaching the caller.
                adapter.enable();
            } catch (SecurityException e) {
                log("enableBluetooth refused: " + e);
            }
        }
    }

    /** Starts a scan of SCAN_TIMEOUT_MS; a scan already running makes this one fail to start. */
    public void scan(BleScanCallback callback) {
        if (callback == null) return;
        BluetoothAdapter adapter = adapter();
        BluetoothLeScanner leScanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (scanState == BleScanState.STATE_SCANNING || leScanner == null) {
            callback.onScanStarted(false);
            return;
        }
        found.clear();
        mainHandler = new Handler(Looper.getMainLooper());
        userCallback = callback;
        scanner = leScanner;
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                mainHandler.post(() -> onResult(this, result));
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                for (ScanResult r : results) onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, r);
            }

            @Override
            public void onScanFailed(int errorCode) {
                log("scan failed: " + errorCode);
                mainHandler.post(() -> {
                    if (scanCallback == this) finishScan();
                });
            }
        };
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        try {
            // Scans through BluetoothLeScanner with no filter in low-latency mode, unlike FastBle,
            // which scans with BluetoothAdapter.startLeScan and filters by its scan rule.
            scanner.startScan(null, settings, scanCallback);
        } catch (RuntimeException e) { // SecurityException without permission, IllegalStateException when off
            log("startScan failed: " + e);
            scanner = null;
            scanCallback = null;
            userCallback = null;
            callback.onScanStarted(false);
            return;
        }
        scanState = BleScanState.STATE_SCANNING;
        mainHandler.postDelayed(timeout, SCAN_TIMEOUT_MS);
        log("scan started");
        callback.onScanStarted(true);
    }

    private void onResult(ScanCallback from, ScanResult result) {
        if (from != scanCallback || userCallback == null || result == null || result.getDevice() == null) return;
        String mac = result.getDevice().getAddress();
        BleDevice known = found.get(mac);
        if (known != null) {
            known.setRssi(result.getRssi());
            return;
        }
        byte[] record = result.getScanRecord() == null ? null : result.getScanRecord().getBytes();
        BleDevice device = new BleDevice(result.getDevice(), result.getRssi(), record);
        found.put(mac, device);
        log("found " + device);
        userCallback.onScanning(device);
    }

    /** Stops the running scan; its callback hears nothing more. */
    public void cancelScan() {
        BleScanCallback cb = stopScanner();
        if (cb != null) log("scan cancelled");
    }

    private void finishScan() {
        BleScanCallback cb = stopScanner();
        if (cb != null) {
            log("scan finished with " + found.size() + " devices");
            cb.onScanFinished(new ArrayList<>(found.values()));
        }
    }

    private BleScanCallback stopScanner() {
        mainHandler.removeCallbacks(timeout);
        BleScanCallback cb = userCallback;
        if (scanner != null && scanCallback != null) {
            try {
                scanner.stopScan(scanCallback);
            } catch (RuntimeException e) {
                log("stopScan failed: " + e);
            }
        }
        scanner = null;
        scanCallback = null;
        userCallback = null;
        scanState = BleScanState.STATE_IDLE;
        return cb;
    }

    private void log(String msg) {
        if (log) Log.d(TAG, msg);
    }
}
