/*
 * Gson-serialized bypass entry for one zone, with id, status, bypass flag and partition id,
 * written only through its setters.
 */
package request;

import com.google.gson.annotations.SerializedName;

public final class ZoneBypass {
    @SerializedName("ZoneID")
    private int zoneId;
    @SerializedName("ZoneStatus")
    private int zoneStatus;
    @SerializedName("ByPass")
    private boolean byPass;
    @SerializedName("PartitionId")
    private int partitionId;

    public final void setByPass(boolean byPass) {
        this.byPass = byPass;
    }

    public final void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    public final void setZoneStatus(int zoneStatus) {
        this.zoneStatus = zoneStatus;
    }

    /**
     * Writes the same byPass field as setByPass, so the two setters are interchangeable and the
     * later call wins.
     */
    public final void setBypassed(boolean bypassed) {
        this.byPass = bypassed;
    }

    public final void setPartitionId(int partitionId) {
        this.partitionId = partitionId;
    }
}
