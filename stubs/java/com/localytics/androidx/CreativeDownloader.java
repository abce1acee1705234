// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the downloader of campaign creatives. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Nothing is downloaded: the requested creatives are kept, and a priority download's callback
 * runs at once.
 */
public class CreativeDownloader {
    public final List<Map<String, Object>> requested = new ArrayList<>();

    public boolean isDownloading() {
        return false;
    }

    @SuppressWarnings("unchecked")
    public synchronized void download(List<? extends Map> creatives, Object callback) {
        for (Map creative : creatives) {
            requested.add(creative);
        }
    }

    public void priorityDownload(List<? extends Map> creatives, Runnable callback) {
        download(creatives, null);
        if (callback != null) {
            callback.run();
        }
    }
}
