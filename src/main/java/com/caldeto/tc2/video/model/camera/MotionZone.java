/*
 * Describes motion detection for a camera: whether it is on, a default width and height, and an
 * array of MotionZoneArea entries, all sent through a Parcel in that order. equals checks the
 * scalar fields one by one, and hashCode folds them with DeviceOptions.hashCombine before adding
 * the array's content hash.
 */
package com.caldeto.tc2.video.model.camera;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;


/**
 * <p>
 * Description: Holds the MotionZone information
 * </p>
 */
public final class MotionZone implements Parcelable {

  public boolean detection;
  public int defaultWidth;
  public int defaultHeight;
  public MotionZoneArea[] area;


  public MotionZone(Parcel in) {
    detection = (1 == in.readInt());
    defaultWidth = in.readInt();
    defaultHeight = in.readInt();
    // readParcelableArray yields a Parcelable array, so Arrays.copyOf copies it into a
    // MotionZoneArea array. A null array stays null, and an element of another type would make the
    // copy throw ArrayStoreException.
    Parcelable[] parcelables = in.readParcelableArray(MotionZoneArea.class.getClassLoader());
    area = parcelables == null ? null : Arrays.copyOf(parcelables, parcelables.length, MotionZoneArea[].class);
  }

  public static final Creator<MotionZone> CREATOR = new Creator<MotionZone>() {
    @Override
    public MotionZone createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "in");
      return new MotionZone(in);
    }

    @Override
    public MotionZone[] newArray(int size) {
      return new MotionZone[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    dest.writeInt(this.detection ? (byte) 1 : (byte) 0);
    dest.writeInt(this.defaultWidth);
    dest.writeInt(this.defaultHeight);
    // The areas are written as a Parcelable array with flags 0, which matches the
    // readParcelableArray call in the constructor.
    dest.writeParcelableArray(this.area, 0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MotionZone)) {
      return false;
    }
    MotionZone motionZone = (MotionZone) obj;
    if (this.detection != motionZone.detection) {
      return false;
    }
    if (this.defaultWidth != motionZone.defaultWidth) {
      return false;
    }
    if (this.defaultHeight != motionZone.defaultHeight) {
      return false;
    }
    // Intrinsics.areEqual falls back to the array's own equals, which compares references, so two
    // distinct arrays holding equal areas are not equal here.
    return Intrinsics.areEqual(this.area, motionZone.area);
  }

  @Override
  public int hashCode() {
    boolean z = this.detection;
    int t = z ? 1 : 0;
    int hashCombine = DeviceOptions.hashCombine(this.defaultWidth, t * 31, 31);
    int hashCombine2 = DeviceOptions.hashCombine(this.defaultHeight, hashCombine, 31);
    MotionZoneArea[] motionZoneAreaArr = this.area;
    // A null area array adds 0; otherwise Arrays.hashCode combines each area's hashCode in order.
    return hashCombine2 + (motionZoneAreaArr != null ? Arrays.hashCode(motionZoneAreaArr) : 0);
  }

  public String toString() {
    return "MotionZone(detection=" + this.detection + ", defaultWidth=" + this.defaultWidth + ", defaultHeight=" + this.defaultHeight + ", area=" + Arrays.toString(this.area) + ")";
  }
}
