package alarm.status.model;

import tm.a_2;
import tm.c_2;

/**
 * One zone's entry in the status payload. All three fields are boxed Integers and stay null unless
 * filled in, so callers must check before unboxing.
 */
public class Zone {
    @a_2
    @c_2("ZoneID")
    private Integer zoneId;

    @a_2
    @c_2("ZoneStatus")
    private Integer zoneStatus;

    @a_2
    @c_2("PartitionID")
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
