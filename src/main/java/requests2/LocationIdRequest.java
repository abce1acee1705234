/*
 * A request model that carries one mutable location id and is built with base code 53.
 */
package requests2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class LocationIdRequest extends BaseRequestModel {
  public long locationId;

  public LocationIdRequest(long locationId) {
    super(53);
    this.locationId = locationId;
  }
}
