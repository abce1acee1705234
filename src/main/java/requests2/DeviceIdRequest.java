/*
 * A request model that carries one device id and is built with base code 38.
 */
package requests2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class DeviceIdRequest extends BaseRequestModel {
  public final String deviceId;

  public DeviceIdRequest(String deviceId) {
    super(38);
    this.deviceId = deviceId;
  }
}
