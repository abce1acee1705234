/*
 * Body of a thermostat control request: a mode number and a list of zones, serialized by Gson
 * under the keys Mode and Zones. Both values are fixed at construction, and equals and hashCode
 * both cover the mode and the zone list.
 */
package app.carrier.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ControlCarrierThermostatRequestBody {

    @SerializedName("Mode")
    private final int mode;

    @SerializedName("Zones")
    private final List<ControlCarrierThermostatRequestZone> zones;

    public ControlCarrierThermostatRequestBody(int mode, List<ControlCarrierThermostatRequestZone> zones) {
        this.mode = mode;
        this.zones = zones;
    }

    public final int getMode() {
        return mode;
    }

    public final List<ControlCarrierThermostatRequestZone> getZones() {
        return zones;
    }

    /**
     * Zones are compared with Intrinsics.areEqual, so two lists match only when their zones match
     * in the same order.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ControlCarrierThermostatRequestBody)) return false;

        ControlCarrierThermostatRequestBody that = (ControlCarrierThermostatRequestBody) o;
        if (mode != that.mode) return false;
        return Intrinsics.areEqual(zones, that.zones);
    }

    public int hashCode() {
        int h = Integer.hashCode(mode);
        h = h * 31 + zones.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // The text labels the mode as thermostatModeID, not as the Gson key Mode.
        return "ControlCarrierThermostatRequestBody(thermostatModeID=" + mode + ", zones=" + zones + ")";
    }
}
