/*
 * BaseResponseModel built with code 72 that carries two lists of CameraStatusInfo, one for lyric
 * cameras and one for motion viewers.
 */
package app.camera.model3;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.video.camera.data.model.response.CameraStatusInfo;

import java.util.ArrayList;

public class CameraStatusListResponse extends BaseResponseModel {

    /**
     * Both lists start null until a caller assigns them; the getters return the same references.
     */
    public ArrayList<CameraStatusInfo> lyricCameraStatusInfos;
    public ArrayList<CameraStatusInfo> motionViewerStatusInfos;

    public CameraStatusListResponse() {
        super(72);
    }

    public ArrayList<CameraStatusInfo> getLyricCameraStatusInfos() { return lyricCameraStatusInfos; }
    public ArrayList<CameraStatusInfo> getMotionViewerStatusInfos() { return motionViewerStatusInfos; }
}
