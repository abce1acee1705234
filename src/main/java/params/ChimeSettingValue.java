package params;

import com.google.gson.annotations.SerializedName;

import parameters.OperationParameters;

/**
 * The indoor chime: on or off, and whether a press uploads a clip (home.do.chime). A value left
 * out (null) is not sent.
 */
public final class ChimeSettingValue extends OperationParameters {
    @SerializedName("isEnabled")
    public final Boolean isEnabled;
    @SerializedName("doorbellClipUpload")
    public final Boolean doorbellClipUpload;

    public ChimeSettingValue(Boolean isEnabled, Boolean doorbellClipUpload) {
        this.isEnabled = isEnabled;
        this.doorbellClipUpload = doorbellClipUpload;
    }

    /** With bit 2 of mask set, doorbellClipUpload is left out. */
    public ChimeSettingValue(Boolean isEnabled, Boolean doorbellClipUpload, int mask) {
        this(isEnabled, (mask & 2) != 0 ? null : doorbellClipUpload);
    }
}
