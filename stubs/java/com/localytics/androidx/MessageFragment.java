// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the fragment that shows a campaign web view. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

/**
 * A campaign fragment; its web view carries the JavaScript bridge.
 */
public class MessageFragment {
    public final CampaignWebView webView;

    public MessageFragment(CampaignWebView webView) {
        this.webView = webView;
    }

    public CampaignWebView getWebView() {
        return webView;
    }
}
