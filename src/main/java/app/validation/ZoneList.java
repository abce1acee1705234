package app.validation;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.camera.model.DetectionZone;
import parameters.OperationParameters;

/**
 * The detection zones of a camera, in the camera's own coordinates (home.do.zones).
 */
public final class ZoneList extends OperationParameters {
    @SerializedName("zones")
    public final ArrayList<DetectionZone> zones;

    public ZoneList(ArrayList<DetectionZone> zones) {
        this.zones = zones;
    }
}
