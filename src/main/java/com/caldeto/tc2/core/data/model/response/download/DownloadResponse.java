package com.caldeto.tc2.core.data.model.response.download;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * How one DownloadManager download ended (key 77): 100 successful, 101 not enough space, 102
 * failed, 103 unknown to the download manager.
 */
public class DownloadResponse extends BaseResponseModel {
    private final int downloadState;
    private final long downloadRequestId;

    public DownloadResponse(int downloadState, long downloadRequestId) {
        super(77);
        this.downloadState = downloadState;
        this.downloadRequestId = downloadRequestId;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public long getDownloadRequestId() {
        return downloadRequestId;
    }
}
