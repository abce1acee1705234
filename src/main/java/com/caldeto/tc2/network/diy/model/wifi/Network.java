package com.caldeto.tc2.network.diy.model.wifi;

import app.automation.ui.DebugLog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.n_2;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;

import util.RowTypeUtil;

/**
 * Network Class for saving Wifi Network info
 */
public class Network implements Comparable, Parcelable {
    /**
     * WiFi connected SSID
     */
    public String ssid;
    /**
     * WiFi connected Internet password
     */
    public String password;
    /**
     * WiFi connected router MAC address
     */
    public String macAddress;
    /**
     * WiFi key type
     */
    public int keyType;
    /**
     * WiFi security type
     */
    public int securityType;
    /**
     * WiFi auth type
     */
    public int authType;
    /**
     * WiFi signal strength
     */
    public int signalStrength;

    /**
     * Default constructor
     */
    public Network() {
        // use this constructor to make sure ssid and password are not null
        ssid = "";
        password = "";
    }

    /**
     * Constructor with parameters
     *
     * @param wifiSsid     SSID of the WiFi network
     * @param wifiPassword Password of the WiFi network
     * @param secType      Security type of the network
     * @param kType        encryption key type
     */
    public Network(String wifiSsid, String wifiPassword, int secType, int kType) {
        // No null check is made here. A null wifiSsid makes equals, hashCode and compareTo throw,
        // and macAddress, authType and signalStrength keep their defaults.
        ssid = wifiSsid;
        password = wifiPassword;
        securityType = secType;
        keyType = kType;
    }

    /**
     * Copy network object. Perform deep copy
     *
     * @param network Network object
     */
    public Network(Network network) {
        // The String fields are immutable, so sharing their references still yields an independent
        // copy.
        ssid = network.ssid;
        password = network.password;
        macAddress = network.macAddress;
        keyType = network.keyType;
        securityType = network.securityType;
        signalStrength = network.signalStrength;
        authType = network.authType;
    }

    /**
     * This must read fields in the exact order writeToParcel writes them. The three type fields
     * arrive as names and are mapped back to ints.
     */
    private Network(Parcel in) {
        ssid = in.readString();
        password = in.readString();
        macAddress = in.readString();
        String keyName = in.readString();
        // If no name matches, including a null name written for 0, keyType stays 0.
        for (int key : n_2.signalLevels()) {
            if (n_2.signalLevelName(key).equals(keyName)) {
                keyType = key;
                break;
            }
        }
        String securityName = in.readString();
        // security type falls back to 1 when no name matches
        securityType = 1;
        // A securityType of 0 is written as null and reads back as 1 here, so 0 does not survive a
        // round trip.
        for (int secType : DebugLog.securityTypeValues()) {
            if (DebugLog.securityTypeName(secType).equals(securityName)) {
                securityType = secType;
                break;
            }
        }
        String authTypeName = in.readString();
        // As with keyType, authType stays 0 when no name matches.
        for (int idType : DeviceOptions.wifiBandValues()) {
            if (DeviceOptions.wifiBandName(idType).equals(authTypeName)) {
                authType = idType;
                break;
            }
        }
        // The value arrives as decimal text, for example "-67" becomes -67. A non-numeric string
        // throws NumberFormatException.
        signalStrength = Integer.parseInt(in.readString());
    }

    /**
     * Check if the network is secured or not.
     *
     * @return TRUE if secure, FALSE otherwise
     */
    public boolean isSecured() {
        // Only type 1 counts as unsecured, and every other value, including 0, counts as secured.
        return securityType != 1;
    }

    @Override
    public int compareTo(Object arg0) {
        // Throws ClassCastException for a non-Network, and both SSIDs must be non-null.
        Network another = (Network) arg0;
        // Ordering ignores case and securityType, so two networks can compare as 0 while equals
        // returns false.
        return String.CASE_INSENSITIVE_ORDER.compare(this.ssid, another.ssid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // same order as read by the Parcel constructor
        dest.writeString(ssid);
        dest.writeString(password);
        dest.writeString(macAddress);
        // 0 means unset and is written as null. A non-zero value is written by name, so the
        // reading side must know the same names.
        dest.writeString(keyType != 0 ? n_2.signalLevelName(keyType) : null);
        dest.writeString(securityType != 0 ? DebugLog.securityTypeName(securityType) : null);
        dest.writeString(authType != 0 ? DeviceOptions.wifiBandName(authType) : null);
        dest.writeString(String.valueOf(signalStrength));
    }

    public static final Parcelable.Creator<Network> CREATOR = new Parcelable.Creator() {
        @Override
        public Network createFromParcel(Parcel in) {
            return new Network(in);
        }

        @Override
        public Network[] newArray(int size) {
            return new Network[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (obj == null || obj.getClass() != getClass())
            return false;

        if (this == obj)
            return true;

        Network network = (Network) obj;

        // Equality uses only the case-sensitive ssid and securityType. Password, MAC, key, auth
        // and signal are ignored, and a subclass is never equal to a Network.
        return (securityType == network.securityType && ssid.equals(network.ssid));
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal networks hash equally. A securityType of 0
        // adds nothing.
        int hash = ssid.hashCode() * 31;
        hash += (securityType != 0) ? RowTypeUtil.ordinal(securityType) : 0;
        return hash;
    }
}
