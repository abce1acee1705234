package params;

import com.google.gson.annotations.SerializedName;

import parameters.OperationParameters;

/**
 * The speaker and microphone volumes, by name ("off", "low", "medium", "high") (home.do.volumes).
 */
public final class LabelValuePair extends OperationParameters {
    @SerializedName("speaker")
    public final String speaker;
    @SerializedName("microphone")
    public final String microphone;

    public LabelValuePair(String speaker, String microphone) {
        this.speaker = speaker;
        this.microphone = microphone;
    }
}
