/*
 * Holds filter lists read from JSON: device class ids and device type ids as untyped Object lists,
 * and event type ids as EventTypeId objects. Only the event type list has a getter. Its equals,
 * hashCode and toString cover all three lists.
 */
package app.camera.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;


public final class UnicornFiltersRestResponse {

    @SerializedName("deviceClassIds")
    private List<Object> deviceClassIds;

    @SerializedName("deviceTypeIds")
    private List<Object> deviceTypeIds;

    @SerializedName("eventTypeIds")
    private List<EventTypeId> eventTypeIds;

    public List<EventTypeId> getEventTypeIds() {
        return eventTypeIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnicornFiltersRestResponse)) return false;

        UnicornFiltersRestResponse response2 = (UnicornFiltersRestResponse) other;

        // Lists are compared with List.equals through Intrinsics.areEqual, so order and elements
        // must match, and null equals only null.
        if (!Intrinsics.areEqual(deviceClassIds, response2.deviceClassIds)) return false;
        if (!Intrinsics.areEqual(deviceTypeIds, response2.deviceTypeIds)) return false;
        if (!Intrinsics.areEqual(eventTypeIds, response2.eventTypeIds)) return false;

        return true;

    }

    @Override
    public int hashCode() {

            // Standard 31-multiplier hash over the three lists, with null counted as 0, in the
            // same order that equals uses.
            int result = (deviceClassIds == null ? 0 : deviceClassIds.hashCode()) * 31;
            result = (result + (deviceTypeIds == null ? 0 : deviceTypeIds.hashCode())) * 31;
            result = result + (eventTypeIds == null ? 0 : eventTypeIds.hashCode());
            return result;

    }

    @Override
    public String toString() {
        return "UnicornFiltersRestResponse(" +
                "deviceClassIds=" + deviceClassIds + ", " +
                "deviceTypeIds=" + deviceTypeIds + ", " +
                "eventTypeIds=" + eventTypeIds + ")";
    }
}
