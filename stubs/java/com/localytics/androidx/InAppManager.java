// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the in-app campaign manager. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.app.FragmentManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Holds the in-app campaigns of the last response and the fragment manager they would show in.
 * Triggers are recorded and dropped: no in-app campaign reaches this build.
 */
public class InAppManager {
    /** A dialog request held back until the current dialog or downloads are done. */
    public static class PendingDisplay {
        public final boolean animated;
        public final String message;

        public PendingDisplay(boolean animated, String message) {
            this.animated = animated;
            this.message = message;
        }
    }

    public final EventTracker2 analytics;
    public final InAppDisplayHelper displayHelper;
    public final LiveLogger logger;
    public final CreativeDownloader creativeDownloader = new CreativeDownloader();
    public final List<InAppCampaign> campaigns = new ArrayList<>();
    public final List<Integer> displayedCampaigns = new ArrayList<>();
    public FragmentManager fragmentManager;
    public MarketingSession provider;
    public boolean inAppPending;
    public LocalyticsApi21Helper.SwipeDirection dismissButtonLocation = LocalyticsApi21Helper.SwipeDirection.RIGHT;

    public InAppManager(EventTracker2 analytics, InAppDisplayHelper displayHelper, LiveLogger logger) {
        this.analytics = analytics;
        this.displayHelper = displayHelper;
        this.logger = logger;
    }

    public void setProvider(MarketingSession provider) {
        this.provider = provider;
    }

    public synchronized void updateCampaigns(CampaignParser parser) {
        campaigns.clear();
        campaigns.addAll(parser.campaigns);
    }

    /** Records the trigger; no campaign is shown. */
    public void handleTrigger(String event, Map<String, String> attributes, Boolean isTag) {
        triggerCampaigns(event, attributes, isTag != null && isTag);
    }

    /** True when a campaign was triggered; none is, the trigger is only recorded. */
    public boolean triggerCampaigns(String event, Map<String, String> attributes, boolean isTag) {
        ((Analytics) analytics).record("in-app trigger " + event);
        return false;
    }

    public void showTestCampaigns() {
        ((Analytics) analytics).record("in-app test campaigns requested");
    }

    public synchronized void markCampaignDisplayed(int campaignId) {
        displayedCampaigns.add(campaignId);
    }

    public void displayCampaign(InAppCampaign campaign, boolean enabled) {
        ((Analytics) analytics).record("in-app campaign " + campaign.campaignId + " not displayed");
    }

    /** Whether the campaign at the index may be displayed; none is. */
    public Boolean getValue(int index) {
        return Boolean.FALSE;
    }

    public Map<String, Object> toCampaignMap(InAppCampaign campaign, boolean qualified) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        map.put("campaign_id", campaign.campaignId);
        map.put("name", campaign.name);
        map.put("qualified", qualified);
        return map;
    }

    /** Dismisses the dialog the display helper shows, if any. */
    public void dismissCurrentInApp() {
        displayHelper.dismissMarketingDialog();
    }

    public static void handleTestModeResponse(InAppManager manager, Context context, String response, String eventName) {
        ((Analytics) manager.analytics).record("in-app test response for " + eventName);
    }
}
