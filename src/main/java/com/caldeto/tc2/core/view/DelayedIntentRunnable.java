/*
 * Runnable that holds a notification result so MainFragment can handle it later. run first issues
 * navigation request 20, then opens the event with the stored request code, timestamp, result code
 * and intent.
 */
package com.caldeto.tc2.core.view;

import android.content.Intent;

public final class DelayedIntentRunnable implements Runnable {

    public final Intent data;
    public final MainFragment fragment;
    public final int requestCode;
    public final int resultCode;
    public final long timestamp;

    /**
     * The parameter order differs from the field order: timestamp comes between requestCode and
     * resultCode.
     */
    public DelayedIntentRunnable(MainFragment fragment, int requestCode, long timestamp, int resultCode, Intent data) {
        this.fragment = fragment;
        this.requestCode = requestCode;
        this.timestamp = timestamp;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final void run() {
        MainFragment mainFragment = this.fragment;
        mainFragment.handleNavigationRequest(20);
        mainFragment.openEventFromNotification(this.requestCode, this.timestamp, this.resultCode, this.data);
    }
}
