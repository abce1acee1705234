/*
 * Holds one Wi-Fi network's name, signal strength, password, connection flag, channel and security
 * code, and carries it across Android components as a Parcelable. Objects are built from a parcel,
 * from a name, security code and password, or from a WifiNetworkInfo, with each path filling a
 * different set of fields. Security code 1 marks an open network, and isSecured treats every other
 * code as secured.
 */
package com.caldeto.tc2.blackbolt.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import device.info.WifiNetworkInfo;

public final class RawWiFiNetwork implements Parcelable {
    /**
     * Only ssid, rssi, password, connected, channel and security go through the parcel, in the same
     * order on read and write.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator();
    public boolean connected;
    public int security;
    public String password;
    public int rssi;
    public String ssid;
    public int channel;

    public static final class ParcelCreator implements Parcelable.Creator<RawWiFiNetwork> {

        public ParcelCreator() {
        }

        public RawWiFiNetwork createFromParcel(Parcel parcel) {
            return new RawWiFiNetwork(parcel);
        }

        public RawWiFiNetwork[] newArray(int size) {
            return new RawWiFiNetwork[size];
        }
    }

    public RawWiFiNetwork(Parcel parcel) {
        String readString = parcel.readString();
        // A null ssid becomes an empty string, while a null password stays null.
        this.ssid = readString == null ? "" : readString;
        this.rssi = parcel.readInt();
        this.password = parcel.readString();
        // The flag is written as one byte, 1 or 0, and any nonzero byte reads back as true.
        this.connected = parcel.readByte() != 0;
        this.channel = parcel.readInt();
        this.security = parcel.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.ssid);
        parcel.writeInt(this.rssi);
        parcel.writeString(this.password);
        parcel.writeByte(this.connected ? (byte) 1 : 0);
        parcel.writeInt(this.channel);
        parcel.writeInt(this.security);
    }

    /**
     * Rssi and channel stay 0 and connected stays false.
     */
    public RawWiFiNetwork(String ssid, int security, String password) {
        this.ssid = ssid;
        this.security = security;
        this.password = password;
    }

    // Maps a signal strength in dBm to a level from 1 to 4.
    public final int getSignalLevel(int signalStrength) {
        // For example -50 dBm gives 3, -68 gives 2 and -80 gives 1.
        if (signalStrength >= -30) {
            return 4;
        }
        if (signalStrength >= -67) {
            return 3;
        }
        return signalStrength >= -70 ? 2 : 1;
    }

    public final boolean isSecured() {
        return this.security != 1;
    }

    public RawWiFiNetwork(WifiNetworkInfo wifiNetworkInfo) {
        this.ssid = String.valueOf(wifiNetworkInfo.getSsid());
        this.rssi = wifiNetworkInfo.getRssi();
        String securityMode = wifiNetworkInfo.getSecurityMode();
        // A null security mode throws NullPointerException before security is set; password,
        // channel and connected keep their defaults.
        Objects.requireNonNull(securityMode);
        // An "[ESS]"-only capability string marks an open network.
        this.security = "[ESS]".equals(securityMode) ? 1 : 10;
    }
}
