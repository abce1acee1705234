/*
 * Toggles an event's favorite state from its star. The star image and content description flip
 * first, then the record's isLocked is inverted in place, and an update request goes out through
 * SubscriptionManager with the fragment passed along. The star changes before any reply arrives.
 */
package com.caldeto.tc2.events.adapter;

import android.util.Log;
import android.view.View;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.request.events.UpdateFavoriteEventRecordStateRequest;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.events.data.model.EventFilter;
import app.camera.util.CameraUtils;
import app.events3.EventsDataManager;
import subscription.SubscriptionManager;

import java.util.Objects;

public final class FavoriteClickListener implements View.OnClickListener {
    public final EventsAdapter adapter;
    public final EventItemViewHolder holder;
    public final EventRecord record;

    public FavoriteClickListener( EventsAdapter adapter, EventItemViewHolder holder, EventRecord record) {
        this.adapter = adapter;
        this.holder = holder;
        this.record = record;
    }

    @Override
    public final void onClick(View view) {
        EventsAdapter eventsAdapter = adapter;
        EventItemViewHolder eventItemViewHolder = holder;
        EventRecord eventRecord = record;
        Objects.requireNonNull(eventsAdapter);
        // Both lines read isLocked before it is flipped, so each picks the opposite of the current
        // state: a locked record gets starblank and the not_favorite text.
        eventItemViewHolder.favImage.setImageResource(eventRecord.isLocked() ? R.drawable.starblank : R.drawable.stargold);
        eventItemViewHolder.favImage.setContentDescription(eventsAdapter.context.getString(eventRecord.isLocked() ? R.string.not_favorite : R.string.favorite));
        // The record is changed in place, so a later rebind through bindFavoriteStar shows the
        // same star.
        boolean isFavorite = !eventRecord.isLocked();
        eventRecord.setIsLocked(isFavorite);
        EventsAdapter.EventsAdapterListener eventsAdapterListener = eventsAdapter.listener;
        long eventRecordId = eventRecord.getEventRecordId();
        EventsTabFragment eventsTabFragment = (EventsTabFragment) eventsAdapterListener;
        // Throws NullPointerException if the adapter has no listener; a listener of another class
        // already fails the cast above.
        Objects.requireNonNull(eventsTabFragment);
        String tag = EventsTabFragment.TAG12;
        CameraUtils.logDebug(tag, "Selected event =" + eventRecordId);
        CameraUtils.logDebug(tag, "Selected::" + isFavorite);
        SubscriptionManager subscriptionManager = SubscriptionManager.INSTANCE;
        EventFilter eventFilter = eventsTabFragment.viewModel.selectedFilter;
        UpdateFavoriteEventRecordStateRequest updateFavoriteEventRecordStateRequest;
        // Request kind 2 is sent only when the selected filter is a session-events filter;
        // ordinary filters and no filter both send 1. Example: with no filter and an unlocked
        // record with id 42, the request is (1, 42, true).
        if (eventFilter != null) {
            if (!eventFilter.isSessionEvents) {
                updateFavoriteEventRecordStateRequest = new UpdateFavoriteEventRecordStateRequest(1, eventRecordId, isFavorite);
            } else {
                updateFavoriteEventRecordStateRequest = new UpdateFavoriteEventRecordStateRequest(2, eventRecordId, isFavorite);
            }
        } else {
            Log.d(tag, "get Selected Event filter is null");
            updateFavoriteEventRecordStateRequest = new UpdateFavoriteEventRecordStateRequest(1, eventRecordId, isFavorite);
        }
        subscriptionManager.request(updateFavoriteEventRecordStateRequest, EventsDataManager.getInstance(), eventsTabFragment);
    }
}
