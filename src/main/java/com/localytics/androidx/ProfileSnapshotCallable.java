/*
 * Gathers a profile snapshot from the session handler into a new map under five fixed keys.
 */
package com.localytics.androidx;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public class ProfileSnapshotCallable implements Callable<Map<String, ?>> {
    public final SessionHandler analytics;

    public ProfileSnapshotCallable(final SessionHandler analytics) {
        this.analytics = analytics;
    }

    @Override
    public Map<String, ?> call() {
        // A new HashMap per call keeps snapshots independent, and it accepts null values, so a
        // null getter result is stored as a null entry.
        final Map<String, Object> profile = new HashMap<>();
        profile.put("identifiers", this.analytics.getIdentifiers());
        profile.put("custom_dimensions", this.analytics.getCustomDimensions());
        profile.put("customer_id", this.analytics.getCustomerId());
        profile.put("push_token", this.analytics.getPushToken());
        profile.put("notifications_disabled", SessionHandler.areNotificationsDisabled(this.analytics));
        return profile;
    }
}
