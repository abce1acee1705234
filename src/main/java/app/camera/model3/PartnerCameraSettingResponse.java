/*
 * BaseResponseModel built with code 78 carrying a setting name and enabled flag fixed at
 * construction, plus partner setting, EdiMaxCamera and index fields a caller may assign later.
 */
package app.camera.model3;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;

public class PartnerCameraSettingResponse extends BaseResponseModel {

    public final String name;
    public final boolean enabled;
    public PartnerCameraSetting partnerCameraSetting;
    public EdiMaxCamera ediMaxCamera;
    public int index;

    public PartnerCameraSettingResponse(String name, boolean enabled) {
        super(78);
        this.name = name;
        this.enabled = enabled;
    }

    /**
     * Only the partner setting has a getter; the other fields are read directly.
     */
    public PartnerCameraSetting getPartnerCameraSetting() { return partnerCameraSetting; }
}
