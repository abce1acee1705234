package com.caldeto.tc2.core.data.model;

/**
 * The doorbell service (partner 2) as associated with a location: its client id and access token
 * for the doorbell cloud, its callback URL, the doorbell device and how far its setup has got
 * (setup state 4 once it is set up in the app).
 */
public class WiFiDoorBellEnrollment {
    private final String clientID;
    private int setupStateID;
    private String accessToken;
    private String callBackUrl;
    private long deviceId;
    private boolean skybellNewFlow;
    private String partnerID;

    public WiFiDoorBellEnrollment(String clientID) {
        this.clientID = clientID;
    }

    public String getClientID() {
        return clientID;
    }

    public int getSetupStateID() {
        return setupStateID;
    }

    public void setSetupStateID(int setupStateID) {
        this.setupStateID = setupStateID;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public void setCallBackUrl(String callBackUrl) {
        this.callBackUrl = callBackUrl;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    /** True for a user new to the doorbell service, who goes through the new setup flow. */
    public boolean isSkybellNewFlow() {
        return skybellNewFlow;
    }

    public void setSkybellNewFlow(boolean skybellNewFlow) {
        this.skybellNewFlow = skybellNewFlow;
    }

    /** The doorbell's id at the partner, once it is set up. */
    public String getPartnerID() {
        return partnerID;
    }

    public void setPartnerID(String partnerID) {
        this.partnerID = partnerID;
    }

    @Override
    public String toString() {
        return "WiFiDoorBellEnrollment{clientID='" + clientID + "', setupStateID=" + setupStateID
                + ", deviceId=" + deviceId + ", skybellNewFlow=" + skybellNewFlow + ", partnerID='" + partnerID + "'}";
    }
}
