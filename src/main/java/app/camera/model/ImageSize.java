package app.camera.model;

import tm.c_2;

/**
 * Boxed height and width, so either getter may return null.
 */
public final class ImageSize {
    @c_2("height")
    private Integer height;
    @c_2("width")
    private Integer width;

    public final Integer getHeight() {
        return this.height;
    }

    public final Integer getWidth() {
        return this.width;
    }
}
