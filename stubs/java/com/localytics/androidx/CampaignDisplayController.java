// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the app-side controller asked before campaigns are shown. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

/**
 * What the app may say about campaigns before they show. Every answer has a default, so an
 * implementation overrides only what it cares about: campaigns show, nothing is pending.
 */
public interface CampaignDisplayController {
    default void clearPending() {
    }

    default boolean hasPendingCampaign() {
        return false;
    }

    default void refreshCampaigns() {
    }

    default boolean shouldShowInApp(InAppCampaign campaign) {
        return true;
    }

    default InAppConfiguration applyInAppConfiguration(InAppCampaign campaign, InAppConfiguration configuration) {
        return configuration;
    }

    default boolean shouldShowPlaces(PlacesCampaign campaign) {
        return true;
    }

    default boolean shouldShowPush(PushCampaign campaign) {
        return true;
    }

    default Notifications.InAppResult resolvePushState(Notifications.InAppResult result, PushCampaign campaign) {
        return result;
    }

    default void dismissCampaign() {
    }

    default Notifications.InAppResult resolvePlacesState(Notifications.InAppResult result, PlacesCampaign campaign) {
        return result;
    }

    default boolean isInAppDisplaySuppressed() {
        return false;
    }
}
