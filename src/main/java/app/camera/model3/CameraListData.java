package app.camera.model3;

import com.caldeto.tc2.video.camera.data.model.response.Camera;

import java.util.ArrayList;

public final class CameraListData {

    @tm.c_2("Cameras")
    private ArrayList<Camera> cameras;

    /**
     * Returns the stored list itself, so callers' changes affect this object.
     */
    public final ArrayList<Camera> getCameras() {
        return cameras;
    }
}
