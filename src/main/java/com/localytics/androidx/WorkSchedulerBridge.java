/*
 * Probes at class load for optional libraries and uses WorkManager to schedule or cancel
 * background work. Static blocks set flags for Firebase Messaging, the advertising id client and
 * WorkManager by touching their classes and catching any Throwable. scheduleTask enqueues a
 * one-time BackgroundService job that needs a network connection, named and tagged by the given
 * id. cancelTaggedWork cancels jobs by that tag. Both methods skip WorkManager calls when it is
 * absent, and only scheduling logs an error in that case.
 */
package com.localytics.androidx;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

public class WorkSchedulerBridge
{
	public static final boolean firebaseAvailable;
	public static final boolean supported;
	public static final boolean advertisingIdAvailable;

	static
	{
		boolean isFirebaseAvailable = false;
		try
		{
			// Reading the field fails when Firebase Messaging is missing
			final Class<?> firebaseProbe = FirebaseMessaging.class;
			isFirebaseAvailable = true;
		}
		catch (final Throwable ignored)
		{
		}
		firebaseAvailable = isFirebaseAvailable;

		// Set to true without any check.
		supported = true;
		boolean isAdvertisingIdAvailable = false;
		try
		{
			// AdvertisingId bindings
			Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
			isAdvertisingIdAvailable = true;
		}
		catch (final Throwable ignored)
		{
		}
		advertisingIdAvailable = isAdvertisingIdAvailable;
		try
		{
			// Play Install Referrer bindings
			Class.forName("com.android.installreferrer.api.InstallReferrerClient");
		}
		catch (final Throwable ignored)
		{
		}
	}

	public static final boolean workManagerAvailable;

	static
	{
		boolean isWorkManagerAvailable = false;
		try
		{
			// Referencing the class object fails when WorkManager is missing at runtime, which
			// leaves the flag false.
			final Object workManagerProbe = WorkManager.class;
			isWorkManagerAvailable = true;
		}
		catch (final Throwable ignored)
		{
		}
		workManagerAvailable = isWorkManagerAvailable;
	}

	public static void scheduleTask(final String locationCallbackIdStr, final Bundle oldBundle, final LiveLogger logger)
	{
		if (workManagerAvailable)
		{
			final Constraints wWorkConstraints = new Constraints.Builder()
					.setRequiredNetworkType(NetworkType.CONNECTED)
					.build();

			final OneTimeWorkRequest.Builder workRequestBuilder = new OneTimeWorkRequest.Builder(BackgroundService.class);
			workRequestBuilder.setConstraints(wWorkConstraints);
			// Add a tag
			Intrinsics.checkNotNullParameter(locationCallbackIdStr, "tag");
			workRequestBuilder.addTag(locationCallbackIdStr);
			// Include the bundle
			final androidx.work.Data.Builder builder = new androidx.work.Data.Builder();
			// Copies each bundle entry into the work input data. Data.Builder rejects value types
			// that work Data cannot hold.
			for (final String key : oldBundle.keySet())
			{
				builder.put(key, oldBundle.get(key));
			}
			// Written after the bundle copy, so it overrides any bundle entry with the same key.
			builder.putString("tag", locationCallbackIdStr);
			final androidx.work.Data bundle = builder.build();
			workRequestBuilder.setInputData(bundle);

			final OneTimeWorkRequest workRequest = workRequestBuilder.build();
			// Throws rather than skipping when WorkManager was never initialized.
			final WorkManagerImpl instance = WorkManagerImpl.getInstance();
			if (instance == null)
			{
				throw new IllegalStateException("WorkManager is not initialized properly.  The most likely cause is that you disabled WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize in your Application#onCreate or a ContentProvider.");
			}
			// The id serves as both the unique work name and the tag. REPLACE cancels any pending
			// job with that name, so only the newest request remains.
			instance.enqueueUniqueWork(locationCallbackIdStr, ExistingWorkPolicy.REPLACE, Collections.singletonList(workRequest));
		}
		else
		{
			logger.log(Log.ERROR, String.format("Unable to schedule task %s. Task failed due to %s", locationCallbackIdStr, "WorkManager not imported or unavailable on this device."), null);
		}
	}

	public static void cancelTaggedWork(final String tag)
	{
		// When WorkManager is absent nothing happens, not even a log entry.
		if (workManagerAvailable)
		{
			WorkManagerImpl holder = WorkManagerImpl.getInstance();
			if (holder == null) {
				throw new IllegalStateException("WorkManager is not initialized properly.  The most likely cause is that you disabled WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize in your Application#onCreate or a ContentProvider.");
			} else {
				// Cancels every job that carries the tag, such as jobs scheduleTask created with
				// that id.
				holder.cancelAllWorkByTag(tag);
			}
		}
	}
}
