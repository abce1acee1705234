/*
 * A request model holding a source and a target location id, both fixed at construction and built
 * with base code 60.
 */
package requests2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import session.SessionManager;

public class LocationPairRequest extends BaseRequestModel {
  public final long fromLocationId;

  public final long toLocationId;

  public LocationPairRequest(long fromLocationId, long toLocationId) {
    super(60);
    this.fromLocationId = fromLocationId;
    this.toLocationId = toLocationId;
  }

  /**
   * Reads the session's selected location on every call instead of either stored id, and gives 0
   * when no location is selected.
   */
  public Long getLocationId() {
    return SessionManager.getSelectedLocation() != null
        ? Long.valueOf(SessionManager.getSelectedLocation().getLocationID())
        : Long.valueOf(0L);
  }
}
