/*
 * Gson model for the value part of a status message: its switch data, events, connection id,
 * location id and device id. The @Expose marks only matter when the Gson instance is built to
 * exclude fields without them. ZoneStatus holds one of these, and the only accessors are for
 * switches and events, while toString prints every field.
 */
package app.status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import event.EventRecord2;
import java.util.ArrayList;
import java.util.List;

public class ObjectValue {

    // Fields

    @Expose
    @SerializedName("Switches")
    private Switch2 switches;

    @Expose
    @SerializedName("ConnectionID")
    private String connectionId;

    @Expose
    @SerializedName("LocationID")
    private Integer locationId;

    @Expose
    @SerializedName("DeviceID")
    private Integer deviceId;

    /**
     * The initializer runs when the object is constructed, so a message without an Events key
     * leaves an empty list instead of null.
     */
    @Expose
    @SerializedName("Events")
    private List<EventRecord2> events = new ArrayList();

    public List<EventRecord2> getEvents() {
        return this.events;
    }

    public Switch2 getSwitches() {
        return this.switches;
    }

    /** The switch the status update is about. */
    public Switch2 getAutomationSwitch() {
        return this.switches;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();

        sb.append("ObjectValue").append('{');
      
        // Nested objects print through their own toString, and null fields print as "null".
        sb.append("Switches=").append(this.switches);
        sb.append(", Events=").append(this.events);
        sb.append(", ConnectionID='").append(this.connectionId).append('\'');
        sb.append(", LocationID=").append(this.locationId);
        sb.append(", DeviceID=").append(this.deviceId);
        sb.append('}');

        return sb.toString();
    }
}
