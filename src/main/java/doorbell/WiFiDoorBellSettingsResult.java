package doorbell;

import app.partition.model.ApiResult;

import com.caldeto.tc2.wifidoorbell.settings.model.WiFiDoorBellSettings;

import tm.c_2;

/**
 * Nothing in this class assigns the settings; the getter returns them itself, or null if never
 * set.
 */
public final class WiFiDoorBellSettingsResult extends ApiResult {

    @c_2("wiFiDoorBellSettings")
    private WiFiDoorBellSettings wiFiDoorBellSettings;

    public final WiFiDoorBellSettings getWiFiDoorBellSettings() {
        return wiFiDoorBellSettings;
    }
}
