package app.camera.model;

import rq.i_2;
import tm.c_2;

/**
 * Read object for event zones
 */
public final class DetectionZone {

    @c_2("x")
    private int x;

    @c_2("y")
    private int y;

    @c_2("width")
    private int width;

    @c_2("height")
    private int height;

    @c_2("wscale")
    private int wscale;

    @c_2("hscale")
    private int hscale;

    @c_2("isEnabled")
    private boolean enabled;

    @c_2("name")
    private String name;

    @c_2("objectClassification")
    private ObjectClassification2 objectClassification;

    @c_2("threshold")
    private MotionThreshold threshold;

    /**
     * The checks on name, objectClassification and threshold run before any field is assigned.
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
        // The int fields take any value, with no bounds or scale check.
        i_2.f(name, "name");
        i_2.f(objectClassification, "objectClassification");
        i_2.f(threshold, "threshold");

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

    public void setEnabled(final boolean enabled) {

        this.enabled = enabled;
    }

    public void setHeight(final int height) {

        this.height = height;
    }

    /**
     * Unlike setThreshold, this setter passes the new value through i_2.f before storing it.
     */
    public void setName(final String value) {

        i_2.f(value, "<set-?>");
        name = value;
    }

    /**
     * Stores the threshold as given, with no call to i_2.f, unlike the constructor.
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
}
