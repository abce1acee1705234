// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the push campaign handler. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.List;

/**
 * Handles push campaigns: received and opened pushes are tagged (recorded); notifications are
 * shown through PushNotificationDisplayer.
 */
public class PushHandler {
    public final EventTracker2 analytics;
    public final InAppDisplayHelper marketingHandler;
    public final LiveLogger logger;
    public BaseProvider provider;

    public PushHandler(EventTracker2 analytics, InAppDisplayHelper marketingHandler, LiveLogger logger) {
        this.analytics = analytics;
        this.marketingHandler = marketingHandler;
        this.logger = logger;
    }

    public void tagPushReceived(PushCampaign campaign) {
        ((Analytics) analytics).record("push received " + campaign.campaignId);
    }

    public void showNotification(PushCampaign campaign, Bundle extras) {
        new PushNotificationDisplayer(analytics, marketingHandler, logger).showNotification(campaign, extras);
    }

    /** Opens what the tapped notification points to. */
    public void processIntent(Intent intent, PushCampaign campaign) {
        new PushNotificationDisplayer(analytics, marketingHandler, logger).handleIntent(intent, campaign);
    }

    public void reportStatus(String trackingId, String status, String message, boolean success) {
        ((Analytics) analytics).record("push status " + trackingId + " " + status + ": " + message);
    }

    public void launchTestPush(List<String> pathSegments) {
        ((Analytics) analytics).record("test push " + pathSegments);
    }

    public void showDeviceInfo(Uri data) {
        ((Analytics) analytics).record("device info requested " + data);
    }
}
