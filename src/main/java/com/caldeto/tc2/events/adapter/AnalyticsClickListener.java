/*
 * Holds the fragment and reads getActivity() only at click time, so the launcher gets the activity
 * the fragment is attached to then; Android returns null while it is detached.
 */
package com.caldeto.tc2.events.adapter;

import android.view.View;

import app.help.ExternalActivityLauncher;

/**
 * Opens external topic "6", using what the fragment's getActivity() returns.
 */
public class AnalyticsClickListener implements View.OnClickListener {
    public final EventsTabFragment owner;

    public AnalyticsClickListener( EventsTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ExternalActivityLauncher.instance.launchExternalActivity(owner.getActivity(), "6");
    }
}
