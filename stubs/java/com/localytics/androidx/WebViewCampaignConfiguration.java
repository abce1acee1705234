// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the display configuration of a web view campaign. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

/**
 * How a web view campaign is shown; the share of a video watched that counts as engagement.
 */
public class WebViewCampaignConfiguration {
    public float videoConversionPercentage = 70.0F;
}
