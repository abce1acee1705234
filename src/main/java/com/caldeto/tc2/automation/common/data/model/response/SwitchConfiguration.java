package com.caldeto.tc2.automation.common.data.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Whether a partner garage door is added to the panel as a switch (config state 1) and the
 * switch id it has there.
 */
public class SwitchConfiguration {
    @SerializedName("SwitchID")
    private long switchID;
    @SerializedName("SwitchConfigState")
    private int switchConfigState;

    public long getSwitchID() {
        return switchID;
    }

    public void setSwitchID(long switchID) {
        this.switchID = switchID;
    }

    public int getSwitchConfigState() {
        return switchConfigState;
    }

    public void setSwitchConfigState(int switchConfigState) {
        this.switchConfigState = switchConfigState;
    }
}
