/*
 * Contract that both camera backends and the routing manager implement. All eighteen methods take
 * a request model and a ResponseCallback and return nothing, so every result or error can reach
 * the caller only through the callback.
 */
package app.camera.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import callback.ResponseCallback;

public interface CameraRequestService {

    /**
     * No return value signals failure: an implementation that drops a request leaves the callback
     * uncalled, which CameraRequestManager does whenever it has no delegate.
     */
    void getAutomationLock(BaseRequestModel request, ResponseCallback dataListener);
    void updateDoorBellDetails(BaseRequestModel request, ResponseCallback dataListener);
    void getDeviceProvisionStatus(BaseRequestModel request, ResponseCallback dataListener);
    void getAssociatedMultiPrisaRa(BaseRequestModel request, ResponseCallback dataListener);
    void getWiFiDoorBellDiagnosticInfo(BaseRequestModel request, ResponseCallback dataListener);
    void getWiFiDoorBellDeviceDetails(BaseRequestModel request, ResponseCallback dataListener);
    void pingSkybell(BaseRequestModel request, ResponseCallback dataListener);
    void startSkybellStream(BaseRequestModel request, ResponseCallback dataListener);
    void getWiFiDoorBellSettingsDetails(BaseRequestModel request, ResponseCallback dataListener);
    void updateWiFiDoorBellSettingsDetails(BaseRequestModel request, ResponseCallback dataListener);
    void removeWiFiDoorBellDevice(BaseRequestModel request, ResponseCallback dataListener);
    void inviteSkybellForStream(BaseRequestModel request, ResponseCallback dataListener);
    void getDeviceInviteToken(BaseRequestModel request, ResponseCallback dataListener);
    void getWiFiDoorBellDetails(BaseRequestModel request, ResponseCallback dataListener);
    void sendInviteToken(BaseRequestModel request, ResponseCallback dataListener);

    void provisionSkybell(BaseRequestModel request, ResponseCallback dataListener);
    void scanAvailableNetwork(BaseRequestModel request, ResponseCallback dataListener);
    void watchLiveHangUp(BaseRequestModel request, ResponseCallback dataListener);


}
