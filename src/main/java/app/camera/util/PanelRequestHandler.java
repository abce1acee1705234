/*
 * Declares three panel and location requests, each taking a BaseRequestModel and answering through
 * a ResponseCallback.
 */
package app.camera.util;

import callback.ResponseCallback;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public interface PanelRequestHandler {

    void getPanelSecurityStatus(BaseRequestModel baseRequest, ResponseCallback responseCallback);
    void getFilterSensorList(BaseRequestModel baseRequest, ResponseCallback responseCallback);
    void requestConnectionStatus(BaseRequestModel baseRequest, ResponseCallback responseCallback);
}
