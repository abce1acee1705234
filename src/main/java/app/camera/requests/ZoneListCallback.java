/*
 * Passes the notification lists from a NotificationListsData reply to a ResponseCallback, wrapped
 * in a NotificationListsResponse. API errors are reported with the key from requestModel and
 * request failures with the key from apiRequest, so both must be set.
 */
package app.camera.requests;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import java.util.ArrayList;

import app.error.ApiException;
import app.network2.RetryCallback;
import callback.ResponseCallback;
import event2.NotificationList;
import event2.NotificationListsData;
import event2.NotificationListsResponse;
import requests.CameraSettingsRequest;

public class ZoneListCallback extends RetryCallback<NotificationListsData> {

    public final ResponseCallback callback;
    public final CameraSettingsRequest apiRequest;
    public final BaseRequestModel requestModel;

    public ZoneListCallback(int maxRetries, int retryCodes[], ResponseCallback callback,
                              CameraSettingsRequest apiRequest, BaseRequestModel requestModel) {
        super(maxRetries, retryCodes);
        this.callback = callback;
        this.apiRequest = apiRequest;
        this.requestModel = requestModel;
    }

    @Override
    public void onApiError(ApiException exception) {
        callback.onSuccess(requestModel.getApiKey(), exception);
    }

    @Override
    public void onSuccess(NotificationListsData response) {
        NotificationListsResponse notificationListsResponse = new NotificationListsResponse();
        // The list is handed over without filtering or copying here; a null list reaches the
        // setter unchanged.
        ArrayList<NotificationList> notificationLists = response.getNotificationLists();
        notificationListsResponse.setNotificationLists(notificationLists);
        callback.onResponse(notificationListsResponse);
    }

    @Override
    public void onRequestFailed(String errorMsg) {
        callback.onError(apiRequest.getApiKey(), new Exception(errorMsg));
    }
}
