/*
 * Sends live log entries as JSON strings to the handler of the Analytics singleton, and writes
 * plain log lines to logcat. Global state is held in static flags: startLiveLog must succeed
 * before send forwards anything, and each instance also has its own enabled flag. The log method
 * writes to logcat first and then builds a "raw" entry. The campaign, in-app, push and profile
 * helpers each build a type, a text and an optional metadata object, and pass them through
 * sendEntry to send.
 */
package com.localytics.androidx;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveLogger {
    /** Whether log lines also go to logcat. */
    public static boolean loggingEnabled = true;
    /** Set by a push that switches remote logging on or off. */
    public static boolean remoteLoggingEnabled;
    public static boolean liveLogEnabled;
    public static boolean liveLogStarted;
    public static LiveLogger instance;

    /**
     * Does nothing when the config reports disabled or a start has already happened, so the
     * pairing message is queued at most once while liveLogStarted stays true.
     */
    public static void startLiveLog(String key) {
        if( !ConfigProvider.getInstance().isEnabled() || liveLogStarted ) {
            return;
        }
        // Both flags are set before the message is queued, so send accepts entries from this point
        // on.
        LiveLogger.liveLogEnabled = true;
        liveLogStarted = true;
        LiveLoggingHandler handler = Analytics.analytics.getHandler();

        // 603: configure live logging with the given key
        handler.queueMessage(handler.obtainMessage(LiveLoggingHandler.RPV_START_PAIRING, key));
    }

    public boolean enabled;
    public final ProviderContext owner;

    /**
     * Builds the instance lazily from Analytics.analytics with enabled set to true. Later calls
     * return that same object, even if Analytics.analytics is replaced.
     */
    public static LiveLogger getInstance() {
        if( instance == null ) {
            instance = new LiveLogger( Analytics.analytics, true);
        }
        return instance;
    }

    public LiveLogger(final ProviderContext source, boolean enabled) {
        this.enabled = enabled;
        owner = source;
    }

    /**
     * Drops the message unless live logging has started and this instance is enabled; owner must
     * be the Analytics instance, or the cast throws.
     */
    public void send(String message ) {
        // Requires both the global started flag and this instance's enabled flag.
        if( !liveLogStarted || !this.enabled )
            return;

        LiveLoggingHandler h = ((Analytics)this.owner).getHandler();
        // 601: forward a live log entry
        h.queueMessage( h.obtainMessage( LiveLoggingHandler.LIVE_LOGGING_COMMAND_HANDLE_DATA, message));
    }

    public void log( int level, String text, Throwable throwable ) {
        // The logcat write always happens, whatever the live log state. Only the JSON copy below
        // is filtered by send.
        android.support.v4.media.a_2.logToLogcat( level, text, throwable);
        String result;
        try {
            JSONObject textJson = new JSONObject();
            textJson.put("type", "raw");
            textJson.put("level", android.support.v4.media.a_2.levelName( level ));
            textJson.put("text", text);
            // A null throwable is stored as an empty string rather than dropped.
            textJson.put("exception", throwable == null ? "" : throwable.toString() );

            result = textJson.toString();
        } catch( JSONException exception ) {
            android.support.v4.media.a_2.logToLogcat(android.util.Log.ERROR, "Failed to create JSON Object for live logging", exception);
            // On failure a fixed plain string is still sent, not a JSON entry.
            result = "Failed to generate live logging entry";
        }
        this.send(result);
    }

    /** Sends a live log entry of the given type, text and metadata. */
    public final void sendEntry(String type, String text, JSONObject metadata) {
        // When metadata is null the key is left out. A JSONException is reported through log,
        // which writes to logcat and also tries to send a raw entry.
        try {
            JSONObject entry = new JSONObject();
            entry.put("type", type);
            entry.put("text", text);
            if (metadata != null) {
                entry.put("metadata", metadata);
            }
            send(entry.toString());
        } catch (JSONException e) {
            log(6, "Failed to create JSON Object for live logging", e);
        }
    }

    public String getLogType(NotificationCampaign campaign) {
        // Only PlacesCampaign maps to "places". Every other value, including null, gives "push".
        return campaign instanceof PlacesCampaign ? "places" : "push";
    }

    public String getCampaignTypeName(NotificationCampaign campaign) {
        return campaign instanceof PlacesCampaign ? "Places" : "Push";
    }

    public String getCampaignDescription(Campaign campaign) {
        return String.format("'%s' (%s)", campaign.name, campaign.campaignId);
    }

    public void logCampaignIds(String type, java.util.List<?> campaignIds) {
        // For example, three ids with type "push" give the text "3 push campaigns on device".
        sendEntry(type, String.format("%s %s campaigns on device", campaignIds.size(), type), metadata("campaign_ids", new org.json.JSONArray(campaignIds)));
    }

    public void logCampaignNotShown(Campaign campaign, String reason) {
        // A null campaign is allowed here: the type falls back to "campaign", the description is
        // empty, and the null id removes the campaign_id key.
        String type = campaign instanceof NotificationCampaign ? getLogType((NotificationCampaign) campaign) : "campaign";
        sendEntry(type, String.format("Campaign %s not shown: %s", campaign == null ? "" : getCampaignDescription(campaign), reason),
                metadata("campaign_id", campaign == null ? null : campaign.campaignId));
    }

    public void logCampaignOpened(Campaign campaign, String actionIdentifier) {
        // Unlike logCampaignNotShown, this needs a non-null campaign, because
        // getCampaignDescription reads its fields. An action of "buy" on campaign 'Sale' (42)
        // gives "Campaign 'Sale' (42) opened by action buy".
        sendEntry(campaign instanceof NotificationCampaign ? getLogType((NotificationCampaign) campaign) : "campaign",
                String.format("Campaign %s opened%s", getCampaignDescription(campaign), actionIdentifier != null ? " by action " + actionIdentifier : ""),
                metadata("campaign_id", campaign.campaignId));
    }

    public void logControlGroupCampaign(Campaign campaign) {
        // The type is fixed to "push", whatever the campaign's class.
        sendEntry("push", String.format("Campaign %s is a control group campaign and is not shown", getCampaignDescription(campaign)),
                metadata("campaign_id", campaign.campaignId));
    }

    public void logInAppDisplay(InAppCampaign campaign, InAppConfiguration configuration) {
        sendEntry("in-app", String.format("In-App campaign %s displayed", getCampaignDescription(campaign)), metadata("campaign_id", campaign.campaignId));
    }

    public void logInAppTrigger(String event, java.util.Map<String, String> attributes, String source) {
        JSONObject metadata = metadata("event", event);
        try {
            // Null attributes remove the key. If a put fails, the entry is still sent with the
            // metadata built so far.
            metadata.put("attributes", attributes == null ? null : new JSONObject(attributes));
            metadata.put("source", source);
        } catch (JSONException e) {
            log(6, "Failed to create JSON Object for live logging", e);
        }
        sendEntry("in-app", String.format("In-App trigger '%s' received", event), metadata);
    }

    public void logSessionStartDelay() {
        sendEntry("in-app", "Session Start In App campaigns delayed by 5 seconds", null);
    }

    public void logRichPushStart(NotificationCampaign campaign) {
        sendEntry(getLogType(campaign), String.format("Rich %s attachment download started", getCampaignTypeName(campaign)), metadata("attachment", campaign.attachmentUrl));
    }

    public void logRichPushComplete(NotificationCampaign campaign) {
        sendEntry(getLogType(campaign), String.format("Rich %s attachment download completed", getCampaignTypeName(campaign)), metadata("attachment", campaign.attachmentUrl));
    }

    public void onCustomerIdChanged(String customerId) {
        sendEntry("profile", "Customer id changed", metadata("customer_id", customerId));
    }

    /**
     * Always returns a non-null object, which is empty if the put failed or the value was null.
     */
    private JSONObject metadata(String key, Object value) {
        JSONObject metadata = new JSONObject();
        try {
            metadata.put(key, value);
        } catch (JSONException e) {
            log(6, "Failed to create JSON Object for live logging", e);
        }
        return metadata;
    }
}
