package app.camera.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import callback.ResponseCallback;

/**
 * Camera and doorbell operations. Each one takes a request model and reports its outcome only
 * through the given callback, never through a return value.
 */
public interface CameraRequestService {

    void requestLogin(BaseRequestModel request, ResponseCallback dataListener);
    void requestUpdate(BaseRequestModel request, ResponseCallback dataListener);
    void requestDeviceEvents(BaseRequestModel request, ResponseCallback dataListener);
    void requestEdit(BaseRequestModel request, ResponseCallback dataListener);
    void requestPost(BaseRequestModel request, ResponseCallback dataListener);
    void requestVersion(BaseRequestModel request, ResponseCallback dataListener);
    void requestConfig(BaseRequestModel request, ResponseCallback dataListener);
    void requestGetStatus(BaseRequestModel request, ResponseCallback dataListener);
    void requestQuery(BaseRequestModel request, ResponseCallback dataListener);
    void requestKey(BaseRequestModel request, ResponseCallback dataListener);
    void requestInfo(BaseRequestModel request, ResponseCallback dataListener);
    void requestExtra(BaseRequestModel request, ResponseCallback dataListener);
    void requestDoorbellInfo(BaseRequestModel request, ResponseCallback dataListener);
    void requestFirmware(BaseRequestModel request, ResponseCallback dataListener);
    void requestPartners(BaseRequestModel request, ResponseCallback dataListener);

    /**
     * These follow the same request and callback contract as the methods above.
     */
    void requestGroup(BaseRequestModel request, ResponseCallback dataListener);
    void requestMode(BaseRequestModel request, ResponseCallback dataListener);
    void requestTime(BaseRequestModel request, ResponseCallback dataListener);


    /** The named doorbell operations, each carried by one of the methods above. */
    default void updateDoorBellDetails(BaseRequestModel request, ResponseCallback dataListener) { requestUpdate(request, dataListener); }
    default void sendInviteToken(BaseRequestModel request, ResponseCallback dataListener) { requestPartners(request, dataListener); }
    default void pingSkybell(BaseRequestModel request, ResponseCallback dataListener) { requestConfig(request, dataListener); }
    default void provisionSkybell(BaseRequestModel request, ResponseCallback dataListener) { requestGroup(request, dataListener); }
    default void scanAvailableNetwork(BaseRequestModel request, ResponseCallback dataListener) { requestMode(request, dataListener); }
    default void getDeviceInviteToken(BaseRequestModel request, ResponseCallback dataListener) { requestDoorbellInfo(request, dataListener); }
    default void getDeviceProvisionStatus(BaseRequestModel request, ResponseCallback dataListener) { requestDeviceEvents(request, dataListener); }
    default void getWiFiDoorBellDiagnosticInfo(BaseRequestModel request, ResponseCallback dataListener) { requestPost(request, dataListener); }
    default void getWiFiDoorBellDetails(BaseRequestModel request, ResponseCallback dataListener) { requestFirmware(request, dataListener); }
    default void getAutomationLock(BaseRequestModel request, ResponseCallback dataListener) { requestLogin(request, dataListener); }
    default void getWiFiDoorBellDeviceDetails(BaseRequestModel request, ResponseCallback dataListener) { requestVersion(request, dataListener); }
}
