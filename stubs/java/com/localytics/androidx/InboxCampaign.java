// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: an inbox campaign. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * An inbox campaign and its rows; v is its title and D is set once it is deleted.
 */
public class InboxCampaign extends WebViewCampaign {
    public String v;
    public boolean D;
    public Map<String, String> attributes = new HashMap<>();
    public long inboxRowId;
    public long pushToInboxRowId;
    public Uri thumbnailUrl;
    public Uri localThumbnailUri;
    public Uri creativeUrl;

    /** Push-to-inbox campaigns have a row of their own. */
    public boolean isPushToInbox() {
        return pushToInboxRowId > 0;
    }
}
