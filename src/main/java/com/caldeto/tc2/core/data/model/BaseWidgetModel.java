/*
 * Describes one home-screen card: its DeviceType, owning device id, sort position, whether it can
 * be rearranged, an active flag and a name. Type and deviceId are fixed at construction, and the
 * rest can change. The Parcel constructor reads fields back in the same order that writeToParcel
 * writes them, and readType restores the type from its stored ordinal. Equality and hashing depend
 * only on type, deviceId and sortOrder.
 */
package com.caldeto.tc2.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;


import app.home.DeviceType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class BaseWidgetModel implements Parcelable {

    public final static CREATOR CREATOR = new CREATOR(null);

    private final DeviceType type;
    private boolean rearrangeEnabled;
    private final long deviceId;
    private int sortOrder;

    private boolean isActive;
    private String name;

    public BaseWidgetModel(Parcel parcel) {
        // Java evaluates arguments left to right, so the type, flag, id and sort order are read in
        // the same order writeToParcel wrote them. The remaining two fields are read afterwards.
        this(readType(parcel), parcel.readByte() != 0, parcel.readLong(), parcel.readInt());
        isActive = parcel.readByte() != 0;
        name = parcel.readString();
    }

    /** A card of this type with the defaults: not rearrangeable, device 0, no sort order (-1). */
    public BaseWidgetModel(DeviceType type) {
        this(type, false, 0, -1);
    }

    public BaseWidgetModel(DeviceType type, boolean rearrangeEnabled, long deviceId, int sortOrder) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.rearrangeEnabled = rearrangeEnabled;
        this.deviceId = deviceId;
        this.sortOrder = sortOrder;
    }

    public BaseWidgetModel(DeviceType type, boolean rearrangeEnabled, long deviceId, int sortOrder, int defaultsMask, DefaultConstructorMarker marker) {
        // Each set mask bit swaps the passed value for its default: 2 sets rearrangeEnabled to
        // false, 4 sets deviceId to 0, and 8 sets sortOrder to -1. For example, mask 12 keeps
        // rearrangeEnabled but yields deviceId 0 and sortOrder -1.
        this(type, (defaultsMask & 2) != 0 ? false : rearrangeEnabled, (defaultsMask & 4) != 0 ? 0 : deviceId, (defaultsMask & 8) != 0 ? -1 : sortOrder);
    }

    // Reads the stored type ordinal, falling back to OTHER when none was written.
    private static final DeviceType readType(Parcel parcel) {
        DeviceType type;
        Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        // A non-null value indexes DeviceType.values(), so the enum order must be the same when
        // writing and reading. An ordinal outside that range throws
        // ArrayIndexOutOfBoundsException.
        return ((readValue != null && (type = DeviceType.values()[((Integer) readValue).intValue()]) != null) || (type = DeviceType.OTHER) != null) ? type : type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Uses instanceof rather than an exact class check, so a subclass such as
        // CameraWidgetModel can equal a plain BaseWidgetModel with the same type, id and order.
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof BaseWidgetModel)) {
            return false;
        }
        BaseWidgetModel baseWidgetModel = (BaseWidgetModel) obj;
        // rearrangeEnabled, isActive and name are not compared, so cards differing only in those
        // are equal.
        return this.type == baseWidgetModel.type && this.deviceId == baseWidgetModel.deviceId && this.sortOrder == baseWidgetModel.sortOrder;
    }

    @Override
    public int hashCode() {
        int result = this.type.hashCode();
        // XORs the high 32 bits of deviceId into the low 32 bits before narrowing. For example,
        // deviceId 5 adds 5 to the hash.
        result = 31 * result + (int) (this.deviceId ^ (this.deviceId >>> 32));
        return 31 * result + this.sortOrder;
    }

    public final long getDeviceId() {
        return this.deviceId;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getRearrangeEnabled() {
        return this.rearrangeEnabled;
    }

    public final int getSortOrder() {
        return this.sortOrder;
    }

    public final DeviceType getType() {
        return this.type;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    public final void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setRearrangeEnabled(boolean rearrangeEnabled) {
        this.rearrangeEnabled = rearrangeEnabled;
    }

    public final void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Written with writeValue so that readType can recognise a null and fall back.
        parcel.writeValue(this.type.ordinal());
        parcel.writeByte(this.rearrangeEnabled ? (byte) 1 : (byte) 0);
        parcel.writeLong(this.deviceId);
        parcel.writeInt(this.sortOrder);
        parcel.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        parcel.writeString(this.name);
    }


    public static final class CREATOR implements Parcelable.Creator<BaseWidgetModel> {

        private CREATOR() {}

        /**
         * The marker is ignored, and the static field passes null.
         */
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public BaseWidgetModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new BaseWidgetModel(parcel);
        }

        @Override
        public BaseWidgetModel[] newArray(int size) {
            return new BaseWidgetModel[size];
        }
    }
}
