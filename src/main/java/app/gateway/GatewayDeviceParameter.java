/*
 * Gson-mapped parameter set of device type, garage id and status. Every field starts null and is
 * filled through its setter, since neither constructor stores values; only garageId has a getter.
 * equals and hashCode both use all three fields, with nulls allowed.
 */
package app.gateway;

import androidx.activity.m;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class GatewayDeviceParameter {

    @SerializedName("deviceType")
    private String deviceType = null;

    @SerializedName("garageId")
    private Integer garageId = null;

    @SerializedName("status")
    private String status = null;

    // The arguments are not stored; all fields keep their null defaults.
    public GatewayDeviceParameter(String deviceType, Integer garageId, String status, int defaultsMask) {
    }

    public GatewayDeviceParameter() {
        this(null, null, null, 7);
    }

    public final Integer getGarageId() {
        return this.garageId;
    }

    /**
     * Setters change the object in place, so changing a field of an instance already used as a
     * hash key changes its hash.
     */
    public final void setDeviceType(final String str) {
        this.deviceType = str;
    }

    public final void setGarageId(final Integer num) {
        this.garageId = num;
    }

    public final void setStatus(final String str) {
        this.status = str;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GatewayDeviceParameter)) {
            return false;
        }
        GatewayDeviceParameter gatewayDeviceParameter = (GatewayDeviceParameter) obj;
        // Fields are compared in the order deviceType, garageId, status; because two nulls count
        // as equal, two freshly built instances are equal.
        if (!Intrinsics.areEqual(this.deviceType, gatewayDeviceParameter.deviceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.garageId, gatewayDeviceParameter.garageId)) {
            return false;
        }
        return Intrinsics.areEqual(this.status, gatewayDeviceParameter.status);
    }

    @Override
    public int hashCode() {
        // Folds the three hashes with multiplier 31, nulls as 0; a garageId of 5 with the other
        // two fields null gives (0*31+5)*31+0 = 155.
        return (((this.deviceType == null ? 0 : this.deviceType.hashCode()) * 31) + (this.garageId == null ? 0 : this.garageId.hashCode())) * 31
                + (this.status != null ? this.status.hashCode() : 0);
    }

    @Override
    public String toString() {
        String str = this.deviceType;
        Integer num = this.garageId;
        return m.h(new StringBuilder().append("GatewayDeviceParameter(deviceType=").append(str).append(", garageId=")
                .append(num).append(", status="), this.status, ")");
    }
}
