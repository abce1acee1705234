package geofence.map;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import java.util.ArrayList;

public class GeofenceListRequest extends BaseRequestModel {

    public final String key;

    public final ArrayList<String> values;

    public final String label;

    // The same values under the names the sync task reads: the access token, the geofence ids
    // and the callback URL.
    public final String groupName;

    public final ArrayList<String> geofenceIds;

    public final String token;

    public GeofenceListRequest(String key, ArrayList<String> values, String label) {
        // Request type is fixed at 43. The update request defaults to 42.
        super(43);
        this.key = key;
        this.values = values;
        this.label = label;
        this.groupName = key;
        this.geofenceIds = values;
        this.token = label;
    }
}
