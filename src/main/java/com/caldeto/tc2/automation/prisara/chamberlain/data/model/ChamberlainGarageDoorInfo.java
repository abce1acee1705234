/*
 * Holds a garage door's partner status: battery, remote-close ability, gateway, online flag and
 * time, state and state time. Gson fills the private fields from JSON through their SerializedName
 * keys. The getters and setters are the only way to reach them. The object travels between
 * components as a Parcelable: writeToParcel flattens the seven fields, and CREATOR rebuilds them
 * through the private Parcel constructor in the same order.
 */
package com.caldeto.tc2.automation.prisara.chamberlain.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldeto.tc2.automation.common.data.model.BasePartnerDeviceInfo;
import com.google.gson.annotations.SerializedName;


public final class ChamberlainGarageDoorInfo extends BasePartnerDeviceInfo {
    /**
     * Every instance read back from a Parcel goes through the private constructor. Nothing of the
     * base class is restored there.
     */
    public static final Parcelable.Creator<ChamberlainGarageDoorInfo> CREATOR = new Parcelable.Creator<ChamberlainGarageDoorInfo>() {
        @Override
        public ChamberlainGarageDoorInfo createFromParcel(Parcel source) {
            return new ChamberlainGarageDoorInfo(source);
        }

        @Override
        public ChamberlainGarageDoorInfo[] newArray(int size) {
            return new ChamberlainGarageDoorInfo[size];
        }
    };

    @SerializedName("battery_low")
    private boolean batteryLow;

    /**
     * The can_remote_close value is kept as a String, not a boolean, so its text is passed on
     * unchanged.
     */
    @SerializedName("can_remote_close")
    private String canRemoteClose;

    @SerializedName("gateway_id")
    private String gatewayId;

    @SerializedName("online")
    private boolean online;

    /**
     * The JSON value is read into an int. A value outside the int range would fail to parse.
     */
    @SerializedName("online_time")
    private int onlineTime;

    @SerializedName("state")
    private String state;

    @SerializedName("state_time")
    private int stateTime;

    public ChamberlainGarageDoorInfo() {
    }

    /**
     * The reads must match the order of writeToParcel exactly: onlineTime, gatewayId, state,
     * batteryLow, stateTime, online, canRemoteClose. If one side changes without the other, the
     * following values are read from the wrong positions.
     */
    private ChamberlainGarageDoorInfo(Parcel parcel) {
        onlineTime = parcel.readInt();
        gatewayId = parcel.readString();
        state = parcel.readString();
        // Any nonzero byte reads as true. writeToParcel only writes 1 or 0.
        batteryLow = parcel.readByte() != 0;
        stateTime = parcel.readInt();
        online = parcel.readByte() != 0;
        canRemoteClose = parcel.readString();
    }

    public final boolean isBatteryLow() {
        return this.batteryLow;
    }

    public final String getCanRemoteClose() {
        return this.canRemoteClose;
    }

    public final String getGatewayId() {
        return this.gatewayId;
    }

    public final boolean isOnline() {
        return this.online;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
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

    public final void setBatteryLow(boolean batteryLow) {
        this.batteryLow = batteryLow;
    }

    public final void setCanRemoteClose(String canRemoteClose) {
        this.canRemoteClose = canRemoteClose;
    }

    public final void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public final void setOnline(boolean online) {
        this.online = online;
    }

    public final void setOnlineTime(int onlineTime) {
        this.onlineTime = onlineTime;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setStateTime(int stateTime) {
        this.stateTime = stateTime;
    }

    /**
     * Only this class's seven fields are written. The base class's device id, name and
     * configuration are neither written nor read back, so they do not survive a trip through a
     * Parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.onlineTime);
        parcel.writeString(this.gatewayId);
        parcel.writeString(this.state);
        // A boolean is stored as a single byte, 1 for true and 0 for false. The constructor
        // reverses this with readByte() != 0.
        parcel.writeByte((byte) (this.batteryLow ? 1 : 0));
        parcel.writeInt(this.stateTime);
        parcel.writeByte((byte) (this.online ? 1 : 0));
        parcel.writeString(this.canRemoteClose);
    }
}
