// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the uploader of queued campaign tasks. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

/**
 * Runs queued campaign tasks. Nothing is uploaded: a task's campaign data is kept as the last
 * handled data, and processing a task runs it and tells the completion callback.
 */
public class SessionUploader {
    public CampaignData lastCampaignData;
    public Callback callback;

    /** Told when a task has been processed. */
    public interface Callback {
        void onComplete();
    }

    public void handleCampaignData(CampaignData campaignData) {
        this.lastCampaignData = campaignData;
    }

    public static void processTask(SessionUploader uploader, PrioritizedTask task) {
        task.run();
        Callback callback = uploader.callback;
        if (callback != null) {
            callback.onComplete();
        }
    }
}
