/*
 * Models a doorbell's settings as Gson reads them from the API keys, with most values kept as
 * text. Several getter and setter pairs reach the same field under two names: the LED colour
 * accessors, the front LED brightness accessors and the summary getters. Reads add fallbacks: the
 * colour getters turn a missing value into "0", and getChimeLevel clamps zero and negatives to
 * "0". setSpeakerVolume snaps any input to one of three stored steps. The Parcel constructor,
 * writeToParcel, copy and toString each walk the fields by hand, so a new field has to be added to
 * each one that should carry it.
 */
package com.caldeto.tc2.wifidoorbell.settings.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.partition.model.ApiResult;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.activity.m;
import com.google.gson.annotations.SerializedName;


/**
 * Doorbell settings, mostly kept as strings. The parcel carries the 22 string fields in a fixed
 * order. partitionId is not part of the parcel, so an unparcelled instance has a null partitionId.
 */
public class WiFiDoorBellSettings extends ApiResult implements Parcelable {
    /**
     * The null marker argument only selects the Parcel constructor and is not read.
     */
    public static final Creator<WiFiDoorBellSettings> CREATOR = new Creator() {
        @Override
        public WiFiDoorBellSettings createFromParcel(Parcel in) {
            return new WiFiDoorBellSettings(in, null);
        }

        @Override
        public WiFiDoorBellSettings[] newArray(int size) {
            return new WiFiDoorBellSettings[size];
        }
    };
    /**
     * Boxed, so it can be null when the JSON omits PartitionId; no getter in this class reads it.
     */
    @SerializedName("PartitionId")
    private Integer partitionId;
    @SerializedName("MotionSensitivity")
    private String motionSensitivity;
    @SerializedName("FrontLEDBrightness")
    private String frontLEDBrightness;
    @SerializedName("SpeakerVolume")
    private String speakerVolume;
    @SerializedName("RGBGreenValue")
    private String rgbGreenValue;
    @SerializedName("HighDACBrightness")
    private String highDACBrightness;
    @SerializedName("MicrophoneVolume")
    private String microphoneVolume;
    @SerializedName("RGBBlueValue")
    private String rgbBlueValue;
    @SerializedName("ChimeLevel")
    private String chimeLevel;
    @SerializedName("MediumDACBrightness")
    private String mediumDACBrightness;
    @SerializedName("PartnerDeviceName")
    private String partnerDeviceName;
    @SerializedName("MediumLightThreshold")
    private String mediumLightThreshold;
    @SerializedName("RingTone")
    private String ringTone;
    @SerializedName("DigitalDoorbell")
    private String digitalDoorbell;
    @SerializedName("DoNotRing")
    private String doNotRing;
    @SerializedName("HighLightThreshold")
    private String highLightThreshold;
    @SerializedName("LowLightThreshold")
    private String lowLightThreshold;
    @SerializedName("VideoProfile")
    private String videoProfile;
    @SerializedName("LowDACBrightness")
    private String lowDACBrightness;
    @SerializedName("IndoorChime")
    private String indoorChime;
    @SerializedName("MotionPolicy")
    private String motionPolicy;
    @SerializedName("RGBRedValue")
    private String rgbRedValue;

    /**
     * Reads the fields in writeToParcel's order. A change to either list must be mirrored in the
     * other, or values land in the wrong fields.
     */
    public WiFiDoorBellSettings(Parcel in, DefaultConstructorMarker marker) {
        motionSensitivity = in.readString();
        frontLEDBrightness = in.readString();
        speakerVolume = in.readString();
        rgbGreenValue = in.readString();
        highDACBrightness = in.readString();
        microphoneVolume = in.readString();
        rgbBlueValue = in.readString();
        chimeLevel = in.readString();
        mediumDACBrightness = in.readString();
        partnerDeviceName = in.readString();
        mediumLightThreshold = in.readString();
        ringTone = in.readString();
        digitalDoorbell = in.readString();
        doNotRing = in.readString();
        highLightThreshold = in.readString();
        lowLightThreshold = in.readString();
        videoProfile = in.readString();
        lowDACBrightness = in.readString();
        indoorChime = in.readString();
        motionPolicy = in.readString();
        rgbRedValue = in.readString();
        // deviceModel is read last, as the 22nd string.
        deviceModel = in.readString();
    }

    /**
     * Used by Gson and by copy; every field starts null.
     */
    public WiFiDoorBellSettings() {
    }

    public String getDoNotRing() {
        return doNotRing;
    }

    public String getDigitalDoorbell() {
        return digitalDoorbell;
    }

    /**
     * Reads the same field as getFrontLedBrightness; the two names are interchangeable.
     */
    public String getFrontLEDBrightness() {
        return this.frontLEDBrightness;
    }

    public String getHighDACBrightness() {
        return this.highDACBrightness;
    }

    public String getHighLightThreshold() {
        return this.highLightThreshold;
    }

    public String getIndoorChime() {
        return this.indoorChime;
    }

    public String getLowDACBrightness() {
        return this.lowDACBrightness;
    }

    public String getLowLightThreshold() {
        return this.lowLightThreshold;
    }

    public String getMediumDACBrightness() {
        return this.mediumDACBrightness;
    }

    public String getMediumLightThreshold() {
        return this.mediumLightThreshold;
    }

    public String getMicrophoneVolume() {
        return this.microphoneVolume;
    }

    public String getMotionPolicy() {
        return this.motionPolicy;
    }

    public String getMotionSensitivity() {
        return this.motionSensitivity;
    }

    public String getPartnerDeviceName() {
        return this.partnerDeviceName;
    }

    /**
     * chimeLevel must hold a decimal integer, because null or non-numeric text throws
     * NumberFormatException. Zero and negatives come back as "0", so "-3" gives "0" while "4" is
     * returned unchanged.
     */
    public String getChimeLevel() {
        if (Integer.parseInt(chimeLevel) > 0) {
            return chimeLevel;
        } else {
            return "0";
        }
    }

    /**
     * Null or empty gives "0"; any other text, even non-numeric text, is returned as it is.
     */
    public String getRgbBlueValueOrZero() {
        String str = this.rgbBlueValue;
        return (str == null || str.isEmpty()) ? "0" : this.rgbBlueValue;
    }

    public String getRgbGreenValueOrZero() {
        String str = this.rgbGreenValue;
        return (str == null || str.isEmpty()) ? "0" : this.rgbGreenValue;
    }

    public String getRgbRedValueOrZero() {
        String str = this.rgbRedValue;
        return (str == null || str.isEmpty()) ? "0" : this.rgbRedValue;
    }

    public String getRingTone() {
        return ringTone;
    }

    /**
     * Holds whatever setSpeakerVolume stored ("10", "40" or "100"), unless Gson or a Parcel filled
     * it with another value.
     */
    public String getSpeakerVolume() {
        return speakerVolume;
    }

    public String getVideoProfile() {
        return this.videoProfile;
    }

    /**
     * Stores the text unchecked, so a non-numeric value makes a later getChimeLevel call throw.
     */
    public void setChimeLevel(String value) {
        chimeLevel = value;
    }

    public void setDigitalDoorbell(String value) {
        this.digitalDoorbell = value;
    }

    public void setDoNotRing(String value) {
        doNotRing = value;
    }

    public void setFrontLEDBrightness(String value) {
        frontLEDBrightness = value;
    }

    public void setHighDACBrightness(String value) {
        highDACBrightness = value;
    }

    public void setHighLightThreshold(String value) {
        highLightThreshold = value;
    }

    public void setLowDACBrightness(String value) {
        this.lowDACBrightness = value;
    }

    public void setLowLightThreshold(String value) {
        this.lowLightThreshold = value;
    }

    public void setMediumDACBrightness(String value) {
        this.mediumDACBrightness = value;
    }

    public void setMediumLightThreshold(String value) {
        this.mediumLightThreshold = value;
    }

    public void setMicrophoneVolume(String value) {
        this.microphoneVolume = value;
    }

    public void setMotionPolicy(String value) {
        this.motionPolicy = value;
    }

    public void setMotionSensitivity(String value) {
        motionSensitivity = value;
    }

    public void setPartitionId(Integer value) {
        this.partitionId = value;
    }

    public void setPartnerDeviceName(String value) {
        this.partnerDeviceName = value;
    }

    /** The front LED brightness, 0 (off) to 100. */
    public String getFrontLedBrightness() {
        return frontLEDBrightness;
    }

    /**
     * Writes the same field as setFrontLEDBrightness.
     */
    public void setFrontLedBrightness(String value) {
        frontLEDBrightness = value;
    }

    /** The LED colour components, 0 to 255; a missing one reads as "0". */
    public String getRedColor() {
        return getRgbRedValueOrZero();
    }

    public String getGreenColor() {
        return getRgbGreenValueOrZero();
    }

    public String getBlueColor() {
        return getRgbBlueValueOrZero();
    }

    /**
     * getLedRed, getLedGreen and getLedBlue duplicate getRedColor, getGreenColor and getBlueColor,
     * so both sets share the "0" fallback.
     */
    public String getLedRed() {
        return getRgbRedValueOrZero();
    }

    public String getLedGreen() {
        return getRgbGreenValueOrZero();
    }

    public String getLedBlue() {
        return getRgbBlueValueOrZero();
    }

    /** The motion sensitivity the summary shows as a level. */
    public String getMotionThreshold() {
        return motionSensitivity;
    }

    /** The video profile the summary shows as the image quality. */
    public String getImageQuality() {
        return videoProfile;
    }

    /**
     * setRedColor and setRgbRedValue write the same field, and so do the green and blue pairs,
     * with no range check or default.
     */
    public void setRedColor(String value) {
        rgbRedValue = value;
    }

    public void setGreenColor(String value) {
        rgbGreenValue = value;
    }

    public void setBlueColor(String value) {
        rgbBlueValue = value;
    }

    public void setRgbBlueValue(String value) {
        rgbBlueValue = value;
    }

    public void setRgbGreenValue(String value) {
        rgbGreenValue = value;
    }

    public void setRgbRedValue(String value) {
        rgbRedValue = value;
    }

    public void setRingTone(String value) {
        ringTone = value;
    }

    // Maps the 33/66/99 levels and raw values onto the "10", "40" and "100" volume steps
    public void setSpeakerVolume(String value) {
        // Null skips parsing and goes straight to the "10" default below.
        if (value != null) {
            try {
                int volume = Integer.parseInt(value);
                // Exact levels are matched first, so 33 maps to "10", 66 to "40" and 99 to "100".
                // The range rule below would otherwise put 33 under "40" and 66 under "100".
                switch (volume) {
                    case 33:
                    case 10:
                        this.speakerVolume = "10";
                        return;
                    case 66:
                        this.speakerVolume = "40";
                        return;
                    case 99:
                        this.speakerVolume = "100";
                        return;
                    default:
                        // Other values fall into ranges: up to 10 gives "10", 11 to 40 gives "40",
                        // and above 40 gives "100". So 25 gives "40", 41 gives "100" and -5 gives
                        // "10".
                        if (volume <= 10) {
                            this.speakerVolume = "10";
                            return;
                        } else if (volume > 40) {
                            this.speakerVolume = "100";
                            return;
                        } else {
                            this.speakerVolume = "40";
                            return;
                        }
                }
            } catch (Exception ex) {
            }
        }
        // Reached only for null or unparseable input, which stores "10".
        this.speakerVolume = "10";
    }

    public void setVideoProfile(String value) {
        this.videoProfile = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Copies the 22 string fields one by one. partitionId and any state held by ApiResult keep
     * their defaults in the copy. Strings are immutable, so a setter on either instance never
     * changes the other.
     */
    public WiFiDoorBellSettings copy() {
        WiFiDoorBellSettings wiFiDoorBellSettings = new WiFiDoorBellSettings();
        wiFiDoorBellSettings.motionSensitivity = motionSensitivity;
        wiFiDoorBellSettings.frontLEDBrightness = frontLEDBrightness;
        wiFiDoorBellSettings.speakerVolume = speakerVolume;
        wiFiDoorBellSettings.rgbGreenValue = rgbGreenValue;
        wiFiDoorBellSettings.highDACBrightness = highDACBrightness;
        wiFiDoorBellSettings.microphoneVolume = microphoneVolume;
        wiFiDoorBellSettings.rgbBlueValue = rgbBlueValue;
        wiFiDoorBellSettings.chimeLevel = chimeLevel;
        wiFiDoorBellSettings.mediumDACBrightness = mediumDACBrightness;
        wiFiDoorBellSettings.partnerDeviceName = partnerDeviceName;
        wiFiDoorBellSettings.mediumLightThreshold = mediumLightThreshold;
        wiFiDoorBellSettings.ringTone = ringTone;
        wiFiDoorBellSettings.digitalDoorbell = digitalDoorbell;
        wiFiDoorBellSettings.doNotRing = doNotRing;
        wiFiDoorBellSettings.highLightThreshold = highLightThreshold;
        wiFiDoorBellSettings.lowLightThreshold = lowLightThreshold;
        wiFiDoorBellSettings.videoProfile = videoProfile;
        wiFiDoorBellSettings.lowDACBrightness = lowDACBrightness;
        wiFiDoorBellSettings.indoorChime = indoorChime;
        wiFiDoorBellSettings.motionPolicy = motionPolicy;
        wiFiDoorBellSettings.rgbRedValue = rgbRedValue;
        // deviceModel is copied too, so the copy keeps the source's model even though no setter
        // exists for it.
        wiFiDoorBellSettings.deviceModel = deviceModel;
        return wiFiDoorBellSettings;
    }

    public void setIndoorChime(String value) {
        this.indoorChime = value;
    }

    @Override
    public String toString() {
        // Lists 21 of the string fields; deviceModel and partitionId are left out of the text.
        StringBuilder builder = b_2.f("WifiDoorBellSettings [motionSensitivity = ");
        builder.append(motionSensitivity);
        builder.append(", frontLEDBrightness = ");
        builder.append(frontLEDBrightness);
        builder.append(", speakerVolume = ");
        builder.append(speakerVolume);
        builder.append(", RGBGreenValue = ");
        builder.append(rgbGreenValue);
        builder.append(", highDACBrightness = ");
        builder.append(highDACBrightness);
        builder.append(", microphoneVolume = ");
        builder.append(microphoneVolume);
        builder.append(", RGBBlueValue = ");
        builder.append(rgbBlueValue);
        builder.append(", chimeLevel = ");
        builder.append(chimeLevel);
        builder.append(", mediumDACBrightness = ");
        builder.append(mediumDACBrightness);
        builder.append(", partnerDeviceName = ");
        builder.append(partnerDeviceName);
        builder.append(", mediumLightThreshold = ");
        builder.append(mediumLightThreshold);
        builder.append(", ringTone = ");
        builder.append(ringTone);
        builder.append(", digitalDoorbell = ");
        builder.append(digitalDoorbell);
        builder.append(", doNotRing = ");
        builder.append(doNotRing);
        builder.append(", highLightThreshold = ");
        builder.append(highLightThreshold);
        builder.append(", lowLightThreshold = ");
        builder.append(lowLightThreshold);
        builder.append(", videoProfile = ");
        builder.append(videoProfile);
        builder.append(", lowDACBrightness = ");
        builder.append(lowDACBrightness);
        builder.append(", indoorChime = ");
        builder.append(indoorChime);
        builder.append(", motionPolicy = ");
        builder.append(motionPolicy);
        builder.append(", RGBRedValue = ");
        return m.h(builder, rgbRedValue, "]");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay identical to the Parcel constructor's read order.
        dest.writeString(motionSensitivity);
        dest.writeString(frontLEDBrightness);
        dest.writeString(speakerVolume);
        dest.writeString(rgbGreenValue);
        dest.writeString(highDACBrightness);
        dest.writeString(microphoneVolume);
        dest.writeString(rgbBlueValue);
        dest.writeString(chimeLevel);
        dest.writeString(mediumDACBrightness);
        dest.writeString(partnerDeviceName);
        dest.writeString(mediumLightThreshold);
        dest.writeString(ringTone);
        dest.writeString(digitalDoorbell);
        dest.writeString(doNotRing);
        dest.writeString(highLightThreshold);
        dest.writeString(lowLightThreshold);
        dest.writeString(videoProfile);
        dest.writeString(lowDACBrightness);
        dest.writeString(indoorChime);
        dest.writeString(motionPolicy);
        dest.writeString(rgbRedValue);
        // deviceModel goes last, matching the final read in the Parcel constructor.
        dest.writeString(deviceModel);
    }

    /** Model name of the doorbell, as sent with the settings. */
    private String deviceModel;

    /**
     * No setter exists, so the value only comes from Gson, the Parcel constructor or copy.
     */
    public String getDeviceModel() {
        return deviceModel;
    }
}
