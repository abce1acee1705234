package com.localytics.androidx;

/**
 * Runnable that passes the campaign data of a task to the uploader and then processes the task.
 */
public class CampaignUploadRunnable implements Runnable {
    public final PrioritizedTask session;
    public final SessionUploader uploader;

    public CampaignUploadRunnable(
            final SessionUploader uploader,
            final PrioritizedTask session) {
        this.uploader = uploader;
        this.session = session;
    }

    @Override
    public void run() {
        // The uploader gets the campaign data before the task is processed.
        CampaignData campaignData = session.getQueue();
        uploader.handleCampaignData(campaignData);
        SessionUploader.processTask(uploader, session);
    }
}
