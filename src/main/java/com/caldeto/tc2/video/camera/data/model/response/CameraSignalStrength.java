/*
 * Wi-Fi signal report for a camera. Gson parses it from keys such as SignalStrength, RSSI, SSID
 * and Channel, and it is passed on as a Parcelable. toString joins all eight fields into one
 * labelled line. The parcel writes and reads the same eight fields in one fixed order, through a
 * named creator class.
 */
package com.caldeto.tc2.video.camera.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class CameraSignalStrength implements Parcelable {


    @SerializedName("SignalStrength")
    private int signalStrength;
    @SerializedName("Details")
    private String details;
    @SerializedName("MAC")
    private String mac;
    @SerializedName("RSSI")
    private int rssi;
    @SerializedName("SSID")
    private String ssid;
    @SerializedName("Noise")
    private String noise;
    @SerializedName("WAPMAC")
    private String wapMac;
    @SerializedName("Channel")
    private String channel;

    public CameraSignalStrength() {
    }

    public final int getSignalStrength() {
        return signalStrength;
    }

    public final String getDetails() {
        return details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Copies each field to a local, then appends label and value pairs; a null string shows as the
     * word null. Example: strength 3, RSSI -60 and the rest null give "SignalStrength:3
     * Details:null MAC:null RSSI:-60 SSID:null Noise:null WAPMAC:null Channel:null".
     */
    @Override
    public String toString() {
        int signalStrength = this.signalStrength;
        String details = this.details;
        String mac = this.mac;
        int rssi = this.rssi;
        String ssid = this.ssid;
        String noise = this.noise;
        String wapMac = this.wapMac;
        String channel = this.channel;
        StringBuilder builder = new StringBuilder("SignalStrength:");
        builder.append(signalStrength);
        builder.append(" Details:");
        builder.append(details);
        builder.append(" MAC:");
        builder.append(mac);
        builder.append(" RSSI:");
        builder.append(rssi);
        builder.append(" SSID:");
        builder.append(ssid);
        builder.append(" Noise:");
        builder.append(noise);
        builder.append(" WAPMAC:");
        builder.append(wapMac);
        builder.append(" Channel:");
        builder.append(channel);
        return builder.toString();
    }

    /**
     * The types go int, string, string, int, then four strings. That is the order the Parcel
     * constructor reads, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.signalStrength);
        parcel.writeString(this.details);
        parcel.writeString(this.mac);
        parcel.writeInt(this.rssi);
        parcel.writeString(this.ssid);
        parcel.writeString(this.noise);
        parcel.writeString(this.wapMac);
        parcel.writeString(this.channel);
    }


    /**
     * Android finds the creator through this public static field named CREATOR; the nested class
     * only gives it a named type.
     */
    public static final CameraSignalStrengthCreator CREATOR = new CameraSignalStrengthCreator();
    public static final class CameraSignalStrengthCreator implements Creator<CameraSignalStrength> {

        @Override
        public CameraSignalStrength createFromParcel(Parcel parcel) {
            return new CameraSignalStrength(parcel);
        }

        @Override
        public CameraSignalStrength[] newArray(int size) {
            return new CameraSignalStrength[size];
        }
    }

    /**
     * Reads the fields back in writeToParcel's order. A reordered read would place strings under
     * the wrong keys and ints under the wrong fields.
     */
    public CameraSignalStrength(Parcel parcel) {
        this.signalStrength = parcel.readInt();
        this.details = parcel.readString();
        this.mac = parcel.readString();
        this.rssi = parcel.readInt();
        this.ssid = parcel.readString();
        this.noise = parcel.readString();
        this.wapMac = parcel.readString();
        this.channel = parcel.readString();
    }
}
