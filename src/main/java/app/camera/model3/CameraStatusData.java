/*
 * Adds the nested "CameraStatus" object, which holds two status lists, to ApiResult; the getter
 * returns it or null.
 */
package app.camera.model3;

import app.partition.model.ApiResult;
import com.google.gson.annotations.SerializedName;

public final class CameraStatusData extends ApiResult {

    @SerializedName("CameraStatus")
    private CameraStatusLists cameraStatus;

    public final CameraStatusLists getCameraStatus() {
        return cameraStatus;
    }
}
