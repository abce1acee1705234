/*
 * When an upload completes, replays the inbox manager's pending action, if one is set, by passing
 * its request, options and callback to the refresher; otherwise nothing happens.
 */
package com.localytics.androidx;

import androidx.annotation.NonNull;

public class PendingActionCallback implements SessionUploader.Callback {
    public final InboxManager owner;

    public PendingActionCallback(@NonNull final InboxManager owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        InboxManager owner = this.owner;
        InboxManager.PendingAction pending = owner.pendingAction;
        if(pending != null) {
            owner.refresher.refresh(pending.request, pending.options, pending.callback);
        }

    }
}
