package com.caldeto.tc2.network.gcm;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.google.firebase.messaging.FirebaseMessaging;

import app.callback2.ActionRouter;
import app.camera.util.CameraUtils;

/**
 * Fetches the current Firebase token in the background.
 */
public class TCGcmRegistrationIntentService extends JobIntentService {
    public static final int JOB_ID = 0;

    @Override
    public void onHandleWork(Intent intent) {
        CameraUtils.logDebug("TCGcmRegistrationIntentService", "onHandleWork");
        // Any exception while starting the request is logged, and the job still ends normally.
        try {
            FirebaseMessaging.getInstance().getToken()
                    .b(new ActionRouter(this, 6));
        } catch (Exception e) {
            CameraUtils.logErrorWithThrowable("TCGcmRegistrationIntentService", "Failed to complete token refresh", e);
        }
    }
}
