package request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import java.util.ArrayList;

public class ArmRequest extends BaseRequestModel {
    public final int delay;
    public final int mode;
    public final ArrayList<Integer> partitions;
    public final ZoneStatusList zones;

    public ArmRequest(ZoneStatusList zones, int mode, int delay) {
        super(111);
        this.partitions = new ArrayList<>();
        this.mode = mode;
        this.delay = delay;
        this.zones = zones;
        // Always targets partition 1 only; no other partition can be armed with this request.
        this.partitions.add(1);
    }
}
