package com.localytics.androidx;

import android.content.Intent;

/**
 * Like the {@link CampaignDisplayListener} but with an additional hook for {@link Intent}s.
 *
 */
public interface IntentCampaignListener extends CampaignDisplayListener
{
    /**
     * @param intent        intent of the campaign
     * @param campaign      campaign that originated this event
     * @return              whether the intent was handled
     */
    public boolean handleIntent(Intent intent, Campaign campaign);
}
