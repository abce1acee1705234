/*
 * An immutable pair of a panel connection state and the location id it belongs to, reported under
 * api key 116. Both values are fixed in the constructor, so a new state needs a new instance.
 */
package com.caldeto.tc2.core.data.model.response.location;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.ConnectionStatus;

/**
 * The connection state of a location's panel (api key 116).
 */
public class ConnectionStatusResponse extends BaseResponseModel {
    private final ConnectionStatus connectionStatus;
    private final long locationId;

    public ConnectionStatusResponse(ConnectionStatus connectionStatus, long locationId) {
        super(116);
        this.connectionStatus = connectionStatus;
        this.locationId = locationId;
    }

    public ConnectionStatus getConnectionStatus() {
        return connectionStatus;
    }

    public long getLocationId() {
        return locationId;
    }
}
