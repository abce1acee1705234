/*
 * Gson model for a location's event list together with its location, device and locale IDs. Every
 * field carries @Expose, and events starts as an empty ArrayList before Gson fills it.
 */
package app.location3;

import java.util.ArrayList;
import java.util.List;

import event.EventRecord2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationEvents {
    @Expose
    @SerializedName("LocationID")
    private long locationId;
    @Expose
    @SerializedName("DeviceID")
    private long deviceId;
    @Expose
    @SerializedName("LocaleId")
    private long localeId;
    @Expose
    @SerializedName("Events")
    private List<EventRecord2> events = new ArrayList<>();

    public List<EventRecord2> getEvents() {
        return this.events;
    }
}
