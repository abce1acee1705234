/*
 * Declares the four notifications a screen gets about partner cameras: one each for adding,
 * editing and removing a camera, and one for updating a camera's value by id. It extends
 * ScreenContract, so one screen type carries both.
 */
package app.camera.partner;

import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;

import presenter.ScreenContract;

public interface PartnerCameraCallbacks extends ScreenContract {
    void onPartnerCameraAdded(PartnerCameraSetting partnerCameraConfig, String value);

    void onPartnerCameraEdited(PartnerCameraSetting partnerCameraConfig, String value);

    void onPartnerCameraRemoved(Long id);

    void onPartnerCameraUpdated(String value, Long id);
}
