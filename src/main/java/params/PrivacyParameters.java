package params;

import com.google.gson.annotations.SerializedName;

import parameters.OperationParameters;

/**
 * Turns a camera's privacy mode on or off (home.do.privacy).
 */
public final class PrivacyParameters extends OperationParameters {
    @SerializedName("isEnabled")
    public final boolean isEnabled;

    public PrivacyParameters(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public boolean isPrivacyEnabled() {
        return isEnabled;
    }
}
