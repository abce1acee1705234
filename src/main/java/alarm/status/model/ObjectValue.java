package alarm.status.model;

import event.EventRecord2;
import java.util.ArrayList;
import java.util.List;
import tm.a_2;
import tm.c_2;

/**
 * Payload of a zone status message. The annotation strings are the keys the fields map to. Both
 * lists start empty rather than null, so the getters return a list until something replaces it.
 */
public class ObjectValue {
    @a_2
    @c_2("Zones")
    private List<Zone> zones = new ArrayList<>();

    @a_2
    @c_2("Events")
    private List<EventRecord2> events =  new ArrayList<>();

    @a_2
    @c_2("ConnectionID")
    private String connectionId;

    @a_2
    @c_2("LocationID")
    private Integer locationId;

    @a_2
    @c_2("DeviceID")
    private Integer deviceId;

    public List<EventRecord2> getEvents() {
        return events;
    }

    public List<Zone> getZones() {
        return zones;
    }

    @Override
    public String toString() {
        return "ObjectValue{" +
                "Zones=" + zones +
                ", Events=" + events +
                ", ConnectionID='" + connectionId + '\'' +
                ", LocationID=" + locationId +
                ", DeviceID=" + deviceId +
                '}';
    }
}
