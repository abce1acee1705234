/*
 * BaseResponseModel built with code 61 that carries a list of ICamera; the public field, getter
 * and setter all use the same reference.
 */
package app.camera.model3;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.video.model.camera.ICamera;

import java.util.ArrayList;

public class CameraListResponse extends BaseResponseModel {
    public ArrayList<ICamera> cameras;

    public CameraListResponse() { super(61); }

    public ArrayList<ICamera> getCameras() { return cameras; }

    public void setCameras(ArrayList<ICamera> cameras) { this.cameras = cameras; }
}
