/*
 * Hooks into each activity's lifecycle to drive session handling, uploads, in-app dismissal and a
 * burst detector. Starts and stops move a shared activity counter on Analytics up and down. With
 * autoIntegrate set, starts refresh the session and upload, and resumes attach the activity and
 * pass its intent to test-mode and push-open handling. Also with autoIntegrate set, pauses clear
 * the fragment manager, and stops dismiss in-app messages and upload. Test mode suppresses the
 * session, upload and burst work.
 */
package com.localytics.androidx;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;

public class SessionActivityCallbacks implements Application.ActivityLifecycleCallbacks
{
	public boolean autoIntegrate;

	public SessionActivityCallbacks(boolean autoIntegrate)
	{
		this.autoIntegrate = autoIntegrate;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState)
	{}

	@Override
	public void onActivityStarted(Activity activity)
	{
		Analytics sdkState = Analytics.analytics;
		if (autoIntegrate && !sdkState.isTestModeEnabled())
		{
			LocalyticsApi21Helper.refreshSession();
			LocalyticsApi21Helper.upload();
		}
		// Suspicious behaviour detection: 5 or more activity starts within 20 seconds start live logging.
		long currentTimeMillis = System.currentTimeMillis();

		// Do not mark actions if Test Mode is enabled.
		if (!sdkState.isTestModeEnabled())
		{
			ArrayList<Long> recentEvents = new ArrayList<>();
			// Add the current timestamp and keep only those from the last 20 seconds, then store them back.
			recentEvents.add(currentTimeMillis);
			// Timestamps older than 20 seconds are dropped. For example, starts at 0, 5, 10 and 15
			// s plus the current one at 18 s give five entries, which starts live logging.
			for (Long action : sdkState.actionTimestamps)
			{
				if (action + 20000L >= currentTimeMillis)
				{
					recentEvents.add(action);
				}
			}
			// Check count of actions and start live log if needed.
			if (recentEvents.size() >= 5)
			{
				LiveLogger.startLiveLog("gesture");
			}
			// Replacing the list keeps it limited to starts from the last 20 seconds.
			sdkState.actionTimestamps = recentEvents;
		}

		Analytics.activityCounter++;
	}

	@Override
	public void onActivityResumed(Activity activity)
	{
		if (autoIntegrate)
		{
			LocalyticsApi21Helper.onActivityAttached(activity);
			LocalyticsApi21Helper.handleTestModeIntent(activity.getIntent());
			LocalyticsApi21Helper.handlePushOpened(activity.getIntent());
		}
	}

	@Override
	public void onActivityPaused(Activity activity)
	{
		if (autoIntegrate)
		{
			LocalyticsApi21Helper.runOnMainThread();
			LocalyticsApi21Helper.clearFragmentManager();
		}
	}

	@Override
	public void onActivityStopped(Activity activity)
	{
		Analytics sdkState = Analytics.analytics;

		// Keeps the counter from going negative when stops outnumber starts; that case is only
		// logged.
		if (Analytics.activityCounter > 0)
		{
			Analytics.activityCounter--;
		}
		else
		{
			LiveLogger.getInstance().log(Log.DEBUG, "Attempting to decrement activity counter below zero. This implies that autoIntegrate isn't being called from the Application class and is leading to a bad integration.", null);
		}

		if (autoIntegrate && !sdkState.isTestModeEnabled())
		{
			LocalyticsApi21Helper.dismissInAppMessages();
			LocalyticsApi21Helper.upload();
		}
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState)
	{}

	@Override
	public void onActivityDestroyed(Activity activity)
	{}
}
