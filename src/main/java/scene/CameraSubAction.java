/*
 * Gson model of one camera step in a smart action: an action code, device id, sub-action id and
 * type. The five-argument constructor applies a bit mask that can replace either id with -1, and
 * the no-arg constructor passes 15 so both ids start at -1. Setters and scenes-manager aliases
 * change the fields afterwards. equals and hashCode use all four fields, so changing a field after
 * adding the object to a hash set moves its hash.
 */
package scene;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;


/**
 * Camera sub-action of a smart action.
 */
public final class CameraSubAction {

    @SerializedName("Action")
    private Integer action;
    @SerializedName("DeviceID")
    private long deviceId;
    @SerializedName("SubActionID")
    private long subActionId;
    @SerializedName("Type")
    private Integer type;

    /**
     * Bits 2 and 4 of i replace deviceId and subActionId with -1; action and
     * type always start as null.
     */
    public CameraSubAction(Integer action, long deviceId, long subActionId, Integer type, int i) {
        // Example: mask 2 with deviceId 42 and subActionId 7 gives deviceId -1 and subActionId 7;
        // mask 0 keeps both.
        long resolvedDeviceId = (i & 2) != 0 ? -1L : deviceId;
        long resolvedSubActionId = (i & 4) != 0 ? -1L : subActionId;
        this.action = null;
        this.deviceId = resolvedDeviceId;
        this.subActionId = resolvedSubActionId;
        this.type = null;
    }

    public CameraSubAction() {
        // Mask 15 sets bits 2 and 4, so deviceId and subActionId start at -1 whatever longs are
        // passed.
        this(null, 0L, 0L, null, 15);
    }

    public final Integer getAction(){
        return action;
    }

    public  final long getDeviceId(){
        return deviceId;
    }

    public  final long getSubActionId(){
        return subActionId;
    }

    public final Integer getType(){
        return type;
    }

    public final void setAction(Integer i){
        action=i;
    }

    /**
     * Null-aware comparison for the two Integers and plain == for the two longs.
     */
    @Override
    public boolean equals(Object o){
        if (this == o) {
            return true;
        }
        if (!(o instanceof CameraSubAction)) {
            return false;
        }
        CameraSubAction other = (CameraSubAction) o;
        if (!Intrinsics.areEqual(action, other.action)) {
            return false;
        }
        if (deviceId != other.deviceId) {
            return false;
        }
        if (subActionId != other.subActionId) {
            return false;
        }
        if (!Intrinsics.areEqual(type, other.type)) {
            return false;
        }
        return true;
    }

    public final void setDeviceId(long j){
        deviceId = j;
    }

    public final void setSubActionId(long j){
        subActionId = j;
    }
    public final void setType(Integer i){
        type=i;
    }

    @Override
    public int hashCode(){
        // Starts from the action hash times 31, with 0 for null; the two ids and then the type are
        // folded in after it, in field order.
        int result = (action == null ? 0 : action.hashCode()) * 31;
        result = androidx.activity.m.e(deviceId, result, 31);
        result = androidx.activity.m.e(subActionId, result, 31);
        return result + (type != null ? type.hashCode() : 0);
    }

    @Override
    public String toString(){
        StringBuilder builder=new StringBuilder();
        builder.append("CameraSubAction(Action=");
        builder.append(action);
        builder.append(", DeviceID=");
        builder.append(deviceId);
        builder.append(", SubActionID=");
        builder.append(subActionId);
        builder.append(", Type=");
        builder.append(type);
        builder.append(")");
        return builder.toString();
    }

    // Names the scenes manager uses for the fields above.
    public long getCameraId() {
        // getCameraId and setCameraId map to DeviceID.
        return getDeviceId();
    }

    public void setCameraId(long value) {
        setDeviceId(value);
    }

    public Integer getActionType() {
        return getAction();
    }

    public void setActionType(Integer value) {
        setAction(value);
    }

    /**
     * getDuration and setDuration read and write the Type field; there is no separate duration.
     */
    public Integer getDuration() {
        return getType();
    }

    public void setDuration(Integer value) {
        setType(value);
    }
}
