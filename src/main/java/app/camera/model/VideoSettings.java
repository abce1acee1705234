/*
 * Holds a camera's video settings from JSON: crop origin, image geometry, fov and resolution
 * strings, and a boxed rotate flag. Only resolution and rotate have setters. getGeometry and
 * getCrop are alternate names for the geometry and crop getters.
 */
package app.camera.model;

import com.google.gson.annotations.SerializedName;


public final class VideoSettings {


    @SerializedName("cropDetails")
    private Position cropDetails;

    @SerializedName("geometryDetails")
    private ImageSize geometryDetails;

    @SerializedName("fov")
    private String fov;

    @SerializedName("resolution")
    private String resolution;

    /**
     * Boxed Boolean, so a missing key leaves null, which is kept apart from false.
     */
    @SerializedName("rotate")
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
     * Changes this object in place; CameraSettings.getVideo returns the same instance, so the
     * change shows there.
     */
    public void setResolution(final String resolution) {

        this.resolution = resolution;
    }

    public void setRotate(final Boolean rotate) {

        this.rotate = rotate;
    }

    /** The image size (the same as getGeometryDetails). */
    public ImageSize getGeometry() {
        return getGeometryDetails();
    }

    /** The crop origin (the same as getCropDetails). */
    public Position getCrop() {
        return getCropDetails();
    }
}
