package com.caldeto.tc2.core.data.model.response.location;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * Published once every location's panel answered a sync request (api key 7, the key of
 * SyncLocationInfoRequest); it carries no data of its own.
 */
public class SyncAllLocationsResponse extends BaseResponseModel {
    public SyncAllLocationsResponse() {
        super(7);
    }
}
