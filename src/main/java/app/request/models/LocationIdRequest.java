/*
 * Request model for type 1071 that carries an int location id.
 */
package app.request.models;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public final class LocationIdRequest extends BaseRequestModel {

    public final int locationId;

    public LocationIdRequest(int locationId) {
        super(1071);
        this.locationId = locationId;
    }

}
