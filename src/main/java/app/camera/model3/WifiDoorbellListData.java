/*
 * Gson target mapping "WiFiDoorbellsList", with an s, to a list of WifiDoorBellCamera;
 * AccountAllCameraList reads this wrapper from the key "WiFiDoorbellList".
 */
package app.camera.model3;

import com.caldeto.tc2.wifidoorbell.data.model.WifiDoorBellCamera;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public final class WifiDoorbellListData {

    @SerializedName("WiFiDoorbellsList")
    private ArrayList<WifiDoorBellCamera> wifiDoorbellsList;

    public final ArrayList<WifiDoorBellCamera> getWiFiDoorbellsList() {
        return wifiDoorbellsList;
    }

    /**
     * getItems shares the list reference that getWiFiDoorbellsList returns.
     */
    public final ArrayList<WifiDoorBellCamera> getItems() {
        return wifiDoorbellsList;
    }
}
