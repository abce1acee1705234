/*
 * BaseResponseModel built with code 87 holding a list of EdiMaxCamera and one separate
 * EdiMaxCamera, both public and null until set.
 */
package app.camera.model3;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;

import java.util.ArrayList;

public class EdiMaxCameraListResponse extends BaseResponseModel {

    public ArrayList<EdiMaxCamera> cameras;
    public EdiMaxCamera camera;

    public EdiMaxCameraListResponse() {
        super(87);
    }
}
