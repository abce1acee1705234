/*
 * Wraps one EdiMaxCamera in a request model with a final field, passing 73 to BaseRequestModel.
 */
package camera.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;

public class EdiMaxCameraRequest extends BaseRequestModel {
    public final EdiMaxCamera camera;

    public EdiMaxCameraRequest(final EdiMaxCamera camera){
        super(73);
        this.camera = camera;
    }
}
