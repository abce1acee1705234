package app.camera.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a Unicorn clip deletion (DELETE api/v1/devices/{deviceId}/clips): which recordings go.
 */
public final class DeleteClipRequest {
    @SerializedName("recordOption")
    public final MockRequestHelper recordOption;

    public DeleteClipRequest(MockRequestHelper recordOption) {
        this.recordOption = recordOption;
    }
}
