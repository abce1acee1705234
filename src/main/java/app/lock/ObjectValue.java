package app.lock;

import event.EventRecord2;

import java.util.ArrayList;
import java.util.List;

import tm.a_2;
import tm.c_2;

public class ObjectValue {

    @a_2
    @c_2("Locks")
    private Lock2 locks;

    @a_2
    @c_2("LocationID")
    private Integer locationId;

    @a_2
    @c_2("DeviceID")
    private Integer deviceId;

    @a_2
    @c_2("LocaleId")
    private Integer localeId;

    /**
     * events starts as an empty list rather than null. The other fields start as null.
     */
    @a_2
    @c_2("Events")
    private List<EventRecord2> events = new ArrayList<>();

    public ObjectValue() {
    }

    /**
     * Returns the held list itself, so changes made by a caller alter this object.
     */
    public List<EventRecord2> getEvents() {
        return this.events;
    }

    public Lock2 getLocks() {
        return this.locks;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        // Nested Lock2 and event records are printed through their own toString.
        sb.append("ObjectValue{Locks=")
                .append(this.locks)
                .append(", events=")
                .append(this.events)
                .append(", locationID=")
                .append(this.locationId)
                .append(", deviceID=")
                .append(this.deviceId)
                .append(", localeId=")
                .append(this.localeId)
                .append('}');

        return sb.toString();
    }
}
