package com.localytics.androidx;

/**
 * Callback interface for a completed request.
 */
public interface CompletionListener {
    /**
     * Callback method that is called when finished.
     */
    void onFinished();
}
