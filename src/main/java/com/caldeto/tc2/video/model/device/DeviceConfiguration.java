/*
 * Groups a device's status code with its link, power, firmware and LED colour objects and moves
 * them across Android Parcels. The status is written first as a nullable boxed int: zero as null,
 * otherwise its RowTypeUtil.ordinal code. On reading, that code is turned back into a status by
 * indexing g_2.deviceStates(), and the four nested objects follow in a fixed order. CREATOR reads
 * through the Parcel constructor, while the other constructor builds instances directly.
 */
package com.caldeto.tc2.video.model.device;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.g_2;

import util.RowTypeUtil;

import java.util.Objects;

public final class DeviceConfiguration implements Parcelable {
    public int status;
    public LinkType link;
    public PowerType power;
    public Firmware firmware;
    public RGB ledColour;

    public static final Creator<DeviceConfiguration> CREATOR = new Creator() {
        public Object createFromParcel(Parcel parcel) {
            return new DeviceConfiguration(parcel);
        }

        public Object[] newArray(int i) {
            return new DeviceConfiguration[i];
        }
    };

    public DeviceConfiguration(Parcel parcel) {
        // All values are read into locals in the order writeToParcel wrote them before any field
        // is assigned.
        Object up = parcel.readValue(Integer.TYPE.getClassLoader());
        LinkType link = (LinkType) parcel.readParcelable(LinkType.class.getClassLoader());
        PowerType power = (PowerType) parcel.readParcelable(PowerType.class.getClassLoader());
        Firmware firmware = (Firmware) parcel.readParcelable(Firmware.class.getClassLoader());
        RGB ledColour = (RGB) parcel.readParcelable(RGB.class.getClassLoader());
        // Status stays 0 when the stored value is null, the same value the writer turns into null.
        int status = 0;
        // A null value stands for an unset status
        if (up != null) {
            int sume = ((Integer) up).intValue();
            // The written code indexes g_2.deviceStates() and must map back to the original status. A code
            // out of range throws ArrayIndexOutOfBoundsException.
            status = g_2.deviceStates()[sume];
        }
        this.status = status;
        this.link = link;
        this.power = power;
        this.firmware = firmware;
        this.ledColour = ledColour;
    }

    public DeviceConfiguration(int status, LinkType link, PowerType power, Firmware firmware,
            RGB ledColour) {
        super();
        this.status = status;
        this.link = link;
        this.power = power;
        this.firmware = firmware;
        this.ledColour = ledColour;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceConfiguration)) {
            return false;
        }
        DeviceConfiguration configuration = (DeviceConfiguration) o;
        // status is compared as a raw int, then each nested object with Objects.equals, which
        // treats two nulls as equal.
        if (this.status != configuration.status) {
            return false;
        }
        if (!Objects.equals(this.link, configuration.link)) {
            return false;
        }
        if (!Objects.equals(this.power, configuration.power)) {
            return false;
        }
        if (!Objects.equals(this.firmware, configuration.firmware)) {
            return false;
        }
        return Objects.equals(this.ledColour, configuration.ledColour);
    }

    public int hashCode() {
        int status = this.status;
        // A zero status hashes to 0. Otherwise the same ordinal code that writeToParcel stores is
        // used, so equal statuses give equal hashes.
        int result = status == 0 ? 0 : RowTypeUtil.ordinal(status);
        int result2 = this.link == null ? 0 : this.link.hashCode();
        int result3 = this.power == null ? 0 : this.power.hashCode();
        int result4 = this.firmware == null ? 0 : this.firmware.hashCode();
        int result5 = this.ledColour != null ? this.ledColour.hashCode() : 0;

        // Folds the fields in order with multiplier 31. With status 0 and only ledColour set to an
        // object hashing to 9, every earlier term is 0 and the result is 9.
        int combined = result;

        combined = (combined * 31) + result2;
        combined = (combined * 31) + result3;
        combined = (combined * 31) + result4;
        combined = (combined * 31) + result5;

        return combined;
    }

    /**
     * The status is shown through g_2.deviceStateName rather than as a raw int; nested objects use
     * their own toString.
     */
    public String toString() {
        return "DeviceConfiguration(status="
                + g_2.deviceStateName(this.status)
                + ", link="
                + this.link
                + ", power="
                + this.power
                + ", firmware="
                + this.firmware
                + ", ledColour="
                + this.ledColour
                + ')';
    }

    public void writeToParcel(Parcel parcel, int i) {
        int status = this.status;
        Object objNull = null;
        // Zero means unset and travels as null, so status 0 comes back as 0 through the null
        // branch of the Parcel constructor.
        if (status != 0) {
            int intValue = RowTypeUtil.ordinal(status);
            parcel.writeValue(Integer.valueOf(intValue));
        } else {
            parcel.writeValue(objNull);
        }
        // Each nested object is written with flag 1 and must be read back in exactly this order:
        // link, power, firmware, ledColour.
        parcel.writeParcelable(this.link, 1);
        parcel.writeParcelable(this.power, 1);
        parcel.writeParcelable(this.firmware, 1);
        parcel.writeParcelable(this.ledColour, 1);
    }

    public int getStatus() { return status; }
}
