package app.camera.model3;

import com.caldeto.tc2.video.camera.data.model.response.EdiMaxCamera;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

/**
 * The element type is the response-package EdiMaxCamera, not the video model one.
 */
public final class PartnerCamerasListData {

    @SerializedName("PartnerCamerasList")
    private ArrayList<EdiMaxCamera> partnerCameras;

    public final ArrayList<EdiMaxCamera> getPartnerCamerasList() {
        return partnerCameras;
    }

    /** The Edimax cameras, as the camera list and the live view read them. */
    public final ArrayList<EdiMaxCamera> getItems() {
        return partnerCameras;
    }

    public final ArrayList<EdiMaxCamera> getCameras() {
        return partnerCameras;
    }
}
