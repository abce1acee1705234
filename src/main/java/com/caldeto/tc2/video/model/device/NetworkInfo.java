/*
 * Holds one network interface's addressing and link state and passes it through Android Parcels.
 * writeToParcel writes the eight values in the constructor's argument order, not the field
 * declaration order. CREATOR reads them back in that same order by passing each read straight into
 * the constructor, so the two sides must change together. equals, hashCode and toString cover all
 * eight fields, and null strings count as equal to each other and hash to 0.
 */
package com.caldeto.tc2.video.model.device;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;


public final class NetworkInfo implements Parcelable {
    /**
     * Each read in createFromParcel consumes the next value in the stream, so the argument list
     * must match the write order in writeToParcel exactly. Reordering either side shifts values
     * into the wrong fields without any error.
     */
    public static final Parcelable.Creator<NetworkInfo> CREATOR = new Parcelable.Creator<NetworkInfo>() {

        @Override
        public NetworkInfo createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            // The boolean comes back true only when the stored int is exactly 1. writeToParcel
            // writes only 1 or 0, so any other value from some other writer reads as false.
            return new NetworkInfo(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), 1 == source.readInt(), source.readString(), source.readString());
        }

        @Override
        public NetworkInfo[] newArray(int size) {
            return new NetworkInfo[size];
        }
    };
    public String ipAddress;
    public String mac;
    public String connectionStatus;
    public String dnsServer2;
    public String networkMask;
    public String dnsServer1;
    public String gateway;
    public boolean dhcpEnabled;

    /**
     * Sets every field from its argument without checks, and any string may be null.
     */
    public NetworkInfo(String ipAddress, String gateway, String networkMask, String dnsServer1, String dnsServer2, boolean dhcpEnabled, String connectionStatus, String mac) {
        this.ipAddress = ipAddress;
        this.gateway = gateway;
        this.networkMask = networkMask;
        this.dnsServer1 = dnsServer1;
        this.dnsServer2 = dnsServer2;
        this.dhcpEnabled = dhcpEnabled;
        this.connectionStatus = connectionStatus;
        this.mac = mac;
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
        if (!(other instanceof NetworkInfo)) {
            return false;
        }
        NetworkInfo networkInfo = (NetworkInfo) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses String.equals. The
        // fields are compared in the same order that hashCode folds them.
        if (!Intrinsics.areEqual(this.ipAddress, networkInfo.ipAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gateway, networkInfo.gateway)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networkMask, networkInfo.networkMask)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dnsServer1, networkInfo.dnsServer1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dnsServer2, networkInfo.dnsServer2)) {
            return false;
        }
        if (this.dhcpEnabled != networkInfo.dhcpEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectionStatus, networkInfo.connectionStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mac, networkInfo.mac)) {
            return false;
        }
        return true;
    }

    @Override
    public final  int hashCode() {
        // Each string adds its hashCode, or 0 when null, and dhcpEnabled adds 1 or 0, with a
        // multiply by 31 between fields. Instances that are equal under equals therefore hash
        // alike.
        int hash = ((((((((((this.ipAddress == null ? 0 : this.ipAddress.hashCode()) * 31) + (this.gateway == null ? 0 : this.gateway.hashCode())) * 31) + (this.networkMask == null ? 0 : this.networkMask.hashCode())) * 31) + (this.dnsServer1 == null ? 0 : this.dnsServer1.hashCode())) * 31) + (this.dnsServer2 == null ? 0 : this.dnsServer2.hashCode())) * 31) + (this.dhcpEnabled ? 1 : 0);
        return (((hash * 31) + (this.connectionStatus == null ? 0 : this.connectionStatus.hashCode())) * 31) + (this.mac == null ? 0 : this.mac.hashCode());
    }

    @Override
    public final  String toString() {
        return "NetworkInfo(ipAddress=" + this.ipAddress + ", gateway=" + this.gateway + ", networkMask=" + this.networkMask + ", dnsServer1=" + this.dnsServer1 + ", dnsServer2=" + this.dnsServer2 + ", dhcpEnabled=" + this.dhcpEnabled + ", connectionStatus=" + this.connectionStatus + ", mac=" + this.mac + ")";
    }

    @Override
    public final  void writeToParcel(Parcel dest, int flags) {
        // i starts at 1 and is set to 0 when DHCP is off, so the boolean is stored as an int that
        // CREATOR turns back into true for 1.
        int i = 1;
        Intrinsics.checkNotNullParameter(dest, "parcel");
        String str = this.ipAddress;
        dest.writeString(str);
        str = this.gateway;
        dest.writeString(str);
        str = this.networkMask;
        dest.writeString(str);
        str = this.dnsServer1;
        dest.writeString(str);
        str = this.dnsServer2;
        dest.writeString(str);
        if (!this.dhcpEnabled) {
            i = 0;
        }
        
        // This int is sixth in the stream, between dnsServer2 and connectionStatus, which matches
        // the sixth constructor argument read in CREATOR.
        dest.writeInt(i);
        str = this.connectionStatus;
        dest.writeString(str);
        str = this.mac;
        dest.writeString(str);
    }
}
