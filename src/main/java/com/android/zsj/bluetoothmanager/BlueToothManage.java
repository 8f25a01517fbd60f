/*
 * Lazily creates one shared BluetoothClient using double-checked locking on the class, and the
 * volatile static lets other threads see the finished instance.
 */
package com.android.zsj.bluetoothmanager;

import android.content.Context;

import com.inuker.bluetooth.library.BluetoothClient;

public class BlueToothManage {

    public static volatile BluetoothClient instance = null;
    public static Context mContext;

    /**
     * Only stores the context in the static mContext, which getBluetoothClient relies on if init
     * was never called; if neither has run, that call throws NullPointerException.
     */
    public BlueToothManage(Context context) {
        mContext = context;
    }

    public static void init(Context context) {
        if (instance == null) {
            synchronized (BlueToothManage.class) {
                if (instance == null) {
                    instance = new BluetoothClient(context.getApplicationContext());
                }
            }
        }
    }

    public static BluetoothClient getBluetoothClient() {
        if (instance == null) {
            synchronized (BlueToothManage.class) {
                if (instance == null) {
                    instance = new BluetoothClient(mContext.getApplicationContext());
                }
            }
        }
        return instance;
    }

}
