/*
 * Broadcast receiver that, on each broadcast, starts the SignalR job service with a subscribe
 * intent, but only when CommonCache holds a non-empty session ID. Otherwise the broadcast is
 * ignored.
 */
package com.caldeto.tc2.core.networkscanner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.caldeto.tc2.network.signalr.service.SignalRJobIntentService;

import app.session2.CommonCache;

public class WifiConnectivityChange extends BroadcastReceiver {
    public WifiConnectivityChange()
    {}

    @Override
     public void onReceive(Context context, Intent intent)
    {
        CommonCache cache = CommonCache.getInstance();
        if (cache.sessionId == null || cache.sessionId.isEmpty()) {
        } else {
            context.startService(SignalRJobIntentService.createSubscribeIntent(context, 0L));

        }

    }


    }
