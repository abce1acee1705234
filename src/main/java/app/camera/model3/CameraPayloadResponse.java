/*
 * Wraps one Camera, given at construction, in a BaseResponseModel built with code 62; the field
 * stays public and can be reassigned.
 */
package app.camera.model3;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.video.model.camera.Camera;

public class CameraPayloadResponse extends BaseResponseModel {
    public Camera camera;

    public CameraPayloadResponse(Camera camera) {
        super(62);
        this.camera = camera;
    }
}
