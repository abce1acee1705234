package app.camera.model3;

import app.camera.model.UnicornDevice;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

/**
 * The location's Unicorn (video doorbell and outdoor) cameras in the camera list answer.
 */
public final class UnicornListData {

    @SerializedName("UnicornDevices")
    private ArrayList<UnicornDevice> unicornDevices;

    public final ArrayList<UnicornDevice> getItems() {
        return unicornDevices;
    }
}
