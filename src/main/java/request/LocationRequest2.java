/*
 * Request with a location id and name that also records the current user's id from CommonCache at
 * construction.
 */
package request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.session2.CommonCache;

import java.util.Objects;

public class LocationRequest2 extends BaseRequestModel {
    public final long locationId;
    public final String name;
    public final long userId;

    public LocationRequest2(long locationId, String name) {
        super(25);
        this.locationId = locationId;
        this.name = name;
        // Falls back to 0 when no user info is cached; the id is read only once, so later cache
        // changes do not reach this request.
        this.userId = CommonCache.getInstance().userInfo != null ? CommonCache.getInstance().userInfo.getUserID() : 0L;
        Objects.requireNonNull(CommonCache.getInstance());
    }
}
