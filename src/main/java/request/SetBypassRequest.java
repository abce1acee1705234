/*
 * Request to bypass zones for a device at a location under an arm type and mode. One constructor
 * wraps a single zone id in a new list; the other stores the caller's list as given. Both pass 13
 * to the base constructor and box the device id, mode and arm type.
 */
package request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import java.util.ArrayList;

public class SetBypassRequest extends BaseRequestModel {
    public final Integer armType;
    public final Long deviceId;
    public final long locationId;
    public final Integer mode;
    public final ArrayList<Integer> zoneIds;

    public SetBypassRequest(long locationId, long deviceId, int armType, int mode, int zoneId) {
        super(13);
        this.deviceId = Long.valueOf(deviceId);
        this.locationId = locationId;
        this.mode = Integer.valueOf(mode);
        this.armType = Integer.valueOf(armType);
        ArrayList<Integer> ids = new ArrayList<>();
        this.zoneIds = ids;
        ids.add(Integer.valueOf(zoneId));
    }

    /**
     * The list is held by reference, so changes the caller makes to it later show in the request.
     */
    public SetBypassRequest(long locationId, long deviceId, int armType, int mode, ArrayList<Integer> zoneIds) {
        super(13);
        this.deviceId = Long.valueOf(deviceId);
        this.locationId = locationId;
        this.mode = Integer.valueOf(mode);
        this.armType = Integer.valueOf(armType);
        this.zoneIds = zoneIds;
    }
}
