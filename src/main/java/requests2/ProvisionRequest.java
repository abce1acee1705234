/*
 * A request model with the device's identity, account id, certificate, private key and a secure
 * flag, all mutable, built with base code 46.
 */
package requests2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import java.util.Locale;

public class ProvisionRequest extends BaseRequestModel {
  public String serialNumber;

  public String hardwareVersion;

  public String firmwareVersion;

  public String macAddress;

  public String accountId;

  public String certificate;

  public String privateKey;

  public boolean isSecure;

  public ProvisionRequest() {
    super(46);
  }

  public String getProvisionUrl() {
    return String.format(
        Locale.US,
        "coap://%s:%d/provision",
        "192.168.1.1",
        Integer.valueOf(5683));
  }
}
