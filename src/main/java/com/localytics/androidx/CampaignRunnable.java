/*
 * Runs one queued PrioritizedTask on a worker by handing it, with its uploader, to
 * SessionUploader.processTask; it holds both only to carry them to run().
 */
package com.localytics.androidx;

/**
 * Runnable that lets the uploader process a task.
 */
public class CampaignRunnable implements Runnable {
    public final PrioritizedTask session;
    public final SessionUploader uploader;

    public CampaignRunnable(
            final SessionUploader uploader,
            final PrioritizedTask session) {
        this.uploader = uploader;
        this.session = session;
    }

    @Override
    public void run() {
        SessionUploader.processTask(uploader, session);
    }
}
