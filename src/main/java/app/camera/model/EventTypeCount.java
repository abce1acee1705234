package app.camera.model;

import tm.c_2;

/**
 * count is an Integer, so getCount may return null.
 */
public final class EventTypeCount {

    @c_2("typeId")
    private String typeId;

    @c_2("count")
    private Integer count;

    public Integer getCount() {
        return count;
    }

    public String getTypeId() {
        return typeId;
    }
}
