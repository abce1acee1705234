/*
 * Request model for type 1062 that fetches events for one location with a page size and the id of
 * the last event already received. It filters by hidden and locked flags, device ids, device
 * classes, device types, event types and an optional date range. The constructor applies the mask
 * defaults. The device id list, event type list, last event id and both dates can be replaced
 * through setters. equals, hashCode and toString compare, hash and print all eleven fields.
 */
package app.request.models;

import app.camera.util.CameraUtils;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UnicornGetAllEventsRequest
extends BaseRequestModel {

    @SerializedName(value="locationId")
    private final int locationId;
    @SerializedName(value="isHidden")
    private final boolean isHidden;
    @SerializedName(value="isLocked")
    private final boolean isLocked;
    /**
     * Not final and not null-checked by the constructor, so it holds whatever the caller or
     * setDeviceId supplies, unless bit 8 substitutes an empty list.
     */
    @SerializedName(value="deviceIds")
    private List<? extends Object> deviceIds;
    @SerializedName(value="deviceClassIds")
    private final List<String> deviceClassIds;
    @SerializedName(value="deviceTypeIds")
    private final List<String> deviceTypeIds;
    /**
     * Replaceable through setEventTypeIds. Bit 0x40 sets it to CLIPREADY.
     */
    @SerializedName(value="eventTypeIds")
    private List<String> eventTypeIds;
    @SerializedName(value="pageSize")
    private final int pageSize;
    /**
     * May be null. equals and hashCode accept null here.
     */
    @SerializedName(value="lastEventIdReceived")
    private String lastEventIdReceived;
    @SerializedName(value="from")
    private String fromDate;
    @SerializedName(value="to")
    private String toDate;


    /**
     * Mask bits 8, 0x10, 0x20 and 0x40 default deviceIds, the classes, the types and the event
     * types, in that order, and lower bits are not read. For example, 0x78 replaces all four
     * lists, while 0x30 keeps the caller's deviceIds and eventTypeIds.
     */
    public UnicornGetAllEventsRequest(int locationId, boolean isHidden, boolean isLocked, List<? extends Object> deviceIds, List<String> deviceClassIds, List<String> deviceTypeIds, List<String> eventTypeIds, int pageSize, String lastEventIdReceived, String fromDate, String toDate, int mask) {
        super(1062);

        // Bit 8 replaces any deviceIds the caller gave, even a non-null one, with an empty list.
        if ((mask & 8) != 0) {
            deviceIds = CollectionsKt.emptyList();
        }

        // With bit 0x10 set, the class list is replaced by its default.
        if ((mask & 0x10) != 0) {
            deviceClassIds = CameraUtils.arrayListOf(new String[]{"home.dc.video"});
        }

        // With bit 0x20 set, the type list is replaced by its defaults.
        if ((mask & 0x20) != 0) {
            deviceTypeIds = CameraUtils.arrayListOf(new String[]{"home.dt.unicorn", "home.dt.edimax", "home.dt.skybell"});
        }

        if ((mask & 0x40) != 0) {
            eventTypeIds = CameraUtils.arrayListOf(new String[]{"CLIPREADY"});
        }

        // Only the class and type lists are checked, after the defaults are applied. deviceIds,
        // eventTypeIds, the last event id and the dates may be null.
        Intrinsics.checkNotNullParameter(deviceClassIds, "deviceClassIds");
        Intrinsics.checkNotNullParameter(deviceTypeIds, "deviceTypeIds");
        this.locationId = locationId;
        this.isHidden = isHidden;
        this.isLocked = isLocked;
        this.deviceIds = deviceIds;
        this.deviceClassIds = deviceClassIds;
        this.deviceTypeIds = deviceTypeIds;
        this.eventTypeIds = eventTypeIds;
        this.pageSize = pageSize;
        this.lastEventIdReceived = lastEventIdReceived;
        // Both dates can later be changed through setFromDate and setToDate.
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    /**
     * Unchecked cast to List<Object>. The stored list itself is returned, so changes made through
     * it alter this request.
     */
    public final List<Object> getDeviceIds() {
        return (List<Object>)this.deviceIds;
    }

    public final List<String> getEventTypeIds() {
        return this.eventTypeIds;
    }

    public final String getFromDate() {
        return this.fromDate;
    }

    public final String getToDate() {
        return this.toDate;
    }

    /**
     * equals and hashCode read this list, so replacing it changes the request's value.
     */
    public final void setDeviceIds(List<? extends Object> list) {
        this.deviceIds = list;
    }

    /**
     * Compares every field in declaration order, primitives with != and objects with null-safe
     * areEqual.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UnicornGetAllEventsRequest)) {
            return false;
        }
        UnicornGetAllEventsRequest other = (UnicornGetAllEventsRequest)object;
        if (this.locationId != other.locationId) {
            return false;
        }
        if (this.isHidden != other.isHidden) {
            return false;
        }
        if (this.isLocked != other.isLocked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceIds, other.deviceIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceClassIds, other.deviceClassIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceTypeIds, other.deviceTypeIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventTypeIds, other.eventTypeIds)) {
            return false;
        }
        if (this.pageSize != other.pageSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastEventIdReceived, other.lastEventIdReceived)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromDate, other.fromDate)) {
            return false;
        }
        return Intrinsics.areEqual(this.toDate, other.toDate);
    }

    /**
     * Changes equals and hashCode results, so the request's hash changes if it is already held in
     * a hash-based collection.
     */
    public final void setEventTypeIds(List<String> list) {
        this.eventTypeIds = list;
    }

    public final void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    /**
     * deviceIds and eventTypeIds must be non-null when this runs, because their hashCode is called
     * with no null test.
     */
    public final int hashCode() {
        int result = Integer.hashCode(this.locationId) * 31;
        // A boolean adds 1 for true and 0 for false before the next multiply by 31.
        result = (result + (this.isHidden ? 1 : 0)) * 31;
        result = (result + (this.isLocked ? 1 : 0)) * 31;
        result = (this.deviceIds.hashCode() + result) * 31;
        result = (this.deviceClassIds.hashCode() + result) * 31;
        result = (this.deviceTypeIds.hashCode() + result) * 31;
        result = (this.eventTypeIds.hashCode() + result) * 31;
        // pageSize is folded through the combine helper with multiplier 31.
        result = DeviceOptions.hashCombine(this.pageSize, result, 31);
        String lastEventId = this.lastEventIdReceived;
        // A null last event id or date adds 0 rather than throwing.
        result = (result + (lastEventId == null ? 0 : lastEventId.hashCode())) * 31;
        String from = this.fromDate;
        result = (result + (from == null ? 0 : from.hashCode())) * 31;
        String to = this.toDate;
        return result + (to != null ? to.hashCode() : 0);
    }

    /**
     * equals and hashCode read this field, so setting it changes the request's value.
     */
    public final void setLastEventIdReceived(String lastEventIdReceived) {
        this.lastEventIdReceived = lastEventIdReceived;
    }

    public final void setToDate(String toDate) {
        this.toDate = toDate;
    }

    /**
     * Prints all eleven fields in declaration order, e.g. UnicornGetAllEventsRequest(locationId=5,
     * isHidden=false, ..., toDate=null).
     */
    public final String toString() {
        int locationId = this.locationId;
        boolean isHidden = this.isHidden;
        boolean isLocked = this.isLocked;
        List<? extends Object> deviceIds = this.deviceIds;
        List<String> deviceClassIds = this.deviceClassIds;
        List<String> deviceTypeIds = this.deviceTypeIds;
        List<String> eventTypeIds = this.eventTypeIds;
        int pageSize = this.pageSize;
        String lastEventIdReceived = this.lastEventIdReceived;
        String fromDate = this.fromDate;
        String toDate = this.toDate;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UnicornGetAllEventsRequest(locationId=");
        stringBuilder.append(locationId);
        stringBuilder.append(", isHidden=");
        stringBuilder.append(isHidden);
        stringBuilder.append(", isLocked=");
        stringBuilder.append(isLocked);
        stringBuilder.append(", deviceIds=");
        stringBuilder.append(deviceIds);
        stringBuilder.append(", deviceClassIds=");
        stringBuilder.append(deviceClassIds);
        stringBuilder.append(", deviceTypeIds=");
        stringBuilder.append(deviceTypeIds);
        stringBuilder.append(", eventTypeIds=");
        stringBuilder.append(eventTypeIds);
        stringBuilder.append(", pageSize=");
        stringBuilder.append(pageSize);
        stringBuilder.append(", lastEventIdReceived=");
        stringBuilder.append(lastEventIdReceived);
        stringBuilder.append(", fromDate=");
        stringBuilder.append(fromDate);
        stringBuilder.append(", toDate=");
        stringBuilder.append(toDate);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
