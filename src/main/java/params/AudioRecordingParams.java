/*
 * One boolean, written by Gson as isEnabled in the operation's parameters.
 */
package params;

import com.google.gson.annotations.SerializedName;

import parameters.OperationParameters;

/**
 * Whether clips are recorded with sound (home.do.audiorecording).
 */
public final class AudioRecordingParams extends OperationParameters {
    @SerializedName("isEnabled")
    public final boolean isEnabled;

    public AudioRecordingParams(boolean isEnabled) {
        // Final, so each change is sent as a new object.
        this.isEnabled = isEnabled;
    }
}
