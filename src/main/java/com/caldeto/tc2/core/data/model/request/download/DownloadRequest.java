/*
 * Immutable holder of a DownloadManager id and an Android Context, tagged with key 77 by the base
 * class; the context is held by reference for as long as this request object lives.
 */
package com.caldeto.tc2.core.data.model.request.download;

import android.content.Context;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

/**
 * Asks DownloadManager how the download with this id ended (key 77).
 */
public class DownloadRequest extends BaseRequestModel {
    private final long downloadRequestId;
    private final Context context;

    public DownloadRequest(long downloadRequestId, Context context) {
        super(77);
        this.downloadRequestId = downloadRequestId;
        this.context = context;
    }

    public long getDownloadRequestId() {
        return downloadRequestId;
    }

    public Context getContext() {
        return context;
    }
}
