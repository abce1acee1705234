/*
 * Relays the three outcomes of the custom arm settings request sent by HomeDataManager (key 109)
 * to SubscriptionManager, logging each one under the HomeDataManager tag. The manager passed to
 * the constructor is not kept.
 */
package app.home;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import callback.ResponseCallback;
import subscription.SubscriptionManager;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public class CustomArmSettingsCallback implements ResponseCallback {
    public CustomArmSettingsCallback(HomeDataManager homeDataManager) {
    }

    @Override // callback.ResponseCallback
    public void onResponse(BaseResponseModel baseResponseModel) {
        CameraUtils.logDebug("HomeDataManager", "getCustomArmSettings onDataReceived: ");
        SubscriptionManager.INSTANCE.publishResponse(baseResponseModel);
    }

    @Override // callback.ResponseCallback
    public void onError(int i, Exception exc) {
        CameraUtils.logDebug("HomeDataManager", "getCustomArmSettings onExceptionReceived: ");
        SubscriptionManager.INSTANCE.publishException(i, exc);
    }

    @Override // callback.ResponseCallback
    public void onSuccess(int i, ApiException apiException) {
        CameraUtils.logInfo("HomeDataManager", "getCustomArmSettings: onApiFailure ");
        // This path receives an ApiException, so whatever the method name, the outcome is
        // published as an API failure with the caller's request code.
        SubscriptionManager.INSTANCE.publishApiFailure(i, apiException);
    }
}
