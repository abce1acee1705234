/*
 * Republishes the panic alarm outcome from HomeDataManager's key 1028 branch through
 * SubscriptionManager. The manager passed to the constructor is not kept.
 */
package app.home;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import callback.ResponseCallback;
import data.response.ResponseWithTimestamp;
import subscription.SubscriptionManager;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public class PanicAlarmCallback implements ResponseCallback {
    public PanicAlarmCallback(HomeDataManager homeDataManager) {
    }

    @Override // callback.ResponseCallback
    public void onResponse(BaseResponseModel baseResponseModel) {
        // The response must be a ResponseWithTimestamp; any other type throws ClassCastException
        // before anything is published.
        ResponseWithTimestamp responseWithTimestamp = (ResponseWithTimestamp) baseResponseModel;
        SubscriptionManager.INSTANCE.publishResponse(responseWithTimestamp);
    }

    @Override // callback.ResponseCallback
    public void onError(int i, Exception exc) {
        // The exception is published before it is logged, and the log line needs a non-null
        // exception.
        SubscriptionManager.INSTANCE.publishException(i, exc);
        CameraUtils.logDebug("HomeDataManager", "PANIC_ALARM: " + exc.toString());
    }

    @Override // callback.ResponseCallback
    public void onSuccess(int i, ApiException apiException) {
        SubscriptionManager.INSTANCE.publishApiFailure(i, apiException);
    }
}
