/*
 * Gson-mapped value holding an operation id and its parameter object, compared and hashed by both
 * fields, where either field may be null.
 */
package app.gateway;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class GatewayDevice {

    @SerializedName("operationId")
    private String operationId;

    @SerializedName("parameters")
    private GatewayDeviceParameter parameters;

    public GatewayDevice(String operationId, GatewayDeviceParameter parameters) {
        this.operationId = operationId;
        this.parameters = parameters;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GatewayDevice)) return false;
        GatewayDevice gatewayDevice = (GatewayDevice) other;
        // Intrinsics.areEqual treats two nulls as equal, so two instances built with all nulls are
        // equal.
        if (!Intrinsics.areEqual(this.operationId, gatewayDevice.operationId)) return false;
        if (!Intrinsics.areEqual(this.parameters, gatewayDevice.parameters)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0: a null id with null parameters gives 0*31+0 = 0, which keeps
        // hashCode consistent with equals.
        int hash = (this.operationId == null ? 0 : this.operationId.hashCode()) * 31;
        return hash + (this.parameters != null ? this.parameters.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GatewayDevice(operationId=" + this.operationId + ", parameters=" + this.parameters + ")";
    }
}
