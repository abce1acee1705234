/*
 * A mutable result that is filled step by step with setters after construction. It holds the video
 * URL, the event record it belongs to, and the image count, date, request id, media id and
 * snapshot URLs. The caller chooses the api key, so one class serves both the play and the
 * download answers.
 */
package com.caldeto.tc2.core.data.model.response.video;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;

import java.util.ArrayList;

/**
 * Where an event's video or snapshots can be fetched, answered under the request's key (57 play,
 * 58 download).
 */
public class VideoUrlResponse extends BaseResponseModel {
    private String videoUrl;
    /**
     * Holds the very object passed in, so later changes to that record show through this response.
     */
    private EventRecord eventRecord;
    private int imageCount;
    private String imageDate;
    private String imageRequestID;
    private String tmsMediaId;
    /**
     * Final and created up front, so the list is never null. It is only ever appended to; nothing
     * here removes or replaces entries.
     */
    private final ArrayList<String> snapShotList = new ArrayList<>();

    public VideoUrlResponse(int apiKey) {
        super(apiKey);
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public EventRecord getEventRecord() {
        return eventRecord;
    }

    public void setEventRecord(EventRecord eventRecord) {
        this.eventRecord = eventRecord;
    }

    public int getImageCount() {
        return imageCount;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public String getImageDate() {
        return imageDate;
    }

    public void setImageDate(String imageDate) {
        this.imageDate = imageDate;
    }

    public String getImageRequestID() {
        return imageRequestID;
    }

    public void setImageRequestID(String imageRequestID) {
        this.imageRequestID = imageRequestID;
    }

    public String getTmsMediaId() {
        return tmsMediaId;
    }

    public void setTmsMediaId(String tmsMediaId) {
        this.tmsMediaId = tmsMediaId;
    }

    /** The snapshot URLs, in the order they were added. */
    public ArrayList<String> getSnapShotList() {
        return snapShotList;
    }

    /** Adds one snapshot URL to the list. */
    public void setSnapShotList(String snapShotUrl) {
        // This appends rather than replaces. Calling it with "a" and then "b" leaves [a, b], and a
        // null is added as an entry too.
        snapShotList.add(snapShotUrl);
    }
}
