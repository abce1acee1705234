/*
 * Wraps any ICamera implementation in a request model, passing 64 to BaseRequestModel.
 */
package camera.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.video.model.camera.ICamera;

public class CameraInterfaceRequest extends BaseRequestModel {
    public final ICamera camera;

    public CameraInterfaceRequest(final ICamera camera){
        super(64);
        this.camera = camera;
    }
}
