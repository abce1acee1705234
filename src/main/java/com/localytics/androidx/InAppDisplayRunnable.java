package com.localytics.androidx;

import android.app.Fragment;
import android.app.FragmentManager;
import android.util.Log;

/**
 * Starts display of an in-app campaign
 *
 */
public class InAppDisplayRunnable implements Runnable
{
    public final InAppManager manager;
    public final InAppCampaign campaign;
    public final InAppConfiguration configuration;

    public InAppDisplayRunnable(InAppManager manager, InAppCampaign campaign, InAppConfiguration configuration)
    {
        this.manager = manager;
        this.campaign = campaign;
        this.configuration = configuration;
    }

    /**
     * Does nothing while a "marketing_dialog" fragment is attached or a display is pending;
     * exceptions are logged, not rethrown.
     */
    @Override
    public void run()
    {
        try
        {
            FragmentManager fragmentManager = manager.fragmentManager;
            if (fragmentManager == null)
            {
                // no fragment manager to show the dialog with
                return;
            }

            // if an in-app is currently being displayed, don't attempt display. return immediately
            Fragment fragment = fragmentManager.findFragmentByTag("marketing_dialog");
            if (fragment != null)
            {
                return;
            }

            // set flag indicating an in-app is pending
            if (!manager.inAppPending)
            {
                // Set before the task starts, so another run on this manager exits early;
                // InAppDisplayTask clears it in onPostExecute.
                manager.inAppPending = true;

                new InAppDisplayTask(this, (int)campaign.campaignId).execute();
            }
        }
        catch (Exception e)
        {
            manager.logger.log(Log.ERROR, "Localytics library threw an uncaught exception", e);
        }
    }
}
