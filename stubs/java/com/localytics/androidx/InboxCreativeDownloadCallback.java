// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the callback of inbox creative downloads. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

/**
 * Tells the inbox store that creatives arrived.
 */
public class InboxCreativeDownloadCallback implements Runnable {
    public final InboxManager manager;

    public InboxCreativeDownloadCallback(InboxManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.provider != null) {
            manager.provider.notifyChange();
        }
    }
}
