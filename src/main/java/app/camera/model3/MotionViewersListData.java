/*
 * Gson target mapping the "MotionViewersList" key to a list of MotionViewerCamera.
 */
package app.camera.model3;

import com.caldeto.tc2.video.camera.data.model.response.MotionViewerCamera;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public final class MotionViewersListData {

    @SerializedName("MotionViewersList")
    private ArrayList<MotionViewerCamera> motionViewersList;

    public final ArrayList<MotionViewerCamera> getMotionViewersList() {
        return motionViewersList;
    }

    /**
     * getItems returns the same list as getMotionViewersList, so the two are interchangeable and
     * share one reference.
     */
    public final ArrayList<MotionViewerCamera> getItems() {
        return motionViewersList;
    }
}
