/*
 * Gson model of the payload inside a LockStatus: one Lock2 under the Locks key, location, device
 * and locale ids, and a list of EventRecord2 events. getLocks and getLock return the same field.
 */
package app.lock;

import event.EventRecord2;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public class ObjectValue {

    @Expose
    @SerializedName("Locks")
    private Lock2 locks;

    @Expose
    @SerializedName("LocationID")
    private Integer locationId;

    @Expose
    @SerializedName("DeviceID")
    private Integer deviceId;

    @Expose
    @SerializedName("LocaleId")
    private Integer localeId;

    /**
     * The field initializer runs through the public no-argument constructor, so the list starts
     * empty. A message without an Events key therefore yields an empty list rather than null.
     */
    @Expose
    @SerializedName("Events")
    private List<EventRecord2> events = new ArrayList<>();

    public ObjectValue() {
    }

    public List<EventRecord2> getEvents() {
        return this.events;
    }

    public Lock2 getLocks() {
        return this.locks;
    }

    /** The lock the status update is about. */
    public Lock2 getLock() {
        return this.locks;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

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
