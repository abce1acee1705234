/*
 * Gson fills this from one WifiLocks entry. lockStatus stays the raw text the service sends, and
 * the nested LockConfiguration holds the lock's panel side.
 */
package com.caldeto.tc2.automation.common.data.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * A Wi-Fi (August) lock of a partner account, as listed and as sent back when locks are added
 * or removed.
 */
public class WifiLocks {
    @SerializedName("LockId")
    private String lockId;
    @SerializedName("LockName")
    private String lockName;
    @SerializedName("LockStatus")
    private String lockStatus;
    /**
     * This is null when the entry has no LockConfiguration, and toString then prints the text null
     * in its place.
     */
    @SerializedName("LockConfiguration")
    private LockConfiguration lockConfiguration;

    public String getLockId() {
        return lockId;
    }

    public void setLockId(String lockId) {
        this.lockId = lockId;
    }

    public String getLockName() {
        return lockName;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    public LockConfiguration getLockConfiguration() {
        return lockConfiguration;
    }

    public void setLockConfiguration(LockConfiguration lockConfiguration) {
        this.lockConfiguration = lockConfiguration;
    }

    @Override
    public String toString() {
        // Leaves out lockStatus and prints the nested configuration through its own toString, e.g.
        // WifiLocks{lockId=x, lockName=y, LockConfiguration{lockID=5, configState=1}}.
        return "WifiLocks{lockId=" + lockId + ", lockName=" + lockName + ", " + lockConfiguration + "}";
    }
}
