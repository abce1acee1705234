/*
 * Parses an in-app payload JSON into InAppCampaign objects, reading the schema version and
 * frequency capping first and then each entry of the amp array. Malformed top-level JSON or a
 * non-object array entry throws out of the constructor. A campaign whose own construction fails is
 * logged and skipped. The no-argument constructor gives an empty campaign list.
 */
package com.localytics.androidx;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CampaignParser {
    public final List<InAppCampaign> campaigns;
    public int schemaVersion;

    public CampaignParser(final String payload, final ProviderContext providerContext, final LiveLogger liveLoggerProvider) throws JSONException {
        final JSONObject jsonObject = new JSONObject(payload);
        campaigns = new ArrayList<>();

        final JSONObject config = jsonObject.optJSONObject("config");
        if (config != null) {
            // Defaults to 1 when config lacks schema_version; with no config at all the field
            // stays 0. It is read before the loop because each campaign is built with it.
            schemaVersion = config.optInt("schema_version", 1);
        }
        frequencyCapping = jsonObject.optJSONObject("frequency_capping");
        final JSONArray messages = jsonObject.optJSONArray("amp");
        if (messages != null) {
            final int len = messages.length();
            for (int i = 0; i < len; i++) {
                final JSONObject message = messages.getJSONObject(i);
                liveLoggerProvider.log(android.util.Log.DEBUG, "Dumping In-app campaign payload: " + message, null);

                InAppCampaign jsonCampaign = null;
                try {
                    jsonCampaign = new InAppCampaign(
                            message,
                            schemaVersion,
                            providerContext,
                            liveLoggerProvider);
                } catch (JSONException e) {
                    liveLoggerProvider.log(android.util.Log.ERROR, "JSONException while creating InAppCampaignJson", e);
                }
                if (jsonCampaign != null) {
                    campaigns.add(jsonCampaign);
                }
            }
        }
    }

    public CampaignParser() {
        campaigns = new ArrayList<>();
    }

    public JSONObject frequencyCapping;
}
