/*
 * Adds the "PartnerCameraSettings" object to ApiResult; despite the plural key it holds one
 * PartnerCameraSetting, returned as it is or null when absent.
 */
package app.camera.model3;

import app.partition.model.ApiResult;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;
import com.google.gson.annotations.SerializedName;

public final class PartnerCameraSettingsData extends ApiResult {

    @SerializedName("PartnerCameraSettings")
    private PartnerCameraSetting partnerCameraSettings;

    public final PartnerCameraSetting getPartnerCameraSettings() {
        return partnerCameraSettings;
    }
}
