/*
 * Describes one child item on a home card, mapped by Gson from keys such as ChildItemID and
 * DeviceId, with getters, setters and a debug string.
 */
package data.response;

import com.google.gson.annotations.SerializedName;

public final class HomeCardItemInfo {
    @SerializedName("ChildItemID")
    private long childItemId;
    @SerializedName("ChildItemOrderID")
    private int childItemOrderId;
    @SerializedName("ChildItemType")
    private long childItemType;
    @SerializedName("DeviceId")
    private long deviceId;

    /**
     * Every id starts at -1, so a value that the JSON leaves out keeps -1 and can be told apart
     * from a real id of zero.
     */
    public HomeCardItemInfo() {
        deviceId = -1;
        childItemId = -1;
        childItemType = -1;
        childItemOrderId = -1;
    }

    public final long getChildItemId() {
        return this.childItemId;
    }

    public final void setChildItemId(long childItemId) {
        this.childItemId = childItemId;
    }

    public final long getChildItemType() {
        return this.childItemType;
    }

    public final void setChildItemType(long childItemType) {
        this.childItemType = childItemType;
    }

    public final void setChildItemOrderId(int childItemOrderId) {
        this.childItemOrderId = childItemOrderId;
    }

    public final long getDeviceId() {
        return this.deviceId;
    }

    public final void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        // Lists all four fields for logging.
        return "HomeCardItemInfo(deviceId=" + this.deviceId + ", childItemId=" + this.childItemId + ", childItemType=" + this.childItemType + ", childItemOrderID=" + this.childItemOrderId + ")";
    }
}
