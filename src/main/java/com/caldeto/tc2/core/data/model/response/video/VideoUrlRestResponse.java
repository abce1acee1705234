/*
 * Gson-mapped API result whose one extra field is the nested event record under the JSON key
 * VideoPIREventRecord; the getter returns null if that key was absent.
 */
package com.caldeto.tc2.core.data.model.response.video;

import app.partition.model.ApiResult;

import com.google.gson.annotations.SerializedName;

public final class VideoUrlRestResponse extends ApiResult {
    @SerializedName("VideoPIREventRecord")
    private VideoPIREventRecord videoPIREventRecord;

    public final VideoPIREventRecord getVideoPIREventRecord() {
        return this.videoPIREventRecord;
    }
}
