package request;

import com.caldeto.tc2.home.data.model.response.ZoneInfo;

import java.util.ArrayList;

/**
 * What a custom arm is made of: the partition, the arming mode and the zones to bypass.
 */
public class CustomArmSettings {
    public final int partitionId;
    public final int armingMode;
    public final ArrayList<ZoneInfo> zones;

    public CustomArmSettings(int partitionId, int armingMode, ArrayList<ZoneInfo> zones) {
        this.partitionId = partitionId;
        this.armingMode = armingMode;
        this.zones = zones;
    }
}
