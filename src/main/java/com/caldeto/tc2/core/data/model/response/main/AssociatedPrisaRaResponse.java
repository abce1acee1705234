package com.caldeto.tc2.core.data.model.response.main;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * Answer to the associated-partners request for one location (api key 37). The partners go into
 * CommonCache and the location's geofence.
 */
public class AssociatedPrisaRaResponse extends BaseResponseModel {
    public AssociatedPrisaRaResponse() {
        super(37);
    }
}
