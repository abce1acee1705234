/*
 * Holds a camera's audio and video stream settings and carries them across a Parcel. writeToParcel
 * writes fourteen values in a fixed order and the CREATOR reads them back in that same order, so
 * adding or reordering a field means changing both. Resolution and night vision are int-backed
 * settings and field of view is an enum; all three travel as a nullable ordinal, and the two
 * Boolean flags travel as 1 or 0. equals, hashCode and toString cover every field, and five
 * setters let callers change fields after construction.
 */
package com.caldeto.tc2.video.model.camera;

import streaming.DebugLog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.l_2;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;

import util.RowTypeUtil;


import app.camera.type.FieldOfView;
import kotlin.jvm.internal.Intrinsics;

/**
 * AVStreamConfiguration contain Configuration Details of camera's streaming settings.
 */
public final class AVStreamConfiguration implements Parcelable {
    /**
     * Reads the values in exactly the order writeToParcel writes them; any mismatch shifts every
     * later read onto the wrong value.
     */
    public static final Creator<AVStreamConfiguration> CREATOR = new Creator() {

        @Override
        public Object createFromParcel(@NonNull Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            int framesPerSec = source.readInt();
            Object resolutionValue = source.readValue(Integer.TYPE.getClassLoader());
            // A null value means the resolution was 0 when written and reads back as 0; otherwise
            // the stored ordinal indexes the table from DebugLog.values().
            int resolution = resolutionValue != null ? DebugLog.values()[((Integer) resolutionValue).intValue()] : 0;
            String endpointUri = source.readString();
            int bitRate = source.readInt();
            Parcelable incomingAudio = source.readParcelable(StreamAudio.class.getClassLoader());
            Parcelable outgoingAudio = source.readParcelable(StreamAudio.class.getClassLoader());
            Parcelable video = source.readParcelable(StreamVideo.class.getClassLoader());
            Object fovValue = source.readValue(Integer.TYPE.getClassLoader());
            // Field of view keeps null through the round trip, unlike resolution and night vision,
            // which turn null into 0.
            FieldOfView fov = fovValue != null ? FieldOfView.values()[((Integer) fovValue).intValue()] : null;
            boolean rotate = 1 == source.readInt();
            Parcelable audioAlert = source.readParcelable(AudioAlert.class.getClassLoader());
            Object nightVisionValue = source.readValue(Integer.TYPE.getClassLoader());
            // Night vision follows the same rule as resolution: the ordinal indexes l_2.nightVisionSettings(), and
            // null maps to 0.
            int nightVision = nightVisionValue != null ? l_2.nightVisionSettings()[((Integer) nightVisionValue).intValue()] : 0;
            Parcelable geometryDetails = source.readParcelable(GeometryDetails.class.getClassLoader());
            Parcelable cropDetails = source.readParcelable(CropDetails.class.getClassLoader());
            boolean vop = 1 == source.readInt();
            // Nested parcelables are cast back to their types; each comes back null when null was
            // written.
            return new AVStreamConfiguration(framesPerSec, resolution, endpointUri, bitRate, (StreamAudio) incomingAudio, (StreamAudio) outgoingAudio, (StreamVideo) video, fov, rotate, (AudioAlert) audioAlert, nightVision, (GeometryDetails) geometryDetails, (CropDetails) cropDetails, vop);
        }

        @Override
        public Object[] newArray(int i) {
            return new AVStreamConfiguration[i];
        }
    };
    /**
     * Fields are public and mutable, and equals and hashCode read all of them. An instance changed
     * while used as a hash key will no longer be found under its old hash.
     */
    public int framesPerSec;
    public int resolution;
    public String endpointUri;
    public int bitRate;
    public StreamAudio incomingAudio;
    public StreamAudio outgoingAudio;
    public StreamVideo video;
    public FieldOfView fov;
    public Boolean rotate;
    public AudioAlert audioAlert;
    public int nightVision;
    public GeometryDetails geometryDetails;
    public CropDetails cropDetails;
    public Boolean vop;

    /**
     * Stores each argument as given, without checks. A resolution or night vision of 0 counts as
     * unset: it is written as null and adds 0 to the hash code.
     */
    public AVStreamConfiguration(int framesPerSec, int resolution, String endpointUri, int bitRate, StreamAudio incomingAudio, StreamAudio outgoingAudio, StreamVideo video, FieldOfView fov, Boolean rotate, AudioAlert audioAlert, int nightVision, GeometryDetails geometryDetails, CropDetails cropDetails, Boolean vop) {
        this.framesPerSec = framesPerSec;
        this.resolution = resolution;
        this.endpointUri = endpointUri;
        this.bitRate = bitRate;
        this.incomingAudio = incomingAudio;
        this.outgoingAudio = outgoingAudio;
        this.video = video;
        this.fov = fov;
        this.rotate = rotate;
        this.audioAlert = audioAlert;
        this.nightVision = nightVision;
        this.geometryDetails = geometryDetails;
        this.cropDetails = cropDetails;
        this.vop = vop;
    }



    /**
     * fov is an enum and is compared by reference. The Boolean and object fields use null-safe
     * equality, and the ints are compared directly.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AVStreamConfiguration)) {
            return false;
        }
        AVStreamConfiguration other2 = (AVStreamConfiguration) other;
        if (this.framesPerSec != other2.framesPerSec) {
            return false;
        }
        if (this.resolution != other2.resolution) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endpointUri, other2.endpointUri)) {
            return false;
        }
        if (this.bitRate != other2.bitRate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.incomingAudio, other2.incomingAudio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outgoingAudio, other2.outgoingAudio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.video, other2.video)) {
            return false;
        }
        if (this.fov != other2.fov) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rotate, other2.rotate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioAlert, other2.audioAlert)) {
            return false;
        }
        if (this.nightVision != other2.nightVision) {
            return false;
        }
        if (!Intrinsics.areEqual(this.geometryDetails, other2.geometryDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cropDetails, other2.cropDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vop, other2.vop)) {
            return false;
        }
        return true;
    }



    public int hashCode() {
        // Folds the fields in declaration order, multiplying the running total by 31 at each step.
        // Null fields and a resolution or night vision of 0 add 0; other int settings add the
        // value from RowTypeUtil.ordinal.
        int i = ((Integer.hashCode(this.framesPerSec) * 31) + (this.resolution != 0 ? RowTypeUtil.ordinal(this.resolution) : 0)) * 31;
        String str = this.endpointUri;
        // bitRate and the running total are combined through DeviceOptions.hashCombine rather than
        // inline.
        int hashCombine = DeviceOptions.hashCombine(this.bitRate, (i + (str != null ? str.hashCode() : 0)) * 31, 31);
        StreamAudio streamAudio = this.incomingAudio;
        int hashCombine2 = (hashCombine + (streamAudio != null ? streamAudio.hashCode() : 0)) * 31;
        StreamAudio streamAudio2 = this.outgoingAudio;
        int hashCombine3 = (hashCombine2 + (streamAudio2 != null ? streamAudio2.hashCode() : 0)) * 31;
        StreamVideo streamVideo = this.video;
        int hashCombine4 = (hashCombine3 + (streamVideo != null ? streamVideo.hashCode() : 0)) * 31;
        FieldOfView fieldOfView = this.fov;
        int hashCombine5 = (hashCombine4 + (fieldOfView != null ? fieldOfView.hashCode() : 0)) * 31;
        Boolean bool = this.rotate;
        int hashCombine6 = (hashCombine5 + (bool != null ? bool.hashCode() : 0)) * 31;
        AudioAlert audioAlert2 = this.audioAlert;
        int hashCombine7 = (hashCombine6 + (audioAlert2 != null ? audioAlert2.hashCode() : 0)) * 31;
        int hashCombine8 = (hashCombine7 + (this.nightVision != 0 ? RowTypeUtil.ordinal(this.nightVision) : 0)) * 31;
        GeometryDetails geometryDetails2 = this.geometryDetails;
        int hashCombine9 = (hashCombine8 + (geometryDetails2 != null ? geometryDetails2.hashCode() : 0)) * 31;
        CropDetails cropDetails2 = this.cropDetails;
        int hashCombine10 = (hashCombine9 + (cropDetails2 != null ? cropDetails2.hashCode() : 0)) * 31;
        Boolean bool2 = this.vop;
        return hashCombine10 + (bool2 != null ? bool2.hashCode() : 0);
    }

    public String toString() {
        int i = this.framesPerSec;
        int i2 = this.resolution;
        // Resolution and night vision are printed through DebugLog.name and l_2.nightVisionName
        // rather than as raw ints.
        return "AVStreamConfiguration(framesPerSec=" + i + ", resolution=" + DebugLog.name(i2) + ", endpointURI=" + this.endpointUri + ", bitRate=" + this.bitRate + ", incomingAudio=" + this.incomingAudio + ", outgoingAudio=" + this.outgoingAudio + ", video=" + this.video + ", fov=" + this.fov + ", rotate=" + this.rotate + ", audioAlert=" + this.audioAlert + ", nightVision=" + l_2.nightVisionName(this.nightVision) + ", geometryDetails=" + this.geometryDetails + ", cropDetails=" + this.cropDetails + ", vop=" + this.vop + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.framesPerSec);
        // enum-backed values are written as their ordinal, or null when unset
        parcel.writeValue(this.resolution != 0 ? Integer.valueOf(RowTypeUtil.ordinal(this.resolution)) : null);
        parcel.writeString(this.endpointUri);
        parcel.writeInt(this.bitRate);
        // Nested objects are written with flags 0, not with the flags passed into this method.
        parcel.writeParcelable(this.incomingAudio, 0);
        parcel.writeParcelable(this.outgoingAudio, 0);
        parcel.writeParcelable(this.video, 0);
        FieldOfView fieldOfView = this.fov;
        parcel.writeValue(fieldOfView != null ? Integer.valueOf(fieldOfView.ordinal()) : null);
        // Only TRUE writes 1; null and FALSE both write 0, so a null rotate or vop comes back as
        // false after a parcel round trip.
        parcel.writeInt(Intrinsics.areEqual(this.rotate, Boolean.TRUE) ? 1 : 0);
        parcel.writeParcelable(this.audioAlert, 0);
        parcel.writeValue(this.nightVision != 0 ? Integer.valueOf(RowTypeUtil.ordinal(this.nightVision)) : null);
        parcel.writeParcelable(this.geometryDetails, 0);
        parcel.writeParcelable(this.cropDetails, 0);
        parcel.writeInt(Intrinsics.areEqual(this.vop, Boolean.TRUE) ? 1 : 0);
    }

    /**
     * These setters change the instance in place, do no validation and accept null.
     */
    public final void setFov(FieldOfView fov) {
        this.fov = fov;
    }

    public final void setRotate(Boolean rotate) {
        this.rotate = rotate;
    }

    public final void setVop(Boolean vop) {
        this.vop = vop;
    }

    public final void setGeometryDetails(GeometryDetails geometryDetails) {
        this.geometryDetails = geometryDetails;
    }

    public final void setCropDetails(CropDetails cropDetails) {
        this.cropDetails = cropDetails;
    }
}
