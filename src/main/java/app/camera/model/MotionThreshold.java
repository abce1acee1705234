/*
 * Wraps a single motion threshold string stored under the JSON key motion; the DetectionZone
 * constructor requires a non-null instance.
 */
package app.camera.model;

import com.google.gson.annotations.SerializedName;


/**
 * Read object for reading a threshold
 */
public final class MotionThreshold {

    @SerializedName("motion")
    private String motion;

    public MotionThreshold(final String string) {

        motion = string;
    }

    public String getMotion() {

        return motion;
    }

    public void setMotion(final String motion) {

        this.motion = motion;
    }
}
