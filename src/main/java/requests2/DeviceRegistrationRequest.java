/*
 * A request model with a device's serial number, model and MAC address, built with base code 55;
 * the constructor takes the MAC before the model.
 */
package requests2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class DeviceRegistrationRequest extends BaseRequestModel {
  public final String serialNumber;

  public final String model;

  public final String macAddress;

  public DeviceRegistrationRequest(String serialNumber, String macAddress, String model) {
    super(55);
    this.serialNumber = serialNumber;
    this.macAddress = macAddress;
    this.model = model;
  }
}
