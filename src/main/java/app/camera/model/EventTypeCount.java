/*
 * Pairs an event type id with its count from JSON; count is a boxed Integer, so it can be null.
 */
package app.camera.model;

import com.google.gson.annotations.SerializedName;


public final class EventTypeCount {

    @SerializedName("typeId")
    private String typeId;

    @SerializedName("count")
    private Integer count;

    public Integer getCount() {
        return count;
    }

    public String getTypeId() {
        return typeId;
    }
}
