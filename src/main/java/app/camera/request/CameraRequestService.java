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

}
