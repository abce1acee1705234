// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: a push campaign. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A push campaign read from a push payload: "ll" carries the campaign data, "ll_title" and
 * "message" the text, "ll_deep_link_url" the link.
 */
public class PushCampaign extends NotificationCampaign {
    public String trackingId;
    public boolean controlGroup;
    public String deepLinkUrl;

    public static PushCampaign fromBundle(Bundle extras) throws JSONException {
        String ll = extras.getString("ll");
        if (ll == null) {
            throw new JSONException("No ll payload");
        }
        JSONObject data = new JSONObject(ll);
        PushCampaign campaign = new PushCampaign();
        campaign.campaignId = data.optLong("ca");
        campaign.name = data.optString("n", "");
        campaign.trackingId = data.optString("tr", null);
        campaign.controlGroup = data.optBoolean("control_group");
        campaign.notificationId = campaign.campaignId;
        campaign.title = extras.getString("ll_title");
        campaign.message = extras.getString("message");
        campaign.attachmentUrl = extras.getString("ll_attachment_url");
        campaign.deepLinkUrl = extras.getString("ll_deep_link_url");
        campaign.channelId = extras.getString("ll_channel_id", ConfigProvider.getInstance().getPushChannelId());
        return campaign;
    }

    /** The attributes a push open is tagged with. */
    public static Map<String, String> getOpenedAttributes(JSONObject data, String actionIdentifier) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("Campaign ID", String.valueOf(data.optLong("ca")));
        attributes.put("Action", actionIdentifier != null ? actionIdentifier : "Click");
        return attributes;
    }

    /** Tags the open (recorded). */
    public void handleOpen(EventTracker2 analytics, String actionIdentifier) {
        ((Analytics) analytics).record("push opened " + campaignId + " " + (actionIdentifier != null ? actionIdentifier : "Click"));
    }

    @Override
    protected String defaultChannelId() {
        return ConfigProvider.getInstance().getPushChannelId();
    }
}
