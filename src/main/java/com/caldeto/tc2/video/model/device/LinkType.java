/*
 * Holds seven independent boolean flags (wifi, ethernet, sim, bt, zWave, zigbee and rf) and moves
 * them across Android Parcels as one byte each. The Parcel constructor, writeToParcel, equals,
 * hashCode and toString all walk the flags in declaration order. The reader and writer must keep
 * that order for each flag to land in its own field.
 */
package com.caldeto.tc2.video.model.device;

import android.os.Parcel;
import android.os.Parcelable;

public final class LinkType implements Parcelable {
    public boolean wifi;
    public boolean ethernet;
    public boolean sim;
    public boolean bt;
    public boolean zWave;
    public boolean zigbee;
    public boolean rf;

    public static final Creator<LinkType> CREATOR = new Creator() {
        public Object createFromParcel(Parcel parcel) {
            return new LinkType(parcel);
        }

        public Object[] newArray(int i) {
            return new LinkType[i];
        }
    };

    /**
     * Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
     */
    public LinkType(Parcel parcel) {
        boolean wifi = parcel.readByte() != 0;
        boolean ethernet = parcel.readByte() != 0;
        boolean sim = parcel.readByte() != 0;
        boolean bt = parcel.readByte() != 0;
        boolean zWave = parcel.readByte() != 0;
        boolean zigbee = parcel.readByte() != 0;
        boolean rf = parcel.readByte() != 0;

        this.wifi = wifi;
        this.ethernet = ethernet;
        this.sim = sim;
        this.bt = bt;
        this.zWave = zWave;
        this.zigbee = zigbee;
        this.rf = rf;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Two LinkType objects are equal only when all seven flags match.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LinkType)) return false;
        LinkType linkType = (LinkType) o;
        if (this.wifi != linkType.wifi) return false;
        if (this.ethernet != linkType.ethernet) return false;
        if (this.sim != linkType.sim) return false;
        if (this.bt != linkType.bt) return false;
        if (this.zWave != linkType.zWave) return false;
        if (this.zigbee != linkType.zigbee) return false;
        if (this.rf != linkType.rf) return false;
        return true;
    }

    public int hashCode() {
        int wifi = this.wifi ? 1 : 0;
        int ethernet = this.ethernet ? 1 : 0;
        int sim = this.sim ? 1 : 0;
        int bt = this.bt ? 1 : 0;
        int zWave = this.zWave ? 1 : 0;
        int zigbee = this.zigbee ? 1 : 0;
        int rf = this.rf ? 1 : 0;

        // The hash is a base-31 number whose digits are the flags: only rf true gives 1, and only
        // wifi true gives 31^6 = 887503681. The largest possible sum, 917087137, fits in an int,
        // so distinct flag sets give distinct hashes.
        int result = wifi;

        result *= 31;
        result += ethernet;
        result *= 31;
        result += sim;
        result *= 31;
        result += bt;
        result *= 31;
        result += zWave;
        result *= 31;
        result += zigbee;
        result *= 31;
        result += rf;

        return result;
    }

    public String toString() {
        return ("LinkType(wifi="
                + this.wifi
                + ", "
                + "ethernet="
                + this.ethernet
                + ", "
                + "sim=")
                + this.sim
                + ", "
                + "bt="
                + this.bt
                + ", "
                + "zWave="
                + this.zWave
                + ", "
                + "zigbee="
                + this.zigbee
                + ", "
                + "rf="
                + this.rf
                + ')';
    }

    /**
     * One byte is written per flag, in the order the Parcel constructor reads them. A new flag
     * must go in at the same position on both sides.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte(this.wifi ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.ethernet ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.sim ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.bt ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.zWave ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.zigbee ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.rf ? (byte) 1 : (byte) 0);
    }
}
