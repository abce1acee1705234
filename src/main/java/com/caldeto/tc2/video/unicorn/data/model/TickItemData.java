/*
 * Parcelable holder for a labelled integer option with a checked flag. It is written to a Parcel
 * as label, then value, then checked as one byte, and rebuilt through the nested creator.
 */
package com.caldeto.tc2.video.unicorn.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TickItemData implements Parcelable {
    public static final TickItemDataCreator CREATOR = new TickItemDataCreator(null);

    /**
     * Starts empty, but reading a Parcel replaces it with null when a null label was written.
     */
    public String label = "";
    public boolean checked;
    public int value = 0;

    public TickItemData() {
    }

    /**
     * The arguments come as value, then name for label, then checked, which is not the field
     * order.
     */
    public TickItemData(int value, String name, boolean checked) {
        this.label = name;
        this.value = value;
        this.checked = checked;
    }

    /**
     * Reads fields in the same order writeToParcel writes them: label, value, then checked. Changing one
     * side without the other misaligns the stream.
     */
    public TickItemData(Parcel parcel) {
        this.label = parcel.readString();
        this.value = parcel.readInt();
        this.checked = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "parcel");
        dest.writeString(this.label);
        dest.writeInt(this.value);
        // Stored as 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (this.checked ? 1 : 0));
    }

    public static final class TickItemDataCreator implements Parcelable.Creator {

        private TickItemDataCreator() {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TickItemData(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new TickItemData[size];
        }

        /**
         * Only delegates to the private constructor; the marker argument is ignored, and CREATOR
         * passes null.
         */
        public TickItemDataCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
