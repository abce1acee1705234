/*
 * Pairs an EdiMaxCamera with an int index in a BaseResponseModel built with code 79; index
 * defaults to 0.
 */
package app.camera.model3;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;

public class EdiMaxCameraStatusResponse extends BaseResponseModel {

    public EdiMaxCamera camera;
    public int index;

    public EdiMaxCameraStatusResponse() {
        super(79);
    }
}
