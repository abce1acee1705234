package com.caldeto.tc2.core.data.model.response.automation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One mode a thermostat offers (thermostat mode, fan mode or operating mode), by its id.
 */
public class ModeInfo implements Serializable {
    @SerializedName("ModeID")
    public int mModeID;

    public ModeInfo() {
    }

    public ModeInfo(int modeID) {
        this.mModeID = modeID;
    }
}
