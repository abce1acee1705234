/*
 * Request model for type 1048 that serialises a device id, a name, a variant and an optional link
 * request under customInfo.
 */
package app.request.models;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.google.gson.annotations.SerializedName;

public final class DeviceCreateRequest
extends BaseRequestModel {
    @SerializedName(value = "deviceId")
    private String deviceId;
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "deviceVariant")
    private String deviceVariant;
    @SerializedName(value = "customInfo")
    private DeviceLinkRequest customInfo;
    public DeviceCreateRequest(String deviceId, String name, String deviceVariant, DeviceLinkRequest deviceLinkRequest, int mask) {

        // The request type is fixed at 1048 whatever the arguments are.
        super(1048);

        DeviceLinkRequest linkRequest;
        // Bit 8 of the mask drops the link request. For example, mask 8 gives a null customInfo,
        // while mask 0 keeps the one passed in.
        if ((mask & 8) != 0) {

            linkRequest = null;

        } else {
            linkRequest = deviceLinkRequest;

        }
        // The given variant is used as passed.
        String variant = deviceVariant;


        this.deviceId = deviceId;
        this.name = name;
        this.deviceVariant = variant;
        this.customInfo = linkRequest;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }
}
