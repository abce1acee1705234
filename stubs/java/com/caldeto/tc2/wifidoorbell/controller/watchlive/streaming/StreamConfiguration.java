// Stand-in for StreamConfiguration of the SkyBell live-call streaming SDK (bundled with the app as
// native code and Java glue, not served to this build): the call's device, id, trigger and role,
// and the media endpoint that the call service's invite reply names.
package com.caldeto.tc2.wifidoorbell.controller.watchlive.streaming;

import java.util.Map;

public class StreamConfiguration {
    public enum CallTrigger { MobileInitiated, DeviceInitiated }

    private String deviceId;
    private String callId;
    private CallTrigger callTrigger;
    private String role;
    private String destinationHost;
    private int destinationPort;

    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public String getCallId() { return callId; }
    public void setCallId(String callId) { this.callId = callId; }
    public CallTrigger getCallTrigger() { return callTrigger; }
    public void setCallTrigger(CallTrigger callTrigger) { this.callTrigger = callTrigger; }
    public String getRole() { return role; }
    public void setRole(String role) { this.role = role; }
    public String getDestinationHost() { return destinationHost; }
    public int getDestinationPort() { return destinationPort; }

    /** Takes the media endpoint (and a call id, when given) from the invite reply. */
    public void updateWithJSONMessage(Map<String, Object> message) {
        Object host = message.get("destinationHost");
        if (host != null) destinationHost = String.valueOf(host);
        Object port = message.get("destinationPort");
        if (port instanceof Number) destinationPort = ((Number) port).intValue();
        Object id = message.get("callId");
        if (id != null) callId = String.valueOf(id);
    }

    @Override
    public String toString() {
        return "StreamConfiguration{device=" + deviceId + ", call=" + callId + ", trigger=" + callTrigger
                + ", role=" + role + ", host=" + destinationHost + ":" + destinationPort + "}";
    }
}
