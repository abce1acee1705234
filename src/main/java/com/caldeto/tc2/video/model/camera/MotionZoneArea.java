/*
 * Describes one motion zone area: its index, enabled flag, size, sensitivity and a shape code,
 * sent through a Parcel as five ints followed by a nullable value for the shape. A shape of 0 is
 * written as null; any other shape is written through RowTypeUtil.ordinal and read back by
 * indexing b_2.motionAreaShapes(). equals compares every field, and hashCode folds them with
 * factor 31 and DeviceOptions.hashCombine.
 */
package com.caldeto.tc2.video.model.camera;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;

import util.RowTypeUtil;
import kotlin.jvm.internal.Intrinsics;


/**
 * <p>
 * Description: Holds MotionZoneArea information
 * </p>
 */
public final class MotionZoneArea implements Parcelable {

  public int mIndex;
  public boolean mEnabled;
  public int mWidth;
  public int mHeight;
  public int mSensitivity;
  public int mShape;


  public MotionZoneArea(Parcel in) {
    // All parcel values are read into locals first, in the order they were written, and assigned
    // to the fields afterwards.
    int readInt = in.readInt();
    boolean z = true;
    // Only 1 reads as true; any other int leaves enabled false.
    if (1 != in.readInt()) {
      z = false;
    }
    int readInt2 = in.readInt();
    int readInt3 = in.readInt();
    int readInt4 = in.readInt();
    // readValue returns the boxed Integer that writeValue stored, or null when the shape was 0.
    Object readValue = in.readValue(Integer.TYPE.getClassLoader());
    this.mIndex = readInt;
    this.mEnabled = z;
    this.mWidth = readInt2;
    this.mHeight = readInt3;
    this.mSensitivity = readInt4;
    // The shape is parcelled as an index into the shape values, or null when unset
    this.mShape = readValue != null ? b_2.motionAreaShapes()[((Integer) readValue).intValue()] : 0;
  }

  public static final Creator<MotionZoneArea> CREATOR = new Creator<MotionZoneArea>() {
    @Override
    public MotionZoneArea createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "in");
      return new MotionZoneArea(in);
    }

    @Override
    public MotionZoneArea[] newArray(int size) {
      return new MotionZoneArea[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    dest.writeInt(this.mIndex);
    dest.writeInt(this.mEnabled ? (byte) 1 : (byte) 0);
    dest.writeInt(this.mWidth);
    dest.writeInt(this.mHeight);
    dest.writeInt(this.mSensitivity);
    // This must stay the last value written, since the constructor reads it through readValue
    // after the five ints.
    dest.writeValue(this.mShape != 0 ? Integer.valueOf(RowTypeUtil.ordinal(this.mShape)) : null);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MotionZoneArea)) {
      return false;
    }
    MotionZoneArea motionZoneArea = (MotionZoneArea) obj;
    if (this.mIndex != motionZoneArea.mIndex) {
      return false;
    }
    if (this.mEnabled != motionZoneArea.mEnabled) {
      return false;
    }
    if (this.mWidth != motionZoneArea.mWidth) {
      return false;
    }
    if (this.mHeight != motionZoneArea.mHeight) {
      return false;
    }
    if (this.mSensitivity != motionZoneArea.mSensitivity) {
      return false;
    }
    return this.mShape == motionZoneArea.mShape;
  }

  @Override
  public int hashCode() {
    int hashCode = Integer.hashCode(this.mIndex) * 31;
    boolean z = this.mEnabled;
    int i = z ? 1 : 0;
    int combined = DeviceOptions.hashCombine(this.mSensitivity, DeviceOptions.hashCombine(this.mHeight, DeviceOptions.hashCombine(this.mWidth, (hashCode + i) * 31, 31), 31), 31);
    // Adds 0 for a shape of 0 and otherwise the shape's RowTypeUtil.ordinal, so the hash follows
    // the same mapping used for parceling.
    return combined + (this.mShape == 0 ? 0 : RowTypeUtil.ordinal(this.mShape));
  }

  public String toString() {
    int i = this.mIndex;
    boolean z = this.mEnabled;
    int i2 = this.mWidth;
    int i3 = this.mHeight;
    int i4 = this.mSensitivity;
    // The shape is shown through b_2.motionAreaShapeName rather than as its raw int.
    return "MotionZoneArea(index=" + i + ", enabled=" + z + ", width=" + i2 + ", height=" + i3 + ", sensitivity=" + i4 + ", shape=" + b_2.motionAreaShapeName(this.mShape) + ")";
  }
}
