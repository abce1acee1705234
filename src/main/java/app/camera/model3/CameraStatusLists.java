/*
 * Gson target for two status lists, mapped from the lowerCamel keys "lyricCameraStatusInfo" and
 * "motionViewerStatusInfo" rather than the capitalized keys its sibling classes use.
 */
package app.camera.model3;

import app.partition.model.ApiResult;
import com.caldeto.tc2.video.camera.data.model.response.CameraStatusInfo;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public final class CameraStatusLists extends ApiResult {
    @SerializedName("lyricCameraStatusInfo")
    private ArrayList<CameraStatusInfo> lyricCameraStatusInfos;

    @SerializedName("motionViewerStatusInfo")
    private ArrayList<CameraStatusInfo> motionViewerStatusInfos;

    /**
     * The getter names are singular over plural fields; each returns the list itself, so changes a
     * caller makes to it show here too.
     */
    public final ArrayList<CameraStatusInfo> getLyricCameraStatusInfo() {
        return lyricCameraStatusInfos;
    }

    public final ArrayList<CameraStatusInfo> getMotionViewerStatusInfo() {
        return motionViewerStatusInfos;
    }
}
