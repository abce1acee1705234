/*
 * Two flags that Gson writes as isEnabled and isActive in the siren operation's parameters.
 */
package params;

import com.google.gson.annotations.SerializedName;

import parameters.OperationParameters;

/**
 * Sounds or silences the camera's siren (home.do.siren).
 */
public final class SirenPayload extends OperationParameters {
    @SerializedName("isEnabled")
    public final boolean isEnabled;
    @SerializedName("isActive")
    public final boolean isActive;

    /**
     * Arguments follow the field order: isEnabled, then isActive.
     */
    public SirenPayload(boolean isEnabled, boolean isActive) {
        this.isEnabled = isEnabled;
        this.isActive = isActive;
    }
}
