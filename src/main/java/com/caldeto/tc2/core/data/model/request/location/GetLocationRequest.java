package com.caldeto.tc2.core.data.model.request.location;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

/**
 * Asks for the details of one location (api key 11).
 */
public class GetLocationRequest extends BaseRequestModel {
    private final long locationID;

    public GetLocationRequest(long locationID) {
        super(11);
        this.locationID = locationID;
    }

    public Long getLocationID() {
        return locationID;
    }
}
