package app.camera.model;

import com.google.gson.annotations.SerializedName;


/**
 * Microphone and speaker volume levels, held as strings.
 */
public final class VolumeSettings {

    @SerializedName("microphone")
    private String microphone;

    @SerializedName("speaker")
    private String speaker;

    public String getMicrophone() {

        return microphone;
    }

    public String getSpeaker() {

        return speaker;
    }

    /**
     * The microphone and speaker setters store their values as given, with no range check.
     */
    public void setMicrophone(final String microphone) {

        this.microphone = microphone;
    }

    public void setSpeaker(final String speaker) {

        this.speaker = speaker;
    }

    /** The first of the two volumes: the microphone's. */
    public String getFirstVolume() {
        return getMicrophone();
    }

    /** The second of the two volumes: the speaker's. */
    public String getSecondVolume() {
        return getSpeaker();
    }
}
