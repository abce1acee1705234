/*
 * Carries one int setting, recordingAheadTime, across Android Parcel boundaries, with value
 * equality, hashing and a readable string all built from that single field.
 */
package com.caldeto.tc2.video.model.camera;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


/**
 * <p>
 * Description: Holds the information of ClipConfiguration
 * </p>
 */
public final class ClipConfiguration implements Parcelable {

  public int recordingAheadTime;

  /**
   * Reads the single int that writeToParcel wrote, so the parcel must be positioned where that int
   * starts.
   */
  public ClipConfiguration(Parcel in) {
    recordingAheadTime = in.readInt();
  }

  public static final Creator<ClipConfiguration> CREATOR = new Creator<ClipConfiguration>() {
    @Override
    public ClipConfiguration createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "in");
      return new ClipConfiguration(in);
    }

    @Override
    public ClipConfiguration[] newArray(int size) {
      return new ClipConfiguration[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    // This is the only value written, so the Parcel constructor reading one int is its exact
    // mirror.
    dest.writeInt(this.recordingAheadTime);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ClipConfiguration)) return false;

    ClipConfiguration clipConfiguration = (ClipConfiguration) other;

    return recordingAheadTime == clipConfiguration.recordingAheadTime;
  }

  @Override
  public int hashCode() {
    // Equal objects hold the same int, so Integer.hashCode keeps hashCode consistent with equals.
    return Integer.hashCode(recordingAheadTime);
  }

  @Override
  public String toString() {
    return "ClipConfiguration(recordingAheadTime=" + recordingAheadTime + ")";
  }
}
