// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the base of campaigns shown in a web view. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

/**
 * A campaign shown in a web view; its impressions are tagged (recorded).
 */
public abstract class WebViewCampaign extends Campaign {
    public void tagImpression(EventTracker2 analytics, String action, LiveLogger logger, String source) {
        ((Analytics) analytics).record("impression " + campaignId + " " + action + " (" + source + ")");
    }
}
