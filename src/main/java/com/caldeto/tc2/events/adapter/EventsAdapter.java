/*
 * Adapter for the events RecyclerView that maps each EventRecord to one of five row kinds:
 * refreshing (-3), no-events (-2), download (1004), viewed event with download controls (1003) and
 * plain event (1002). getItemViewType picks the kind from the record's event type and originator,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row and wires
 * the download, cancel, favorite and row-click listeners. Binds and clicks reach EventsTabFragment
 * by casting the listener field. Callers such as EventsScrollListener edit the public events list
 * directly and then notify the adapter.
 */
package com.caldeto.tc2.events.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.util.CameraUtils;
import session.SessionManager;
import ui.ViewScrollRunnable;
import app.ui.touch.ItemTouchViewHolder;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.view.PairedClickListener;
import com.caldeto.tc2.automation.common.view.PairedTagClickListener;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.MovableListAdapter;

import java.util.ArrayList;

public class EventsAdapter extends MovableListAdapter {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Only passed to each holder's bind call; the adapter itself does not branch on it.
     */
    public final boolean isSkybellMode;
    /**
     * The interface has no methods, so the adapter casts this to EventsTabFragment whenever it
     * needs the fragment; a listener of another class fails at the first bind.
     */
    public final EventsAdapterListener listener;
    public final Context context;
    /**
     * Null until a caller assigns it; getItemCount then reports 0, so the RecyclerView does not
     * call the other methods, which index the list without null checks.
     */
    public ArrayList<EventRecord> events;
    public boolean loading;
    /** The end-of-list row (type -2) has been added; cleared when the list is loaded again. */
    public boolean endOfEventsAdded;

    public EventsAdapter( Context context, EventsAdapterListener listener, boolean isSkybellMode) {
        this.listener = listener;
        this.context = context;
        this.isSkybellMode = isSkybellMode;
    }

    @Override
    public int getItemCount() {
        return events == null ? 0 : events.size();
    }

    @Override
    public int getItemViewType( int position) {
        EventRecord eventRecord = events.get(position);
        // The synthetic -2 and -3 rows are tested before any SessionManager check, so their types
        // never reach those checks.
        if (eventRecord.getEventType() == -2) {
            return -2;
        }

        if (eventRecord.getEventType() == -3) {
            return -3;
        }
        // Order decides overlaps: a download type gets 1004 even if a later check would also
        // accept it, and a type passing the next check never reaches the camera test.
        if(SessionManager.isDownloadEventType(eventRecord.getEventType())){
            return 1004;
        }
        if (SessionManager.isSkybellEventType(eventRecord.getEventType())) {
            return 1003;
        } else if (SessionManager.isCameraEventType(eventRecord.getEventType())) {

            // Camera events whose originator is "Tms", ignoring case, get the viewed row only when
            // they carry a media ID. Example: originator "tms" with media ID null or "" gives
            // 1002, with a non-empty ID 1003, and any other originator gives 1003.
            if ("Tms".equalsIgnoreCase(eventRecord.getOriginator())) {
                if (eventRecord.getMediaId() != null && !eventRecord.getMediaId().isEmpty()) {
                    return 1003;
                }

                return 1002;
            }

            return 1003;
        } else if (SessionManager.isClipEventType(eventRecord.getEventType())) {
            return 1003;
        }

        // Types matching no check, including unknown ones, get the plain row.
        return 1002;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;

        // 1003 and 1004 inflate the same layout but wrap it in different holders; any unlisted
        // view type gets the plain row, like 1002.
        switch (viewType) {
            case -3:
                View vRef = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_refreshing, parent, false);
                vh = new RefreshingViewHolder(vRef);
                break;
            case -2:
                View vNoItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.no_events_item_row, parent, false);
                vh = new NoEventsViewHolder(vNoItem);
                break;

            case 1003:
                View vh3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.skybell_events_item_row, parent, false);
                vh = new ViewedEventViewHolder(vh3);
                break;
            case 1004:
                View vh4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.skybell_events_item_row, parent, false);
                vh = new DownloadEventViewHolder(vh4);
                break;
            case 1002:
            default:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.events_item_row, parent, false);
                vh = new EventViewHolder(v);
                break;

        }
        return vh;
    }

    /**
     * These point at the holder bound most recently for a 1003 or 1004 row; each such bind
     * overwrites them, so they do not track any particular record.
     */
    public ViewedEventViewHolder currentEventHolder;
    public DownloadEventViewHolder currentSkybellHolder;

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        EventViewHolder viewHolder = null;

        EventRecord eventRecord = events.get(position);
        CameraUtils.logDebug("f", "eventRecord id: " + eventRecord.getEventRecordId() + " position: " + position);
        // The branch follows the record's current type, so the casts assume the holder was created
        // for that same type; a record whose type changed between create and bind would fail the
        // cast.
        if (getItemViewType(position) == 1003) {//Skybell
            currentEventHolder = (ViewedEventViewHolder) holder;
            currentEventHolder.timeView.setValidText(SessionManager.formatEventTime(eventRecord.getRecDateLocal()));
            scrollViewIntoView(currentEventHolder.downloadCancel);
            scrollViewIntoView(currentEventHolder.downloadButton);
            currentEventHolder.viewedTextView.setVisibility(eventRecord.isShouldDisplayViewed() && eventRecord.isIsaViewedEvent() ? View.VISIBLE : View.GONE);
            boolean isPressed = eventRecord.getProgressStatus();
            boolean isDownLoad = eventRecord.isEventDownload();
            // The spinner replaces the download button only while the record is both marked in
            // progress and downloading; INVISIBLE keeps the hidden view's space, so the row does
            // not shift when they swap.
            if (isPressed && isDownLoad) {
                currentEventHolder.downloadButton.setVisibility(View.INVISIBLE);
                currentEventHolder.downloadProgress.setVisibility(View.VISIBLE);
            } else {
                currentEventHolder.downloadButton.setVisibility(View.VISIBLE);
                currentEventHolder.downloadProgress.setVisibility(View.INVISIBLE);
            }

            // Records passing either SessionManager check here get the star, and the download
            // button becomes GONE, overriding the visibility chosen just above.
            if (SessionManager.isFavoriteEventType(eventRecord.getEventType()) || SessionManager.isSkybellEventType(eventRecord.getEventType())) {
                currentEventHolder.favImage.setVisibility(View.VISIBLE);
                currentEventHolder.downloadButton.setVisibility(View.GONE);
                scrollViewIntoView(currentEventHolder.favImage);
                bindFavoriteStar(eventRecord.isLocked(), currentEventHolder, eventRecord);
            } else {
                currentEventHolder.favImage.setVisibility(View.GONE);

                // New listeners are made on each bind so they capture this row's record rather
                // than the one a recycled holder showed before.
                currentEventHolder.downloadCancel.setOnClickListener(
                        new PairedTagClickListener(this, eventRecord, 2));

                currentEventHolder.downloadButton.setOnClickListener(
                        new PairedClickListener(this, eventRecord, 1));

            }

            // The row click carries the bind-time position to playEventVideo.
            currentEventHolder.eventLayout.setOnClickListener(new EventClickListener(this, eventRecord, position));
            // bind runs after the per-type setup, and the fragment's bindRecordAction runs last,
            // so both receive the holder already set up by this method.
            currentEventHolder.bind(eventRecord, isSkybellMode, context);

            ((EventsTabFragment) listener).bindRecordAction(currentEventHolder,eventRecord);

        } else if (getItemViewType(position) == 1002 && holder instanceof EventViewHolder) {//Non Skybell
            // The instanceof check guards this cast; a 1002 record given a holder of another class
            // matches no branch and is left unbound.
            viewHolder = (EventViewHolder) holder;
            viewHolder.eventLayout.setVisibility(View.VISIBLE);
            // Plain rows have no download controls, so only the star is wired.
            scrollViewIntoView(viewHolder.favImage);
            bindFavoriteStar(eventRecord.isLocked(), viewHolder, eventRecord);
            viewHolder.bind(eventRecord, isSkybellMode, context);
            ((EventsTabFragment) listener).bindRecordAction(viewHolder, eventRecord);
        } else if (getItemViewType(position) == 1004){
            // Mirrors the 1003 branch with the star test inverted: here non-download types get the
            // star. getItemViewType returns 1004 only for download types, so the else branch with
            // the download and cancel listeners is the one normally taken.
            currentSkybellHolder = (DownloadEventViewHolder) holder;
            currentSkybellHolder.timeView.setValidText(SessionManager.formatEventTime(eventRecord.getRecDateLocal()));
            scrollViewIntoView(currentSkybellHolder.downloadCancel);
            scrollViewIntoView(currentSkybellHolder.downloadButton);
            boolean isPressed = eventRecord.getProgressStatus();
            boolean isDownLoad = eventRecord.isEventDownload();
            if (isPressed && isDownLoad) {
                currentSkybellHolder.downloadButton.setVisibility(View.INVISIBLE);
                currentSkybellHolder.downloadProgress.setVisibility(View.VISIBLE);
            } else {
                currentSkybellHolder.downloadButton.setVisibility(View.VISIBLE);
                currentSkybellHolder.downloadProgress.setVisibility(View.INVISIBLE);
            }

            if (!SessionManager.isDownloadEventType(eventRecord.getEventType())) {
                currentSkybellHolder.favImage.setVisibility(View.VISIBLE);
                currentSkybellHolder.downloadButton.setVisibility(View.GONE);
                scrollViewIntoView(currentSkybellHolder.favImage);
                bindFavoriteStar(eventRecord.isLocked(), currentSkybellHolder, eventRecord);
            } else {
                currentSkybellHolder.favImage.setVisibility(View.GONE);

                currentSkybellHolder.downloadButton.setOnClickListener(new ActionClickListener(this, eventRecord, 0));

                currentSkybellHolder.downloadCancel.setOnClickListener(new AlertClickListener(this, eventRecord, 0));

            }

            currentSkybellHolder.eventLayout.setOnClickListener(new EventClickListener(this, eventRecord, position));
            currentSkybellHolder.bind(eventRecord, isSkybellMode, context);

            ((EventsTabFragment) listener).bindRecordAction(currentSkybellHolder,eventRecord);

        }


    }

    /**
     * Posting defers the ViewScrollRunnable until after this bind returns, on the UI thread; a
     * null view or one not yet attached to a parent is skipped silently.
     */
    public final void scrollViewIntoView( final View view) {
        if (view != null && view.getParent() != null) {
            final View parent = (View) view.getParent();
            parent.post(new ViewScrollRunnable(view, parent, 9));
        }
    }

    /**
     * mLocked is auto-unboxed, so null throws NullPointerException. The listener is replaced on
     * each bind so it targets this holder and record; FavoriteClickListener picks the new image
     * from isLocked, so the star set here must match the record's state.
     */
    public final void bindFavoriteStar( Boolean mLocked, EventItemViewHolder viewHolder,  EventRecord eventRecord) {

        viewHolder.favImage.setOnClickListener(new FavoriteClickListener(this, viewHolder, eventRecord));

        if (mLocked) {
            viewHolder.favImage.setImageResource(R.drawable.stargold);
            viewHolder.favImage.setContentDescription(context.getString(R.string.favorite));
        } else {
            viewHolder.favImage.setImageResource(R.drawable.starblank);
            viewHolder.favImage.setContentDescription(context.getString(R.string.not_favorite));

        }

    }



    public interface EventsAdapterListener {

    }

    /**
     * Holder for the refreshing row; it binds no data and its drag callbacks do nothing.
     */
    public static class RefreshingViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {

        public RefreshingViewHolder( View itemView) {
            super(itemView);

        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {

        }
    }

    /**
     * Plain event row; during a drag it is tinted light gray, and clearing sets background color
     * 0, which is fully transparent.
     */
    public static class EventViewHolder extends EventItemViewHolder implements ItemTouchViewHolder {

         public final ConstraintLayout eventLayout;

        public EventViewHolder( View itemView) {
            super(itemView);
            eventLayout = itemView.findViewById(R.id.events_view);

        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0);
        }
    }

    /**
     * Holder for 1003 rows; onBindViewHolder dereferences these views directly, so any layout used
     * with it must contain each of these ids or findViewById leaves them null.
     */
    public static class ViewedEventViewHolder extends EventItemViewHolder implements ItemTouchViewHolder {
         public final TCTextView viewedTextView;
         public final ImageButton downloadButton;
         public final ConstraintLayout eventLayout;
         public final ImageView downloadCancel;
         public final FrameLayout downloadProgress;

        public ViewedEventViewHolder( View itemView) {
            super(itemView);
            downloadButton = itemView.findViewById(R.id.download_image);
            eventLayout = itemView.findViewById(R.id.events_view);
            downloadCancel = itemView.findViewById(R.id.download_cancele);
            downloadProgress = itemView.findViewById(R.id.download_progress);

            viewedTextView = itemView.findViewById(R.id.event_viewed_text_view);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0);
        }


    }

    /**
     * Same controls as ViewedEventViewHolder, minus the viewed label, over the same inflated
     * layout.
     */
    public static class DownloadEventViewHolder extends EventItemViewHolder implements ItemTouchViewHolder {
         public final ImageButton downloadButton;
         public final ConstraintLayout eventLayout;
         public final ImageView downloadCancel;
         public final FrameLayout downloadProgress;


        public DownloadEventViewHolder( View itemView) {
            super(itemView);
            downloadButton = itemView.findViewById(R.id.download_image);
            eventLayout = itemView.findViewById(R.id.events_view);
            downloadCancel = itemView.findViewById(R.id.download_cancele);
            downloadProgress = itemView.findViewById(R.id.download_progress);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0);
        }

    }

    /**
     * Holder for the no-events row; like the refreshing row it carries no data and ignores drag
     * callbacks.
     */
    public static class NoEventsViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {


        public NoEventsViewHolder( View itemView) {
            super(itemView);

        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {

        }
    }
}
