/*
 * Describes a Wi-Fi connection: an SSID, an int signal strength, several string link metrics, a
 * connection status and a nested NetworkInfo. The Parcel constructor reads ssid, signalStrength,
 * linkQuality, noise, wifiLink, the nested NetworkInfo and connectionStatus in the same order
 * writeToParcel writes them. The nested object travels through writeParcelable and readParcelable,
 * so NetworkInfo's own CREATOR and writeToParcel decide its inner layout. equals, hashCode and
 * toString call NetworkInfo's versions for that field.
 */
package com.caldeto.tc2.video.model.device;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class WiFi implements Parcelable {
    public static final WiFiCreator CREATOR = new WiFiCreator(null);
    public NetworkInfo network;
    public String wifiLink;
    public String noise;
    public String connectionStatus;
    public int signalStrength;
    public String ssid;
    public String linkQuality;

    public static final class WiFiCreator implements Parcelable.Creator<WiFi> {
        public WiFiCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public  WiFi createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new WiFi(parcel);
        }

        @Override
        public  WiFi[] newArray(int size) {
            return new WiFi[size];
        }
    }

    /**
     * The reads here must follow writeToParcel one for one. The int and the nested parcelable sit
     * at fixed positions, so a mismatch corrupts every value read after it.
     */
    public WiFi(Parcel parcel) {
        String ssid = parcel.readString();
        int signalStrength = parcel.readInt();
        String linkQuality = parcel.readString();
        String noise = parcel.readString();
        String wifiLink = parcel.readString();
        // readParcelable uses NetworkInfo's class loader to find its CREATOR, and a null network
        // written by writeParcelable reads back as null.
        NetworkInfo network = (NetworkInfo) parcel.readParcelable(NetworkInfo.class.getClassLoader());
        String connectionStatus = parcel.readString();
        this.ssid = ssid;
        this.signalStrength = signalStrength;
        this.linkQuality = linkQuality;
        this.noise = noise;
        this.wifiLink = wifiLink;
        this.network = network;
        this.connectionStatus = connectionStatus;
    }

    // Every argument is taken as given.
    public WiFi(String ssid, int signalStrength, String linkQuality, String noise, String wifiLink, NetworkInfo network, String connectionStatus) {
        this.ssid = ssid;
        this.signalStrength = signalStrength;
        this.linkQuality = linkQuality;
        this.noise = noise;
        this.wifiLink = wifiLink;
        this.network = network;
        this.connectionStatus = connectionStatus;
    }

    @Override
    public final  int describeContents() {
        return 0;
    }

    @Override
    public final  boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WiFi)) {
            return false;
        }
        WiFi wiFi = (WiFi) other;
        if (!Intrinsics.areEqual(this.ssid, wiFi.ssid)) {
            return false;
        }
        if (this.signalStrength != wiFi.signalStrength) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkQuality, wiFi.linkQuality)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noise, wiFi.noise)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wifiLink, wiFi.wifiLink)) {
            return false;
        }
        // Calls NetworkInfo.equals, which compares all eight of its fields, and two null networks
        // count as equal.
        if (!Intrinsics.areEqual(this.network, wiFi.network)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectionStatus, wiFi.connectionStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final  int hashCode() {
        // The nested network adds its NetworkInfo.hashCode, or 0 when null. Equal WiFi values
        // therefore hash alike only as long as NetworkInfo keeps its equals and hashCode
        // consistent.
        return ((((((((((((this.ssid == null ? 0 : this.ssid.hashCode()) * 31) + Integer.hashCode(this.signalStrength)) * 31) + (this.linkQuality == null ? 0 : this.linkQuality.hashCode())) * 31) + (this.noise == null ? 0 : this.noise.hashCode())) * 31) + (this.wifiLink == null ? 0 : this.wifiLink.hashCode())) * 31) + (this.network == null ? 0 : this.network.hashCode())) * 31) + (this.connectionStatus == null ? 0 : this.connectionStatus.hashCode());
    }

    @Override
    public final  String toString() {
        // The network is shown through NetworkInfo.toString, which nests its text inside this one.
        return "WiFi(ssid=" + this.ssid + ", signalStrength=" + this.signalStrength + ", linkQuality=" + this.linkQuality + ", noise=" + this.noise + ", wifiLink=" + this.wifiLink + ", network=" + this.network + ", connectionStatus=" + this.connectionStatus + ")";
    }

    @Override
    public final  void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        String str = this.ssid;
        dest.writeString(str);
        int i = this.signalStrength;
        dest.writeInt(i);
        str = this.linkQuality;
        dest.writeString(str);
        str = this.noise;
        dest.writeString(str);
        str = this.wifiLink;
        dest.writeString(str);
        NetworkInfo networkInfo = this.network;
        // writeParcelable writes the nested object's class name and then its fields, which is what
        // readParcelable expects on the reading side. Flags 0 is passed.
        dest.writeParcelable(networkInfo, 0);
        str = this.connectionStatus;
        dest.writeString(str);
    }
}
