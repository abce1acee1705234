package request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The body of the custom arm call: partition, arming mode, user code, command type and the zones
 * with their bypass choice.
 */
public final class CustomArmBody {
    @SerializedName("PartitionId")
    private final int partitionId;
    @SerializedName("ArmMode")
    private final int armMode;
    @SerializedName("UserCode")
    private final int userCode;
    @SerializedName("armType")
    private final int armType;
    @SerializedName("ZonesList")
    private final ArrayList<ZoneBypass> zones;

    public CustomArmBody(int partitionId, int armMode, int userCode, int armType, ArrayList<ZoneBypass> zones) {
        this.partitionId = partitionId;
        this.armMode = armMode;
        this.userCode = userCode;
        this.armType = armType;
        this.zones = zones;
    }
}
