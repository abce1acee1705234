/*
 * Holds two strings from a Gson-mapped configuration response: the SignalR hub URL and the latest
 * supported app version.
 */
package com.caldeto.tc2.core.data.model;

import com.google.gson.annotations.SerializedName;

public class InterfaceSchema {
    @SerializedName("SignalrHubUrl")
    private String signalrHubUrl;
    @SerializedName("LatestSupportedAppVersion")
    private String latestSupportedAppVersion;


    public String getLatestSupportedAppVersion() {
        return latestSupportedAppVersion;
    }

    public String getSignalrHubUrl() {
        return signalrHubUrl;
    }

}
