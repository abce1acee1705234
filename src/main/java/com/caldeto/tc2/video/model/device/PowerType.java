/*
 * Holds two int power readings, battery and acPower, and passes them through Android Parcels. The
 * Parcel constructor, which CREATOR calls, reads battery and then acPower, in the same order
 * writeToParcel writes them. Equality and hashing use both ints.
 */
package com.caldeto.tc2.video.model.device;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class PowerType implements Parcelable {
    public static final PowerTypeCreator CREATOR = new PowerTypeCreator(null);
    public int battery;
    public int acPower;

    public static final class PowerTypeCreator implements Parcelable.Creator<PowerType> {
        public PowerTypeCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public  PowerType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PowerType(parcel);
        }

        @Override
        public  PowerType[] newArray(int size) {
            return new PowerType[size];
        }
    }

    /**
     * Both values are read as raw ints with no range check, so any int the writer stored comes
     * back unchanged.
     */
    public PowerType(Parcel parcel) {
        int battery = parcel.readInt();
        int acPower = parcel.readInt();
        this.battery = battery;
        this.acPower = acPower;
    }

    @Override
    public final  int describeContents() {
        return 0;
    }

    @Override
    public final  boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PowerType)) {
            return false;
        }
        PowerType powerType = (PowerType) other;
        if (this.battery != powerType.battery) {
            return false;
        }
        if (this.acPower != powerType.acPower) {
            return false;
        }
        return true;
    }

    @Override
    public final  int hashCode() {
        // Integer.hashCode returns the value itself, so battery 1 and acPower 2 give 1 * 31 + 2 =
        // 33.
        return (Integer.hashCode(this.battery) * 31) + Integer.hashCode(this.acPower);
    }

    @Override
    public final  String toString() {
        // acPower appears under the label "ac".
        return "PowerType(battery=" + this.battery + ", ac=" + this.acPower + ")";
    }

    @Override
    public final  void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "parcel");
        dest.writeInt(this.battery);
        dest.writeInt(this.acPower);
    }
}
