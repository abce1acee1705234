package carrierresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.partition.model.ApiResult;
import zone.Zone;

/**
 * The answer to a Carrier control command: the result and, per zone sent, the hold time the
 * zone now runs on.
 */
public class CarrierThermostatResponse extends ApiResult {
    @SerializedName("Zones")
    private List<Zone> zones;

    public List<Zone> getZones() {
        return zones;
    }

    public void setZones(List<Zone> zones) {
        this.zones = zones;
    }

    @Override
    public String toString() {
        return "CarrierThermostatResponse{resultCode=" + getResultCode() + ", zones=" + zones + "}";
    }
}
