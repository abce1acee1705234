package app.request.models;

import com.google.gson.annotations.SerializedName;

/**
 * Request body holding only parentDeviceId.
 */
public class DeviceLinkRequest {


    public DeviceLinkRequest(Integer parentDeviceId, int mask) {
        // Only parentDeviceId is applied; mask is not stored.
        this.parentDeviceId = parentDeviceId;
    }
    public DeviceLinkRequest() {
        this(null, 1);
    }

    /**
     * Stays null unless given to the constructor or setParentDeviceId; Gson leaves null fields out by default.
     */
    @SerializedName("parentDeviceId")
    private Integer parentDeviceId = null;

    /**
     * @param parentDeviceId parent device Id
     */
    public final void setParentDeviceId(Integer parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
    }
}
