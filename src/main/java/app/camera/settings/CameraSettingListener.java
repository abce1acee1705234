/*
 * Callback contract that hands one received partner camera setting to its implementer.
 */
package app.camera.settings;

import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;

public interface CameraSettingListener {
    void onCameraSettingReceived(PartnerCameraSetting cameraSetting);
}
