/*
 * Immutable request holding a location ID and a device ID, passing 27 to the BaseRequestModel
 * constructor.
 */
package app.console;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public final class LocationDeviceRequest extends BaseRequestModel {

    public final long locationId;

    public final long deviceId;

    public LocationDeviceRequest(long locationId, long deviceId) {
        super(27);
        this.locationId = locationId;
        this.deviceId = deviceId;
    }
}
