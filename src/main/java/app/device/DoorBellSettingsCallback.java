/*
 * Handles the result of loading doorbell settings. A failure or error is published directly. A
 * success is not published here: it asks for the current location's automation lock details and
 * hands the settings to AutomationLockListener together with the router. That listener receives
 * the lock result; whether the settings then reach subscribers depends on code outside this class.
 */
package app.device;

import app.error.ApiException;
import app.camera.util.CameraUtils;
import app.camera.request.CameraRequestService;
import app.camera.request.CameraRequestManager;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import doorbell.WiFiDoorBellSettingsResponse;
import session.SessionManager;
import subscription.SubscriptionManager;
import callback.ResponseCallback;
import requests2.LocationPairRequest;

public class DoorBellSettingsCallback implements ResponseCallback {
    /**
     * Supplies the log tag and is passed on to the lock listener built on success.
     */
    public final ApiRequestRouter presenter;

    public DoorBellSettingsCallback(ApiRequestRouter apiRequestRouter) {
        this.presenter = apiRequestRouter;
    }


    @Override
    public void onApiFailure(int tcApiKey, ApiException apiException) {
        CameraUtils.logInfo(presenter.tag, "getWiFiDoorBellSettings: onApiFailure ");
        SubscriptionManager.INSTANCE.publishApiFailure(tcApiKey, apiException);
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
            CameraUtils.logDebug(this.presenter.tag, "getWiFiDoorBellSettings onDataReceived: ");
            // The cast throws ClassCastException if the call delivers any other response model
            // type.
            WiFiDoorBellSettingsResponse wiFiDoorBellSettings = (WiFiDoorBellSettingsResponse) baseResponseModel;
            ApiRequestRouter presenter = this.presenter;
            CameraUtils.logInfo(presenter.tag, "Enter getLockDetails");
            // Built from the session's current location; -1L is passed as the second value exactly
            // as it stands.
            LocationPairRequest lockRequest = new LocationPairRequest(SessionManager.getCurrentLocationId(), -1L);
            // Must run before CameraRequestManager.service is read below.
            CameraRequestManager.getInstance();
            AutomationLockListener lockListener = new AutomationLockListener(
                    presenter, wiFiDoorBellSettings
            );
            CameraRequestService automationApi = CameraRequestManager.service;
            // When service is null, no lock request is made and nothing is published, so the
            // loaded settings are dropped silently.
            if (automationApi != null) {
                automationApi.getAutomationLock(lockRequest, lockListener);
            }
        }

    @Override
    public void onError(int tcErrorCode, Exception exception) {
        CameraUtils.logDebug(presenter.tag, "getWiFiDoorBellSettings onExceptionReceived: ");
        SubscriptionManager.INSTANCE.publishException(tcErrorCode, exception);
    }
}
