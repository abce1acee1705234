/*
 * Gson-mapped left and top offsets held as boxed Integers, which stay null when their keys are
 * absent.
 */
package app.camera.model;

import com.google.gson.annotations.SerializedName;


public final class Position {

    @SerializedName("left")
    private Integer left;
    @SerializedName("top")
    private Integer top;

    public final Integer getLeft() {
        return this.left;
    }

    public final Integer getTop() {
        return this.top;
    }
}
