package request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import java.util.ArrayList;

public class ArmRequest extends BaseRequestModel {
    public final int delay;
    public final int mode;
    public final ArrayList<Integer> partitions;
    public final ZoneStatusList zones;
    /** Custom arm: the settings chosen, the user code and the command type. */
    public CustomArmSettings settings;
    public int userCode;
    public int commandType;

    public ArmRequest(ZoneStatusList zones, int mode, int delay) {
        super(111);
        this.partitions = new ArrayList<>();
        this.mode = mode;
        this.delay = delay;
        this.zones = zones;
        // Always targets partition 1 only; no other partition can be armed with this request.
        this.partitions.add(1);
    }

    /** A custom arm of the settings' partition, with the zones chosen in them bypassed. */
    public ArmRequest(CustomArmSettings settings, int userCode, int commandType) {
        this((ZoneStatusList) null, settings.armingMode, 0);
        this.partitions.set(0, settings.partitionId);
        this.settings = settings;
        this.userCode = userCode;
        this.commandType = commandType;
    }
}
