/*
 * One resolution name, written by Gson as the operation's resolution field.
 */
package params;

import com.google.gson.annotations.SerializedName;

import parameters.OperationParameters;

/**
 * The video quality ("high" or "low") (home.do.videoquality).
 */
public final class VideoQualityRequestData extends OperationParameters {
    @SerializedName("resolution")
    public final String resolution;

    /**
     * The name is stored as given.
     */
    public VideoQualityRequestData(String resolution) {
        this.resolution = resolution;
    }
}
