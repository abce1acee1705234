/*
 * Reacts to connectivity and device-idle broadcasts by asking ConnectivityUtils to refresh
 * connectivity state. A connectivity change schedules the refresh five seconds later on the
 * handler, while leaving idle mode refreshes at once.
 */
package com.caldeto.tc2.network;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import app.camera.util.CameraUtils;

import com.caldeto.tc2.core.utils.ConnectivityUtils;

import java.util.Objects;

public class ConnectivityChangeReceiver extends BroadcastReceiver {

    public static final int ZERO = 0;
    /**
     * Posts onto the looper of whichever thread constructs the receiver, so the delayed refresh
     * runs on that thread.
     */
    public final Handler handler = new Handler(Looper.myLooper());
    private static final String TAG = "ConnectivityChangeReceiver";

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {

        // A null intent becomes an empty action, which matches neither branch; an intent whose
        // action is null makes requireNonNull below throw NullPointerException.
        String action = intent != null ? intent.getAction() : "";

        Objects.requireNonNull(action);
        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            // Each connectivity broadcast queues its own delayed refresh and none are removed, so
            // a burst of broadcasts yields that many refreshes.
            handler.postDelayed(() -> ConnectivityUtils.updateConnectivity(context), 5000L);
        } else if (action.equals(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED)) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            CameraUtils.logDebug(TAG, "Idle mode changed");
            // Refreshes only when the device is leaving idle mode, not when entering it.
            if (powerManager != null && !powerManager.isDeviceIdleMode()) {
                CameraUtils.logDebug(TAG, "Refreshing connectivity Receiver");
                ConnectivityUtils.updateConnectivity(context);
            }
        }
    }
}
