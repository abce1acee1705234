/*
 * Holds one camera detection zone and moves it across Android Parcels: a named rectangle (x, y,
 * width, height), several on/off switches, an object classification and a motion threshold.
 * writeToParcel and CREATOR.createFromParcel must handle the same ten fields in the same order.
 * The threshold travels as a nullable boxed int: zero is written as null, and any other value as
 * its RowTypeUtil.ordinal code. equals, hashCode and toString cover all ten fields, so two zones
 * match only when every field agrees.
 */
package com.caldeto.tc2.video.model.camera;

import app.automation.ui.DebugLog;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;

import util.RowTypeUtil;

import java.util.Objects;

public final class UnicornCameraZone implements Parcelable {
    /**
     * Every field is public and mutable, and equals and hashCode read all of them, so a zone must
     * not be changed while it is a key in a hash-based collection.
     */
    public String name;
    public boolean isDetectionEnabled;
    public int x;
    public int y;
    public int width;
    public int height;
    public ObjectClassification objectClassification;
    /**
     * Zero means unset. Any other value is stored in the parcel as
     * RowTypeUtil.ordinal(thresholdMotion) and restored by indexing
     * DebugLog.thresholdMotionValues() with that code.
     */
    public int thresholdMotion;
    public boolean isAllMotionDetectionEnabled;
    public boolean isEnabled;

    public static final Creator<UnicornCameraZone> CREATOR = new Creator() {
        public Object createFromParcel(Parcel source) {
            String name = source.readString();
            // Booleans travel as ints: 1 reads as true and any other int as false.
            boolean isDetectionEnabled = source.readInt() == 1;
            int x = source.readInt();
            int y = source.readInt();
            int width = source.readInt();
            int height = source.readInt();
            ObjectClassification objectClassification =
                    source.readParcelable(ObjectClassification.class.getClassLoader());
            // The value is either null or a boxed Integer, matching the two branches of
            // writeToParcel.
            Object up = source.readValue(Integer.TYPE.getClassLoader());
            int thresholdMotion = thresholdMotion(up);
            boolean isAllMotionDetectionEnabled = source.readInt() == 1;
            boolean isEnabled = source.readInt() == 1;
            // Arguments follow the constructor's parameter order, which is also the parcel order.
            return new UnicornCameraZone(name, isDetectionEnabled, x, y,
                    width, height, objectClassification, thresholdMotion,
                    isAllMotionDetectionEnabled, isEnabled);
        }

        // A null value stands for an unset threshold
        private int thresholdMotion(Object up) {
            // The cast unboxes the Integer, and a code outside the array's bounds throws
            // ArrayIndexOutOfBoundsException. For a threshold t to survive a round trip,
            // thresholdMotionValues()[RowTypeUtil.ordinal(t)] must equal t.
            return up != null ? DebugLog.thresholdMotionValues()[(int) up] : 0;
        }

        public Object[] newArray(int i) {
            return new UnicornCameraZone[i];
        }
    };

    public UnicornCameraZone(String name, boolean isDetectionEnabled, int x, int y, int width, int height,
                             ObjectClassification objectClassification, int thresholdMotion,
                             boolean isAllMotionDetectionEnabled, boolean isEnabled) {
        super();
        this.name = name;
        this.isDetectionEnabled = isDetectionEnabled;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.objectClassification = objectClassification;
        this.thresholdMotion = thresholdMotion;
        this.isAllMotionDetectionEnabled = isAllMotionDetectionEnabled;
        this.isEnabled = isEnabled;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UnicornCameraZone)) return false;
        UnicornCameraZone obj = (UnicornCameraZone) o;
        if (!Objects.equals(this.name, obj.name)) return false;
        if (this.isDetectionEnabled != obj.isDetectionEnabled) return false;
        if (this.x != obj.x) return false;
        if (this.y != obj.y) return false;
        if (this.width != obj.width) return false;
        if (this.height != obj.height) return false;
        if (!Objects.equals(this.objectClassification, obj.objectClassification)) return false;
        if (this.thresholdMotion != obj.thresholdMotion) return false;
        if (this.isAllMotionDetectionEnabled != obj.isAllMotionDetectionEnabled) return false;
        return this.isEnabled == obj.isEnabled;
    }

    public int hashCode() {
        // A null name contributes 0. The running hash is then passed through
        // DeviceOptions.hashCombine with each of x, y, width and height in turn, always with 31.
        int hashCode = this.name == null ? 0 : this.name.hashCode();
        int ism = this.isDetectionEnabled ? 1 : 0;
        int hashCodeEnab = (ism + hashCode * 31) * 31;
        int hashCodeEnd = DeviceOptions.hashCombine(this.x, hashCodeEnab, 31);
        int hashCodeEdnd = DeviceOptions.hashCombine(this.y, hashCodeEnd, 31);
        int hashCodeTest = DeviceOptions.hashCombine(this.width, hashCodeEdnd, 31);
        int hashCodeBool = DeviceOptions.hashCombine(this.height, hashCodeTest, 31);
        int hashCodeStmt = this.objectClassification == null ? 0 : this.objectClassification.hashCode();
        // A null classification adds 0, and int overflow wraps silently, which hashCode allows.
        int hashCodeThresh = (hashCodeBool + hashCodeStmt) * 31;
        // A zero threshold hashes to 0. Otherwise the same ordinal code that writeToParcel stores
        // is mixed in, so equal thresholds give equal hashes.
        int hashCodeBool1 = this.thresholdMotion == 0 ? 0 : RowTypeUtil.ordinal(this.thresholdMotion);
        int hashCodeSum = (hashCodeThresh + hashCodeBool1) * 31;
        int hashCodeDet = this.isAllMotionDetectionEnabled ? 1 : 0;
        int hashCodeAll = (hashCodeSum + hashCodeDet) * 31;
        int hashCodeTst = this.isEnabled ? 1 : 0;
        return hashCodeAll + hashCodeTst;
    }

    public String toString() {
        return "UnicornCameraZone(name="
                + this.name
                + ", isDetectionEnabled="
                + this.isDetectionEnabled
                + ", x="
                + this.x
                + ", y="
                + this.y
                + ", width="
                + this.width
                + ", height="
                + this.height
                + ", objectClassification="
                + this.objectClassification
                + ", thresholdMotion="
                + DebugLog.thresholdMotionName(this.thresholdMotion)
                + ", isAllMotionDetectionEnabled="
                + this.isAllMotionDetectionEnabled
                + ", isEnabled="
                + this.isEnabled
                + ')';
    }

    public void writeToParcel(Parcel dest, int i) {
        String name = this.name;
        // This is typed as Object so that writeValue stores a null marker, which the reader turns
        // back into a zero threshold.
        Object objectNull = null;
        dest.writeString(name);
        dest.writeInt(this.isDetectionEnabled ? 1 : 0);
        dest.writeInt(this.x);
        dest.writeInt(this.y);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeParcelable(this.objectClassification, 0);
        int code = this.thresholdMotion;
        // Zero is the unset threshold and travels as null, so a zone with thresholdMotion 0 reads
        // back with 0. Any other value is first turned into its ordinal code.
        if (code != 0) {
            int intValue = RowTypeUtil.ordinal(code);
            dest.writeValue(Integer.valueOf(intValue));
        } else {
            dest.writeValue(objectNull);
        }
        // The last two booleans come after the threshold value, which is where createFromParcel
        // reads them.
        int a = this.isAllMotionDetectionEnabled ? 1 : 0;
        dest.writeInt(a);
        int b = this.isEnabled ? 1 : 0;
        dest.writeInt(b);
    }
}
