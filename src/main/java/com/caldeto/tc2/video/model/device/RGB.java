/*
 * Holds a colour as three strings, red, blue and green, and passes it through Android Parcels. The
 * stream order is red, blue, green on both the write and the read side. This differs from the
 * usual red, green, blue order, so any other code that reads or writes this type's parcel data
 * must follow it. equals and hashCode use all three fields and handle null.
 */
package com.caldeto.tc2.video.model.device;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class RGB implements  Parcelable {
    public static final RGBCreator CREATOR = new RGBCreator(null);
    public String red;
    public String blue;
    public String green;

    public static final class RGBCreator implements Parcelable.Creator<RGB> {
        public RGBCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public  RGB createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new RGB(parcel);
        }

        @Override
        public  RGB[] newArray(int size) {
            return new RGB[size];
        }
    }

    /**
     * Reads blue before green to match writeToParcel. Swapping the order on only one side would
     * exchange those two channels.
     */
    public RGB(Parcel parcel) {
        String red = parcel.readString();
        String blue = parcel.readString();
        String green = parcel.readString();
        this.red = red;
        this.blue = blue;
        this.green = green;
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
        if (!(other instanceof RGB)) {
            return false;
        }
        RGB rgb = (RGB) other;
        // Two null channels compare as equal.
        if (!Intrinsics.areEqual(this.red, rgb.red)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blue, rgb.blue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.green, rgb.green)) {
            return false;
        }
        return true;
    }

    @Override
    public final  int hashCode() {
        // A null channel adds 0, so an instance with all three channels null hashes to 0.
        return ((((this.red == null ? 0 : this.red.hashCode()) * 31) + (this.blue == null ? 0 : this.blue.hashCode())) * 31) + (this.green == null ? 0 : this.green.hashCode());
    }

    @Override
    public final  String toString() {
        return "RGB(red=" + this.red + ", blue=" + this.blue + ", green=" + this.green + ")";
    }

    @Override
    public final  void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "parcel");
        String str = this.red;
        dest.writeString(str);
        str = this.blue;
        dest.writeString(str);
        str = this.green;
        dest.writeString(str);
    }
}
