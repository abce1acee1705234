/*
 * Forwards each received broadcast to the one AirplaneModeListener stored in listeners under
 * listenerKey by calling its onStateChanged; listeners stored under other keys are not called.
 */
package com.caldeto.tc2.wifidoorbell.data.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

public class AirplaneWiFiChangeReceiver extends BroadcastReceiver {
    // Key of the listener in "listeners" that receives the next broadcast
    public int listenerKey;
    public SparseArray<AirplaneModeListener> listeners = new SparseArray<>();

    public interface AirplaneModeListener {
        void onStateChanged();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null map or a missing entry for the key drops the broadcast with no callback.
        if (this.listeners != null && this.listeners.get(this.listenerKey) != null) {
            this.listeners.get(this.listenerKey).onStateChanged();
        }
    }
}
