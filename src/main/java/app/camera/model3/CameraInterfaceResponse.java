/*
 * Holds one ICamera in a BaseResponseModel built with code 64; callers assign the public camera
 * field.
 */
package app.camera.model3;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.video.model.camera.ICamera;

public class CameraInterfaceResponse extends BaseResponseModel {

    public ICamera camera;

    public CameraInterfaceResponse() {
        super(64);
    }
}
