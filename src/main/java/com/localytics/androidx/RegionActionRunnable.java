package com.localytics.androidx;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Forwards the regions and callback to the dispatcher's listener; the callback itself is not
 * invoked here.
 */
public class RegionActionRunnable implements Runnable {
    public final LocationHandler owner;

    @NonNull
    public final List regions;

    @NonNull
    public final Region.Callback callback;

    public RegionActionRunnable(@NonNull LocationHandler owner, @NonNull List regions, @NonNull Region.Callback callback) {
        this.owner = owner;
        this.regions = regions;
        this.callback = callback;
    }

    @Override
    public void run() {
        this.owner.dispatcher.listener.onRegionEvent(this.regions, this.callback);
    }
}
