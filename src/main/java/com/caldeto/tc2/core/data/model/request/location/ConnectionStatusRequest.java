/*
 * Immutable pair of location id and device id, tagged with api key 116 through the base class;
 * both values are fixed at construction and exposed only through getters.
 */
package com.caldeto.tc2.core.data.model.request.location;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

/**
 * Asks whether a location's panel is connected (api key 116).
 */
public class ConnectionStatusRequest extends BaseRequestModel {
    private final long locationID;
    private final long deviceId;

    public ConnectionStatusRequest(long locationID, long deviceId) {
        super(116);
        this.locationID = locationID;
        this.deviceId = deviceId;
    }

    public long getLocationID() {
        return locationID;
    }

    public long getDeviceId() {
        return deviceId;
    }
}
