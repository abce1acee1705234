/*
 * Plain Gson data holder for one video event record. Each JSON key is mapped by @SerializedName
 * onto a field and exposed through a getter, and every field except the event ID also has a
 * setter. Date-time values, request ID and URL stay raw strings; nothing here parses or checks
 * them.
 */
package com.caldeto.tc2.core.data.model.response.video;

import com.google.gson.annotations.SerializedName;

public final class VideoPIREventRecord {
    @SerializedName("CaptureTypeID")
    private int captureTypeID;

    @SerializedName("EventID")
    private final Long eventID = 0L;

    @SerializedName("EventImageCount")
    private int eventImageCount;

    @SerializedName("ImageDateTime")
    private String imageDateTime;

    @SerializedName("ImageDateTimeUTC")
    private String imageDateTimeUTC;

    @SerializedName("ImageRequestID")
    private String imageRequestID;

    @SerializedName("ImageURL")
    private String imageURL;

    @SerializedName("TMSMediaID")
    private String tmsMediaId;

    public final int getCaptureTypeID() {
        return this.captureTypeID;
    }

    public final Long getEventID() {
        return this.eventID;
    }

    public final int getEventImageCount() {
        return this.eventImageCount;
    }

    public final String getImageDateTime() {
        return this.imageDateTime;
    }

    public final String getImageDateTimeUTC() {
        return this.imageDateTimeUTC;
    }

    public final String getImageRequestID() {
        return this.imageRequestID;
    }

    public final String getImageURL() {
        return this.imageURL;
    }

    public final String getTmsMediaId() {
        return this.tmsMediaId;
    }

    public final void setCaptureTypeID(int captureTypeID) {
        this.captureTypeID = captureTypeID;
    }

    public final void setEventImageCount(int eventImageCount) {
        this.eventImageCount = eventImageCount;
    }

    public final void setImageDateTime(String imageDateTime) {
        this.imageDateTime = imageDateTime;
    }

    public final void setImageDateTimeUTC(String imageDateTimeUTC) {
        this.imageDateTimeUTC = imageDateTimeUTC;
    }

    public final void setImageRequestID(String imageRequestID) {
        this.imageRequestID = imageRequestID;
    }

    public final void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public final void setTmsMediaId(String tmsMediaId) {
        this.tmsMediaId = tmsMediaId;
    }
}
