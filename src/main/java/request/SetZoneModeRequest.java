/*
 * Request with a device, location, mode, partition list and value. The single-partition
 * constructor wraps the partition in a new list and sets value to -1. The other constructor takes
 * value and list from the caller.
 */
package request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import java.util.ArrayList;

public class SetZoneModeRequest extends BaseRequestModel {
    public final Long deviceId;
    public final long locationId;
    public final Integer mode;
    public final ArrayList<Integer> partitions;
    public final int value;

    public SetZoneModeRequest(long locationId, long deviceId, int mode, int partition) {
        super(14);
        this.deviceId = Long.valueOf(deviceId);
        this.locationId = locationId;
        this.mode = Integer.valueOf(mode);
        ArrayList<Integer> ids = new ArrayList<>();
        this.partitions = ids;
        ids.add(Integer.valueOf(partition));
        this.value = -1;
    }

    /**
     * Parameter order differs: here value comes before mode, while the other constructor takes
     * mode and then the partition.
     */
    public SetZoneModeRequest(long locationId, long deviceId, int value, int mode, ArrayList<Integer> partitions) {
        super(14);
        this.locationId = locationId;
        this.deviceId = Long.valueOf(deviceId);
        this.value = value;
        this.mode = Integer.valueOf(mode);
        this.partitions = partitions;
    }
}
