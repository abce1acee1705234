/*
 * Carries a doorbell's partner device name and ID and its configuration state. Gson reads it from
 * JSON, and Android components pass it between them as a Parcelable. writeToParcel and the private
 * Parcel constructor must stay in step: both handle the name, then the state, then the ID.
 */
package com.caldeto.tc2.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WiFiDoorBellData implements Parcelable {

    @SerializedName("PartnerDeviceName")
    private String partnerDeviceName;

    @SerializedName("DoorBellConfigState")
    private int doorBellConfigState;

    @SerializedName("PartnerDeviceID")
    private String partnerDeviceID;

    /**
     * Leaves both strings null and the state 0 until Gson or the setters fill them.
     */
    public WiFiDoorBellData() {

    }

    /**
     * Reads fields in the order writeToParcel wrote them; reordering either side would put the ID
     * into the name or misread the int.
     */
    private WiFiDoorBellData(final Parcel parcel) {
        partnerDeviceName= parcel.readString();
        doorBellConfigState= parcel.readInt();
        partnerDeviceID= parcel.readString();
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays when unparcelling.
     */
    public static final Creator<WiFiDoorBellData> CREATOR = new Creator<WiFiDoorBellData>() {
        @Override
        public WiFiDoorBellData createFromParcel(Parcel in) {
            return new WiFiDoorBellData(in);
        }

        @Override
        public WiFiDoorBellData[] newArray(int size) {
            return new WiFiDoorBellData[size];
        }
    };

    public int getDoorBellConfigState() {
        return doorBellConfigState;
    }

    public String getPartnerDeviceID()
    {
        return partnerDeviceID;
    }

    public String getPartnerDeviceName() {
        return partnerDeviceName;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    public void setDoorBellConfigState(int doorBellConfigState) {
        this.doorBellConfigState = doorBellConfigState;
    }

    public void setPartnerDeviceID(String partnerDeviceID) {
        this.partnerDeviceID = partnerDeviceID;
    }

    public void setPartnerDeviceName(String partnerDeviceName) {
        this.partnerDeviceName = partnerDeviceName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(partnerDeviceName);
        parcel.writeInt(doorBellConfigState);
        parcel.writeString(partnerDeviceID);
    }
}
