/*
 * Row click listener shared by two adapters. Each constructor fixes the type code, so owner and
 * data always match the casts in onClick: type 0, from EventsAdapter, asks the adapter's listener
 * to play the record's video, and type 1, from EventFilterAdapter, toggles the filter checkbox.
 * Both pass the position stored at construction, not one read at click time.
 */
package com.caldeto.tc2.events.adapter;

import android.view.View;

import app.events.filter.EventFilterAdapter;
import camera.list.CameraEvent;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;

public final class EventClickListener implements View.OnClickListener {
    public final int type;

    public final Object owner;
    public final Object data;
    public final int position;

    public EventClickListener( EventFilterAdapter owner, int position, CameraEvent data) {
        type = 1;
        this.owner = owner;
        this.position = position;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                EventsAdapter eventsAdapter = (EventsAdapter) owner;
                EventRecord eventRecord = (EventRecord) data;
                int position = this.position;
                // The adapter's listener must be an EventsTabFragment, or this cast throws
                // ClassCastException.
                EventsTabFragment eventsTabFragment = (EventsTabFragment) eventsAdapter.listener;
                eventsTabFragment.playEventVideo(eventRecord, position);
                return;
            default:
                EventFilterAdapter eventFilterAdapter = (EventFilterAdapter) owner;
                int position2 = this.position;
                CameraEvent eventFilter = (CameraEvent) data;
                int defaultType = EventFilterAdapter.DEFAULT_TYPE;
                eventFilterAdapter.onCheckboxToggled(position2, eventFilter);
                return;
        }
    }

    public EventClickListener( EventsAdapter owner, EventRecord data, int position) {
        type = 0;
        this.owner = owner;
        this.data = data;
        this.position = position;
    }
}
