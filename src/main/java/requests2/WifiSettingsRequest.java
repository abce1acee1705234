/*
 * A request model that pairs a device id with a WiFiDoorBellSettings object, both fixed at
 * construction, and is built with base code 52.
 */
package requests2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.wifidoorbell.settings.model.WiFiDoorBellSettings;

public class WifiSettingsRequest extends BaseRequestModel {
  public final String deviceId;

  public final WiFiDoorBellSettings settings;

  public WifiSettingsRequest(String deviceId, WiFiDoorBellSettings wiFiDoorBellSettings) {
    super(52);
    this.deviceId = deviceId;
    this.settings = wiFiDoorBellSettings;
  }
}
