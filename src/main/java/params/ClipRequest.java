package params;

import com.google.gson.annotations.SerializedName;

import parameters.OperationParameters;

/**
 * Asks the camera to take a snapshot ("snapshot") or to start a clip ("start") (home.do.clipcapture).
 */
public final class ClipRequest extends OperationParameters {
    @SerializedName("clipType")
    public final String clipType;

    public ClipRequest(String clipType) {
        this.clipType = clipType;
    }
}
