/*
 * A Parcelable holder: its annotated fields come from JSON or the setters, and the fields below
 * them change while the record is listed. The Parcel constructor and writeToParcel must stay in
 * step. Each field is written and read in the same order and encoding, booleans go as single
 * bytes, and the download map goes as a count followed by id and flag pairs. Download tracking
 * works through setEventDownloadId when a download is queued and updateDownloadComplete when it
 * ends, and both act on one shared map.
 */
package com.caldeto.tc2.core.data.model.response.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * One row of the event history, as the events API, SignalR and the mappers fill it, plus the
 * state the list keeps for it while it is shown (list position, viewed mark, download progress).
 * Event types -2 and -3 mark the list's end row and its loading row.
 */
public class EventRecord implements Parcelable {

    /**
     * Gson fills these annotated fields from the JSON keys named. A key that is absent leaves 0,
     * false or null.
     */
    @SerializedName("EventRecordId")
    private long eventRecordId;
    @SerializedName("EventType")
    private long eventType;
    @SerializedName("Event")
    private String event;
    @SerializedName("Originator")
    private String originator;
    @SerializedName("RecDateTimeGMT")
    private String recDateTimeGMT;
    @SerializedName("RecDateLocal")
    private String recDateLocal;
    @SerializedName("RecDateSuffix")
    private String recDateSuffix;
    @SerializedName("MediaId")
    private String mediaId;
    @SerializedName("DeviceId")
    private int deviceId;
    @SerializedName("EventFilterTypeID")
    private int eventFilterTypeId;
    @SerializedName("IsLocked")
    private boolean isLocked;
    /** Awareness events can be marked viewed; only those show the "viewed" mark. */
    private boolean shouldDisplayViewed;
    /**
     * From here down no field carries SerializedName, but Gson would still match each one by its
     * exact Java name.
     */
    private boolean isaViewedEvent;

    /**
     * Starts at -1 and stays so until setListPosition is called; the parcel carries the current
     * value, -1 included.
     */
    private int listPosition = -1;
    private int videoType;
    private String videoUrl;
    private String cameraType;
    /** The row's progress spinner is on (a play or download of this record is running). */
    private boolean progressStatus;
    private boolean eventDownload;
    /** Download ids of this record; true while that download is still running. */
    private HashMap<Long, Boolean> eventDownloadIds = new HashMap<>();

    /**
     * Gson uses a no-argument constructor when one exists, so records parsed from JSON still get
     * listPosition -1 and an empty download map from the field initializers.
     */
    public EventRecord() {
    }

    /**
     * Reads back exactly what writeToParcel wrote, field for field and in the same order.
     * Inserting, removing or reordering a field on one side only shifts every later read;
     * deviceId, for example, would then take bytes of a string.
     */
    protected EventRecord(Parcel in) {
        eventRecordId = in.readLong();
        eventType = in.readLong();
        event = in.readString();
        originator = in.readString();
        recDateTimeGMT = in.readString();
        recDateLocal = in.readString();
        recDateSuffix = in.readString();
        mediaId = in.readString();
        deviceId = in.readInt();
        eventFilterTypeId = in.readInt();
        // Each boolean travels as one byte, and any nonzero byte reads as true.
        isLocked = in.readByte() != 0;
        shouldDisplayViewed = in.readByte() != 0;
        isaViewedEvent = in.readByte() != 0;
        listPosition = in.readInt();
        videoType = in.readInt();
        videoUrl = in.readString();
        cameraType = in.readString();
        progressStatus = in.readByte() != 0;
        eventDownload = in.readByte() != 0;
        // The count comes first so the loop knows how many id and flag pairs follow. Entries go
        // into the empty map made by the field initializer, which runs before this body.
        int downloads = in.readInt();
        for (int i = 0; i < downloads; i++) {
            eventDownloadIds.put(in.readLong(), in.readByte() != 0);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(eventRecordId);
        dest.writeLong(eventType);
        dest.writeString(event);
        dest.writeString(originator);
        dest.writeString(recDateTimeGMT);
        dest.writeString(recDateLocal);
        dest.writeString(recDateSuffix);
        dest.writeString(mediaId);
        dest.writeInt(deviceId);
        dest.writeInt(eventFilterTypeId);
        dest.writeByte((byte) (isLocked ? 1 : 0));
        dest.writeByte((byte) (shouldDisplayViewed ? 1 : 0));
        dest.writeByte((byte) (isaViewedEvent ? 1 : 0));
        dest.writeInt(listPosition);
        dest.writeInt(videoType);
        dest.writeString(videoUrl);
        dest.writeString(cameraType);
        dest.writeByte((byte) (progressStatus ? 1 : 0));
        dest.writeByte((byte) (eventDownload ? 1 : 0));
        // Pairs are written in HashMap iteration order, not insertion order, and the reader does
        // not depend on order. For {5=true, 9=false} the parcel holds 2, then 5,1 and 9,0 in
        // whichever order the map yields them.
        dest.writeInt(eventDownloadIds.size());
        for (java.util.Map.Entry<Long, Boolean> e : eventDownloadIds.entrySet()) {
            dest.writeLong(e.getKey());
            // A null flag, which a caller can put through the live map from getEventDownloadIds,
            // is written as 0 and comes back as false.
            dest.writeByte((byte) (Boolean.TRUE.equals(e.getValue()) ? 1 : 0));
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Android's Parcelable contract looks up this static field to rebuild records and arrays of
     * them.
     */
    public static final Creator<EventRecord> CREATOR = new Creator<EventRecord>() {
        @Override
        public EventRecord createFromParcel(Parcel in) {
            return new EventRecord(in);
        }

        @Override
        public EventRecord[] newArray(int size) {
            return new EventRecord[size];
        }
    };

    public long getEventRecordId() {
        return eventRecordId;
    }

    public void setEventRecordId(long eventRecordId) {
        this.eventRecordId = eventRecordId;
    }

    public long getEventType() {
        return eventType;
    }

    public void setEventType(long eventType) {
        this.eventType = eventType;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getOriginator() {
        return originator;
    }

    public void setOriginator(String originator) {
        this.originator = originator;
    }

    public String getRecDateTimeGMT() {
        return recDateTimeGMT;
    }

    public void setRecDateTimeGMT(String recDateTimeGMT) {
        this.recDateTimeGMT = recDateTimeGMT;
    }

    public String getRecDateLocal() {
        return recDateLocal;
    }

    public void setRecDateLocal(String recDateLocal) {
        this.recDateLocal = recDateLocal;
    }

    public String getRecDateSuffix() {
        return recDateSuffix;
    }

    public void setRecDateSuffix(String recDateSuffix) {
        this.recDateSuffix = recDateSuffix;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getEventFilterTypeId() {
        return eventFilterTypeId;
    }

    public void setEventFilterTypeId(int eventFilterTypeId) {
        this.eventFilterTypeId = eventFilterTypeId;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setIsLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    public boolean isShouldDisplayViewed() {
        return shouldDisplayViewed;
    }

    public void setShouldDisplayViewed(boolean shouldDisplayViewed) {
        this.shouldDisplayViewed = shouldDisplayViewed;
    }

    public boolean isIsaViewedEvent() {
        return isaViewedEvent;
    }

    public void setIsaViewedEvent(boolean isaViewedEvent) {
        this.isaViewedEvent = isaViewedEvent;
    }

    public int getListPosition() {
        return listPosition;
    }

    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCameraType() {
        return cameraType;
    }

    public void setCameraType(String cameraType) {
        this.cameraType = cameraType;
    }

    public boolean getProgressStatus() {
        return progressStatus;
    }

    public void setProgressStatus(boolean progressStatus) {
        this.progressStatus = progressStatus;
    }

    public boolean isEventDownload() {
        return eventDownload;
    }

    public void setEventDownload(boolean eventDownload) {
        this.eventDownload = eventDownload;
    }

    /**
     * Returns the record's own map, not a copy, so a caller's changes alter this record and what
     * it later writes to a parcel.
     */
    public HashMap<Long, Boolean> getEventDownloadIds() {
        return eventDownloadIds;
    }

    /** A download of this record was queued under this id. */
    public void setEventDownloadId(long downloadId) {
        // Calling this again with an id already present sets that id's flag back to true.
        eventDownloadIds.put(downloadId, Boolean.TRUE);
    }

    /**
     * The download with this id has ended (finished, failed or cancelled). The id stays in the
     * map, so the map can be walked while this is called.
     */
    public void updateDownloadComplete(long downloadId) {
        // Ids never registered here are ignored, so the end of an unrelated download adds no
        // entry.
        if (eventDownloadIds.containsKey(downloadId)) {
            eventDownloadIds.put(downloadId, Boolean.FALSE);
        }
    }

    @Override
    public String toString() {
        // Leaves out the GMT time and suffix, the device and filter ids, the lock flag, the list
        // and video state and the download map.
        return "EventRecord{eventRecordId=" + eventRecordId + ", eventType=" + eventType
                + ", event='" + event + "', originator='" + originator + "', recDateLocal='"
                + recDateLocal + "', mediaId='" + mediaId + "'}";
    }
}
