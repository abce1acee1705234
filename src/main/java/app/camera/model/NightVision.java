/*
 * Holds the night vision setting as one string under the JSON key value; CameraSettings exposes it
 * through getNightVision.
 */
package app.camera.model;

import com.google.gson.annotations.SerializedName;


public final class NightVision {

    @SerializedName("value")
    private String value;

    public String getValue() {

        return value;
    }

    public void setValue(final String value) {

        this.value = value;
    }
}
