/*
 * Gson-mapped API result that reads a WifiDoorBellCamera list from the JSON key
 * "GetWiFiDoorBellResult" and returns that same list from getCameras.
 */
package doorbell;

import app.partition.model.ApiResult;

import com.caldeto.tc2.wifidoorbell.data.model.WifiDoorBellCamera;

import java.util.List;
import com.google.gson.annotations.SerializedName;


public final class WifiDoorBellCameraListResult extends ApiResult {

    @SerializedName("GetWiFiDoorBellResult")
    private List<WifiDoorBellCamera> cameras;

    public final List<WifiDoorBellCamera> getCameras() {
        return cameras;
    }
}
