/*
 * Gson-serialized session request that copies the stored location and device ids from
 * SessionManager when constructed.
 */
package request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import session.SessionManager;
import com.google.gson.annotations.SerializedName;

public class SessionRequest extends BaseRequestModel {
    @SerializedName("DeviceId")
    private Long deviceId;
    @SerializedName("LocationId")
    private String locationId;
    @SerializedName("SessionId")
    private String sessionId;

    public SessionRequest() {
        super(109);
        setmNumberOfRetries(5);
        // The location id is stored as its decimal string, while the device id stays a boxed Long;
        // both are read once, here.
        this.locationId = String.valueOf(SessionManager.getLocationId());
        this.deviceId = SessionManager.getDeviceId();
    }

    public Long getDeviceId() {
        return this.deviceId;
    }

    public String getLocationId() {
        return this.locationId;
    }
}
