/*
 * Runs SignalR connect and disconnect requests as queued background work. Callers build an intent
 * (createSubscribeIntent for subscribing) and pass it to enqueueWork, which queues it under job ID
 * 573. onHandleWork then reads the action and either starts the shared SignalRClient connection,
 * or stops it and clears CommonCache. All work is skipped when AppConfig.loginType is 2002 or when
 * CommonCache holds no session ID.
 */
package com.caldeto.tc2.network.signalr.service;

import debug.DebugLog;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import app.session2.CommonCache;
import app.signalr.SignalRClient;
import app.camera.util.CameraUtils;

import app.events4.AppConfig;

import java.util.Objects;

public class SignalRJobIntentService extends JobIntentService {

    public static final String TAG = SignalRJobIntentService.class.getName();

    @Override
    public void onHandleWork(Intent intent) {
        // Skipped for brand 2002 or when no session is active
        if (AppConfig.loginType != 2002 && CommonCache.getInstance().sessionId != null) {
            String action = intent.getAction();
            // The location ID defaults to 0 when the extra is missing, and it is only logged; it
            // does not choose what to connect to.
            long previousLocId = intent.getLongExtra("previouslocationid", 0);
            // A missing action throws a NullPointerException here instead of reaching the switch.
            // Actions other than the two cases do nothing.
            Objects.requireNonNull(action);
            switch (action) {
                case "SignalRService.Subscribe":
                    app.automation.ui.DebugLog.logValue("Action Subscribe...location ID::", previousLocId, TAG);
                    // If SignalRClient.instance has not been set, subscribing is silently a no-op.
                    final SignalRClient signalRClient = SignalRClient.instance;
                    if (signalRClient != null) {
                        signalRClient.startConnection();
                    }
                    break;
                case "SignalRService.UnSubscribe":
                    app.automation.ui.DebugLog.logValue("Action UnSubscribe..location ID::", previousLocId, TAG);
                    SignalRClient signalRCli = SignalRClient.instance;
                    if (signalRCli != null) {
                        signalRCli.stopConnection();
                    }
                    // The cache is cleared even when no client instance exists to stop.
                    CommonCache.getInstance().clear();
                    break;
            }
        }
    }

    public static void enqueueWork(Context context, Intent intent) {
        try {
            // JobIntentService needs the same job ID for all work queued to one service class, so
            // 573 must stay fixed for this service.
            JobIntentService.enqueueWork(context, SignalRJobIntentService.class, 573, intent);
        } catch (SecurityException e) {
            CameraUtils.logError(TAG, e.getMessage());
        }
    }

    /**
     * The action string and the "previouslocationid" extra key must match the ones that
     * onHandleWork reads.
     */
    public static Intent createSubscribeIntent(Context context, long previousLocId) {
        Intent intent = new Intent(context, SignalRJobIntentService.class);
        intent.setAction("SignalRService.Subscribe");
        intent.putExtra("previouslocationid", previousLocId);
        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CameraUtils.logDebug(TAG,"SignalR Service created...");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CameraUtils.logDebug(TAG,"SignalR Service destroyed...");
    }
}
