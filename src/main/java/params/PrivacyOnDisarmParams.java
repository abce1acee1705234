package params;

import com.google.gson.annotations.SerializedName;

import parameters.OperationParameters;

/**
 * Whether the camera turns privacy on while the panel is disarmed (home.do.privacyondisarm).
 */
public final class PrivacyOnDisarmParams extends OperationParameters {
    @SerializedName("isEnabled")
    public final boolean isEnabled;

    public PrivacyOnDisarmParams(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
}
