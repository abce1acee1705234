/*
 * Gson-mapped width and height held as boxed Integers, so either may be null when its key is
 * absent.
 */
package app.camera.model;

import com.google.gson.annotations.SerializedName;


public final class ImageSize {
    @SerializedName("height")
    private Integer height;
    @SerializedName("width")
    private Integer width;

    public final Integer getHeight() {
        return this.height;
    }

    public final Integer getWidth() {
        return this.width;
    }
}
