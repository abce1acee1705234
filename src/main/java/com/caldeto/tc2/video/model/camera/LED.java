/*
 * Holds four LED settings, three booleans and a brightness string, and moves them through a Parcel
 * in field order: supported, statusLed, brightness, ringLed. The Parcel constructor must read in
 * that same order, and each boolean is sent as the int 1 or 0.
 */
package com.caldeto.tc2.video.model.camera;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


/**
 * <p>
 * Description: Holds the LED information
 * </p>
 */
public final class LED implements Parcelable {

  public boolean supported;
  public boolean statusLed;
  public String brightness;
  public boolean ringLed;

  public LED(Parcel in) {
    // Only 1 reads as true; any other int gives false.
    supported = (1 == in.readInt());
    statusLed = (1 == in.readInt());
    // brightness may be null, because readString gives back the null that writeString stored.
    brightness = in.readString();
    ringLed = (1 == in.readInt());
  }


  public static final Creator<LED> CREATOR = new Creator<LED>() {
    @Override
    public LED createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "in");
      return new LED(in);
    }

    @Override
    public LED[] newArray(int size) {
      return new LED[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    dest.writeInt(this.supported ? (byte) 1 : (byte) 0);
    dest.writeInt(this.statusLed ? (byte) 1 : (byte) 0);
    dest.writeString(this.brightness);
    dest.writeInt(this.ringLed ? (byte) 1 : (byte) 0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LED)) {
      return false;
    }
    LED led = (LED) obj;
    if (this.supported != led.supported) {
      return false;
    }
    if (this.statusLed != led.statusLed) {
      return false;
    }
    if (!Intrinsics.areEqual(this.brightness, led.brightness)) {
      return false;
    }
    return this.ringLed == led.ringLed;
  }

  @Override
  public int hashCode() {
    boolean z = this.supported;
    int t = z ? 1 : 0;
    // Folds the fields in order with factor 31, counting true as 1 and a null brightness as 0.
    // Example: supported true, statusLed false, brightness null and ringLed true give
    // ((1*31+0)*31+0)*31+1 = 29792.
    int i = t * 31;
    boolean z2 = this.statusLed;
    int i2 = z2 ? 1 : 0;
    int i3 = (i + i2) * 31;
    String str = this.brightness;
    int hashCode = (i3 + (str != null ? str.hashCode() : 0)) * 31;
    boolean z3 = this.ringLed;
    int i4 = z3 ? 1 : 0;
    return hashCode + i4;
  }

  public String toString() {
    return "LED(supported=" + this.supported + ", statusLed=" + this.statusLed + ", brightness=" + this.brightness + ", ringLed=" + this.ringLed + ")";
  }
}
