package com.caldeto.tc2.core.data.model.request.scenes;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

/**
 * Asks for the scenes of one location (api key 1039, as GetSceneListResponse).
 */
public class GetSceneListRequest extends BaseRequestModel {
    private final long locationId;

    public GetSceneListRequest(long locationId) {
        super(1039);
        this.locationId = locationId;
    }

    public long getLocationId() {
        return locationId;
    }
}
