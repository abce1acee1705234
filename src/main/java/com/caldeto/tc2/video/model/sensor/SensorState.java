/*
 * Carries a string named normal and three flags, fault, troubled and tampered, as a Parcelable
 * value. The constructor reads one string and three bytes in the order writeToParcel writes them,
 * and CREATOR rebuilds instances from a parcel. Equality compares all four fields, and hashCode
 * folds them in the same order, so the two stay consistent.
 */
package com.caldeto.tc2.video.model.sensor;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SensorState implements Parcelable {

  public static final SensorStateCreator CREATOR = new SensorStateCreator(null);

  public String normal;

  public boolean fault;

  public boolean troubled;

  public boolean tampered;

  public SensorState(Parcel in) {
    String normal = in.readString();
    // Each flag takes one byte and any nonzero byte reads as true. The three must be read in the
    // order fault, troubled, tampered, matching writeToParcel.
    boolean fault = in.readByte() != 0;
    boolean troubled = in.readByte() != 0;
    boolean tampered = in.readByte() != 0;
    this.normal = normal;
    this.fault = fault;
    this.troubled = troubled;
    this.tampered = tampered;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SensorState)) {
      return false;
    }
    SensorState sensorStateObj = (SensorState) obj;
    if (!Intrinsics.areEqual(this.normal, sensorStateObj.normal)) {
      return false;
    }
    if (this.fault != sensorStateObj.fault) {
      return false;
    }
    if (this.troubled != sensorStateObj.troubled) {
      return false;
    }
    return this.tampered == sensorStateObj.tampered;
  }

  @Override
  public int hashCode() {
    // With normal null, fault true, troubled false and tampered true: 0, plus 1 is 1, times 31 is
    // 31, plus 0 stays 31, times 31 is 961, plus 1 gives 962.
    int result = (this.normal == null ? 0 : this.normal.hashCode()) * 31;
    result += (this.fault ? 1 : 0);
    result *= 31;
    result += (this.troubled ? 1 : 0);
    result *= 31;
    return result + (this.tampered ? 1 : 0);
  }

  @Override
  public String toString() {
    return "SensorState(normal=" + this.normal + ", fault=" + this.fault + ", troubled="
        + this.troubled + ", tampered=" + this.tampered + ")";
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // writeString accepts null, so a null normal survives the round trip.
    parcel.writeString(normal);
    parcel.writeByte((byte) (fault ? 1 : 0));
    parcel.writeByte((byte) (troubled ? 1 : 0));
    parcel.writeByte((byte) (tampered ? 1 : 0));
  }

  public static final class SensorStateCreator implements Parcelable.Creator<SensorState> {
    @Override
    public SensorState createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new SensorState(parcel);
    }

    @Override
    public SensorState[] newArray(int i) {
      return new SensorState[i];
    }

    public SensorStateCreator(DefaultConstructorMarker defaultConstructorMarker) {}
  }
}
