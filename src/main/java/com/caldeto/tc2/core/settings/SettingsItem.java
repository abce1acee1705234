/*
 * Holds one row of a settings list as a Parcelable, with a family of constructors that each fill a
 * different subset of fields and leave the rest at their defaults. writeToParcel and the parcel
 * constructor, reached through CREATOR, must agree on one field order: type, category, title,
 * description, checked, value, enabled, then a byte count and the data bytes.
 */
package com.caldeto.tc2.core.settings;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsItem implements Parcelable {

    /**
     * Parcelable requires this public static CREATOR; it passes null for the unused marker to the
     * parcel constructor.
     */
    public static final SettingsItemCreator CREATOR = new SettingsItemCreator(null);

    public int type;

    public int category;

    public String title;

    public String description;

    public boolean checked;

    /**
     * Which setting a row stands for in the screen's view model (setData/getData and
     * getNavigationAction), -1 for none.
     */
    public int iconResId;

    public boolean enabled = true;

    public int value;

    public byte[] data;

    public boolean flagged;

    public int limit;

    public int extra;

    /**
     * -1 stays the value for every constructor unless an explicit order is passed.
     */
    public int order = -1;

    /** A web page the row opens instead of changing a value, or null. */
    public String link;

    public static final class SettingsItemCreator implements Creator<SettingsItem> {


        public SettingsItemCreator(DefaultConstructorMarker marker) {

        }

        @Override
        public SettingsItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SettingsItem(parcel, null);
        }

        @Override
        public SettingsItem[] newArray(int size) {
            return new SettingsItem[size];
        }
    }

    /**
     * A value of -1 disables the row instead of being stored. For example, (t, c, -1, true) gives
     * enabled false, value 0 and checked true, while (t, c, 5, false) gives value 5 with enabled
     * still true.
     */
    public SettingsItem(int type, int category, int value, boolean finite) {
        this.type = type;
        this.category = category;
        if (value != -1) {
            this.value = value;
        } else {
            this.enabled = false;
        }
        this.checked = finite;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.type);
        dest.writeInt(this.category);
        dest.writeString(this.title);
        dest.writeString(this.description);
        // Booleans travel as one byte, 1 or 0, and are read back as "not 0".
        dest.writeByte((byte)(this.checked ? 1 : 0));
        dest.writeInt(this.value);
        dest.writeByte((byte)(this.enabled ? 1 : 0));
        byte[] data = this.data;
        if (data != null) {
            if (data != null) {
                dest.writeInt(data.length);
            }

            dest.writeByteArray(this.data);
        } else {
            // the reader always expects a length
            dest.writeInt(0);
        }
    }

    public SettingsItem(int type) {
        this.order = -1;
        this.type = type;
    }

    public SettingsItem(int type, int category) {
        this.order = -1;
        this.type = type;
        this.category = category;
    }

    public SettingsItem(int type, int category, boolean enabled) {
        this.order = -1;
        this.type = type;
        this.category = category;
        this.enabled = enabled;
    }

    public SettingsItem(int type, int category, String description, boolean checked) {
        this.order = -1;
        this.type = type;
        this.category = category;
        this.description = description;
        this.checked = checked;
    }

    public SettingsItem(int type, int category, String description, boolean checked, int iconResId, boolean enabled) {
        this.order = -1;
        this.type = type;
        this.category = category;
        this.description = description;
        this.checked = checked;
        this.iconResId = iconResId;
        this.enabled = enabled;
    }

    public SettingsItem(int type, String title, String description, boolean checked, int iconResId, int order) {
        this.order = -1;
        this.iconResId = iconResId;
        this.type = type;
        this.title = title;
        this.description = description;
        this.checked = checked;
        this.order = order;
    }

    // bit 0x20 of the mask means "order not given", which falls back to -1
    public SettingsItem(int type, String title, String description, boolean checked, int iconResId, int order, int mask) {
        // For example, order 4 with mask 0x21 gives -1, and with mask 0x01 keeps 4.
        this(type, title, description, checked, iconResId, (mask & 32) != 0 ? -1 : order);
    }

    /**
     * category is not set here and stays 0.
     */
    public SettingsItem(int type, boolean enabled, byte[] data, boolean flagged, int extra, int limit) {
        this.order = -1;
        this.type = type;
        this.enabled = enabled;
        this.data = data;
        this.flagged = flagged;
        this.limit = limit;
        this.extra = extra;
    }

    public SettingsItem(int type, int category, boolean enabled, byte[] data, boolean flagged, int extra, int limit) {
        this.order = -1;
        this.type = type;
        this.category = category;
        this.enabled = enabled;
        this.data = data;
        this.flagged = flagged;
        this.limit = limit;
        this.extra = extra;
    }

    public SettingsItem(Parcel inParcel, DefaultConstructorMarker marker)
    {
        // Fields outside the written sequence, such as iconResId, flagged, limit, extra and link,
        // keep their defaults, and order is -1.
        order = -1;
        type = inParcel.readInt();
        category = inParcel.readInt();
        title = inParcel.readString();
        description = inParcel.readString();
        checked = inParcel.readByte()!= 0;
        value = inParcel.readInt();
        enabled = inParcel.readByte() != 0;
        int length = inParcel.readInt();
        // A count of 0, which is what a null data array writes, leaves data null; a positive count
        // allocates the array that readByteArray fills.
        if(length > 0) {
            data = new byte[length];
            inParcel.readByteArray(data);
        }

    }
}
