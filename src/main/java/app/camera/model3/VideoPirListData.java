package app.camera.model3;

import com.caldeto.tc2.video.camera.data.model.response.AIOCamera;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

/**
 * The location's motion viewer (video PIR, AIO) cameras in the camera list answer.
 */
public final class VideoPirListData {

    @SerializedName("VideoPirDevices")
    private ArrayList<AIOCamera> videoPirDevices;

    public final ArrayList<AIOCamera> getItems() {
        return videoPirDevices;
    }
}
