/*
 * Describes one device and moves it across Android Parcels: an int tcid, six identifying strings,
 * and nested DeviceConfiguration and Partner objects. writeToParcel and CREATOR.createFromParcel
 * share one fixed order (the int, then the six strings, then the two nested parcelables), so a
 * change on one side must be made on the other. equals and hashCode compare all nine fields and
 * accept null for each reference. Three setters change name, mac and typeID in place.
 */
package com.caldeto.tc2.video.model.device;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class Device implements Parcelable {
    public int tcid;
    public String mac;
    public String serialID;
    public String classID;
    public String typeID;
    public String name;
    public String deviceVariant;
    public DeviceConfiguration configuration;
    public Partner partner;

    public static final Creator<Device> CREATOR = new Creator() {
        public Object createFromParcel(Parcel parcel) {
            int tcid = parcel.readInt();
            String mac = parcel.readString();
            // This second string is the serial id; the local name differs, but its position
            // matches writeString(this.serialID).
            String serial_num = parcel.readString();
            String classID = parcel.readString();
            String typeID = parcel.readString();
            String name = parcel.readString();
            String variant = parcel.readString();
            // Each nested readParcelable uses that class's own loader and returns null when the
            // writer stored a null reference.
            DeviceConfiguration configuration =
                    parcel.readParcelable(DeviceConfiguration.class.getClassLoader());
            Partner partner = parcel.readParcelable(Partner.class.getClassLoader());
            // Arguments follow the constructor's parameter order, which is also the parcel order.
            return new Device(tcid, mac, serial_num, classID, typeID,
                    name, variant, configuration, partner);
        }

        public Object[] newArray(int i) {
            return new Device[i];
        }
    };

    public Device(int tcid, String mac, String serialID, String classID, String typeID,
            String name, String deviceVariant, DeviceConfiguration configuration, Partner partner) {
        super();
        this.tcid = tcid;
        this.mac = mac;
        this.serialID = serialID;
        this.classID = classID;
        this.typeID = typeID;
        this.name = name;
        this.deviceVariant = deviceVariant;
        this.configuration = configuration;
        this.partner = partner;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Device)) {
            return false;
        }
        Device device = (Device) o;
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Objects.equals treats two nulls as equal.
        if (this.tcid != device.tcid) {
            return false;
        }
        if (!Objects.equals(this.mac, device.mac)) {
            return false;
        }
        if (!Objects.equals(this.serialID, device.serialID)) {
            return false;
        }
        if (!Objects.equals(this.classID, device.classID)) {
            return false;
        }
        if (!Objects.equals(this.typeID, device.typeID)) {
            return false;
        }
        if (!Objects.equals(this.name, device.name)) {
            return false;
        }
        if (!Objects.equals(this.deviceVariant, device.deviceVariant)) {
            return false;
        }
        if (!Objects.equals(this.configuration, device.configuration)) {
            return false;
        }
        return Objects.equals(this.partner, device.partner);
    }

    public int hashCode() {
        int tc = this.tcid;
        int result = tc;
        // A null reference contributes 0, so a device whose references are all null gets a hash
        // that depends only on tcid.
        int mac = this.mac == null ? 0 : this.mac.hashCode();
        int serial1 = this.serialID == null ? 0 : this.serialID.hashCode();
        int classid = this.classID == null ? 0 : this.classID.hashCode();
        int typeid = this.typeID == null ? 0 : this.typeID.hashCode();
        int name = this.name == null ? 0 : this.name.hashCode();
        int variant = this.deviceVariant == null ? 0 : this.deviceVariant.hashCode();
        int config = this.configuration == null ? 0 : this.configuration.hashCode();
        int partner = this.partner != null ? this.partner.hashCode() : 0;
        // A standard fold with multiplier 31 in the same field order as equals; int overflow wraps
        // silently. Because partner is added last, two devices that differ only by partners
        // hashing to 5 and 7 get results that differ by exactly 2.
        return ((((((((result * 31 + mac) * 31 + serial1)
                * 31 + classid)
                * 31 + typeid)
                * 31 + name)
                * 31 + variant)
                * 31 + config)
                * 31)
                + partner;
    }

    public String toString() {
        return "Device(tcid="
                + this.tcid
                + ", mac="
                + this.mac
                + ", serialID="
                + this.serialID
                + ", classID="
                + this.classID
                + ", typeID="
                + this.typeID
                + ", name="
                + this.name
                + ", deviceVariant="
                + this.deviceVariant
                + ", configuration="
                + this.configuration
                + ", partner="
                + this.partner
                + ')';
    }

    /**
     * Writes must stay in the order createFromParcel reads them. Null strings and null nested
     * objects are carried as null markers.
     */
    public void writeToParcel(Parcel dest, int i) {
        dest.writeInt(this.tcid);
        dest.writeString(this.mac);
        dest.writeString(this.serialID);
        dest.writeString(this.classID);
        dest.writeString(this.typeID);
        dest.writeString(this.name);
        dest.writeString(this.deviceVariant);
        // Flag 1 is passed on to the nested writers; DeviceConfiguration's writer does not read
        // its flags argument.
        dest.writeParcelable(this.configuration, 1);
        dest.writeParcelable(this.partner, 1);
    }

    /**
     * name, mac and typeID all feed equals and hashCode, so a device must not be changed through
     * these setters while it is a key in a hash-based collection.
     */
    public final void setName(String name) {
        this.name = name;
    }

    public final void setMac(String mac) {
        this.mac = mac;
    }

    public final void setTypeID(String typeID) {
        this.typeID = typeID;
    }

    /**
     * This returns the stored reference itself. Since DeviceConfiguration's fields are public, a
     * caller that changes the returned object changes this device's equality and hash.
     */
    public DeviceConfiguration getConfiguration() { return configuration; }
    public String getSerialID() { return serialID; }
}
