/*
 * Receives the result of one token request and routes it to the caller's TokenCallback, storing
 * successful tokens in TmsTokenManager's static caches. It extends RetryCallback with a retry
 * count. onApiError and onRequestFailed both log the message and pass it on as a token error.
 * onSuccess builds a TmsToken, caches it for the request's scope, then reports it with the
 * location key the request was made for.
 */
package com.caldeto.tc2.events.adapter;

import app.error.ApiException;
import app.tms2.TmsRequestModel;
import app.tms3.TmsTokenResponse;
import app.retry.RetryCallback;
import app.tms.TmsToken;
import app.camera.util.CameraUtils;

public final class TmsTokenCallback extends RetryCallback {
    public final TmsTokenManager.TokenCallback callback;
    public final String location;
    public final TmsRequestModel request;
    public final int tokenType;

    /**
     * location is echoed back as the key in onTokenReceived, and retries is handed to
     * RetryCallback.
     */
    public TmsTokenCallback(TmsRequestModel request, int tokenType, TmsTokenManager.TokenCallback callback, String location, int retries) {
        super(retries);
        this.request = request;
        this.tokenType = tokenType;
        this.callback = callback;
        this.location = location;
    }

    @Override
    public void onApiError(ApiException apiFailedException) {
        CameraUtils.logDebug(TmsTokenManager.TAG, apiFailedException.getMessage());
        TmsTokenManager.TokenCallback tokenCallback = this.callback;
        // The callback may be null, in which case the error is only logged.
        if (tokenCallback != null) {
            tokenCallback.onTokenError(apiFailedException.getMessage());
        }
    }

    @Override
    public void onRequestFailed(String message) {
        TmsTokenManager tmsTokenManager = TmsTokenManager.INSTANCE;
        CameraUtils.logDebug(TmsTokenManager.TAG, message);
        TmsTokenManager.TokenCallback tokenCallback = this.callback;
        if (tokenCallback != null) {
            tokenCallback.onTokenError(message);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // A null response still yields a TmsToken whose four fields are all null. That token is
        // cached and delivered like any other.
        TmsTokenResponse tokenData = (TmsTokenResponse) obj;
        String expires = tokenData == null ? null : tokenData.getExpiresAtUtc();
        String token = tokenData == null ? null : tokenData.getToken();
        String tokenType = tokenData == null ? null : tokenData.getTokenType();
        String endpointURL = tokenData == null ? null : tokenData.getEndpointUrl();
        TmsToken tmsToken = new TmsToken(expires, token, tokenType, endpointURL == null ? null : endpointURL);
        TmsTokenManager tmsTokenManager = TmsTokenManager.INSTANCE;
        CameraUtils.logDebug(TmsTokenManager.TAG, "TMS debug token request " + (tokenData != null ? "succeeded" : "returned no data"));
        TmsRequestModel tmsRequestModel = this.request;
        String scope = tmsRequestModel.scope;
        int type = this.tokenType;
        // Cache writes lock on the manager singleton. A tokenType other than 0 or 1 stores
        // nothing, but the callback below is still notified.
        synchronized (tmsTokenManager) {
            if (type == 0) {
                TmsTokenManager.eventsTokenCache.put(scope, tmsToken);
            } else if (type == 1) {
                TmsTokenManager.cameraTokenCache.put(scope, tmsToken);
            }
        }
        TmsTokenManager.TokenCallback tokenCallback = this.callback;
        if (tokenCallback != null) {
            tokenCallback.onTokenReceived(tmsToken, this.location);
        }
    }
}
