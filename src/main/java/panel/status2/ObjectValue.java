package panel.status2;

import event.EventRecord2;
import tm.a_2;
import tm.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Only panelFlags and events have getters. The ids appear only in toString.
 */
public class ObjectValue {

    @c_2("PanelFlags")
    @a_2
    private PanelFlags panelFlags;

    @c_2("Events")
    @a_2
    private List<EventRecord2> events = new ArrayList<>();

    @c_2("ConnectionID")
    @a_2
    private String connectionId;

    @c_2("LocationID")
    @a_2
    private Integer locationId;

    @c_2("DeviceID")
    @a_2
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
}
