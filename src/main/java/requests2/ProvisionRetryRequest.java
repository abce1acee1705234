/*
 * A request model with no data of its own, built with base code 47 and its retry count set to 9.
 */
package requests2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class ProvisionRetryRequest extends BaseRequestModel {
  public ProvisionRetryRequest() {
    super(47);
    setmNumberOfRetries(9);
  }
}
