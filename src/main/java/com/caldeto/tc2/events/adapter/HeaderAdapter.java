/*
 * Supplies sticky date headers for the events list. Rows whose local record date formats to the
 * same header text share a header id, and each header shows that text reformatted as day, short
 * month name and year. The list is kept by reference, so later changes to it are seen by both
 * methods.
 */
package com.caldeto.tc2.events.adapter;

import android.view.View;
import android.view.ViewGroup;

import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import app.sticky.StickyHeaderAdapter;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.core.utils.DateUtils2;
import com.caldeto.tc2.customviews.TCTextView;
import app.camera.util.CameraUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HeaderAdapter implements StickyHeaderAdapter {


    public final List<EventRecord> records;

    public HeaderAdapter( ArrayList<EventRecord> mEvents) {
        this.records = mEvents;
    }

    @Override
    public long getHeaderId( int position) {

        // RecyclerView.NO_POSITION and undated rows both give -1, so they share one header id.
        if (position == RecyclerView.NO_POSITION) {
            return -1;
        }

        if (records.get(position).getRecDateLocal() == null) {
            return -1;
        }

        String filterDate = DateUtils2.formatHeaderDate(records.get(position).getRecDateLocal());

        // The id is the String hashCode of the header text, so rows with equal text always get
        // equal ids.
        return filterDate != null ? filterDate.hashCode() : -1;
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void bindHeaderViewHolder( RecyclerView.ViewHolder viewHolder, int position) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;

        if (records.get(position).getRecDateLocal() != null) {
            String filterDate = DateUtils2.formatHeaderDate(records.get(position).getRecDateLocal());
            if(filterDate == null) filterDate = "";
            else{
                // The text is parsed back with the same pattern DateUtils2 formats with, then
                // rewritten as dd MMM yyyy in the default locale; on a ParseException the error is
                // logged and the unconverted header text stays as the title.
                SimpleDateFormat formatter = new SimpleDateFormat(DateUtils2.getHeaderDatePattern(), Locale.getDefault());
                Date date = null;
                try {
                    date = formatter.parse(filterDate);

                    formatter = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                    filterDate = formatter.format(date);
                } catch (ParseException e) {
                    CameraUtils.logError("g",e.getMessage());
                }

            }
            headerViewHolder.title.setValidText(filterDate);
        } else {
            headerViewHolder.line.setVisibility(View.GONE);
            headerViewHolder.title.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the title and divider of the top_header layout.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final TCTextView title;
        public final View line;

        public HeaderViewHolder( View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.title);
            this.line = itemView.findViewById(R.id.line);
        }
    }
}
