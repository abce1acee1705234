/*
 * Gson model for a status body made of panel flags, an event list and three ids. getPanelFlags and
 * getFlags return the same field, and the ids have no getters and appear only in toString.
 */
package panel.status2;

import event.EventRecord2;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectValue {

    @SerializedName("PanelFlags")
    @Expose
    private PanelFlags panelFlags;

    @SerializedName("Events")
    @Expose
    private List<EventRecord2> events = new ArrayList<>();

    @SerializedName("ConnectionID")
    @Expose
    private String connectionId;

    @SerializedName("LocationID")
    @Expose
    private Integer locationId;

    @SerializedName("DeviceID")
    @Expose
    private Integer deviceId;


    public List<EventRecord2> getEvents() {
        return events;
    }

    public PanelFlags getPanelFlags() {
        return panelFlags;
    }

    @Override
    public String toString() {
        return "ObjectValue{" + "PanelFlags=" + panelFlags + ", Events=" + events
                + ", ConnectionID='" + connectionId + '\'' + ", LocationID=" + locationId + ", DeviceID=" + deviceId
                + '}';
    }

    public PanelFlags getFlags() {
        return panelFlags;
    }
}
