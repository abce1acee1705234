/*
 * Posts geofence exit ids, which arrive in the input as a String array under "geofence_ids", to a
 * callback URL read from preferences. When the network (or demo mode) is available, it posts the
 * current ids and resends any arrays cached by earlier offline runs. When offline, it caches the
 * ids in a static map and returns Retry. Once the retries are used up, it shows an exit message
 * for the cached ids and clears the cache. retryCount and cachedGeofences are static, so every
 * worker instance in the process shares them. postGeofences hands the request to
 * SubscriptionManager with this worker as subscriber, and its callbacks do nothing.
 */
package com.caldeto.tc2.geofence.data;

import android.content.Context;
import android.content.Intent;
import android.util.LongSparseArray;

import androidx.activity.h_2;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.utils.KeystoreCrypto;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.core.utils.UIUtils;

import logging.LogUtils;

import app.error.ApiException;


import geofence2.GeofenceDataManager;
import geofence2.RegistrationManager;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Locale;

import app.camera.util.CameraUtils;

import app.network2.NetworkCall;

import app.notification.NotificationHelper;

import geofence.map.GeofenceListRequest;

import subscription.Subscriber;
import subscription.SubscriptionManager;

/**
 * Implements Subscriber so postGeofences can pass this worker as the target for the request's
 * callbacks.
 */
public final class GeofenceWorkManager extends Worker implements Subscriber {
    public final String logTag;
    /**
     * Counts consecutive offline runs across worker instances. It is reset to 0 only after cached
     * arrays are resent or after the worker gives up, so an online run with an empty cache leaves
     * it as it is.
     */
    public static int retryCount;
    public final int maxRetries;
    /**
     * Created on the first offline run. Each key is a transition id from
     * RegistrationManager.getIdForKey, and its value is the whole id array of that run.
     */
    public static LongSparseArray<String[]> cachedGeofences;
    /**
     * Exclusive bound for random notification ids: with 10000 an id lies in 0..9999.
     */
    public final int notificationIdBound;

    @Override
    public ListenableWorker.Result doWork() {
        // Stays Success when the input has no usable ids, so such a run ends without work or
        // retry.
        ListenableWorker.Result result = new ListenableWorker.Result.Success();

        final Object geofenceIdsValue = getInputData().getKeyValueMap().get("geofence_ids");
        // A missing key, or a value of another type, gives null here and the worker ends at once
        // with Success.
        final String[] geofence_ids = geofenceIdsValue instanceof String[] ? (String[]) geofenceIdsValue : null;

        if (geofence_ids != null && geofence_ids.length != 0) {
            if (NetworkCall.isConnectedOrDemo()) {
                CameraUtils.logDebug(
                        logTag,
                        "Updating Geofence data");
                // The current ids are posted first; a missing token or URL makes postGeofences
                // send nothing without telling this method.
                postGeofences(geofence_ids);

                CameraUtils.logDebug(
                        logTag,
                        "Storing geofence data");

                CameraUtils.logDebug(
                        logTag,
                        "sendStoredIntents");

                // Cached arrays are resent only when the cache holds something, and only then is
                // retryCount reset.
                if (null != cachedGeofences && cachedGeofences.size()!=0 ) {
                    // Resend the geofence ids that were cached while offline
                    if (null != cachedGeofences) {
                        // Each cached array goes out as its own request, in key order.
                        for (int i = 0, len = cachedGeofences.size(); i < len; i++) {
                            postGeofences(cachedGeofences.valueAt(i));
                        }
                    }

                    if (null != cachedGeofences) {
                        // Cleared after resending so a later run does not post the same arrays
                        // again.
                        cachedGeofences.clear();
                    }

                    retryCount = 0;
                }

                return new ListenableWorker.Result.Success();

            } else {
                CameraUtils.logDebug( logTag,"Network not connected");

                // The pre-increment makes the first offline run count 1. With maxRetries 2, runs 1
                // and 2 cache and return Retry, and run 3 (count 3) falls to the give-up branch.
                LogUtils.logValue("retry count value == ", ++retryCount, logTag);
                h_2.k("mRetryCount < mTotalRetryCount == ", retryCount < maxRetries, logTag);

                if(retryCount <= maxRetries) {

                    if (null == cachedGeofences) {
                        // Created lazily on first need; it lives only as long as the process, so
                        // cached ids are lost if the process dies.
                        cachedGeofences = new LongSparseArray<>();
                    }

                    String message = "internet is NOT available";
                    CameraUtils.logDebug(logTag, message);

                    if (null != geofence_ids && 0 != geofence_ids.length) {

                        if (retryCount <= maxRetries) {
                            for (String geofence_id : geofence_ids) {

                                // The whole id array is stored once, under the first non-zero
                                // transition key. Ids whose key is 0 are not used as keys, and a
                                // repeated key keeps the latest array.
                                long mCurrentTransitionId = RegistrationManager.getIdForKey(geofence_id);
                                if (0 != mCurrentTransitionId) {

                                    if (null != cachedGeofences) {
                                        cachedGeofences.put(mCurrentTransitionId, geofence_ids);
                                    }
                                    break;

                                }
                            }
                        }
                    }
                    else {

                        message = "either list IS NULL or size is ZERO";
                        CameraUtils.logDebug(logTag, message);
                    }

                    CameraUtils.logDebug(logTag, message);

                    // WorkManager reruns this same request with the same input after the backoff
                    // chosen by the enqueuer, which is linear 30 s in GeofenceBroadcastReceiver.
                    result = new ListenableWorker.Result.Retry();
                }
                else {

                    // In this branch the current run's ids are not cached, so only arrays stored
                    // by earlier runs produce exit messages.
                    if (null != cachedGeofences) {

                        for (int i = 0, len = cachedGeofences.size(); i < len; i++) {
                            // Reset to 0 for each array. An id is reported only when its
                            // transition id differs from the previous id's: for transition ids [5,
                            // 5, 7] two messages go out, and for [0, 5] only one (for 5).
                            long locationTransitionId = 0;
                            String[] list = cachedGeofences.valueAt(i);

                            if (null != list && list.length != 0) {

                                for (String ids : list) {

                                    long currentTransitionId = RegistrationManager.getIdForKey(ids);
                                    if (locationTransitionId != currentTransitionId) {
                                        CameraUtils.logDebug(logTag,
                                              "location Id " + RegistrationManager.getIdForKey(ids));

                                        locationTransitionId = RegistrationManager.getIdForKey(ids);

                                        h_2.k("UIUtils.isAppInForeground(applicationContext) == ", UIUtils.isAppInForeground(getApplicationContext()), logTag);

                                        // In the background a system notification is shown. In the
                                        // foreground the message goes to the open screens' push
                                        // receiver instead, as a push's message does.
                                        if (!UIUtils.isAppInForeground(getApplicationContext())) {

                                            // The id is nextInt(10000) formatted with "%04d" and
                                            // parsed back, so 42 becomes "0042" and then 42 again;
                                            // the number itself is unchanged. The transition id is
                                            // passed as text.
                                            NotificationHelper.getInstance().sendNotification(null,getApplicationContext().getString(R.string.msg_you_have_exited_your), String.valueOf(RegistrationManager.getIdForKey(ids)), Long.parseLong(String.format(Locale.US, "%04d", (new SecureRandom()).nextInt(notificationIdBound))), 10000, -111L, "default", 19150, "", getApplicationContext(), true);
                                        } else {
                                            // The broadcast has only an action, with no package or
                                            // component set, so it reaches any receiver registered
                                            // for that action.
                                            Intent pushNotificationReceivedIntent = new Intent();
                                            pushNotificationReceivedIntent.putExtra("com.caldeto.tc2.INTENT_PUSH_NOTIFICATION_MESSAGE", getApplicationContext().getString(R.string.msg_you_have_exited_your));
                                            pushNotificationReceivedIntent.setAction("custom.action.PUSHNOTIFICATION_RECEIVED");
                                            getApplicationContext().sendBroadcast(pushNotificationReceivedIntent);
                                        }
                                    }
                                }
                            }
                        }

                        if (null != cachedGeofences) {
                            // Cleared so the same exit messages are not shown again.
                            cachedGeofences.clear();
                        }
                    }

                    // Reset so that the next offline series counts from 1 again.
                    retryCount = 0;

                    // Success ends the retry chain, although nothing was posted.
                    result = new ListenableWorker.Result.Success();
                }
            }
        }

        return result;
    }

    /**
     * Reads the callback URL and the securely stored access token, then sends one
     * GeofenceListRequest holding all the given ids. Nothing is sent when the token is null or
     * empty, the URL is null, or the array is null or empty.
     */
    public final void postGeofences(String[] geofence_ids) {
        String accessToken = null;
        String mPostGeofenceURL = null;

        new KeystoreCrypto(getApplicationContext());

        if(null != getApplicationContext()) {
            mPostGeofenceURL = PreferencesUtils.getStringPreference("geofence_callback_url", getApplicationContext());
        }

        if(null != getApplicationContext()) {
            accessToken = PreferencesUtils.getSecureString("save_access_token", getApplicationContext());
        }

        // The token itself is never written to the log
        CameraUtils.logInfo(logTag, "Access Token " + (accessToken == null ? null : "<hidden>") + "Callback URL is " + mPostGeofenceURL);

        // A missing or empty token ends the call quietly; doWork still treats the ids as handled.
        if (accessToken == null || accessToken.length() <= 0) {
            return ;
        }

        // Only null is rejected here, so an empty URL string is still used.
        if (null != mPostGeofenceURL) {

            ArrayList<String> listOfFence = new ArrayList<>();
            if(null != geofence_ids) {
                for (String geofence_id : geofence_ids) {
                    listOfFence.add(geofence_id);

                    CameraUtils.logDebug(logTag, "transition = GEOFENCE_TRANSITION_EXIT");
                    CameraUtils.logInfo(logTag, "Geofence ID " + geofence_id);

                    CameraUtils.logDebug(logTag, "------------------------");
                    CameraUtils.logDebug(logTag,"EXIT");
                }
            }
            // An empty or null array leaves the list empty, and no request is made.
            if (!listOfFence.isEmpty()) {
                GeofenceListRequest param = new GeofenceListRequest(
                        accessToken, listOfFence, mPostGeofenceURL);
                // The response comes back through the Subscriber callbacks below, which ignore it,
                // so a failed post never changes the worker's result.
                SubscriptionManager.INSTANCE.request(param,
                        GeofenceDataManager.getInstance(),
                        this);
            }
        }
    }

    @Override
    public boolean handleError(int requestCode, Exception errorMessage) {

        return false;
    }

    @Override
    public void onApiFailure(int requestCode, ApiException errorCode) {

    }

    public void onDeviceRemoved(int requestCode) {

    }

    @Override
    public void onCompleted(BaseResponseModel savedModelCloned) {

    }

    /**
     * @param appContext   application's context.
     * @param workerParams parameters used to setup the worker.
     */
    public GeofenceWorkManager(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        logTag = "GeofenceWorkManager";
        // With 2, a request returns Retry at most twice before the third offline run gives up.
        maxRetries = 2;
        notificationIdBound = 10_000;
    }

}
