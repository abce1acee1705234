package app.camera.model3;

import app.partition.model.ApiResult;

public final class CameraStatusData extends ApiResult {

    @tm.c_2("CameraStatus")
    private CameraStatusLists cameraStatus;

    /**
     * Returns the nested lists object, which may be null.
     */
    public final CameraStatusLists getCameraStatus() {
        return cameraStatus;
    }
}
