/*
 * Relays getWiFiDoorBellDeviceDetails outcomes for key 56 to SubscriptionManager. Unlike the
 * request-bound listeners, it keeps no request, so failures and exceptions are published with the
 * errorCode the service supplied.
 */
package app.device;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import subscription.SubscriptionManager;

public class WifiDoorBellDeviceListener implements ResponseCallback {
    /**
     * Used only for its log tag.
     */
    public final ApiRequestRouter parent;

    public WifiDoorBellDeviceListener(ApiRequestRouter parent) {
        this.parent = parent;
    }

    @Override
    public void onApiFailure(int errorCode, ApiException error) {
        CameraUtils.logInfo(parent.tag, "getWiFiDoorBellDeviceDetails: onApiFailure ");
        SubscriptionManager.INSTANCE.publishApiFailure(errorCode, error);
    }

    @Override
    public void onResponse(BaseResponseModel response) {
        CameraUtils.logDebug(parent.tag, "getWiFiDoorBellDeviceDetails onDataReceived: ");
        SubscriptionManager.INSTANCE.publishResponse(response);
    }

    @Override
    public void onError(int errorCode, Exception exception) {
        CameraUtils.logDebug(parent.tag, "getWiFiDoorBellDeviceDetails onExceptionReceived: ");
        SubscriptionManager.INSTANCE.publishException(errorCode, exception);
    }
}
