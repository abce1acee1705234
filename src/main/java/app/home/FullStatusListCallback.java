/*
 * Handles the full status list result and may first onboard partition manager authority for the
 * current location. When the user has config admin rights and the location's authority is not set,
 * it sends an onboard authority request. It publishes the original status list only after that
 * request answers, recording true or false as the session's partition manager authority. Otherwise
 * the list is published at once, and failures of the status list call are published straight to
 * SubscriptionManager under the key the caller passes.
 */
package app.home;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.request.user.OnboardAuthorityRequest;
import com.caldeto.tc2.core.utils.AppHelper;
import onboarding.StateHelper;
import session.SessionManager;
import subscription.SubscriptionManager;

public class FullStatusListCallback implements ResponseCallback {
    /**
     * The DeviceStatusManager argument is not used or stored.
     */
    public FullStatusListCallback(DeviceStatusManager deviceStatusManager) {
    }

    @Override
    public void onResponse(BaseResponseModel response) {
        CameraUtils.logDebug(DeviceStatusManager.TAG, "getFullStatusList onDataReceived");

        Location currentLocation = SessionManager.getCurrentLocation();
        // With no current location nothing is published, so subscribers waiting for the status
        // list get no response at all.
        if (currentLocation == null) return;

        if (AppHelper.hasConfigAdminRights() && currentLocation.isPartitionManagerAuthorityNotSet()) {

            CameraUtils.logDebug(DeviceStatusManager.TAG, "getFullStatusList onboardAuthorityRequest");
            OnboardAuthorityRequest request = new OnboardAuthorityRequest();

            // The StateHelper instance is obtained before its static delegate is used, the same
            // pattern as PanelApiHolder.
            StateHelper.getInstance();
            StateHelper.delegate.onboardAuthority(request, new ResponseCallback() {
                @Override
                public void onResponse(BaseResponseModel baseResponseModel) {
                    CameraUtils.logDebug(DeviceStatusManager.TAG, "getFullStatusList onboardAuthorityRequest onDataReceived");
                    SessionManager.setPartitionManagerAuthority(true);
                    // The published model is the outer status list response captured from
                    // onResponse, not the onboarding reply, so the status list is passed on
                    // whatever the onboarding outcome.
                    SubscriptionManager.INSTANCE.publishResponse(response);
                }

                @Override
                public void onError(int i, Exception e) {
                    CameraUtils.logDebug(DeviceStatusManager.TAG, "getFullStatusList onboardAuthorityRequest onExceptionReceived");
                    // Both onboarding failure paths record the authority as false and still
                    // publish the status list, so a failed onboarding never holds back the list.
                    SessionManager.setPartitionManagerAuthority(false);
                    SubscriptionManager.INSTANCE.publishResponse(response);
                }

                @Override
                public void onSuccess(int i, ApiException ex) {
                    CameraUtils.logDebug(DeviceStatusManager.TAG, "getFullStatusList onboardAuthorityRequest onApiFailure");
                    SessionManager.setPartitionManagerAuthority(false);
                    SubscriptionManager.INSTANCE.publishResponse(response);
                }
            });
        } else {
            CameraUtils.logDebug(DeviceStatusManager.TAG, "getFullStatusList publish");
            SubscriptionManager.INSTANCE.publishResponse(response);
        }
    }

    @Override
    public void onSuccess(int apiKey, ApiException ex) {
        // A failure of the status list call itself skips onboarding and is published as is, under
        // the caller's key.
        CameraUtils.logInfo(DeviceStatusManager.TAG, "Entered getFullStatusList: onApiFailure" +
                ", apiKey :: " + apiKey + " ex :: " + ex.getMessage());
        SubscriptionManager.INSTANCE.publishApiFailure(apiKey, ex);
    }

    @Override
    public void onError(int apiKey, Exception ex) {
        CameraUtils.logInfo(DeviceStatusManager.TAG, "Entered getFullStatusList: onExceptionReceived" +
                ", apiKey :: " + apiKey + " ex :: " + ex.getMessage());
        SubscriptionManager.INSTANCE.publishException(apiKey, ex);
    }
}
