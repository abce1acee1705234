/*
 * Decides in the background whether one in-app campaign may be shown, then shows it in
 * onPostExecute, which AsyncTask runs on the main thread. On acceptance it logs the display,
 * applies the dispatcher's configuration, tags the viewed event and shows the fragment with a
 * dismiss callback. A display that fails after acceptance is reported back as not displayed.
 * inAppPending is always cleared at the end, so InAppDisplayRunnable can start the next attempt.
 */
package com.localytics.androidx;

import android.os.AsyncTask;
import android.util.Log;

/**
 * Show an in-app dialog.
 *
 */
public class InAppDisplayTask extends AsyncTask<Void, Void, Boolean>
{
    public final InAppDisplayRunnable runnable;
    /**
     * Campaign id narrowed to int by InAppDisplayRunnable; it identifies this in-app to the
     * display helper.
     */
    public final int id;

    public InAppDisplayTask(InAppDisplayRunnable runnable, int id)
    {
        this.runnable = runnable;
        this.id = id;
    }

    @Override
    protected Boolean doInBackground(Void... unused)
    {
        try
        {
            // FALSE is the fallback handed to callOrDefault, so a missing answer counts as
            // rejected.
            return runnable.manager.displayHelper.callOrDefault(new IndexedValueCallable(runnable.manager.displayHelper, id), Boolean.FALSE).booleanValue();
        }
        catch (Exception ex)
        {
            runnable.manager.logger.log(Log.ERROR, "Exception while trying to display in-app", ex);
            return Boolean.FALSE;
        }
    }

    @Override
    protected void onPostExecute(Boolean accepted)
    {
        try
        {
            if (accepted)
            {
                runnable.manager.logger.logInAppDisplay(runnable.campaign, runnable.configuration);

                if (runnable.manager.fragmentManager != null)
                {
                    InAppCampaign inAppCampaign = runnable.campaign;

                    // The dispatcher may adjust the configuration for this campaign, and the
                    // fragment gets the result, not runnable.configuration.
                    InAppConfiguration configuration =
                            CampaignDispatcher.instance.applyInAppConfiguration(
                                    inAppCampaign,
                                    runnable.configuration);

                    // Fire InAppViewed event
                    ((Analytics)runnable.manager.analytics).tagEvent("Localytics In-App Viewed",
                            inAppCampaign.getAttributes(null),
                            0,
                            "sdk");

                    InAppDialogFragment2 fragment = InAppDialogFragment2.newInstance(inAppCampaign, configuration);

                    // Set before show, so dismissal can apply any pending display.
                    fragment.dismissListener = new InAppDismissCallback(this);

                    fragment.show(runnable.manager.fragmentManager, "marketing_dialog");
                    runnable.manager.fragmentManager.executePendingTransactions();
                }
                else
                {
                    // Accepted but could not be displayed
                    runnable.manager.displayHelper.markInAppDisplayed(id, false);
                }
            }
        }
        catch (Exception ex)
        {
            runnable.manager.logger.log(Log.ERROR, "Exception while trying to display in-app", ex);
            // An exception after acceptance is reported like a missing fragment manager: not
            // displayed.
            runnable.manager.displayHelper.markInAppDisplayed(id, false);
        }

        // Outside the try, so a rejected or failed display still frees the next attempt.
        runnable.manager.inAppPending = false;
    }

}
