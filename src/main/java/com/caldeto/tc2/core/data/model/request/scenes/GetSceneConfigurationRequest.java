package com.caldeto.tc2.core.data.model.request.scenes;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

/**
 * Asks for the scene limits of one location (api key 1041, as GetSceneConfigurationResponse).
 */
public class GetSceneConfigurationRequest extends BaseRequestModel {
    private final long locationId;

    public GetSceneConfigurationRequest(long locationId) {
        super(1041);
        this.locationId = locationId;
    }

    public long getLocationId() {
        return locationId;
    }
}
