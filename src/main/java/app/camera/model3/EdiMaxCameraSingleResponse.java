/*
 * Holds a single EdiMaxCamera in a BaseResponseModel built with code 73; the caller assigns it.
 */
package app.camera.model3;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;

public class EdiMaxCameraSingleResponse extends BaseResponseModel {

    public EdiMaxCamera camera;

    public EdiMaxCameraSingleResponse() {
        super(73);
    }
}
