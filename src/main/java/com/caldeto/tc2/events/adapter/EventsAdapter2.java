/*
 * Shows a flat list of ConfigEntry items in a RecyclerView as a mix of date header cards and event
 * rows. getItemViewType reads each entry's version field. onCreateViewHolder inflates a date card
 * for type 2 and an event row for any other type. onBindViewHolder then fills the holder by its
 * class. Event rows get their icon from SessionManager and a click listener, while date cards turn
 * the entry's first word into a weekday-and-month label.
 */
package com.caldeto.tc2.events.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.DateUtils2;

import app.binding.DateCardBinding;
import app.binding.EventItemBinding;
import app.config2.ConfigEntry;
import session.SessionManager;
import app.camera.util.CameraUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class EventsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * The caller's list is kept as given, not copied. Any change to it must be followed by a
     * RecyclerView notify call for the rows to update.
     */
    public List<ConfigEntry> eventRecords;
    public final OnEventClickListener listener;

    public interface OnEventClickListener {
        void onEventClick(ConfigEntry configEntry);
    }

    public final class EventRowViewHolder extends RecyclerView.ViewHolder {
        public final EventItemBinding binding;
        public static final int VIEW_TYPE_EVENT = 0;

        public EventRowViewHolder(EventItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class DateViewHolder extends RecyclerView.ViewHolder {
        public final DateCardBinding binding;

        public DateViewHolder(DateCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public EventsAdapter2(List<ConfigEntry> eventRecords, Context context, OnEventClickListener listener) {
        this.eventRecords = eventRecords;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Integer icon;
        // Dispatch is by holder class, and that class was chosen in onCreateViewHolder from the
        // entry's version.
        if (holder instanceof EventRowViewHolder) {
            EventRowViewHolder viewHolder = (EventRowViewHolder) holder;
            ConfigEntry configEntry = this.eventRecords.get(position);
            ImageView imageView = viewHolder.binding.eventTypeImageView;
            Context context = this.context;
            // Here the timestamp field is passed where an event type is expected, and note carries
            // the media id.
            if (SessionManager.isMediaEventType(configEntry.timestamp)) {
                // media events pick their icon by whether a media id is attached
                String mediaId = configEntry.note;
                icon = SessionManager.getEventTypeIcon(mediaId == null || mediaId.length() == 0 ? 11001L : 11003L);
            } else {
                icon = SessionManager.getEventTypeIcon(configEntry.timestamp);
            }
            // Unlike EventItemViewHolder, this path unboxes the icon directly, so every timestamp
            // in the list needs a known icon.
            imageView.setImageDrawable(ContextCompat.getDrawable(context, icon.intValue()));
            viewHolder.binding.setEvent(configEntry);
            ViewGroup viewGroup = viewHolder.binding.rootLayout;
            EventsAdapter2 adapter = this;
            // A fresh listener is attached on each bind, so a recycled row reports the entry it
            // currently shows, not the entry it was first bound to.
            viewGroup.setOnClickListener(new AdapterClickListener(adapter, configEntry, 1));
        } else if (holder instanceof DateViewHolder) {
            DateViewHolder dateViewHolder = (DateViewHolder) holder;
            ConfigEntry dateEntry = this.eventRecords.get(position);
            DateCardBinding dateCardBinding = dateViewHolder.binding;
            String firstWord = dateEntry.firstWord();
            String pattern = DateUtils2.dateTimePattern;
            String format;
            try {
                // Parsing uses a fixed locale, while formatting uses the device locale. The header
                // therefore shows the full weekday and month names in the user's language, with an
                // unpadded day number and no year.
                Date parse = new SimpleDateFormat(DateUtils2.getDateFormatPattern(), Locale.forLanguageTag("en_US")).parse(firstWord);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE, MMMM d", Locale.getDefault());
                format = simpleDateFormat.format(parse);
                if (format == null) {
                    format = "";
                }
            } catch (ParseException e) {
                CameraUtils.logError("g", "Exception while parsing date format " + e.getMessage());
                format = "";
            }
            dateCardBinding.setDate(format);
        } else {
            CameraUtils.logDebug(EventsAdapter2.class.getSimpleName(), "view-holder not found");
        }
    }

    @Override
    public int getItemCount() {
        return this.eventRecords.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entry's version field is the view type: 2 means a date header, and every other value
        // means an event row.
        return this.eventRecords.get(position).version;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // view type 2 is a date header, everything else an event row
        if (viewType == 2) {
            // The false argument leaves attaching the view to RecyclerView, which adds the
            // holder's view itself.
            DateCardBinding dateCardBinding = (DateCardBinding) DataBindingUtil.inflate(from, R.layout.home_card_events_widget_date, parent, false);
            return new DateViewHolder(dateCardBinding);
        }
        EventItemBinding eventItemBinding = (EventItemBinding) DataBindingUtil.inflate(from, R.layout.home_events_row_item, parent, false);
        return new EventRowViewHolder(eventItemBinding);
    }
}
