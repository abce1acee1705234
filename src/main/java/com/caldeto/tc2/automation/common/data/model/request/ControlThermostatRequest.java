/*
 * Sends thermostat settings for a device under base request code 1016, capturing the current
 * location and cached session ID when the object is built. Every field is final, so targeting
 * another device needs a new request.
 */
package com.caldeto.tc2.automation.common.data.model.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat;

import app.session2.CommonCache;

import session.SessionManager;

public class ControlThermostatRequest extends BaseRequestModel {
    private final long deviceID;
    private final long locationId;
    private final String sessionID = CommonCache.getInstance().sessionId;
    /**
     * The constructor stores the reference without copying, so changes made to that thermostat
     * object afterwards are seen through getThermostatData.
     */
    private final AutomationThermostat automationThermostat;

    public ControlThermostatRequest(AutomationThermostat automationThermostat, long deviceId) {
        super(1016);
        this.deviceID = deviceId;
        this.automationThermostat = automationThermostat;
        this.locationId = SessionManager.getCurrentLocationId();
    }

    public long getDeviceID() {
        return deviceID;
    }

    public long getLocationId() {
        return locationId;
    }

    public String getSessionID() {
        return sessionID;
    }

    public AutomationThermostat getThermostatData() {
        return automationThermostat;
    }

}
