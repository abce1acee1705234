package app.camera.model;

import tm.c_2;

/**
 * Crop, geometry and output settings for the video stream.
 */
public final class VideoSettings {


    @c_2("cropDetails")
    private Position cropDetails;

    @c_2("geometryDetails")
    private ImageSize geometryDetails;

    @c_2("fov")
    private String fov;

    @c_2("resolution")
    private String resolution;

    /**
     * Boxed Boolean, so getRotate returns null when unset.
     */
    @c_2("rotate")
    private Boolean rotate;

    public Position getCropDetails() {

        return cropDetails;
    }

    public String getFov() {

        return fov;
    }

    public ImageSize getGeometryDetails() {

        return geometryDetails;
    }

    public String getResolution() {

        return resolution;
    }


    public Boolean getRotate() {

        return rotate;
    }

    /**
     * The resolution and rotate setters store their values as given, with no range or format
     * check.
     */
    public void setResolution(final String resolution) {

        this.resolution = resolution;
    }

    public void setRotate(final Boolean rotate) {

        this.rotate = rotate;
    }

}
