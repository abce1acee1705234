/*
 * Sends thermostat settings for a device under base request code 96, capturing the location and
 * session ID at construction. It differs from the request built with code 1016 in that the
 * thermostat object here is transient.
 */
package com.caldeto.tc2.automation.common.data.model.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat;

import app.session2.CommonCache;

import session.SessionManager;

public class ControlThermostatExRequest extends BaseRequestModel {
    private final long deviceID;
    private final long locationId;
    private final String sessionID = CommonCache.getInstance().sessionId;
    /**
     * Marked transient, so Java serialization skips it. getThermostatData still returns it from
     * memory, but a deserialized copy would hold null here.
     */
    private transient final AutomationThermostat automationThermostat;

    public ControlThermostatExRequest(AutomationThermostat automationThermostat, long deviceId) {
        super(96);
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
