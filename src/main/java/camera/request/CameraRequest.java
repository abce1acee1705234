/*
 * Wraps one Camera model in a request with a final field, passing 62 to BaseRequestModel.
 */
package camera.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.video.model.camera.Camera;

public class CameraRequest extends BaseRequestModel {
    public final Camera camera;

    public CameraRequest(final Camera camera){
        super(62);
        this.camera = camera;
    }
}
