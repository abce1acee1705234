/*
 * Runs a test-mode call on a background thread and passes its string result to InAppManager on the
 * main thread. doInBackground casts the call's result to String. Any exception is logged with the
 * label and leaves the result null, and onPostExecute still forwards that null along with the
 * context and event name.
 */
package com.localytics.androidx;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.concurrent.Callable;

/**
 * Used during Test Mode to perform a call off the main thread and hand its result to the {@link InAppManager}.
 */
public class TestModeCallTask extends AsyncTask<Void, Void, String>
{
	public final Context context;
	public final Callable task;
	public final InAppManager client;
	public final String label;
	public final String eventName;

	public TestModeCallTask(final InAppManager client, final Callable task, final String label, final Context context, final String eventName)
	{
		this.client = client;
		this.task = task;
		this.label = label;
		this.context = context;
		this.eventName = eventName;
	}

	@Override public String doInBackground(final Void... params)
	{
		String responseStr = null;
		try
		{
			responseStr = (String) task.call();
		}
		catch (final Exception e)
		{
			client.logger.log(Log.ERROR, String.format("[Test Mode] %s exception", label), e);
		}
		return responseStr;
	}

	@Override public void onPostExecute(final String responseStr)
	{
		try
		{
			// Errors from handling the response are caught and logged under the same label, so
			// they do not escape on the main thread.
			InAppManager.handleTestModeResponse(client, context, responseStr, eventName);
		}
		catch (Exception e)
		{
			client.logger.log(Log.ERROR, String.format("[Test Mode] %s exception", label), e);
		}
	}
}
