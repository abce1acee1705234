/*
 * Holds the child views of one event list row and fills them from an EventRecord. The constructor
 * looks each view up once, so bind can run again and again as RecyclerView recycles the row. bind
 * sets the time text, picks the type icon through SessionManager, shows or hides the timezone
 * suffix and the owner line, then writes the event name.
 */
package com.caldeto.tc2.events.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.customviews.TCTextView;

import session.SessionManager;

public class EventItemViewHolder extends RecyclerView.ViewHolder {
    public final TCTextView eventName;
    public final ImageView eventTypeImage;
    public final ImageView favImage;
    public final TCTextView needHelpView;
    public final TCTextView ownerView;
    public final TCTextView timeView;
    public final TCTextView timezoneView;

    /**
     * The inflated view must contain all seven ids. findViewById returns null for a missing id,
     * and the cast keeps that null, so the failure shows up later in bind.
     */
    public EventItemViewHolder(View view) {
        super(view);
        this.eventName = (TCTextView) view.findViewById(R.id.event_name);
        this.ownerView = (TCTextView) view.findViewById(R.id.event_item_owner);
        this.timeView = (TCTextView) view.findViewById(R.id.event_item_time);
        this.timezoneView = (TCTextView) view.findViewById(R.id.event_item_timezone);
        this.eventTypeImage = (ImageView) view.findViewById(R.id.event_type_image_view);
        this.needHelpView = (TCTextView) view.findViewById(R.id.need_help_events);
        this.favImage = (ImageView) view.findViewById(R.id.event_fav_image);
    }

    /**
     * showTimezone decides whether the date suffix is visible, and context is used only to load
     * the icon drawable.
     */
    public void bind(EventRecord eventRecord, boolean showTimezone, Context context) {
        this.timeView.setValidText(SessionManager.formatEventTime(eventRecord.getRecDateLocal()));
        // camera/media events from Tms pick their icon by whether a media id is attached
        Integer icon = SessionManager.getEventTypeIcon(!SessionManager.isCameraEventType(eventRecord.getEventType())
                && !SessionManager.isMediaEventType(eventRecord.getEventType())
                || !"Tms".equalsIgnoreCase(eventRecord.getOriginator()) ? eventRecord.getEventType()
                : eventRecord.getMediaId() != null && !eventRecord.getMediaId().isEmpty() ? 11003L : 11001L);
        // By precedence the two negated type checks are grouped before ||. Any originator other
        // than Tms keeps its own event type, including a null originator, since
        // "Tms".equalsIgnoreCase(null) is false. A null icon clears the image so a recycled row
        // does not show the previous record's drawable.
        if (icon != null) {
            ImageView imageView = this.eventTypeImage;
            int intValue = icon.intValue();
            imageView.setImageDrawable(ContextCompat.getDrawable(context, intValue));
        } else {
            this.eventTypeImage.setImageDrawable(null);
        }
        // Visibility is set in both branches because the holder is reused for rows that may
        // differ.
        if (showTimezone) {
            this.timezoneView.setVisibility(View.VISIBLE);
            this.timezoneView.setValidText(eventRecord.getRecDateSuffix());
        } else {
            this.timezoneView.setVisibility(View.GONE);
        }
        // The null check must come first, or isEmpty would throw. Missing, empty and Tms
        // originators all hide the owner line.
        if (eventRecord.getOriginator() == null || eventRecord.getOriginator().isEmpty() || eventRecord.getOriginator().equalsIgnoreCase("Tms")) {
            this.ownerView.setVisibility(View.GONE);
        } else {
            this.ownerView.setVisibility(View.VISIBLE);
            this.ownerView.setValidText(eventRecord.getOriginator());
        }
        this.eventName.setValidText(eventRecord.getEvent());
    }
}
