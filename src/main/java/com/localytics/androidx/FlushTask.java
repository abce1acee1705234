/*
 * Background task that, when given a non-null first argument, flushes through the shared
 * SessionHandler and afterwards clears the host window's flushTask reference.
 */
package com.localytics.androidx;

import android.os.AsyncTask;

public final class FlushTask extends AsyncTask {
    /**
     * Host object.
     */
    public final ActivityWindow host;

    public FlushTask(final ActivityWindow host)
    {
        this.host = host;
    }

    @Override
    public Object doInBackground(Object[] context)
    {
        // Only the first Context is checked.
        if (context[0] != null)
        {
            final SessionHandler sessionHandler = Analytics.analytics.getSessionHandler();
            // The call's result, or Boolean.FALSE as the fallback, is discarded.
            sessionHandler.callOrDefault(new FlushCallable(sessionHandler), Boolean.FALSE);
        }
        return null;
    }

    @Override
    public void onPostExecute(Object result)
    {
        // onPostExecute runs on the main thread once the background work has ended.
        host.flushTask = null;
    }
}
