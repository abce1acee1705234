/*
 * Holds one detection zone read from JSON by Gson: a rectangle given by x, y, width and height
 * together with wscale and hscale, an enabled flag, a name, an ObjectClassification2 saying which
 * object kinds count, and a MotionThreshold. The constructor rejects null for the name,
 * classification and threshold, while the other setters store what they are given without checks.
 */
package app.camera.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;


/**
 * Read object for event zones
 */
public final class DetectionZone {

    /**
     * Position and size are plain ints with no range checks here, so negative or zero values are
     * stored as given.
     */
    @SerializedName("x")
    private int x;

    @SerializedName("y")
    private int y;

    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    @SerializedName("wscale")
    private int wscale;

    @SerializedName("hscale")
    private int hscale;

    /**
     * Read from the JSON key isEnabled; isEnabled() and getEnabled() both return it.
     */
    @SerializedName("isEnabled")
    private boolean enabled;

    @SerializedName("name")
    private String name;

    @SerializedName("objectClassification")
    private ObjectClassification2 objectClassification;

    @SerializedName("threshold")
    private MotionThreshold threshold;

    /**
     * Each of the three object arguments goes through Intrinsics.checkNotNullParameter, which
     * throws on null before any field is assigned. Gson finds no no-argument constructor here and
     * can create zones without calling it, so these checks cover only zones built in code.
     */
    public DetectionZone(
            String name,
            boolean enabled,
            int x,
            int y,
            int width,
            int height,
            int wscale,
            int hscale,
            ObjectClassification2 objectClassification,
            MotionThreshold threshold
    ) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(objectClassification, "objectClassification");
        Intrinsics.checkNotNullParameter(threshold, "threshold");

        this.name = name;
        this.enabled = enabled;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.wscale = wscale;
        this.hscale = hscale;
        this.objectClassification = objectClassification;
        this.threshold = threshold;
    }

    public int getHeight() {

        return height;
    }

    public int getHscale() {

        return hscale;
    }

    public String getName() {

        return name;
    }

    public ObjectClassification2 getObjectClassification() {

        return objectClassification;
    }

    public MotionThreshold getThreshold() {

        return threshold;
    }

    public int getWidth() {

        return width;
    }

    public int getWscale() {

        return wscale;
    }

    public int getX() {

        return x;
    }

    public int getY() {

        return y;
    }

    public boolean isEnabled() {

        return enabled;
    }

    /**
     * Changes this zone in place, so every holder of the same DetectionZone sees the new value,
     * including the list returned by CameraSettings.getZones.
     */
    public void setEnabled(final boolean enabled) {

        this.enabled = enabled;
    }

    public void setHeight(final int height) {

        this.height = height;
    }

    /**
     * Unlike setThreshold, this setter passes the new value through Intrinsics.checkNotNullParameter before storing it.
     */
    public void setName(final String value) {

        Intrinsics.checkNotNullParameter(value, "<set-?>");
        name = value;
    }

    /**
     * Stores the threshold as given, with no call to Intrinsics.checkNotNullParameter, unlike the constructor.
     */
    public void setThreshold(final MotionThreshold motionThreshold) {

        this.threshold = motionThreshold;
    }

    public void setWidth(final int width) {

        this.width = width;
    }

    public void setX(final int x) {

        this.x = x;
    }

    public void setY(final int y) {

        this.y = y;
    }

    /** Lets Kotlin callers read the flag as zone.enabled. */
    public boolean getEnabled() {
        return enabled;
    }
}
