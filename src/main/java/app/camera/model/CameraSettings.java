package app.camera.model;

import android.graphics.Bitmap;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;


/**
 * <p>Model object for CameraSettings with the response</p>
 */
public final class CameraSettings extends BaseResponseModel {


    /**
     * The transient fields further down hold client-side state such as the thumbnail and
     * timestamps. Unlike the annotated fields, they are not part of the serialized form.
     */
    @SerializedName("online")
    private boolean online;


    @SerializedName(value = "details")
    private VopSettings details;

    @SerializedName(value = "registrationDate")
    private String registrationDate;

    @SerializedName(value = "zones")
    private ArrayList<DetectionZone> zones;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "modelNumber")
    private String modelNumber;

    /**
     * mediaId
     */
    @SerializedName(value = "mediaId")
    private String mediaId;

    @SerializedName(value = "firmwareStatus")
    private String firmwareStatus;

    @SerializedName(value = "version")
    private FirmwareVersion version;

    @SerializedName(value = "audioAlert")
    private ThresholdSettings audioAlert;

    @SerializedName(value = "chime")
    private DoorbellSettings chime;

    @SerializedName(value = "audioRecording")
    private EnabledSettings audioRecording;

    @SerializedName(value = "lights")
    private LedSettings lights;

    @SerializedName(value = "privacy")
    private PrivacySettings privacy;

    @SerializedName(value = "nightVision")
    private NightVision nightVision;

    @SerializedName(value = "packageDetectionFeature")
    private String packageDetection;

    @SerializedName(value = "video")
    private VideoSettings video;

    @SerializedName(value = "volumes")
    private VolumeSettings volumes;


    /**
     * A Bitmap kept in memory alongside the settings. Being transient, it is dropped from standard
     * Java serialization.
     */
    public transient Bitmap thumbnail;
    public transient long lastUpdateTime;
    public transient String thumbnailKey;
    public transient String imagePath;

    /**
     * state and lastSeenTime are set by callers, not filled from the response.
     */
    public transient int state;
    /** MAC address of the camera while it is set up (not part of the server's answer). */
    public transient String macAddress;
    public transient long lastSeenTime;

    @SerializedName(value = "dataSyncInfo")
    private DeviceState dataSyncInfo;

    /**
     * Only same-package code or the class itself can construct it. Passes 0 to the base model.
     */
    protected CameraSettings() {
        super(0);
    }


    /**
     * <p>Get name</p>
     *
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * Stores the name as given, with no null check.
     */
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * <p>Set the image path for the thumbnail</p>
     *
     * @param imagePath path to image
     */
    public void setImagePath(final String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * <p>getter for the audio alert settings</p>
     *
     * @return audio alert object
     */
    public ThresholdSettings getAudioAlert() {
        return audioAlert;
    }

    /**
     * <p>get the volume settings instance</p>
     *
     * @return instance
     */
    public VolumeSettings getVolumes() {
        return volumes;
    }

    /**
     * <p>get the chime settings</p>
     *
     * @return chime settings
     */
    public DoorbellSettings getChime() {
        return chime;
    }

    /**
     * <p>Get the data sync info</p>
     *
     * @return data sync info
     */
    public DeviceState getDataSyncInfo() {
        return dataSyncInfo;
    }

    /**
     * <p>Get video settings</p>
     *
     * @return sub object with info
     */
    public VideoSettings getVideo() {
        return video;
    }

    /**
     * <p>Get the zones from the camera</p>
     *
     * @return list of zones
     */
    public ArrayList<DetectionZone> getZones() {
        return zones;
    }

    /**
     * Get MediaId
     *
     * @return the media id string
     */
    public String getMediaId() {
        return mediaId;
    }

    /**
     * <p>Model number</p>
     *
     * @return model number
     */
    public String getModelNumber() {
        return modelNumber;
    }

    public FirmwareVersion getVersion() {
        return version;
    }

    /**
     * Replaces the list reference itself, so later changes to the caller's list show through
     * getZones.
     */
    public void setZones(final ArrayList<DetectionZone> zones) {
        this.zones = zones;
    }

    /**
     * <p>Get details</p>
     *
     * @return details object
     */
    public VopSettings getDetails() {
        return details;
    }

    /**
     * <p>Get details on the night vision</p>
     *
     * @return details object
     */
    public NightVision getNightVision() {
        return nightVision;
    }

    /**
     * <p>Get package detection feature</p>
     *
     * @return package detection feature value
     */
    public String getPackageDetection() {
        return packageDetection;
    }

    /**
     * <p>Get light settings</p>
     *
     * @return light settings object
     */
    public LedSettings getLights() {
        return this.lights;
    }

    /**
     * Replaces the whole LED settings object rather than merging into it.
     */
    public void setLights(final LedSettings lights) {
        this.lights = lights;
    }

    /**
     * <p>Get current privacy settings</p>
     *
     * @return privacy settings
     */
    public PrivacySettings getPrivacy() {
        return this.privacy;
    }

    /**
     * <p>Get audio settings</p>
     *
     * @return audio recording settings
     */
    public EnabledSettings getAudioRecording() {
        return this.audioRecording;
    }

    /**
     * A primitive boolean, so it reads false when never set.
     */
    public boolean isOnline() {
        return online;
    }

    /** The cached status (state), set to -1 while the configuration is fetched again. */
    public int getStatusCode() {
        return state;
    }

    public void setStatusCode(int statusCode) {
        this.state = statusCode;
    }

    /** When the cached settings were last updated (lastSeenTime); -1 while fetched again. */
    public long getLastUpdatedTime() {
        return lastSeenTime;
    }

    public void setLastUpdatedTime(long lastUpdatedTime) {
        this.lastSeenTime = lastUpdatedTime;
    }

    /** A one-line summary of the fetched configuration for the log. */
    public String toLogString() {
        return "CameraSettings[name=" + name + ", modelNumber=" + modelNumber + ", mediaId=" + mediaId
                + ", online=" + online + ", firmwareStatus=" + firmwareStatus + ", registrationDate="
                + registrationDate + ", zones=" + (zones != null ? zones.size() : 0) + "]";
    }
}
