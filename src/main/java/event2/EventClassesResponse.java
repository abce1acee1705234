/*
 * Gson maps an API result into this class: the event classes found under "EventClassCollection"
 * plus a location-limitations string, both read back through getters.
 */
package event2;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.partition.model.ApiResult;

public final class EventClassesResponse extends ApiResult {

    @SerializedName("EventClassCollection")
    private ArrayList<EventClass> eventClasses;

    @SerializedName("LocationLimitations")
    private String locationLimitations;

    public final ArrayList<EventClass> getEventClasses() {
        return this.eventClasses;
    }

    public final String getLocationLimitations() {
        return this.locationLimitations;
    }
}
