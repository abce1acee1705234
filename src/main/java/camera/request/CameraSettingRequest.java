/*
 * Bundles a camera id, a PartnerCameraSetting, an EdiMaxCamera and an integer mode into one
 * request; every field is final and set by the single constructor, unlike the assignable fields of
 * CameraConfigRequest.
 */
package camera.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;

public class CameraSettingRequest extends BaseRequestModel {
    public final String cameraId;
    public final PartnerCameraSetting setting;
    public final EdiMaxCamera camera;
    public final int mode;

    public CameraSettingRequest(final String cameraId, final PartnerCameraSetting setting, final EdiMaxCamera camera, final int mode){
        super(79);
        this.cameraId = cameraId;
        this.setting = setting;
        this.camera = camera;
        this.mode = mode;
    }
}
