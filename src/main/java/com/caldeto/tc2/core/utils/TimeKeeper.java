/*
 * Records the wall-clock time it was made and carries that one long through a Parcel, so a
 * restored copy keeps the first timestamp.
 */
package com.caldeto.tc2.core.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeKeeper implements Parcelable {
    public static final Creator<TimeKeeper> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new TimeKeeper(parcel, null);
        }

        @Override
        public Object[] newArray(int i11) {
            return new TimeKeeper[i11];
        }
    };
    public final long createdAtMillis;

    public TimeKeeper(Parcel parcel, androidx.activity.f marker) {
        // Reads back the single long that writeToParcel writes, so any added field must be written
        // and read in the same order.
        this.createdAtMillis = parcel.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TimeKeeper() {
        this.createdAtMillis = System.currentTimeMillis();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i11) {
        parcel.writeLong(this.createdAtMillis);
    }
}
