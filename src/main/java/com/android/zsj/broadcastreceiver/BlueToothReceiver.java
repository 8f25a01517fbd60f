/*
 * Forwards every received broadcast Intent to the given CallBackIntent with type 1, without
 * filtering by action itself.
 */
package com.android.zsj.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.zsj.callback.CallBackIntent;

public class BlueToothReceiver extends BroadcastReceiver {

    private CallBackIntent callBackIntent;

    public BlueToothReceiver(CallBackIntent callBackIntent) {
        this.callBackIntent = callBackIntent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With a null callback, the receiver drops broadcasts silently.
        if (callBackIntent != null) {
            callBackIntent.onClick(1, intent);
        }
    }
}
