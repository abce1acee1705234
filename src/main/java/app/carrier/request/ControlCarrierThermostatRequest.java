/*
 * Request model that targets one device at one location and carries a
 * ControlCarrierThermostatRequestBody, under the fixed code 1016. Gson serializes the two ids
 * under the keys locationId and deviceId. All three values are final and all three take part in
 * equals, hashCode and toString.
 */
package app.carrier.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ControlCarrierThermostatRequest extends BaseRequestModel {

    @SerializedName("locationId")
    private final long locationId;

    @SerializedName("deviceId")
    private final long deviceId;

    public final ControlCarrierThermostatRequestBody body;

    public ControlCarrierThermostatRequest(long locationId, long deviceId, ControlCarrierThermostatRequestBody body) {
        super(1016);
        this.locationId = locationId;
        this.deviceId = deviceId;
        this.body = body;
    }

    /**
     * Ids compare by value and the body through Intrinsics.areEqual, which also treats two null
     * bodies as equal.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ControlCarrierThermostatRequest)) return false;

        ControlCarrierThermostatRequest that = (ControlCarrierThermostatRequest) o;
        if (locationId != that.locationId) return false;
        if (deviceId != that.deviceId) return false;
        return Intrinsics.areEqual(body, that.body);
    }

    public final long getDeviceId() {
        return deviceId;
    }

    public final long getLocationId() {
        return locationId;
    }

    /**
     * Combines the three hashes with the usual multiply-by-31 step, so requests that are equal
     * under equals hash alike; for locationId 1 and deviceId 2 the first two steps give 1 * 31 + 2
     * = 33.
     */
    public int hashCode() {
        int h = Long.hashCode(locationId);
        h = h * 31 + Long.hashCode(deviceId);
        h = h * 31 + body.hashCode();
        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ControlCarrierThermostatRequest(locationId=");
        sb.append(locationId);
        sb.append(", deviceId=");
        sb.append(deviceId);
        sb.append(", body=");
        sb.append(body);
        sb.append(')');
        return sb.toString();
    }
}
