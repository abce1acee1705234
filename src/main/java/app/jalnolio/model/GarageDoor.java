/*
 * Holds one garage door as read from JSON through Gson, which fills each field from the key named
 * in its SerializedName annotation. The getters return the stored values unchanged, and toString
 * prints every field for logging. No method changes state after the object is filled.
 */
package app.jalnolio.model;

import com.caldeto.tc2.automation.common.data.model.response.SwitchConfiguration;

import com.google.gson.annotations.SerializedName;

public final class GarageDoor {

    /**
     * Kept as the raw JSON string, not parsed into a boolean.
     */
    @SerializedName("can_remote_close")
    private String canRemoteClose;
    @SerializedName("gateway_id")
    private String gatewayId;
    @SerializedName("id")
    private String deviceId;
    @SerializedName("name")
    private String name;
    @SerializedName("online")
    private boolean online;
    /**
     * Both time values are read as ints, so a JSON number must fit in 32 bits.
     */
    @SerializedName("online_time")
    private int onlineTime;
    @SerializedName("state")
    private String state;
    @SerializedName("state_time")
    private int stateTime;
    /**
     * Unlike the other keys, this one is camelCase, so the JSON must spell it exactly that way to
     * fill the field.
     */
    @SerializedName("switchConfiguration")
    private SwitchConfiguration switchConfiguration;
    @SerializedName("battery_low")
    private boolean batteryLow;

    public final boolean isBatteryLow() {
        return this.batteryLow;
    }

    public final String getCanRemoteClose() {
        return this.canRemoteClose;
    }

    public final String getGatewayId() {
        return this.gatewayId;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isOnline() {
        return this.online;
    }

    public final int getOnlineTime() {
        return this.onlineTime;
    }

    public final String getState() {
        return this.state;
    }

    public final int getStateTime() {
        return this.stateTime;
    }

    public final SwitchConfiguration getSwitchConfiguration() {
        return this.switchConfiguration;
    }

    /**
     * Copies each field into a local and then concatenates them. The labels do not match the field
     * names: deviceId is printed as mId, and every other field gets an m prefix. The nested
     * SwitchConfiguration is printed through its own toString, or as null when it is unset.
     */
    public final String toString() {
        int onlineTimeValue = onlineTime;
        String idValue = deviceId;
        SwitchConfiguration switchConfigurationValue = switchConfiguration;
        String gatewayIdValue = gatewayId;
        String nameValue = name;
        String stateValue = state;
        boolean batteryLowValue = batteryLow;
        int stateTimeValue = stateTime;
        boolean onlineValue = online;
        String canRemoteCloseValue = canRemoteClose;
        return "ClassPojo [mOnlineTime = " + onlineTimeValue + ", mId = " + idValue + ", mSwitchConfiguration = " + switchConfigurationValue + ", mGatewayId = " + gatewayIdValue + ", mName = " + nameValue + ", mState = " + stateValue + ", mBatteryLow = " + batteryLowValue + ", mStateTime = " + stateTimeValue + ", mOnline = " + onlineValue + ", mCanRemoteClose = " + canRemoteCloseValue + "]";
    }

}
