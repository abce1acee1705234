/*
 * Carries a primitive long location id, so unlike CameraLocationRequest it cannot be null.
 */
package camera.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class LocationIdRequest extends BaseRequestModel {
    public final long locationId;

    public LocationIdRequest(final long locationId){
        super(89);
        this.locationId = locationId;
    }
}
