/*
 * Callback contract for a camera screen. It covers reading the current and partner settings and
 * applying or saving a setting, receiving status lists, and setting volume and quality. It also
 * covers pausing, stopping and resuming playback, storing and returning a snapshot as raw bytes,
 * and hiding controls, refreshing, reconnecting or releasing.
 */
package app.camera.settings;

import com.caldeto.tc2.video.camera.data.model.response.CameraStatusInfo;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;

import java.util.ArrayList;

public interface CameraStateCallbacks {
    PartnerCameraSetting getCurrentSetting();

    PartnerCameraSetting getPartnerSetting();

    void applySetting(PartnerCameraSetting setting);

    void saveSetting(PartnerCameraSetting setting);

    void onStatusUpdated(ArrayList<CameraStatusInfo> cameraStatusInfoList);

    void setVolume(int volume);

    void setQuality(int quality);

    void pausePlayback();

    void stopPlayback();

    void resumePlayback();

    void setSnapshot(byte[] snapshot);

    void hideControls();

    void refresh();

    byte[] getSnapshot();

    void reconnect();

    void release();

}
