// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the Places campaign manager. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.content.Intent;

import java.util.List;
import java.util.Map;

/**
 * Handles Places campaigns. No Places campaign is stored in this build, so lookups find none.
 */
public class PlacesManager {
    public final EventTracker2 analytics;
    public final InAppDisplayHelper marketingHandler;
    public final LiveLogger logger;
    public final FrequencyCapping frequencyCapping = new FrequencyCapping();
    public BaseProvider provider;

    public PlacesManager(EventTracker2 analytics, InAppDisplayHelper marketingHandler, LiveLogger logger) {
        this.analytics = analytics;
        this.marketingHandler = marketingHandler;
        this.logger = logger;
    }

    public void setProvider(BaseProvider provider) {
        this.provider = provider;
    }

    public PlacesCampaign getCampaign(Long campaignId, Region region, Region.Event event) {
        return null;
    }

    /** True when the notification was shown; a null campaign shows nothing. */
    public boolean displayCampaign(PlacesCampaign campaign) {
        if (campaign == null) {
            return false;
        }
        new PushNotificationDisplayer(analytics, marketingHandler, logger).showNotification(campaign, new android.os.Bundle());
        return true;
    }

    public void removeStaleCampaigns(List<?> currentCampaigns) {
    }

    public long saveCampaign(Map campaign, Map<String, Object> manifestAttributes) {
        return 0L;
    }

    public void processIntent(Intent intent, PlacesCampaign campaign) {
        new PushNotificationDisplayer(analytics, marketingHandler, logger).handleIntent(intent, campaign);
    }
}
