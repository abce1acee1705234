/*
 * Gson model for the object value of an alarm status payload, holding zone and event lists plus
 * connection, location and device identifiers, each bound to its JSON key by @SerializedName, with
 * getters only for the two lists so the identifiers surface only through toString.
 */
package alarm.status.model;

import event.EventRecord2;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectValue {
    @Expose
    @SerializedName("Zones")
    private List<Zone> zones = new ArrayList<>();

    @Expose
    @SerializedName("Events")
    private List<EventRecord2> events =  new ArrayList<>();

    @Expose
    @SerializedName("ConnectionID")
    private String connectionId;

    @Expose
    @SerializedName("LocationID")
    private Integer locationId;

    @Expose
    @SerializedName("DeviceID")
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
