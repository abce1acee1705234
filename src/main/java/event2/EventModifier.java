/*
 * Gson maps one event modifier from JSON into this class; of its device ID, modifier ID and
 * description, only the modifier ID is read back.
 */
package event2;

import com.google.gson.annotations.SerializedName;

public final class EventModifier {

    @SerializedName("DeviceID")
    private Integer deviceId;

    @SerializedName("EventModifierID")
    private Integer eventModifierId;

    @SerializedName("EventModifierDescription")
    private String eventModifierDescription;

    public final Integer getEventModifierId() {
        return this.eventModifierId;
    }
}
