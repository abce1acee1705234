/*
 * Request model that passes 108 to BaseRequestModel, the same value LocationResponse uses.
 */
package app.location4;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public final class LocationRequest extends BaseRequestModel {
  public LocationRequest() {
    super(108);
  }
}
