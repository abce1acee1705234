package app.camera.model3;

import app.partition.model.ApiResult;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;

public final class PartnerCameraSettingsData extends ApiResult {

    @tm.c_2("PartnerCameraSettings")
    private PartnerCameraSetting partnerCameraSettings;

    /**
     * Returns a single setting object despite the plural name, and may return null.
     */
    public final PartnerCameraSetting getPartnerCameraSettings() {
        return partnerCameraSettings;
    }
}
