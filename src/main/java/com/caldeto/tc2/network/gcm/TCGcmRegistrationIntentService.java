package com.caldeto.tc2.network.gcm;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import app.camera.util.CameraUtils;
import app.network2.NetworkCall;
import app.notification.RegistrationCallback;
import app.push.UpdatePushSubscriptionCall;
import app.request3.UserIdRequestModel;

/**
 * Fetches the current Firebase token in the background and registers it with the server for
 * this user; RegistrationCallback keeps the access token the server returns.
 */
public class TCGcmRegistrationIntentService extends JobIntentService {
    public static final int JOB_ID = 0;

    @Override
    public void onHandleWork(Intent intent) {
        CameraUtils.logDebug("TCGcmRegistrationIntentService", "onHandleWork");
        // Any exception while starting the request is logged, and the job still ends normally.
        try {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new TokenListener(this));
        } catch (Exception e) {
            CameraUtils.logErrorWithThrowable("TCGcmRegistrationIntentService", "Failed to complete token refresh", e);
        }
    }

    /**
     * Sends the token with the user id (UserIdRequestModel) through the SOAP call; the reply goes
     * to RegistrationCallback.
     */
    public void sendRegistrationToServer(String token) {
        CameraUtils.logInfo("TCGcmRegistrationIntentService", "sendRegistrationToServer");
        UserIdRequestModel request = new UserIdRequestModel(token);
        new NetworkCall(request.getmNumberOfRetries(),
                new UpdatePushSubscriptionCall(request, new RegistrationCallback(this), request))
                .execute(request.isSerial());
    }

    /**
     * Passes a fetched token on for registration; a failed fetch is only logged.
     */
    public static final class TokenListener implements OnCompleteListener<String> {
        public final TCGcmRegistrationIntentService service;

        public TokenListener(TCGcmRegistrationIntentService service) {
            this.service = service;
        }

        @Override
        public void onComplete(@NonNull Task<String> task) {
            if (!task.isSuccessful()) {
                CameraUtils.logErrorWithThrowable("TCGcmRegistrationIntentService", "Fetching the Firebase token failed", task.getException());
                return;
            }
            service.sendRegistrationToServer(task.getResult());
        }
    }
}
