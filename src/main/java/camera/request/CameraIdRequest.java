/*
 * Request model that carries only a camera id, passing 91 to BaseRequestModel.
 */
package camera.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class CameraIdRequest extends BaseRequestModel {
    public final String cameraId;

    public CameraIdRequest(final String cameraId){
        super(91);
        this.cameraId = cameraId;
    }

}
