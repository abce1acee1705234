/*
 * Gson model for one zone entry in the status payload, giving its zone number, status code and
 * partition through getters; all three are boxed Integers, so a missing key leaves null and
 * callers must check before unboxing.
 */
package alarm.status.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public class Zone {
    @Expose
    @SerializedName("ZoneID")
    private Integer zoneId;

    @Expose
    @SerializedName("ZoneStatus")
    private Integer zoneStatus;

    @Expose
    @SerializedName("PartitionID")
    private Integer partitionId;

    public Integer getPartitionId() {
        return partitionId;
    }

    public Integer getZoneId() {
        return zoneId;
    }

    public Integer getZoneStatus() {
        return zoneStatus;
    }

    @Override
    public String toString() {
        return "Zone{" +
                "ZoneID=" + zoneId +
                ", ZoneStatus=" + zoneStatus +
                ", PartitionID=" + partitionId +
                '}';
    }
}
