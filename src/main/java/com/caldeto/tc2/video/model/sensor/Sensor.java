/*
 * Groups a Device, a LinkType and a SensorState into one Parcelable value. The constructor reads
 * the three nested parcelables in the same order writeToParcel writes them, so adding or
 * reordering a field means changing both. CREATOR is how the platform rebuilds instances. Equality
 * and hashing compare all three fields, and any of them may be null.
 */
package com.caldeto.tc2.video.model.sensor;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldeto.tc2.video.model.device.Device;
import com.caldeto.tc2.video.model.device.LinkType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Sensor implements Parcelable {

  public static final SensorCreator CREATOR = new SensorCreator(null);

  public Device device;

  public LinkType linkType;

  public SensorState state;

  public Sensor(Parcel in) {
    // Each read uses its own type's class loader so the nested class can be found; a field written
    // as null comes back as null.
    Device device = (Device) in.readParcelable(Device.class.getClassLoader());
    LinkType linkType = (LinkType) in.readParcelable(LinkType.class.getClassLoader());
    SensorState state = (SensorState) in.readParcelable(SensorState.class.getClassLoader());
    this.device = device;
    this.linkType = linkType;
    this.state = state;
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
    if (!(obj instanceof Sensor)) {
      return false;
    }
    Sensor sensorObj = (Sensor) obj;
    if (!Intrinsics.areEqual(this.device, sensorObj.device)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.linkType, sensorObj.linkType)) {
      return false;
    }
    return Intrinsics.areEqual(this.state, sensorObj.state);
  }

  @Override
  public int hashCode() {
    // Fields are combined with a multiplier of 31, and null counts as 0: hashes d, l and s give (d
    // * 31 + l) * 31 + s, so with all three null the result is 0.
    int result =
        ((((this.device == null ? 0 : this.device.hashCode()) * 31)
                + (this.linkType == null ? 0 : this.linkType.hashCode()))
            * 31);
    return result + (this.state == null ? 0 : this.state.hashCode());
  }

  @Override
  public String toString() {
    return "Sensor(device=" + this.device + ", linkType=" + this.linkType + ", state=" + this.state + ")";
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // The flags argument is passed through to each nested object's own writeToParcel.
    parcel.writeParcelable(device, i);
    parcel.writeParcelable(linkType, i);
    parcel.writeParcelable(state, i);
  }

  public static final class SensorCreator implements Parcelable.Creator<Sensor> {
    @Override
    public Sensor createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new Sensor(parcel);
    }

    @Override
    public Sensor[] newArray(int i) {
      return new Sensor[i];
    }

    public SensorCreator(DefaultConstructorMarker defaultConstructorMarker) {}
  }
}
