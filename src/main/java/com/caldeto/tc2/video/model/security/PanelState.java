/*
 * Carries an alarm string and a bypass flag as a Parcelable value object. The constructor reads
 * exactly what writeToParcel writes, one string then one byte, so the two must change in step. The
 * platform rebuilds instances through CREATOR. Equality and hashing both use the two fields, so
 * equal objects always hash alike.
 */
package com.caldeto.tc2.video.model.security;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PanelState implements Parcelable {

  public static final PanelStateCreator CREATOR = new PanelStateCreator(null);

  public String alarm;

  public boolean bypass;

  public PanelState(Parcel in) {
    String alarm = in.readString();
    // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
    boolean bypass = in.readByte() != 0;
    this.alarm = alarm;
    this.bypass = bypass;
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
    if (!(obj instanceof PanelState)) {
      return false;
    }
    PanelState panelStateObj = (PanelState) obj;
    if (!Intrinsics.areEqual(this.alarm, panelStateObj.alarm)) {
      return false;
    }
    return this.bypass == panelStateObj.bypass;
  }

  @Override
  public int hashCode() {
    // A null alarm counts as 0, so alarm null with bypass true hashes to 0 * 31 + 1 = 1.
    int result = (this.alarm == null ? 0 : this.alarm.hashCode()) * 31;
    return result + (this.bypass ? 1 : 0);
  }

  @Override
  public String toString() {
    return "PanelState(alarm=" + this.alarm + ", byPass=" + this.bypass + ")";
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    parcel.writeString(alarm);
    parcel.writeByte((byte) (bypass ? 1 : 0));
  }

  public static final class PanelStateCreator implements Parcelable.Creator<PanelState> {
    @Override
    public PanelState createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new PanelState(parcel);
    }

    @Override
    public PanelState[] newArray(int i) {
      return new PanelState[i];
    }

    public PanelStateCreator(DefaultConstructorMarker defaultConstructorMarker) {}
  }
}
