/*
 * Holds one event class as Gson maps it from JSON: its ID, its description and the event types
 * grouped under it, with getters only for the ID and the type list.
 */
package event2;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class EventClass {

    @SerializedName("EventClassID")
    private Integer eventClassId;

    @SerializedName("EventClassDescription")
    private String eventClassDescription;

    @SerializedName("EventTypeCollection")
    private ArrayList<EventType> eventTypes;

    public final Integer getEventClassId() {
        return this.eventClassId;
    }

    public final ArrayList<EventType> getEventTypes() {
        return this.eventTypes;
    }
}
