/*
 * Broadcast receiver whose receive callback reads neither the context nor the intent it is given,
 * so no broadcast data is used.
 */
package com.caldeto.tc2.core.networkscanner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

public class WifiNetworkScanner$WifiScanResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Throws a NullPointerException on every broadcast.
            Objects.requireNonNull(null);
            throw null;
        }
    }
