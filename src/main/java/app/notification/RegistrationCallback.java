/*
 * Handles the result of a token request made for a TCGcmRegistrationIntentService. On a response
 * it stores a non-null token in secure preferences under save_access_token, using the service's
 * application context. It then logs whether the response was valid. Both failure callbacks only
 * log.
 */
package app.notification;

import android.app.Service;
import android.content.Context;

import androidx.activity.h_2;

import app.camera.util.CameraUtils;
import app.error.ApiException;

import callback.ResponseCallback;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.network.gcm.TCGcmRegistrationIntentService;

import java.util.Objects;

import responses.TokenResponseModel;

public class RegistrationCallback implements ResponseCallback {
    /**
     * Service whose application context is used to store the token.
     */
    public final TCGcmRegistrationIntentService service;

    public RegistrationCallback(TCGcmRegistrationIntentService service) {
        this.service = service;
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        CameraUtils.logInfo("TCGcmRegistrationIntentService", "onDataReceived " + " sendRegistrationToServer ");
        // The cast expects a TokenResponseModel; any other response type throws
        // ClassCastException.
        TokenResponseModel tokenResponseModel = (TokenResponseModel) baseResponseModel;
        Service service = this.service;
        String token = tokenResponseModel.token;
        Objects.requireNonNull(service);
        CameraUtils.logDebug("TCGcmRegistrationIntentService", "Access token received");
        Context applicationContext = service.getApplicationContext();
        // A null context or token skips the save, so nothing is written to preferences for this
        // response.
        if (applicationContext != null) {
            DeviceOptions.logMessage("Access Token ", token != null ? "received" : "null", "x");
            if (token != null) {
                PreferencesUtils.putSecureString("save_access_token", token, applicationContext);
            }
        }
        // Logs the response's valid flag whether or not a token was saved.
        h_2.l(android.support.v4.media.b_2.f("is successful "), tokenResponseModel.valid, "TCGcmRegistrationIntentService");
    }

    @Override
    public void onError(int apiId, Exception e) {
        CameraUtils.logInfo("TCGcmRegistrationIntentService", "onExceptionReceived ");
    }

    @Override
    public void onSuccess(int responseCode, ApiException ex) {
        CameraUtils.logInfo("TCGcmRegistrationIntentService", "onApiFailure ");
    }
}
