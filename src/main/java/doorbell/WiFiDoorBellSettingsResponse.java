/*
 * Response model with base code 51 that carries an AutomationLockInfo list alongside a
 * WiFiDoorBellSettings object, both public fields the constructor leaves null.
 */
package doorbell;

import com.caldeto.tc2.core.data.model.AutomationLockInfo;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.wifidoorbell.settings.model.WiFiDoorBellSettings;

import java.util.ArrayList;

public class WiFiDoorBellSettingsResponse extends BaseResponseModel {

    public ArrayList<AutomationLockInfo> automationLocks;
    public WiFiDoorBellSettings settings;

    public WiFiDoorBellSettingsResponse() {
        super(51);
    }

}
