/*
 * Adapts RetryCallback's three outcomes to a ResponseCallback and tags each result with the API
 * key of the device registration request it was built for.
 */
package onboarding;

import app.network2.RetryCallback;

import app.config.AcceptRootUsageResult;

import app.error.ApiException;

import app.request.DeviceRegistrationRequest;

import callback.ResponseCallback;

public class OnboardingCallback extends RetryCallback {
    public final DeviceRegistrationRequest model;
    public final ResponseCallback callback;


    public OnboardingCallback(int maxTimes, int[] recoverableHttpErrorCodes, ResponseCallback callback, DeviceRegistrationRequest model) {
        // RetryCallback handles the retry limit and the HTTP codes that count as recoverable.
        super(maxTimes, recoverableHttpErrorCodes);

        this.callback = callback;
        this.model = model;
    }

    @Override
    public void onSuccess(Object apiResult) {
        // Success yields an AcceptRootUsageResult built with 1, carrying the request's API key.
        AcceptRootUsageResult deviceResponse = new AcceptRootUsageResult(1);
        deviceResponse.setApiKey(model.getApiKey());
        callback.onResponse(deviceResponse);
    }

    @Override
    public void onApiError(ApiException e) {
        callback.onSuccess(model.getApiKey(), e);
    }

    @Override
    public void onRequestFailed(String reason) {
        Exception e = new Exception(reason);
        // The failure reason string is wrapped in a plain Exception before it is passed on.
        callback.onError(model.getApiKey(), e);
    }
}
