package app.partition.model;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import callback.ResponseCallback;

/**
 * Panel commands and status reads. Each reports its outcome through the callback, and each
 * implementation casts the request to its own subtype.
 */
public interface PanelApi {
    void getStatus(BaseRequestModel request, ResponseCallback callback);

    void disarm(BaseRequestModel request, ResponseCallback callback);

    void checkLastCommandState(BaseRequestModel request, ResponseCallback callback);

    void arm(BaseRequestModel request, ResponseCallback callback);

    void refreshPanelSecurityStatus(BaseRequestModel request, ResponseCallback callback);

    void getFullStatus(BaseRequestModel request, ResponseCallback callback);
}
