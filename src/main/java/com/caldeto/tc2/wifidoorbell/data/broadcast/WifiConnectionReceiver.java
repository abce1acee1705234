/*
 * Reacts to network-state broadcasts: once the carried NetworkInfo reports a connection, it logs
 * the current Wi-Fi SSID. If a listener is set, it clears that fragment's pending message 113 and,
 * while a session id is cached, queues a SignalR subscribe job.
 */
package com.caldeto.tc2.wifidoorbell.data.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.activity.g_2;

import app.camera.util.CameraUtils;
import app.session2.CommonCache;

import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.network.signalr.service.SignalRJobIntentService;
import com.caldeto.tc2.wifidoorbell.view.WifiCredentialFragment;

public class WifiConnectionReceiver extends BroadcastReceiver {
    public WifiConnectionListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // API 33 and above use the typed getParcelableExtra overload; older releases only offer
        // the untyped one.
        NetworkInfo networkInfo = AppHelper.isTiramisuOrAbove() ?
                (NetworkInfo) intent.getParcelableExtra(
                        "networkInfo", NetworkInfo.class) :
                (NetworkInfo) intent.getParcelableExtra("networkInfo");
        if (networkInfo != null && networkInfo.isConnected()) {
            WifiInfo wifiInfo = ((WifiManager) context.getApplicationContext().getSystemService("wifi")).getConnectionInfo();
            String connectedSSID = wifiInfo.getSSID();
            g_2.h("Connected SSID:", connectedSSID, "WifiConnectionReceiver");
            if (listener == null) return;

            // The listener is treated as a WifiCredentialFragment, so any other
            // WifiConnectionListener implementation throws ClassCastException here.
            WifiCredentialFragment fragment = (WifiCredentialFragment) listener;
            g_2.h("Connected to an access point", connectedSSID, WifiCredentialFragment.TAG41);
            fragment.handler.removeMessages(113);

            // A detached fragment has no context to queue the job with, so the event is logged and
            // dropped.
            if (fragment.getActivity() == null || fragment.getContext() == null) {
                CameraUtils.logError(WifiCredentialFragment.TAG41, "getContext is null, wifi connection got changed");
                return;
            }
            CommonCache cache = CommonCache.getInstance();
            // A null or empty session id means there is nothing to subscribe to, so no job is
            // queued.
            if (cache.sessionId != null && !cache.sessionId.isEmpty()) {
                SignalRJobIntentService.enqueueWork(fragment.getContext(), SignalRJobIntentService.createSubscribeIntent(fragment.getContext(), 0L));
            }
        }
    }

    public interface WifiConnectionListener {
    }
}
