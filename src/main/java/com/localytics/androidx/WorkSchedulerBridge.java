package com.localytics.androidx;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class WorkSchedulerBridge
{
	public static final boolean firebaseAvailable;
	public static final boolean supported;

	/**
	 * Catching Throwable keeps a missing library's linkage error from failing class
	 * initialization; the flag just stays false.
	 */
	static
	{
		boolean isFirebaseAvailable = false;
		try
		{
			// Reading the field fails when Firebase Messaging is missing
			final com.google.firebase.messaging.a_2 firebaseProbe = FirebaseMessaging.n;
			isFirebaseAvailable = true;
		}
		catch (final Throwable ignored)
		{
		}
		firebaseAvailable = isFirebaseAvailable;

		supported = true;
		try
		{
			// AdvertisingId bindings
			Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
		}
		catch (final Throwable ignored)
		{
		}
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
		workManagerAvailable = true;
		try
		{
			final Object workManagerProbe = aj.b_2.c;
		}
		catch (final Throwable ignored)
		{
		}
	}

	/**
	 * oldBundle must be non-null, since its keys are read. The id serves as the work tag, the
	 * "tag" input value and the first argument to instance.b.
	 */
	public static void scheduleTask(final String locationCallbackIdStr, final Bundle oldBundle, final LiveLogger logger)
	{
		if (workManagerAvailable)
		{
			final Set triggers = hq.o_2.Y0(new LinkedHashSet<>());
			final y3.b_2 wWorkConstraints = new y3.b_2(
					2,
					false, false, false, false,
					-1L, -1L, triggers
			);

			final y3.p_2.a_2 workRequestBuilder = new y3.k_2.a_2(BackgroundService.class);
			workRequestBuilder.c.j = wWorkConstraints;
			// Add a tag
			rq.i_2.f(locationCallbackIdStr, "tag");
			workRequestBuilder.d.add(locationCallbackIdStr);
			// Include the bundle
			final androidx.work.b_2.a_2 builder = new androidx.work.b_2.a_2();
			for (final String key : oldBundle.keySet())
			{
				builder.b(key, oldBundle.get(key));
			}
			// Written after the copy loop, so it overrides any "tag" key from oldBundle.
			builder.a.put("tag", locationCallbackIdStr);
			final androidx.work.b_2 bundle = builder.a();
			workRequestBuilder.c.e = bundle;

			final y3.k_2 workRequest = (y3.k_2) workRequestBuilder.a();
			final z3.b0_2 instance = z3.b0_2.c();
			// Throws instead of silently dropping the request when no instance exists.
			if (instance == null)
			{
				throw new IllegalStateException("WorkManager is not initialized properly.  The most likely cause is that you disabled WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize in your Application#onCreate or a ContentProvider.");
			}
			instance.b(locationCallbackIdStr, y3.c_2.REPLACE, Collections.singletonList(workRequest));
		}
		else
		{
			// Logs and returns without throwing, so callers get no error signal.
			logger.log(Log.ERROR, String.format("Unable to schedule task %s. Task failed due to %s", locationCallbackIdStr, "WorkManager not imported or unavailable on this device."), null);
		}
	}

	/**
	 * Does nothing when workManagerAvailable is false; throws if no instance exists.
	 */
	public static void cancelTaggedWork(final String tag)
	{
		if (workManagerAvailable)
		{
			z3.b0_2 holder = z3.b0_2.c();
			if (holder == null) {
				throw new IllegalStateException("WorkManager is not initialized properly.  The most likely cause is that you disabled WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize in your Application#onCreate or a ContentProvider.");
			} else {
				final i4.c_2 lambda = new i4.c_2(holder, tag);
				holder.d.a(lambda);
			}
		}
	}
}
