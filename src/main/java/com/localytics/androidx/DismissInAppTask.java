/*
 * Asks the controller's in-app manager to dismiss the in-app currently shown when run. Any
 * exception is logged at error level instead of escaping the thread that runs it.
 */
package com.localytics.androidx;

import android.util.Log;

/**
 * Runnable to dismiss the current in-app.
 *
 */
public class DismissInAppTask implements Runnable
{
    public final Analytics controller;

    public DismissInAppTask(Analytics controller)
    {
        this.controller = controller;
    }

    @Override
    public void run()
    {
        try
        {
            controller.getInAppManager().dismissCurrentInApp();
        }
        catch (Exception ex)
        {
            LiveLogger.getInstance().log(Log.ERROR, "Exception while dismissing current in-app", ex);
        }
    }
}
