/*
 * Asks for a lock on a device to be moved to a desired state under base request code 1015. The
 * session ID is captured at construction, and no location is included.
 */
package com.caldeto.tc2.automation.common.data.model.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.session2.CommonCache;

/*
    Lock Control.
 */
public class ControlLockRequest extends BaseRequestModel {

    private final long lockId;
    private final long deviceId;
    private final int lockDesiredState;
    private final String sessionId = CommonCache.getInstance().sessionId;

    public ControlLockRequest(long DeviceId, long LockId, int lockDesiredState) {
        super(1015);
        this.deviceId = DeviceId;
        this.lockId = LockId;
        this.lockDesiredState = lockDesiredState;
    }

    /**
     * Returns the same constant on every call, and no constructor argument or field affects it.
     */
    public String getAuthorizationCode() {
        return "0000";
    }

    public long getDeviceId() {
        return deviceId;
    }

    public int getLockDesiredState() {
        return lockDesiredState;
    }

    public long getLockId() {
        return lockId;
    }

    public String getSessionId() {
        return sessionId;
    }

}
