/*
 * Sets a thermostat's schedule status under base request code 1022. It pairs the given thermostat
 * ID with the device and location IDs taken from SessionManager and the session ID taken from the
 * cache, all captured when the object is built.
 */
package com.caldeto.tc2.automation.common.data.model.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.session2.CommonCache;

import session.SessionManager;

public class ThermostatScheduleStatusRequest extends BaseRequestModel {

    private final long thermostatID;
    private final long locationID;
    /**
     * This is a boxed Integer, so a null status is accepted and returned by the getter unchanged.
     */
    private final Integer thermostatScheduleStatus;
    private final long deviceID;
    private final String sessionID = CommonCache.getInstance().sessionId;

    public ThermostatScheduleStatusRequest(long thermostatID, Integer thermostatScheduleStatus) {
        super(1022);
        this.thermostatID = thermostatID;
        this.thermostatScheduleStatus = thermostatScheduleStatus;
        // The device ID comes from SessionManager, not from the caller, so it is whatever value is
        // held there at construction.
        this.deviceID = SessionManager.getDeviceId();
        this.locationID = SessionManager.getCurrentLocationId();
    }

    public long getDeviceID() {
        return deviceID;
    }

    public long getLocationID() {
        return locationID;
    }

    public String getSessionID() {
        return sessionID;
    }

    public long getThermostatID() {
        return thermostatID;
    }

    public Integer getThermostatScheduleStatus() {
        return thermostatScheduleStatus;
    }
}
