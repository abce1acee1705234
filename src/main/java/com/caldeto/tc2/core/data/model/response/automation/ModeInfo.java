package com.caldeto.tc2.core.data.model.response.automation;

import com.google.gson.annotations.SerializedName;

/**
 * One mode a thermostat offers (thermostat mode, fan mode or operating mode), by its id.
 */
public class ModeInfo {
    @SerializedName("ModeID")
    public int mModeID;

    public ModeInfo() {
    }

    public ModeInfo(int modeID) {
        this.mModeID = modeID;
    }
}
