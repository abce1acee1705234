// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: a request for inbox campaigns. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import java.util.List;

/**
 * Asks for inbox campaigns; the callback gets the list.
 */
public class InboxRequest {
    /** Told the campaigns found. */
    public interface Callback {
        void onCampaignsLoaded(List<InboxCampaign> campaigns);
    }

    public final Callback callback;

    public InboxRequest(Callback callback) {
        this.callback = callback;
    }

    public void deliver(List<InboxCampaign> campaigns) {
        if (callback != null) {
            callback.onCampaignsLoaded(campaigns);
        }
    }
}
