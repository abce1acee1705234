// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: an in-app campaign. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An in-app campaign read from its JSON: id, name, where it shows, the event that triggers it,
 * and its creatives.
 */
public class InAppCampaign extends WebViewCampaign {
    public final int schemaVersion;
    public String displayLocation;
    public String eventName;
    public Map<String, String> eventAttributes = new HashMap<>();
    public final List<InAppCreative> creatives = new ArrayList<>();

    public InAppCampaign(JSONObject json, int schemaVersion, ProviderContext context, LiveLogger logger) throws JSONException {
        this.schemaVersion = schemaVersion;
        campaignId = json.getLong("campaign_id");
        name = json.optString("campaign_name", "");
        displayLocation = json.optString("location", "center");
        JSONArray events = json.optJSONArray("display_events");
        eventName = events != null && events.length() > 0 ? events.optString(0) : null;
        JSONObject attributes = json.optJSONObject("attributes");
        if (attributes != null) {
            for (Iterator<String> keys = attributes.keys(); keys.hasNext(); ) {
                String key = keys.next();
                eventAttributes.put(key, attributes.optString(key));
            }
        }
        JSONArray creativeArray = json.optJSONArray("creatives");
        if (creativeArray != null) {
            for (int i = 0; i < creativeArray.length(); i++) {
                JSONObject creativeJson = creativeArray.getJSONObject(i);
                InAppCreative creative = new InAppCreative();
                creative.id = creativeJson.optLong("creative_id");
                creative.name = creativeJson.optString("name", "");
                creative.debugName = creativeJson.optString("debug_name", null);
                creative.status = creativeJson.optInt("status");
                creatives.add(creative);
            }
        }
    }

    /** The attributes an in-app event is tagged with, merged over the given ones. */
    public Map<String, String> getAttributes(Map<String, String> extra) {
        Map<String, String> attributes = new HashMap<>();
        if (extra != null) {
            attributes.putAll(extra);
        }
        attributes.put("Campaign ID", String.valueOf(campaignId));
        attributes.put("Campaign Name", name);
        return attributes;
    }
}
