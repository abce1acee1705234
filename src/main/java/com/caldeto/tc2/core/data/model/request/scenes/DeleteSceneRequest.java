/*
 * Holds the location id and scene id, both fixed at construction, and passes key 1040 to the base
 * class, which is the key the matching response also carries.
 */
package com.caldeto.tc2.core.data.model.request.scenes;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

/**
 * Deletes one scene of a location (api key 1040, as DeleteSceneResponse).
 */
public class DeleteSceneRequest extends BaseRequestModel {
    private final long locationId;
    private final long sceneId;

    public DeleteSceneRequest(long locationId, long sceneId) {
        super(1040);
        this.locationId = locationId;
        this.sceneId = sceneId;
    }

    public long getLocationId() {
        return locationId;
    }

    public long getSceneId() {
        return sceneId;
    }
}
