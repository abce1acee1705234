/*
 * A request model with no data of its own, built with base code 48.
 */
package requests2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class SettingsRequest extends BaseRequestModel {
  public SettingsRequest() {
    super(48);
  }
}
