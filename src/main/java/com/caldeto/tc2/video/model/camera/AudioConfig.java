/*
 * Parcelable audio settings of a camera: three boolean switches and a noise string. The parcel
 * constructor reads the three booleans as ints and then the string, in the order writeToParcel
 * writes them. equals, hashCode and toString cover all four fields. Instances come only from a
 * Parcel, through the CREATOR or the public constructor.
 */
package com.caldeto.tc2.video.model.camera;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;


/**
 * AudioConfig contain Audio Configuration Details of a Camera.
 */
public final class AudioConfig implements Parcelable {
    public static final Creator<AudioConfig> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(@NonNull Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new AudioConfig(source);
        }

        @Override
        public Object[] newArray(int i) {
            return new AudioConfig[i];
        }
    };
    /**
     * Camera's audio detection.
     */
    public boolean detectionOn;
    public boolean sensitivity;
    public boolean micStatus;
    public String noise;

    @Override
    public int describeContents() {
        return 0;
    }

    public AudioConfig(@NonNull Parcel parcel) {
        // All values are read into locals before any field is set. The order must match
        // writeToParcel: detectionOn, sensitivity, micStatus, noise, and only the int 1 reads as
        // true.
        boolean detectionOn2 = 1 == parcel.readInt();
        boolean sensitivity2 = 1 == parcel.readInt();
        boolean micStatus2 = 1 == parcel.readInt();
        String readString = parcel.readString();
        this.detectionOn = detectionOn2;
        this.sensitivity = sensitivity2;
        this.micStatus = micStatus2;
        // noise may be null, since Parcel.readString returns null when null was written.
        this.noise = readString;
    }



    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioConfig)) {
            return false;
        }
        AudioConfig other2 = (AudioConfig) other;
        if (this.detectionOn != other2.detectionOn) {
            return false;
        }
        if (this.sensitivity != other2.sensitivity) {
            return false;
        }
        if (this.micStatus != other2.micStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noise, other2.noise)) {
            return false;
        }
        return true;
    }



    /**
     * Booleans count as 1 or 0 and a null noise as 0. For example, detectionOn true with the rest
     * false and a null noise gives ((1 * 31 + 0) * 31 + 0) * 31 + 0 = 29791.
     */
    public int hashCode() {
        int hashCode = this.detectionOn ? 1 : 0;
        int hashCode2 = this.sensitivity ? 1 : 0;
        int hashCode3 = this.micStatus ? 1 : 0;
        String str = this.noise;
        return (((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        return "AudioConfig(detectionOn=" + this.detectionOn + ", sensitivity=" + this.sensitivity + ", micStatus=" + this.micStatus + ", noise=" + this.noise + ")";
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Each boolean goes out as 1 or 0; the byte cast widens back to int for writeInt.
        parcel.writeInt(this.detectionOn ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.sensitivity ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.micStatus ? (byte) 1 : (byte) 0);
        parcel.writeString(this.noise);
    }
}
