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

    // The same calls under the names the request handlers use.

    /** Arm (API key 13). */
    default void armPartitions(BaseRequestModel request, ResponseCallback callback) {
        arm(request, callback);
    }

    default void query(BaseRequestModel request, ResponseCallback callback) {
        arm(request, callback);
    }

    /** Disarm (API key 14). */
    default void disarmPartitions(BaseRequestModel request, ResponseCallback callback) {
        disarm(request, callback);
    }

    default void modify(BaseRequestModel request, ResponseCallback callback) {
        disarm(request, callback);
    }

    /** The last command's state (API key 32). */
    default void refresh(BaseRequestModel request, ResponseCallback callback) {
        checkLastCommandState(request, callback);
    }

    /** Refresh of the panel's security status (API key 128). */
    default void sendPartitionRequest(BaseRequestModel request, ResponseCallback callback) {
        refreshPanelSecurityStatus(request, callback);
    }

    /** Full status of every partition (API key 1024). */
    default void getFullStatusList(BaseRequestModel request, ResponseCallback callback) {
        getFullStatus(request, callback);
    }
}
