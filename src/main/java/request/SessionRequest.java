package request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import session.SessionManager;

public class SessionRequest extends BaseRequestModel {
    @tm.c_2("DeviceId")
    private Long deviceId;
    @tm.c_2("LocationId")
    private String locationId;
    @tm.c_2("SessionId")
    private String sessionId;

    public SessionRequest() {
        super(109);
        // Five retries; location id is kept as text while device id stays a Long.
        setmNumberOfRetries(5);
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
