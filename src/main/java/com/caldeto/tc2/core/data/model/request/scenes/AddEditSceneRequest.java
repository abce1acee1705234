package com.caldeto.tc2.core.data.model.request.scenes;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.scenes.data.model.Scene;

/**
 * Creates a scene, or saves an edited one, for a location (api key 1043).
 */
public class AddEditSceneRequest extends BaseRequestModel {
    private final long locationID;
    private final Scene scene;

    public AddEditSceneRequest(long locationID, Scene scene) {
        super(1043);
        this.locationID = locationID;
        this.scene = scene;
    }

    public long getLocationID() {
        return locationID;
    }

    public Scene getScene() {
        return scene;
    }
}
