/*
 * Gson target mapping the "DoorBellList" key to a list of DingDoorBellCamera; it exposes no
 * accessor.
 */
package app.camera.model3;

import com.caldeto.tc2.video.camera.data.model.response.DingDoorBellCamera;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public final class DoorBellListData {
    @SerializedName("DoorBellList")
    private ArrayList<DingDoorBellCamera> doorBellList;
}
