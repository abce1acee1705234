// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the dialog that shows a campaign web view. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.app.Dialog;

/**
 * A campaign dialog; its web view carries the JavaScript bridge.
 */
public class MessageDialog {
    public final CampaignWebView webView;

    public MessageDialog(CampaignWebView webView) {
        this.webView = webView;
    }

    public CampaignWebView getWebView() {
        return webView;
    }

    /** Holds the shown dialog, dismissed when its exit animation ends. */
    public static class Host {
        public final Dialog outer;

        public Host(Dialog outer) {
            this.outer = outer;
        }
    }
}
