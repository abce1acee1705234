package com.caldeto.tc2.core.data.model.response.main;

import com.google.gson.annotations.SerializedName;

/**
 * One partner service associated with a location: the doorbell service (2), the geofence
 * service (7) and the others listed in MultiAssociatedPrisaRaCallback, with what the app needs to
 * reach it.
 */
public class PartnerInfo {
    @SerializedName("PartnerID")
    private Integer partnerID;
    @SerializedName("ClientID")
    private String clientID;
    @SerializedName("SetupStateID")
    private int setupStateID;
    @SerializedName("AccessToken")
    private String accessToken;
    @SerializedName("CallBackUrl")
    private String callBackUrl;
    @SerializedName("DeviceId")
    private Integer deviceId;
    @SerializedName("IsExistingSkybellUser")
    private Integer isExistingSkybellUser;
    @SerializedName("MaxDeviceSupported")
    private Integer maxDeviceSupported;
    @SerializedName("TokenValidity")
    private Integer tokenValidity;
    @SerializedName("AdditionalInfo")
    private String additionalInfo;

    public Integer getPartnerID() {
        return partnerID;
    }

    public String getClientID() {
        return clientID;
    }

    public int getSetupStateID() {
        return setupStateID;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public Integer getDeviceId() {
        return deviceId;
    }

    /** 1 when the user already had an account with the doorbell service, 0 for a new one. */
    public Integer isExistingSkybellUser() {
        return isExistingSkybellUser;
    }

    public Integer getMaxDeviceSupported() {
        return maxDeviceSupported;
    }

    /** True while the partner's token is valid (TokenValidity 1). */
    public boolean getTokenValidity() {
        return tokenValidity != null && tokenValidity != 0;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    @Override
    public String toString() {
        return "PartnerInfo{partnerID=" + partnerID + ", clientID='" + clientID + "', setupStateID=" + setupStateID
                + ", deviceId=" + deviceId + ", isExistingSkybellUser=" + isExistingSkybellUser
                + ", maxDeviceSupported=" + maxDeviceSupported + ", tokenValidity=" + tokenValidity
                + ", additionalInfo='" + additionalInfo + "'}";
    }
}
