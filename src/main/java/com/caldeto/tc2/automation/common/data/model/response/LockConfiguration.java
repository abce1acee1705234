package com.caldeto.tc2.automation.common.data.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Whether a Wi-Fi lock is added to the panel (config state 1) and the id it has there.
 */
public class LockConfiguration {
    @SerializedName("LockID")
    private long lockID;
    @SerializedName("LockConfigState")
    private int lockConfigState;

    public long getLockID() {
        return lockID;
    }

    public void setLockID(long lockID) {
        this.lockID = lockID;
    }

    public int getLockConfigState() {
        return lockConfigState;
    }

    public void setLockConfigState(int lockConfigState) {
        this.lockConfigState = lockConfigState;
    }

    @Override
    public String toString() {
        return "LockConfiguration{lockID=" + lockID + ", configState=" + lockConfigState + "}";
    }
}
