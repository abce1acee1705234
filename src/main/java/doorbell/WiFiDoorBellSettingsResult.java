/*
 * Gson-mapped API result that reads one WiFiDoorBellSettings object from the JSON key
 * "wiFiDoorBellSettings" and exposes it through a getter; it is null when the key is absent.
 */
package doorbell;

import app.partition.model.ApiResult;

import com.caldeto.tc2.wifidoorbell.settings.model.WiFiDoorBellSettings;
import com.google.gson.annotations.SerializedName;


public final class WiFiDoorBellSettingsResult extends ApiResult {

    @SerializedName("wiFiDoorBellSettings")
    private WiFiDoorBellSettings wiFiDoorBellSettings;

    public final WiFiDoorBellSettings getWiFiDoorBellSettings() {
        return wiFiDoorBellSettings;
    }
}
