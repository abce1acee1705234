/*
 * Carries a geofence change with the id it applies to, tagged with a request type for the base
 * model.
 */
package geofence.map;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.Geofence;

public class GeofenceUpdateRequest extends BaseRequestModel {

    /**
     * Neither constructor sets this, so it stays 0 until a caller assigns it.
     */
    public int index;

    public final long id;

    public final Geofence geofence;

    public GeofenceUpdateRequest(int requestType, long id, Geofence geofence) {
        super(requestType);
        this.id = id;
        this.geofence = geofence;
    }

    public GeofenceUpdateRequest(long id, Geofence geofence) {
        super(42);
        this.id = id;
        this.geofence = geofence;
    }
}
