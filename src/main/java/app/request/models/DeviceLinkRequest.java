package app.request.models;

import com.google.gson.annotations.SerializedName;

/**
 * Request body holding only parentDeviceId.
 */
public class DeviceLinkRequest {


    public DeviceLinkRequest(Integer parentDeviceId, int mask) {
        // The arguments are not applied; the field keeps its default value.
    }
    public DeviceLinkRequest() {
        this(null, 1);
    }

    /**
     * Stays null until setParentDeviceId is called; Gson leaves null fields out by default.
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
