// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry serves: searches over android.bluetooth LE scanning.
package com.inuker.bluetooth.library;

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

import com.inuker.bluetooth.library.connect.response.BleReadRssiResponse;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Runs a SearchRequest's steps one after another on the main looper, each an LE scan for the
 * step's time (a classic step scans LE too). Every device is reported once per search; the RSSI
 * last seen for each address is kept for readRssi().
 */
public class BluetoothClient {

    private static final String TAG = "BluetoothClient";

    private final Context context;
    private Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Integer> lastRssi = new HashMap<>();
    private final Set<String> reported = new HashSet<>();

    private SearchResponse response;
    private List<SearchRequest.Task> tasks;
    private BluetoothLeScanner scanner;
    private ScanCallback scanCallback;
    private Runnable nextStep;

    public BluetoothClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    }

    public void search(SearchRequest request, SearchResponse response) {
        if (response == null) return;
        stopSearch();
        this.response = response;
        this.tasks = request == null ? Collections.emptyList() : request.getTasks();
        reported.clear();
        handler = new Handler(Looper.getMainLooper());
        response.onSearchStarted();
        runStep(0);
    }

    private void runStep(int index) {
        stopScanner();
        SearchResponse r = response;
        if (r == null) return;
        if (index >= tasks.size()) {
            response = null;
            r.onSearchStopped();
            return;
        }
        BluetoothAdapter adapter = adapter();
        BluetoothLeScanner leScanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (leScanner == null) {
            response = null;
            r.onSearchCanceled();
            return;
        }
        ScanCallback callback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                handler.post(() -> onResult(this, result));
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                for (ScanResult result : results) onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }

            @Override
            public void onScanFailed(int errorCode) {
                Log.w(TAG, "scan failed: " + errorCode);
            }
        };
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        try {
            leScanner.startScan(null, settings, callback);
        } catch (RuntimeException e) { // no permission, or Bluetooth turned off meanwhile
            Log.w(TAG, "startScan failed: " + e);
            response = null;
            r.onSearchCanceled();
            return;
        }
        scanner = leScanner;
        scanCallback = callback;
        nextStep = () -> runStep(index + 1);
        handler.postDelayed(nextStep, Math.max(0, tasks.get(index).durationMs));
    }

    private void onResult(ScanCallback from, ScanResult result) {
        if (result == null || result.getDevice() == null) return;
        String mac = result.getDevice().getAddress().toUpperCase(Locale.ROOT);
        lastRssi.put(mac, result.getRssi());
        if (from != scanCallback || response == null || !reported.add(mac)) return;
        byte[] record = result.getScanRecord() == null ? null : result.getScanRecord().getBytes();
        response.onDeviceFounded(new SearchResult(result.getDevice(), result.getRssi(), record));
    }

    private void stopScanner() {
        if (nextStep != null) {
            handler.removeCallbacks(nextStep);
            nextStep = null;
        }
        if (scanner != null && scanCallback != null) {
            try {
                scanner.stopScan(scanCallback);
            } catch (RuntimeException e) {
                Log.w(TAG, "stopScan failed: " + e);
            }
        }
        scanner = null;
        scanCallback = null;
    }

    /** Ends a running search; its response hears onSearchCanceled(). */
    public void stopSearch() {
        stopScanner();
        SearchResponse r = response;
        response = null;
        if (r != null) r.onSearchCanceled();
    }

    /** Answers with the RSSI last seen for mac in a search: code 0 and the value, or -1 and null if never seen. */
    public void readRssi(String mac, BleReadRssiResponse callback) {
        if (callback == null) return;
        // Only this client's scan cache is read, with no connection. BluetoothKit reads the RSSI
        // of a connected device over GATT.
        Integer rssi = mac == null ? null : lastRssi.get(mac.toUpperCase(Locale.ROOT));
        callback.onResponse(rssi != null ? 0 : -1, rssi);
    }
}
