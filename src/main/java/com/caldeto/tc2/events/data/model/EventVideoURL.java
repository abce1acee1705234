/*
 * Holds the data for playing one event video: its URL, the event record it belongs to, its
 * position, a thumbnail URL, an expiry value and a list of URLs. Every field is final and set
 * once, either by the public constructor or from a parcel. writeToParcel and the Parcel
 * constructor move the fields in the same order so the object can pass between screens.
 */
package com.caldeto.tc2.events.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldeto.tc2.core.data.model.response.events.EventRecord;

import java.util.ArrayList;

public class EventVideoURL implements Parcelable
{
    public final ArrayList<String> urlList;
    public final String url;
    public final EventRecord eventRecord;
    /**
     * An index chosen by the caller; the constructor stores it without any range check.
     */
    public final int position;
    public final String thumbnailUrl;
    public final String expiry;

    public EventVideoURL(String url, EventRecord eventRecord, int position, String thumbnailUrl, String expiry, ArrayList<String> urlList)
    {
        this.url = url;
        this.position = position;
        this.eventRecord = eventRecord;
        this.thumbnailUrl = thumbnailUrl;
        this.expiry = expiry;
        this.urlList = urlList;
    }

    /**
     * Reads the list, URL, record, position, thumbnail and expiry in exactly the order
     * writeToParcel writes them.
     */
    protected EventVideoURL(Parcel in)
    {
        this.urlList = in.createStringArrayList();
        this.url = in.readString();
        // The record is itself a Parcelable and is rebuilt with its own class loader; a null
        // written by writeParcelable comes back as null.
        this.eventRecord = in.readParcelable(EventRecord.class.getClassLoader());
        this.position = in.readInt();
        this.thumbnailUrl = in.readString();
        this.expiry = in.readString();
    }

    public static final Creator<EventVideoURL> CREATOR = new Creator<EventVideoURL>()
    {
        @Override
        public EventVideoURL createFromParcel(Parcel in)
        {
            return new EventVideoURL(in);
        }

        @Override
        public EventVideoURL[] newArray(int size)
        {
            return new EventVideoURL[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // writeStringList accepts a null list, and createStringArrayList then returns null, so a
        // missing list stays missing.
        dest.writeStringList(this.urlList);
        dest.writeString(this.url);
        dest.writeParcelable(this.eventRecord, flags);
        dest.writeInt(this.position);
        dest.writeString(this.thumbnailUrl);
        dest.writeString(this.expiry);
    }
}
