/*
 * Carries one event record, which Gson fills from the response keys named in the annotations, and
 * passes it between components as a Parcelable. Every field except viewed is final, so after
 * construction only viewed can change; Gson sets the rest by reflection. writeToParcel and the
 * Parcel constructor handle all seventeen fields in one fixed order, and that order is the only
 * contract between them. filterClass, hasNotes, isHidden, notes and notice have no getter, so they
 * travel with the object but are not readable through it.
 */
package com.caldeto.tc2.home.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import com.google.gson.annotations.SerializedName;

public class EventsInfo implements Parcelable {
    /**
     * Rebuilds through the two-argument constructor, passing null for the second argument, which
     * that constructor never reads.
     */
    public static final Parcelable.Creator<EventsInfo> CREATOR = new Parcelable.Creator<EventsInfo>() {
        @Override // android.os.Parcelable.Creator
        public EventsInfo createFromParcel(Parcel in) {
            return new EventsInfo(in, null);
        }

        @Override // android.os.Parcelable.Creator
        public EventsInfo[] newArray(int size) {
            return new EventsInfo[size];
        }
    };
    @SerializedName("DeviceId")
    private final int deviceId;
    @SerializedName("Event")
    private final String event;
    @SerializedName("EventFilterTypeID")
    private final int eventFilterTypeId;
    @SerializedName("EventRecordId")
    private final long eventRecordId;
    @SerializedName("EventType")
    private final int eventType;
    @SerializedName("FilterClass")
    private final int filterClass;
    @SerializedName("HasNotes")
    private final boolean hasNotes;
    @SerializedName("IsHidden")
    private final boolean isHidden;
    @SerializedName("IsLocked")
    private final boolean isLocked;
    @SerializedName("MediaId")
    private final String mediaId;
    @SerializedName("Notes")
    private final String notes;
    @SerializedName("Notice")
    private final String notice;
    @SerializedName("Originator")
    private final String originator;
    @SerializedName("RecDateLocal")
    private final String recDateLocal;
    @SerializedName("RecDateSuffix")
    private final String recDateSuffix;
    @SerializedName("RecDateTimeGMT")
    private final String recDateTimeGmt;
    /**
     * Public and not final, so callers can change an event's viewed value directly.
     */
    @SerializedName("Viewed")
    public int viewed;

    public int getDeviceId() {
        return this.deviceId;
    }

    public String getEvent() {
        return this.event;
    }

    public int getEventFilterTypeId() {
        return this.eventFilterTypeId;
    }

    public long getEventRecordId() {
        return this.eventRecordId;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public int getEventType() {
        return this.eventType;
    }

    public String getMediaId() {
        return this.mediaId;
    }

    public String getOriginator() {
        return this.originator;
    }

    public String getRecDateLocal() {
        return this.recDateLocal;
    }

    public String getRecDateSuffix() {
        return this.recDateSuffix;
    }

    public String getRecDateTimeGmt() {
        return this.recDateTimeGmt;
    }

    public boolean isLocked() {
        return this.isLocked;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out below as a byte, 1 or 0. The Parcel constructor reads them in this same
        // order and treats any non-zero byte as true.
        dest.writeLong(this.eventRecordId);
        dest.writeInt(this.eventType);
        dest.writeString(this.event);
        dest.writeString(this.originator);
        dest.writeString(this.notice);
        dest.writeString(this.notes);
        dest.writeByte((byte) (this.hasNotes ? 1 : 0));
        dest.writeByte((byte) (this.isLocked ? 1 : 0));
        dest.writeByte((byte) (this.isHidden ? 1 : 0));
        dest.writeString(this.recDateTimeGmt);
        dest.writeString(this.recDateLocal);
        dest.writeString(this.recDateSuffix);
        dest.writeInt(this.filterClass);
        dest.writeInt(this.deviceId);
        dest.writeInt(this.eventFilterTypeId);
        dest.writeInt(this.viewed);
        dest.writeString(this.mediaId);
    }

    public EventsInfo(Parcel in, b_2 marker) {
        // This -1 is replaced by the parcelled value that is read further down.
        this.viewed = -1;
        // Each read mirrors a write in writeToParcel, in the same order; one step out of place
        // would shift every later value into the wrong field.
        this.eventRecordId = in.readLong();
        this.eventType = in.readInt();
        this.event = in.readString();
        this.originator = in.readString();
        this.notice = in.readString();
        this.notes = in.readString();
        this.hasNotes = in.readByte() != 0;
        this.isLocked = in.readByte() != 0;
        this.isHidden = in.readByte() != 0;
        this.recDateTimeGmt = in.readString();
        this.recDateLocal = in.readString();
        this.recDateSuffix = in.readString();
        this.filterClass = in.readInt();
        this.deviceId = in.readInt();
        this.eventFilterTypeId = in.readInt();
        this.viewed = in.readInt();
        this.mediaId = in.readString();
    }
}
