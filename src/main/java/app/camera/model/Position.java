package app.camera.model;

import tm.c_2;

/**
 * Boxed left and top values, so either getter may return null.
 */
public final class Position {

    @c_2("left")
    private Integer left;
    @c_2("top")
    private Integer top;

    public final Integer getLeft() {
        return this.left;
    }

    public final Integer getTop() {
        return this.top;
    }
}
