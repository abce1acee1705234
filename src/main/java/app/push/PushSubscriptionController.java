/*
 * Sends two notification requests through a Retrofit client from RetrofitProvider and reports each
 * outcome to a ResponseCallback. updatePushSubscription sends the cached user id with the
 * request's int value, while getNotificationStatus calls pauseAllNotifications with fixed
 * arguments. In both methods a CacheClearedException while building the client ends the call with
 * no callback at all. A request failure goes to onError with the request's api key, and an API
 * error goes to onSuccess with that key and the exception.
 */
package app.push;

import app.api.ApiConstants;
import cache.CacheClearedException;
import app.events4.AppConfig;
import app.dealer.CountResponse;
import app.dealer.NotificationStatusData;
import app.error.ApiException;
import app.network2.RetrofitProvider;
import app.network2.RetryCallback;
import app.partition.model.ApiResult;
import app.request.NotificationStatusRequest;
import app.request3.IntValueRequestModel;
import app.session2.CommonCache;
import callback.ResponseCallback;
import responses.CodeResponseModel;

import com.caldeto.tc2.core.data.model.BaseModel;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.network.notifications.INotificationManager;
import app.camera.util.CameraUtils;

public class PushSubscriptionController extends AppConfig {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    public static void updatePushSubscription(BaseRequestModel baseRequestModel, ResponseCallback responseCallback) {
        CameraUtils.logInfo("b", "Enter updatePushNotificationSubscription");
        // Callers must pass an IntValueRequestModel; any other model throws ClassCastException
        // before a request is sent.
        IntValueRequestModel intValueRequestModel = (IntValueRequestModel) baseRequestModel;
        INotificationManager iNotificationManager;
        try {
            iNotificationManager = RetrofitProvider.createClientService(INotificationManager.class);
        } catch (CacheClearedException e) {
            CameraUtils.logError("b", "caught cache clear exception");
            // Returning here leaves responseCallback uncalled, so the caller gets neither a
            // response nor an error.
            return;
        }
        // With no cached userInfo the id sent is 0; the retry count handed to RetryCallback comes
        // from the request model.
        iNotificationManager.updatePushSubscription(Long.valueOf(CommonCache.getInstance().userInfo != null ? CommonCache.getInstance().userInfo.getUserID() : 0L), intValueRequestModel.intValue).enqueue(new RetryCallback(intValueRequestModel.getmNumberOfRetries()) {

            @Override
            public void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                int intValue = intValueRequestModel.intValue;
                int defaultValue = ApiConstants.DEFAULT_VALUE;
                CameraUtils.logDebug("a", "Enter parseUpdatePushSubscription");
                // The response is built from the request's own int value, not from the server's
                // ApiResult, and is marked handled before it is delivered.
                CodeResponseModel codeResponseModel = new CodeResponseModel(intValue);
                codeResponseModel.handled = true;
                CameraUtils.logDebug("a", "Exit parseUpdatePushSubscription");
                responseCallback.onResponse(codeResponseModel);
            }

            @Override
            public void onRequestFailed(String str) {
                responseCallback.onError(baseRequestModel.getApiKey(), new Exception(str));
            }

            @Override
            public void onApiError(ApiException apiException) {
                int defaultCode = PushSubscriptionController.DEFAULT_CODE;
                CameraUtils.logError("b", "onPostAPIFailure: " + apiException);
                // API errors go through onSuccess with the exception attached, which keeps them
                // apart from the onError path used for request failures.
                responseCallback.onSuccess(baseRequestModel.getApiKey(), apiException);
            }
        });
    }

    public static void getNotificationStatus(BaseRequestModel baseRequestModel, ResponseCallback responseCallback) {
        CameraUtils.logInfo("b", "Enter getNotificationStatus");
        // Any request model other than NotificationStatusRequest fails here with
        // ClassCastException before the call is made.
        BaseModel notificationStatusRequest = (NotificationStatusRequest) baseRequestModel;
        INotificationManager iNotificationManager;
        try {
            iNotificationManager = RetrofitProvider.createClientService(INotificationManager.class);
        } catch (CacheClearedException e) {
            CameraUtils.logError("b", "caught cache clear exception");
            return;
        }
        // The arguments are fixed, and nothing from the request reaches the call except its retry
        // count.
        iNotificationManager.pauseAllNotifications(true, 0).enqueue(new RetryCallback(baseRequestModel.getmNumberOfRetries()) {

            @Override
            public void onSuccess(Object result) {
                NotificationStatusData notificationStatusData = (NotificationStatusData) result;
                int defaultCode = PushSubscriptionController.DEFAULT_CODE;
                CameraUtils.logDebug("b", "pauseallnotifications response:" + notificationStatusData.getResultData());
                int defaultValue = ApiConstants.DEFAULT_VALUE;
                CountResponse countResponse = new CountResponse();
                // The value from getNotificationsPaused goes into total and the value from
                // getPushNotificationStatus goes into count; getResultData is only logged.
                countResponse.total = notificationStatusData.getNotificationStatus().getNotificationsPaused();
                countResponse.count = notificationStatusData.getNotificationStatus().getPushNotificationStatus();
                responseCallback.onResponse(countResponse);
            }

            @Override
            public void onRequestFailed(String str) {
                responseCallback.onError(baseRequestModel.getApiKey(), new Exception(str));
            }

            @Override
            public void onApiError(ApiException apiException) {
                int defaultCode = PushSubscriptionController.DEFAULT_CODE;
                CameraUtils.logError("b", "onPostAPIFailure: " + apiException);
                responseCallback.onSuccess(baseRequestModel.getApiKey(), apiException);
            }
        });
    }
}
