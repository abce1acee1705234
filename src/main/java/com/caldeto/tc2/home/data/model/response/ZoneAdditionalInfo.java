/*
 * Holds a zone sensor's extra details, which Gson fills from the response, and turns the raw codes
 * into display text through the ZoneLabels maps. Each label getter turns its field into a lookup
 * key and returns the map's value, or null when the map has no entry for it. writeToParcel and the
 * Parcel constructor share one field order. The short getters at the end return those labels, not
 * the raw codes.
 */
package com.caldeto.tc2.home.data.model.response;

import app.alarm.labels.ZoneLabels;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.e_2;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

public class ZoneAdditionalInfo implements Parcelable {
    public static final Parcelable.Creator<ZoneAdditionalInfo> CREATOR = new Parcelable.Creator<ZoneAdditionalInfo>() {
        @Override // android.os.Parcelable.Creator
        public ZoneAdditionalInfo createFromParcel(Parcel in) {
            // The constructor does not use its second argument, so null is passed.
            return new ZoneAdditionalInfo(in, null);
        }

        @Override // android.os.Parcelable.Creator
        public ZoneAdditionalInfo[] newArray(int size) {
            return new ZoneAdditionalInfo[size];
        }
    };

    @SerializedName("AlarmReportState")
    private String alarmReportState;

    @SerializedName("ChimeState")
    private String chimeState;

    @SerializedName("DeviceType")
    private int deviceType;

    @SerializedName("LoopNumber")
    private String loopNumber;

    @SerializedName("ResponseType")
    private String responseType;

    @SerializedName("SensorSerialNumber")
    private String sensorSerialNumber;

    @SerializedName("ZoneSupervisionType")
    private String zoneSupervisionType;

    public ZoneAdditionalInfo(Parcel parcel, e_2 marker) {
        this.chimeState = parcel.readString();
        this.deviceType = parcel.readInt();
        this.loopNumber = parcel.readString();
        this.responseType = parcel.readString();
        this.zoneSupervisionType = parcel.readString();
        this.alarmReportState = parcel.readString();
        this.sensorSerialNumber = parcel.readString();
    }

    public String getAlarmReportStateLabel() {
        // String.valueOf turns a null state into the key "null", so the lookup still runs and
        // returns whatever the map holds for that text, or null.
        String key = String.valueOf(this.alarmReportState);
        return (String) ((HashMap) ZoneLabels.alarmReportStates).get(key);
    }

    public String getChimeStateLabel() {
        String key = String.valueOf(this.chimeState);
        return (String) ((HashMap) ZoneLabels.chimeStates).get(key);
    }

    public String getDeviceTypeLabel() {
        // The int code is looked up by its decimal text; for example, 12 is looked up as "12".
        String key = String.valueOf(this.deviceType);
        return (String) ((HashMap) ZoneLabels.deviceTypes).get(key);
    }

    public int getDeviceType() {
        return this.deviceType;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String getLoopNumber() {
        return this.loopNumber;
    }

    public String getResponseTypeLabel() {
        // Unlike the other label getters, this passes the field unchanged, so a null response type
        // is looked up as a null key rather than as the text "null".
        String key = this.responseType;
        return (String) ((HashMap) ZoneLabels.responseTypes).get(key);
    }

    public String getSensorSerialNumber() {
        return this.sensorSerialNumber;
    }

    public String getZoneSupervisionTypeLabel() {
        String key = String.valueOf(this.zoneSupervisionType);
        return (String) ((HashMap) ZoneLabels.supervisionTypes).get(key);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The Parcel constructor reads these seven values back in this same order, so a change
        // here needs the same change there.
        parcel.writeString(this.chimeState);
        parcel.writeInt(this.deviceType);
        parcel.writeString(this.loopNumber);
        parcel.writeString(this.responseType);
        parcel.writeString(this.zoneSupervisionType);
        parcel.writeString(this.alarmReportState);
        parcel.writeString(this.sensorSerialNumber);
    }

    public ZoneAdditionalInfo() {
    }

    // The labels under the names the sensor details read.

    public String getSerialNumber() {
        return getSensorSerialNumber();
    }

    public String getResponseType() {
        // Returns the label from ZoneLabels.responseTypes, not the raw response code; the other
        // short getters below likewise return labels.
        return getResponseTypeLabel();
    }

    public String getAlarmReport() {
        return getAlarmReportStateLabel();
    }

    public String getSupervision() {
        return getZoneSupervisionTypeLabel();
    }

    public String getChime() {
        return getChimeStateLabel();
    }

    /** The sensor's details exist once the panel has reported its serial number; null before. */
    public String getDetails() {
        return this.sensorSerialNumber;
    }
}
