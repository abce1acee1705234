/*
 * Endless-scroll hooks for the events tab. When the base listener reports an end, a page is
 * requested from the fragment: scrolling down sends code 1026 if the selected filter is a
 * session-events filter, else 1001, both with true, and scrolling up sends 1005 with false. While
 * a downward load is pending, a -3 record is appended so the adapter shows its refreshing row. Of
 * the two layout managers, the first goes to the base class and the second is read only to hide
 * the header shadow.
 */
package com.caldeto.tc2.events.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.EndlessScrollListener;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.events.data.model.EventFilter;
import app.camera.util.CameraUtils;

public class EventsScrollListener extends EndlessScrollListener {
    public final EventsTabFragment eventsFragment;
    public final  LinearLayoutManager layoutManager2;

    public EventsScrollListener( EventsTabFragment eventsFragment,  LinearLayoutManager linearLayoutManager, LinearLayoutManager layoutManager2) {
        super(linearLayoutManager);
        this.eventsFragment = eventsFragment;
        this.layoutManager2 = layoutManager2;
    }

    @Override
    public void clearLoading() {
        // Only the in-flight flag is reset, so the next end reached asks for another page. A -3 row
        // added by onShowLoading is not removed here.
        ready = false;
        CameraUtils.logDebug(EventsTabFragment.TAG12, "Enter onHideLoading ");
    }

    @Override
    public void onEndReached( boolean isScrollDown) {
        CameraUtils.logDebug(EventsTabFragment.TAG12, "Enter onLoadMore isScrollDown: " + isScrollDown);
        if (isScrollDown) {

            EventFilter filter = eventsFragment.viewModel.selectedFilter;

            // A null filter counts as not session events, so it requests 1001.
            eventsFragment.requestEvents(filter != null && filter.isSessionEvents ? 1026
                    : 1001, true);
        } else {
            eventsFragment.requestEvents(1005, false);
        }
    }

    @Override
    public void onScrollStateChanged( RecyclerView recyclerView, int newState) {
        // The header shadow appears when dragging starts. It is hidden only on a later state
        // change while layoutManager2.findFirstCompletelyVisibleItemPosition() returns 0.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            if (eventsFragment.headerElevationView != null) {
                eventsFragment.headerElevationView.setVisibility(View.VISIBLE);
            }
            if (eventsFragment.headerElevationView != null) {
                eventsFragment.headerElevationView.bringToFront();
            }
        } else if (layoutManager2.findFirstCompletelyVisibleItemPosition() == 0) {
            if (eventsFragment.headerElevationView != null) {
                eventsFragment.headerElevationView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onShowLoading( boolean isScrollDown) {
        // loading is set for either direction, but only a downward load inserts the refreshing
        // row.
        loading = true;
        final String tag =  EventsTabFragment.TAG12;
        CameraUtils.logDebug(tag, "Enter onShowLoading ");
        EventRecord refreshingItem = new EventRecord();
        refreshingItem.setEventType(-3);
        if (isScrollDown) {

            // Keeps at most one refreshing row by checking that the last row is not already -3.
            // The list must be non-empty here: get(size() - 1) on an empty list throws
            // IndexOutOfBoundsException.
            boolean isAdd = eventsFragment.eventsAdapter != null && eventsFragment.eventsAdapter.events != null
                    && eventsFragment.eventsAdapter.events.get(eventsFragment.eventsAdapter.events.size() - 1).getEventType() != -3;

            if (isAdd) {
                eventsFragment.eventsAdapter.events.add(refreshingItem);
                CameraUtils.logDebug(tag, "Enter onShowLoading item inserted scroll down");
                // Notifying the single new last index lets the RecyclerView add just that row
                // instead of rebinding the whole list.
                eventsFragment.eventsAdapter.notifyItemInserted(eventsFragment.eventsAdapter.events.size() - 1);
            }

        }
    }
}
