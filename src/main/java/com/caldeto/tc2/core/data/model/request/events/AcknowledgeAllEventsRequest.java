/*
 * Request model for acknowledging events up to a given event id, together with a user code, under
 * the fixed code 1065. Location and device ids travel with the object for callers to read, but
 * only the two annotated fields are given JSON names.
 */
package com.caldeto.tc2.core.data.model.request.events;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.google.gson.annotations.SerializedName;


public final class AcknowledgeAllEventsRequest extends BaseRequestModel {

    /**
     * Marked transient, so Gson leaves these fields out of the serialized body by default. They
     * are reachable only through their getters.
     */
    private final transient String locationId;
    private final transient String deviceId;

    /**
     * The JSON keys match the field names, so renaming a field does not change the wire format.
     */
    @SerializedName("lastAcknowledgedEventId")
    private long lastAcknowledgedEventId;
    @SerializedName("userCode")
    private String userCode;

    public AcknowledgeAllEventsRequest(String locationId, String deviceId, long lastAcknowledgedEventId, String userCode) {
        super(1065);
        this.locationId = locationId;
        this.deviceId = deviceId;
        this.lastAcknowledgedEventId = lastAcknowledgedEventId;
        this.userCode = userCode;
    }

    public final long getLastAcknowledgedEventId() {
        return lastAcknowledgedEventId;
    }

    public final void setLastAcknowledgedEventId(long lastAcknowledgedEventId) {
        this.lastAcknowledgedEventId = lastAcknowledgedEventId;
    }

    public final String getLocationId() {
        return locationId;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getUserCode() {
        return userCode;
    }

    public final void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
