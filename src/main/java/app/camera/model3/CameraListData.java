package app.camera.model3;

import com.caldeto.tc2.video.camera.data.model.response.Camera;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public final class CameraListData {

    @SerializedName("Cameras")
    private ArrayList<Camera> cameras;

    /**
     * Returns the stored list itself, so callers' changes affect this object.
     */
    public final ArrayList<Camera> getCameras() {
        return cameras;
    }

    /** The legacy (TC) cameras, as the camera list reads them. */
    public final ArrayList<Camera> getItems() {
        return cameras;
    }
}
