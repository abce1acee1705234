/*
 * Completes an automation-lock request, either publishing the lock list as-is or merging it into a
 * WiFiDoorBellSettingsResponse supplied at construction. When that device object is present, a
 * failure or an exception still publishes the device, so subscribers receive the settings even if
 * the lock lookup failed. When it is null, each outcome is published in its own form.
 */
package app.device;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import doorbell.AutomationLockListResponse;
import doorbell.WiFiDoorBellSettingsResponse;
import subscription.SubscriptionManager;

public class AutomationLockListener implements ResponseCallback {
    public final ApiRequestRouter parent;
    /**
     * Optional. ApiRequestRouter passes null for key 60.
     */
    public final WiFiDoorBellSettingsResponse device;

    public AutomationLockListener(ApiRequestRouter parent, WiFiDoorBellSettingsResponse device) {
        this.parent = parent;
        this.device = device;
    }

    @Override
    public void onResponse(BaseResponseModel response) {
        CameraUtils.logInfo(parent.tag, "inside getAutomationLock onDataReceived");
        AutomationLockListResponse newResponse = (AutomationLockListResponse) response;
        if (device != null) {
            // Overwrites the device's lock list in place and then publishes that same object. The
            // cast above throws if the response is of another type.
            device.automationLocks = newResponse.automationLocks;
            SubscriptionManager.INSTANCE.publishResponse(device);
        } else {
            SubscriptionManager.INSTANCE.publishResponse(response);
        }
    }

    @Override
    public void onApiFailure(int errorCode, ApiException error) {
        CameraUtils.logInfo(parent.tag, "inside onApiFailure onDataReceived");
        if (device != null) {
            SubscriptionManager.INSTANCE.publishResponse(device);
        } else {
            SubscriptionManager.INSTANCE.publishApiFailure(errorCode, error);
        }
    }

    @Override
    public void onError(int errorCode, Exception exception) {
        CameraUtils.logInfo(parent.tag, "inside onExceptionReceived onDataReceived");
        if (device != null) {
            SubscriptionManager.INSTANCE.publishResponse(device);
        } else {
            SubscriptionManager.INSTANCE.publishException(errorCode, exception);
        }
    }
}
