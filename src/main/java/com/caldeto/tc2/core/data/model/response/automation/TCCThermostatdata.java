package com.caldeto.tc2.core.data.model.response.automation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The TCC (and Carrier) part of a thermostat: set point limits, dead band, hold time, indoor
 * humidity (255 when the thermostat does not report it), the current activity text and the MAC
 * that ties the zones of one Carrier system together.
 */
public class TCCThermostatdata implements Serializable {
    @SerializedName("ThermostatMAC")
    private String thermostatMAC;
    @SerializedName("TempHoldTime")
    private String mTempHoldTime;
    @SerializedName("DeadbandforF")
    private String mDeadbandforF;
    @SerializedName("MinHeatSetPoint")
    private int mMinHeatSetPoint;
    @SerializedName("MaxHeatSetPoint")
    private int mMaxHeatSetPoint;
    @SerializedName("MinCoolSetPoint")
    private int mMinCoolSetPoint;
    @SerializedName("MaxCoolSetPoint")
    private int mMaxCoolSetPoint;
    @SerializedName("IndoorHumidity")
    private int mIndoorHumidity = 255;
    @SerializedName("IsScheduleCapable")
    private boolean mIsScheduleCapable;
    @SerializedName("CurrentActivity")
    private String currentActivity;

    public String getThermostatMAC() {
        return thermostatMAC;
    }

    public String getmTempHoldTime() {
        return mTempHoldTime;
    }

    public void setmTempHoldTime(String tempHoldTime) {
        this.mTempHoldTime = tempHoldTime;
    }

    public String getmDeadbandforF() {
        return mDeadbandforF;
    }

    public int getmMinHeatSetPoint() {
        return mMinHeatSetPoint;
    }

    public int getmMaxHeatSetPoint() {
        return mMaxHeatSetPoint;
    }

    public int getmMinCoolSetPoint() {
        return mMinCoolSetPoint;
    }

    public int getmMaxCoolSetPoint() {
        return mMaxCoolSetPoint;
    }

    public int getmIndoorHumidity() {
        return mIndoorHumidity;
    }

    public boolean ismIsScheduleCapable() {
        return mIsScheduleCapable;
    }

    public String getCurrentActivity() {
        return currentActivity;
    }
}
