/*
 * Request model for type 1080 that asks for clip calendar data for one location. Results are
 * filtered by device ids, device classes, device types and event types over an optional from/to
 * range. For each list, the constructor's mask chooses between the caller's argument and a
 * built-in default, and only then are the four lists checked for null. All fields are final;
 * equals, hashCode and toString use all seven and treat the two dates as nullable.
 */
package app.request.models;

import app.camera.util.CameraUtils;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UnicornClipCalendarRequest
extends BaseRequestModel {
    @SerializedName(value="locationId")
    private final int locationId;
    @SerializedName(value="deviceIds")
    private final List<Object> deviceIds;
    @SerializedName(value="deviceClassIds")
    private final List<String> deviceClassIds;
    @SerializedName(value="deviceTypeIds")
    private final List<String> deviceTypeIds;
    @SerializedName(value="eventTypeIds")
    private final List<String> eventTypeIds;
    @SerializedName(value="from")
    private final String fromDate;
    @SerializedName(value="to")
    private final String toDate;

    /**
     * The value 1 in the mask is never tested. For example, mask 2 with a null deviceIds passes
     * the checks below, while mask 0 with a null deviceIds throws.
     */
    public UnicornClipCalendarRequest(int locationId, List<Object> deviceIds, List<String> deviceClassIds, List<String> deviceTypes, List<String> eventTypeIds, String fromDate, String toDate, int mask) {
        super(1080);

        // The empty default replaces deviceIds even when the caller passed a non-null list.
        if ((mask & 2) != 0) {
            deviceIds = CollectionsKt.emptyList();
        }

        // The mask selects the defaults; otherwise the given class and type lists are used.
        deviceClassIds = (mask & 4) != 0 ? CameraUtils.arrayListOf(new String[]{"home.dc.video"}) : deviceClassIds;

        // A clear bit 4 or bit 8 keeps the matching given list, which the checks below then verify.
        // Mask 0x1E sets bits 2, 4, 8 and 0x10, so all four lists take their defaults.
        deviceTypes = (mask & 8) != 0 ? CameraUtils.arrayListOf(new String[]{"home.dt.unicorn", "home.dt.edimax", "home.dt.skybell"}) : deviceTypes;

        // Defaults the event types to the single entry CLIPREADY.
        if ((mask & 0x10) != 0) {
            eventTypeIds = CameraUtils.arrayListOf(new String[]{"CLIPREADY"});
        }
        // These checks run after the defaults, so a null list passes only when its mask bit
        // replaced it. fromDate and toDate are not checked and may stay null.
        Intrinsics.checkNotNullParameter(deviceIds, "deviceIds");
        Intrinsics.checkNotNullParameter(deviceClassIds, "deviceClassIds");
        Intrinsics.checkNotNullParameter(deviceTypes, "deviceTypeIds");
        Intrinsics.checkNotNullParameter(eventTypeIds, "eventTypeIds");
        this.locationId = locationId;
        this.deviceIds = deviceIds;
        this.deviceClassIds = deviceClassIds;
        this.deviceTypeIds = deviceTypes;
        this.eventTypeIds = eventTypeIds;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    /**
     * Value equality over all seven fields. The lists compare through List.equals, so element
     * order matters.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UnicornClipCalendarRequest)) {
            return false;
        }
        UnicornClipCalendarRequest other = (UnicornClipCalendarRequest)object;
        if (this.locationId != other.locationId) {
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
        if (!Intrinsics.areEqual(this.fromDate, other.fromDate)) {
            return false;
        }
        return Intrinsics.areEqual(this.toDate, other.toDate);
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null date adds 0. The list
     * hashes are called directly, which the constructor's null checks allow.
     */
    public final int hashCode() {
        int locationHash = Integer.hashCode(this.locationId);
        String from = this.fromDate;
        int toHash = 0;
        // Example: locationId 5, four empty lists (hash 1 each) and null dates give 156, 4837,
        // 149948, 4648389, then 144100059. The last multiply by 31 overflows int and wraps to
        // 172134533, which is the final hash.
        int result = (((((locationHash * 31 + this.deviceIds.hashCode()) * 31 + this.deviceClassIds.hashCode()) * 31 + this.deviceTypeIds.hashCode()) * 31 + this.eventTypeIds.hashCode()) * 31 + (from == null ? 0 : from.hashCode())) * 31;
        String to = this.toDate;
        if (to != null) {
            toHash = to.hashCode();
        }
        return result + toHash;
    }

    /**
     * Lists print through their own toString, so an empty list shows as [] and a null date as
     * null.
     */
    public final String toString() {
        int locationId = this.locationId;
        List<Object> deviceIds = this.deviceIds;
        List<String> deviceClassIds = this.deviceClassIds;
        List<String> deviceTypeIds = this.deviceTypeIds;
        List<String> eventTypeIds = this.eventTypeIds;
        String fromDate = this.fromDate;
        String toDate = this.toDate;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UnicornClipCalendarRequest(locationId=");
        stringBuilder.append(locationId);
        stringBuilder.append(", deviceIds=");
        stringBuilder.append(deviceIds);
        stringBuilder.append(", deviceClassIds=");
        stringBuilder.append(deviceClassIds);
        stringBuilder.append(", deviceTypeIds=");
        stringBuilder.append(deviceTypeIds);
        stringBuilder.append(", eventTypeIds=");
        stringBuilder.append(eventTypeIds);
        stringBuilder.append(", fromDate=");
        stringBuilder.append(fromDate);
        stringBuilder.append(", toDate=");
        stringBuilder.append(toDate);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
