/*
 * Wraps AIOSettingsData in a BaseResponseModel built with code 89; callers set the public
 * aioSettings field after construction.
 */
package app.camera.model3;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.video.camera.data.model.response.AIOSettingsData;

public class AIOSettingsResponse extends BaseResponseModel {

    public AIOSettingsData aioSettings;

    public AIOSettingsResponse() {
        super(89);
    }
}
