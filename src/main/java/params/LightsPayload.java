/*
 * Two boxed light flags for one lights operation; either may be null.
 */
package params;

import com.google.gson.annotations.SerializedName;

import parameters.OperationParameters;

/**
 * The doorbell's ring light and status light (home.do.lights).
 */
public final class LightsPayload extends OperationParameters {
    @SerializedName("ringLed")
    public final Boolean ringLed;
    @SerializedName("statusLed")
    public final Boolean statusLed;

    /**
     * Status light comes first here, ring light second: the reverse of the fields.
     */
    public LightsPayload(Boolean statusLed, Boolean ringLed) {
        this.ringLed = ringLed;
        this.statusLed = statusLed;
    }
}
