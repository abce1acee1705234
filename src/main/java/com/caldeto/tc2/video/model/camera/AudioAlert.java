/*
 * Parcelable pair of an alert on/off flag and an int alert type. writeToParcel and the parcel
 * constructor share the order flag then type, and the nested CREATOR builds instances through that
 * constructor.
 */
package com.caldeto.tc2.video.model.camera;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.e_2;
import androidx.annotation.NonNull;

import util.RowTypeUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AudioAlert implements Parcelable {
    /**
     * Instances are built only from a Parcel here, through this CREATOR or the public parcel
     * constructor.
     */
    public static final AudioAlertCreator CREATOR = new AudioAlertCreator(null);
    public boolean enabled;
    public int type;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NonNull   Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.enabled ? (byte) 1 : (byte) 0);
        // A non-zero type is written as its ordinal, and 0 is written as null. The constructor
        // reverses this through e_2.audioAlertTypes() and must keep the same field order.
        parcel.writeValue(this.type != 0 ? Integer.valueOf(RowTypeUtil.ordinal(this.type)) : null);
    }

    public AudioAlert(@NonNull   Parcel parcel) {
        // Reads in write order: the flag first, where only the int 1 gives true, then the nullable
        // type value.
        this.enabled = 1 == parcel.readInt();
        Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.type = readValue != null ? e_2.audioAlertTypes()[((Integer) readValue).intValue()] : 0;
    }

    public static final class AudioAlertCreator implements Creator {
        public AudioAlertCreator(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public Object createFromParcel(@NonNull   Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new AudioAlert(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return new AudioAlert[i];
        }
    }
}
