// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the web view a campaign is shown in. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

/**
 * The campaign's web view, reduced to its JavaScript bridge.
 */
public class CampaignWebView {
    public final JavaScriptBridge bridge;

    public CampaignWebView(JavaScriptBridge bridge) {
        this.bridge = bridge;
    }
}
