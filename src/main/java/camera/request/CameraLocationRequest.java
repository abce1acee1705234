/*
 * Links a camera id to a location id; locationId is a boxed Long, so it may be null, unlike the
 * primitive id in LocationIdRequest.
 */
package camera.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class CameraLocationRequest extends BaseRequestModel{
    public final String cameraId;
    public final Long locationId;
    public CameraLocationRequest(final String cameraId,final Long locationId){
        super(81);
        this.cameraId = cameraId;
        this.locationId = locationId;
    }
}
