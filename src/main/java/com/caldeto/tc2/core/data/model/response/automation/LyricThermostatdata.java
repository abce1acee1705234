/*
 * Filled by Gson from the JSON names given in the annotations, and Serializable so
 * AutomationThermostat can write it into a Parcel whole. Only the schedule status can be changed
 * after parsing; every other field is read-only.
 */
package com.caldeto.tc2.core.data.model.response.automation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The Lyric (T5/T6, T9/T10) part of a thermostat: set point limits, dead band, hold time and the
 * schedule (its type and whether it is on, 1, or off, 0).
 */
public class LyricThermostatdata implements Serializable {
    /**
     * Hold time and dead band arrive as strings, not numbers, so they must be parsed before any
     * arithmetic.
     */
    @SerializedName("TempHoldTime")
    private String tempHoldTime;
    @SerializedName("DeadbandforF")
    private String deadbandforF;
    /**
     * Each limit is 0 when the JSON omits it, which cannot be told apart from a real limit of 0.
     */
    @SerializedName("MinHeatSetPoint")
    private int minHeatSetPoint;
    @SerializedName("MaxHeatSetPoint")
    private int maxHeatSetPoint;
    @SerializedName("MinCoolSetPoint")
    private int minCoolSetPoint;
    @SerializedName("MaxCoolSetPoint")
    private int maxCoolSetPoint;
    @SerializedName("ThermostatScheduleType")
    private int thermostatScheduleType;
    @SerializedName("ScheduleStatus")
    private int scheduleStatus;

    public String getTempHoldTime() {
        return tempHoldTime;
    }

    public String getDeadbandforF() {
        return deadbandforF;
    }

    public int getMinHeatSetPoint() {
        return minHeatSetPoint;
    }

    public int getMaxHeatSetPoint() {
        return maxHeatSetPoint;
    }

    public int getMinCoolSetPoint() {
        return minCoolSetPoint;
    }

    public int getMaxCoolSetPoint() {
        return maxCoolSetPoint;
    }

    public int getThermostatScheduleType() {
        return thermostatScheduleType;
    }

    public int getScheduleStatus() {
        return scheduleStatus;
    }

    public void setScheduleStatus(int scheduleStatus) {
        this.scheduleStatus = scheduleStatus;
    }
}
