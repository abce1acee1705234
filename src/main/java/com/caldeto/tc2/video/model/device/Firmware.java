/*
 * Holds firmware details and moves them across Android Parcels: version, lastUpdated and
 * availableVersion strings, an upgrade state code and a hardware string. The state sits between
 * the third string and hardware as a nullable boxed int. Zero is written as null and anything else
 * as its RowTypeUtil.ordinal code, which the Parcel constructor maps back through
 * EnumLabels.upgradeStatusValues(). equals and hashCode cover all five fields, and toString shows
 * the state through EnumLabels.upgradeStatusName.
 */
package com.caldeto.tc2.video.model.device;

import android.os.Parcel;
import android.os.Parcelable;

import app.alarm.labels.EnumLabels;

import util.RowTypeUtil;

import java.util.Objects;

public final class Firmware implements Parcelable {
    public String version;
    public String lastUpdated;
    public String availableVersion;
    public int state;
    public String hardware;

    public static final Creator<Firmware> CREATOR = new Creator() {
        public Object createFromParcel(Parcel parcel) {
            return new Firmware(parcel);
        }

        public Object[] newArray(int i) {
            return new Firmware[i];
        }
    };

    public Firmware(Parcel parcel) {
        String version = parcel.readString();
        String lastUpdated = parcel.readString();
        String availableVersion = parcel.readString();
        // The state value is read fourth, between availableVersion and hardware, mirroring
        // writeToParcel; moving it on either side would shift hardware as well.
        Object up = parcel.readValue(Integer.TYPE.getClassLoader());
        String hardware = parcel.readString();
        int state = 0;
        // A null value stands for an unset state
        if (up != null) {
            int value = ((Integer) up).intValue();
            // A code beyond the array's bounds throws ArrayIndexOutOfBoundsException, while a null
            // value leaves state at 0.
            state = EnumLabels.upgradeStatusValues()[value];
        }
        this.version = version;
        this.lastUpdated = lastUpdated;
        this.availableVersion = availableVersion;
        this.state = state;
        this.hardware = hardware;
    }

    public Firmware(String version, String lastUpdated, String availableVersion, int state,
            String hardware) {
        super();
        this.version = version;
        this.lastUpdated = lastUpdated;
        this.availableVersion = availableVersion;
        this.state = state;
        this.hardware = hardware;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Firmware)) {
            return false;
        }
        Firmware firmware = (Firmware) o;
        if (!Objects.equals(this.version, firmware.version)) {
            return false;
        }
        if (!Objects.equals(this.lastUpdated, firmware.lastUpdated)) {
            return false;
        }
        if (!Objects.equals(this.availableVersion, firmware.availableVersion)) {
            return false;
        }
        // state is compared as a raw int, while the strings use Objects.equals, so null matches
        // null.
        if (this.state != firmware.state) {
            return false;
        }
        return Objects.equals(this.hardware, firmware.hardware);
    }

    public int hashCode() {
        int version = this.version == null ? 0 : this.version.hashCode();
        int updated = this.lastUpdated == null ? 0 : this.lastUpdated.hashCode();
        int availver = this.availableVersion == null ? 0 : this.availableVersion.hashCode();
        // The hash uses the ordinal code rather than the raw state, matching what the parcel
        // stores; zero contributes 0.
        int currstate = this.state == 0 ? 0 : RowTypeUtil.ordinal(this.state);
        int hw = this.hardware == null ? 0 : this.hardware.hashCode();

        // With only hardware set, to a string hashing to 3, and state 0, every earlier term is 0
        // and the result is 3.
        int hash = (((version * 31 + updated)
                * 31 + availver)
                * 31 + currstate)
                * 31 + hw;

        return hash;
    }

    public String toString() {

        String statusLabel = EnumLabels.upgradeStatusName(this.state);
        return (("Firmware(version=" + this.version + ", lastUpdated=" + this.lastUpdated + ", "
                + "availableVersion=" + this.availableVersion + ", ")
                + "state=" + statusLabel + ", ")
                + "hardware=" + this.hardware
                + ')';
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.version);
        parcel.writeString(this.lastUpdated);
        parcel.writeString(this.availableVersion);
        // Zero stands for no state and is sent as null, so state 0 reads back as 0.
        int status = this.state;
        Object objNull = null;
        if (status != 0) {
            int intValue = RowTypeUtil.ordinal(status);
            parcel.writeValue(Integer.valueOf(intValue));
        } else {
            parcel.writeValue(objNull);
        }
        // hardware is written last, after the state value, which is where the Parcel constructor
        // expects it.
        parcel.writeString(this.hardware);
    }
}
