/*
 * Runnable that orders against others and exposes queue, priority, id and enqueue.
 */
package com.localytics.androidx;

public interface PrioritizedTask extends Runnable, Comparable<PrioritizedTask> {
    CampaignData getQueue();

    int getPriority();

    int getId();

    void enqueue(Runnable command);
}
