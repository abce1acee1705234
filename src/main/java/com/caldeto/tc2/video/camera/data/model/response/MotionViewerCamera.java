/*
 * Extends Camera with device identity, motion, audio, recording and night-vision fields, and
 * carries them through an Android Parcel. The superclass writes and reads its own part first, and
 * the subclass values follow in a fixed order. Booleans are stored as int 1 or 0, except
 * recordingEnabled, which is stored as a single byte. The reader must use the same width and order
 * for each value, or every later field is misread.
 */
package com.caldeto.tc2.video.camera.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;


public class MotionViewerCamera extends Camera {

    @SerializedName("DeviceSerialNumber")
    private String deviceSerialNumber;

    @SerializedName("DeviceID")
    private Long deviceId;

    public int motionStatus;

    public boolean motionEnabled;

    public boolean audioEnabled;

    public int motionLevel;

    public int motionThreshold;

    public int motionMode;

    public String firmwareBuild;

    public String modelName;

    public boolean recordingEnabled;

    public boolean nightVision;

    private MotionViewerCamera(Parcel in) {

        // This must come first because writeToParcel calls super.writeToParcel before writing this
        // class's fields, so the superclass data sits at the front of the parcel.
        super(in);

        deviceSerialNumber = in.readString();
        deviceId           = in.readLong();
        motionStatus       = in.readInt();
        // Only an int equal to 1 reads as true; any other value, such as 2, reads as false.
        motionEnabled      = in.readInt() == 1;
        audioEnabled       = in.readInt() == 1;
        motionLevel        = in.readInt();
        motionThreshold    = in.readInt();
        motionMode         = in.readInt();
        firmwareBuild      = in.readString();
        modelName          = in.readString();
        recordingEnabled   = in.readByte() != 0;
        nightVision        = in.readInt() == 1;

    }

    public static final Parcelable.Creator<MotionViewerCamera> CREATOR = new Parcelable.Creator<MotionViewerCamera>() {
        @Override
        public MotionViewerCamera createFromParcel(Parcel in) {
            return new MotionViewerCamera(in);
        }

        @Override
        public MotionViewerCamera[] newArray(int size) {
            return new MotionViewerCamera[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }

    public Long getDeviceId() { return deviceId; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);

        dest.writeString(deviceSerialNumber);
        // deviceId must be non-null here, because writeLong takes a primitive long and unboxing a
        // null Long throws NullPointerException.
        dest.writeLong(deviceId);
        dest.writeInt(motionStatus);
        dest.writeInt(motionEnabled ? 1 : 0);
        dest.writeInt(audioEnabled ? 1 : 0);
        dest.writeInt(motionLevel);
        dest.writeInt(motionThreshold);
        dest.writeInt(motionMode);
        dest.writeString(firmwareBuild);
        dest.writeString(modelName);
        dest.writeByte((byte) (recordingEnabled ? 1 : 0));
        dest.writeInt(nightVision ? 1 : 0);

    }
}
