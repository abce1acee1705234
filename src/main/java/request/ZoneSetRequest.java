/*
 * Request holding a set of zone ids and a mode under base number 1010; the set is stored as given.
 */
package request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import java.util.Set;

public class ZoneSetRequest extends BaseRequestModel {
    public final int mode;
    public final Set<Integer> zoneIds;

    public ZoneSetRequest(Set<Integer> zoneIds, int mode) {
        super(1010);
        this.zoneIds = zoneIds;
        this.mode = mode;
    }
}
