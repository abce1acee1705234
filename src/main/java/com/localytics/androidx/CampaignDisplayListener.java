package com.localytics.androidx;

/**
 * Callbacks around the display of campaigns
 *
 */
public interface CampaignDisplayListener
{
    /**
     * @param deepLink              deep link of the campaign
     * @param campaign              campaign that triggered this event
     * @return                  true if handled
     */
    boolean handleUrlAction(String deepLink, Campaign campaign);

    /**
     * @param campaign             campaign that triggered this event
     */
    boolean canDisplay(Campaign campaign);

    /**
     * Notification that a campaign has been displayed
     *
     * @param impression    flag passed with the notification
     * @param campaign      campaign that triggered this event
     */
    void onCampaignDisplayed(boolean impression, Campaign campaign);

    /**
     * Notification that a campaign has been closed
     *
     * @param impression    flag passed with the notification
     * @param campaign      campaign that triggered this event
     */
    void onCampaignClosed(boolean impression, Campaign campaign);
}
