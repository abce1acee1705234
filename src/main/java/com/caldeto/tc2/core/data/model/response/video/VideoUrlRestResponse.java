package com.caldeto.tc2.core.data.model.response.video;

import rest.RestResponse;

import json.JsonKey;

/**
 * Wraps a single record under the "VideoPIREventRecord" key; the getter returns null if it was
 * never filled.
 */
public final class VideoUrlRestResponse extends RestResponse {
    @JsonKey("VideoPIREventRecord")
    private VideoPIREventRecord videoPIREventRecord;

    public final VideoPIREventRecord getVideoPIREventRecord() {
        return this.videoPIREventRecord;
    }
}
