/*
 * Holds a thermostat's panel id and config state, which Gson fills from the ThermostatID and
 * ThermostatConfigState keys or which can be rebuilt from an Android Parcel. writeToParcel and the
 * Parcel constructor write and read the two ints in the same order, id first. A change to one side
 * needs the same change to the other.
 */
package com.caldeto.tc2.automation.common.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Whether a partner thermostat is added to the panel (config state 1) and the id it has there.
 */
public class ThermostatConfiguration implements Parcelable {
    /**
     * Android finds this through the public static field named CREATOR and uses it to rebuild
     * instances and arrays from a parcel, so the field's name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<ThermostatConfiguration> CREATOR = new Parcelable.Creator<ThermostatConfiguration>() {
        @Override
        public ThermostatConfiguration createFromParcel(Parcel source) {
            return new ThermostatConfiguration(source);
        }

        @Override
        public ThermostatConfiguration[] newArray(int size) {
            return new ThermostatConfiguration[size];
        }
    };
    @SerializedName("ThermostatID")
    private int thermostatID;
    @SerializedName("ThermostatConfigState")
    private int thermostatConfigState;

    public ThermostatConfiguration() {
    }

    /**
     * Reads the id first and then the config state, the order writeToParcel writes them. Swapping
     * either side would silently mix the two values, because both are plain ints.
     */
    public ThermostatConfiguration(Parcel in) {
        this.thermostatID = in.readInt();
        this.thermostatConfigState = in.readInt();
    }

    public int getThermostatID() {
        return thermostatID;
    }

    public void setThermostatID(int thermostatID) {
        this.thermostatID = thermostatID;
    }

    public int getThermostatConfigState() {
        return thermostatConfigState;
    }

    public void setThermostatConfigState(int thermostatConfigState) {
        this.thermostatConfigState = thermostatConfigState;
    }

    /**
     * Returns 0 because the class holds only two ints and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(thermostatID);
        dest.writeInt(thermostatConfigState);
    }

    @Override
    public String toString() {
        return "ThermostatConfiguration{thermostatID=" + thermostatID + ", configState=" + thermostatConfigState + "}";
    }
}
