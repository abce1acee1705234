package params;

import com.google.gson.annotations.SerializedName;

import parameters.OperationParameters;

/**
 * The doorbell chime: on or off, and whether a press uploads a clip (home.do.chime).
 */
public final class BooleanPair extends OperationParameters {
    @SerializedName("isEnabled")
    public final boolean isEnabled;
    @SerializedName("doorbellClipUpload")
    public final boolean doorbellClipUpload;

    public BooleanPair(boolean isEnabled, boolean doorbellClipUpload) {
        this.isEnabled = isEnabled;
        this.doorbellClipUpload = doorbellClipUpload;
    }
}
