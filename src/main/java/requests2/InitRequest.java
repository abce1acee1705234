/*
 * A request model with no data of its own, built with base code 45.
 */
package requests2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class InitRequest extends BaseRequestModel {
  public InitRequest() {
    super(45);
  }
}
