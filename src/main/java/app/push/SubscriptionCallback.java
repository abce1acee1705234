/*
 * Turns the outcome of a notification-paused request into ResponseCallback calls. A success
 * becomes a CodeResponse built from the paused value; a request failure goes to onError and an API
 * error goes to onSuccess, both with the stored request's api key.
 */
package app.push;

import app.dealer.CodeResponse;
import app.dealer.NotificationPausedData;
import app.error.ApiException;
import app.network2.RetryCallback;
import app.request.NotificationSubscriptionRequest;
import callback.ResponseCallback;

public class SubscriptionCallback extends RetryCallback {
    public final ResponseCallback responseCallback;
    public final NotificationSubscriptionRequest subscriptionRequestModel;

    public SubscriptionCallback(int apiKey, int[] retryCodes, ResponseCallback responseCallback, NotificationSubscriptionRequest notificationSubscriptionRequest) {
        // The int and the code array go straight to RetryCallback; the api key reported to the
        // callback comes from the request model instead.
        super(apiKey, retryCodes);
        this.responseCallback = responseCallback;
        this.subscriptionRequestModel = notificationSubscriptionRequest;
    }

    @Override
    public void onSuccess(Object result) {
        NotificationPausedData notificationPausedData = (NotificationPausedData) result;
        CodeResponse codeResponse = new CodeResponse(notificationPausedData.getNotificationPaused());
        this.responseCallback.onResponse(codeResponse);
    }

    @Override
    public void onRequestFailed(String str) {
        this.responseCallback.onError(this.subscriptionRequestModel.getApiKey(), new Exception(str));
    }

    @Override
    public void onApiError(ApiException apiException) {
        this.responseCallback.onSuccess(this.subscriptionRequestModel.getApiKey(), apiException);
    }
}
