/*
 * Describes one event type mapped from JSON by Gson: its ID, description, modifiers and integer
 * capabilities, plus sortOrder and selected, which have no JSON name. The setters let code build
 * or relabel a type outside of parsing.
 */
package event2;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class EventType {

    @SerializedName("EventTypeID")
    private long eventTypeId;

    @SerializedName("EventTypeDescription")
    public String description;

    @SerializedName("EventModifierCollection")
    private ArrayList<EventModifier> modifiers;

    @SerializedName("EventTypeCapabilities")
    private int capabilities;

    /**
     * Neither field has a SerializedName; sortOrder is set through setSortOrder, while selected
     * has no accessor and is used as a public field.
     */
    public int sortOrder;
    public boolean selected;

    public final ArrayList<EventModifier> getModifiers() {
        return this.modifiers;
    }

    public final int getCapabilities() {
        return this.capabilities;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getEventTypeId() {
        return this.eventTypeId;
    }

    /**
     * Lets callers give an ID to an instance not built by Gson.
     */
    public final void setEventTypeId(long eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
