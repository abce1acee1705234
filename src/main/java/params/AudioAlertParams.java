package params;

import com.google.gson.annotations.SerializedName;

import parameters.OperationParameters;

/**
 * Sound detection: on or off, and its threshold ("low", "medium", "high") (home.do.audioalert).
 */
public final class AudioAlertParams extends OperationParameters {
    @SerializedName("isEnabled")
    public final boolean isEnabled;
    @SerializedName("threshold")
    public final String threshold;

    public AudioAlertParams(boolean isEnabled, String threshold) {
        this.isEnabled = isEnabled;
        this.threshold = threshold;
    }
}
