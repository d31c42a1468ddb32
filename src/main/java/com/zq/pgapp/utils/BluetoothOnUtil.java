package com.zq.pgapp.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * For device screens that switch Bluetooth on: enable() returns before the adapter is on, so the
 * LE scan starts once the phone reports it on. A screen closed by then starts none.
 */
public class BluetoothOnUtil {
    public static void scanWhenOn(final Activity activity, final BluetoothAdapter.LeScanCallback callback) {
        final Context app = activity.getApplicationContext();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0) == BluetoothAdapter.STATE_ON) {
                    app.unregisterReceiver(this);
                    if (!activity.isDestroyed()) {
                        BluetoothAdapter.getDefaultAdapter().startLeScan(callback);
                    }
                }
            }
        }, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }
}
