/*
 * Each public method other than isApiSupported first checks for API level 21 through
 * isApiSupported and then works on the shared Analytics.analytics instance, reaching into its
 * in-app display helper, session handler, push handler and places manager. Push and places
 * notifications pass through three steps: handlePushReceived queues the raw payload,
 * handlePushOpened tags the open and marks or strips the intent, and onActivityAttached turns the
 * same intent extras into in-app triggers and removes them. Test mode intents are matched on a
 * custom URI scheme and dispatched by their first path segment. The fragment manager cached on
 * inAppManager is state shared across calls: onActivityAttached sets it and clearFragmentManager
 * nulls it. Much of the work is queued as numbered messages on handlers rather than done inline.
 */
package com.localytics.androidx;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.app.FragmentManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Analytics module functionality that is specific to api level 21.
 */
public class LocalyticsApi21Helper
{
    /**
     * Returns whether the device runs at least the given API level; logs a warning otherwise.
     */
    public static boolean isApiSupported(int level)
    {
        int currentLevel = Build.VERSION.SDK_INT;
        // Compares against the running SDK_INT. For example, level 21 on a device at 23 passes,
        // while level 21 on a device at 19 fails and logs the warning below.
        boolean isSupported = level <= currentLevel;
        if (!isSupported)
        {
            // Only logs. Each caller then returns early with its own default, such as false from
            // handlePushReceived.
            Log.w("Localytics", String.format("Suppressing method call.  Current OS version (%s) does not support this functionality." +
                    " Functionality can only be run on API %s or higher", currentLevel, level));
        }
        return isSupported;
    }

    public enum SwipeDirection
    {
        LEFT,

        RIGHT
    }

    /**
     * Removes the FragmentManager instance that this SDK caches for displaying views.
     */
    @TargetApi(21)
    public static void clearFragmentManager()
    {
        if(!isApiSupported(21))
        {
            return;
        }

        // Dropping the cached manager means in-app views have no fragment manager until
        // onActivityAttached stores a new one.
        Analytics.analytics.getInAppDisplayHelper().inAppManager.fragmentManager = null;
    }

    /**
     * Dismisses the messages currently showing on screen.
     */
    @TargetApi(21)
    public static void dismissInAppMessages()
    {
        if(!isApiSupported(21))
        {
            return;
        }

        final Analytics analytics = Analytics.analytics;
        final InboxManager inboxManager = analytics.getInAppDisplayHelper().inboxManager;
        // Holding the list's monitor for the whole loop keeps code that synchronizes on the same
        // list from changing it mid-iteration. Every bridge call below runs while the lock is
        // held.
        synchronized (inboxManager.displayedMessages)
        {
            // The list holds plain Objects. Only MessageDialog and MessageFragment entries yield a
            // bridge; any other entry is passed over.
            for (Object message : inboxManager.displayedMessages)
            {
                JavaScriptBridge bridge = null;
                if (message instanceof MessageDialog)
                {
                    bridge = ((MessageDialog) message).getWebView().bridge;
                }
                else if (message instanceof MessageFragment)
                {
                    bridge = ((MessageFragment) message).getWebView().bridge;
                }
                // A message whose web view has no bridge is skipped instead of failing the loop.
                if (bridge != null)
                {
                    bridge.invoke("X", "dismiss");
                }
            }
        }
        final SessionHandler sessionHandler = analytics.getSessionHandler();
        // Message 102 is queued only after every displayed message has been sent its dismiss call.
        sessionHandler.queueMessage(sessionHandler.obtainMessage(102));
    }

    /**
     * Runs a DismissInAppTask on the main thread, directly if already on it.
     */
    @TargetApi(21)
    public static void runOnMainThread()
    {
        if(!isApiSupported(21))
        {
            return;
        }

        // The task is built on the caller's thread. On the main looper it runs synchronously;
        // otherwise it is posted and this method returns before it runs.
        DismissInAppTask messageDismissTask = new DismissInAppTask(Analytics.analytics);
        if (Looper.myLooper() == Looper.getMainLooper())
        {
            messageDismissTask.run();
        }
        else
        {
            new Handler(Looper.getMainLooper()).post(messageDismissTask);
        }
    }

    /**
     * Hands a received push payload to the SDK.
     *
     * @param message
     *         The message payload.
     * @return true if this is a Localytics push message or an uninstall tracking push.
     */
    @TargetApi(21)
    public static boolean handlePushReceived(final Map<String, String> message)
    {
        if(!isApiSupported(21))
        {
            return false;
        }

        final Analytics analytics = Analytics.analytics;
        // The map is converted to a Bundle once, and that Bundle is both queued and inspected.
        final Bundle data = StreamUtils.toBundle(message);

        final InAppDisplayHelper displayHelper = analytics.getInAppDisplayHelper();
        // The payload is queued before the keys are checked, so it reaches the display helper even
        // when this method returns false.
        displayHelper.queueMessage(displayHelper.obtainMessage(203, data));

        if (data.containsKey("ll"))
        {
            return true;
        }
        // An uninstall tracking push sends a live log entry. A JSON failure is only logged, and
        // the method still returns true.
        if (data.containsKey("localyticsUninstallTrackingPush"))
        {
            final LiveLogger logger = LiveLogger.getInstance();
            try
            {
                JSONObject object = new JSONObject();
                object.put("type", "push");
                object.put("text", "Uninstall Push Received");
                logger.send(object.toString());
            }
            catch (JSONException e)
            {
                logger.log(Log.ERROR, "Failed to create JSON Object for live logging", e);
            }
            return true;
        }
        // Reached only when neither "ll" nor the uninstall key is present.
        return false;
    }

    /**
     * Tags the opening of a push or places notification carried by the given intent.
     *
     * @param intent
     *         The intent that opened the activity.
     */
    @TargetApi(21)
    public static void handlePushOpened(Intent intent)
    {
        if(!isApiSupported(21))
        {
            return;
        }

        InAppDisplayHelper inAppDisplayHelper = Analytics.analytics.getInAppDisplayHelper();
        // A null intent or one with no extras returns before both the push and the places
        // handling.
        if (intent == null || intent.getExtras() == null)
        {
            return;
        }

        PushHandler pushHandler = inAppDisplayHelper.pushHandler;
        try
        {
            Bundle extras = intent.getExtras();
            String pushJson = extras.getString("ll");
            // getBoolean yields false when the extra is absent, so an unmarked intent proceeds to
            // tagging.
            boolean alreadyTagged = extras.getBoolean("ll_tagging_safegaurd");
            if (pushJson != null && !alreadyTagged)
            {
                PushCampaign campaign = PushCampaign.fromBundle(extras);
                String actionIdentifier = extras.getString("ll_action_identifier");
                pushHandler.logger.logCampaignOpened(campaign, actionIdentifier);
                campaign.handleOpen(pushHandler.analytics, actionIdentifier);
                // With an action identifier present, the notification is cancelled by its id cast
                // to int.
                if (actionIdentifier != null)
                {
                    ((NotificationManager) ((Analytics) pushHandler.analytics).appContext.getSystemService("notification"))
                            .cancel((int) campaign.notificationId);
                }
                // marks the intent so the open is tagged only once
                intent.putExtra("ll_tagging_safegaurd", true);
                // The intent is handed on only after it has been marked, so it already carries the
                // safeguard extra.
                pushHandler.processIntent(intent, campaign);
                String trackingId = campaign.trackingId;
                // A null or empty tracking id skips the status report; the open has already been
                // tagged.
                if (!TextUtils.isEmpty(trackingId))
                {
                    pushHandler.reportStatus(trackingId, "opened", "Localytics Push Opened event was tagged.", true);
                }
            }
        }
        catch (Exception e)
        {
            // Any exception in the push block is logged and swallowed, so the places handling
            // below still runs.
            pushHandler.logger.log(Log.ERROR, "Failed to extract Localytics Push campaign information from intent", e);
        }

        //find places campaign from intent's extras and handle its opening.
        PlacesManager placesManager = inAppDisplayHelper.placesManager;
        // Extras are read again here because the push block may have added the safeguard extra to
        // the intent.
        Bundle extras = intent.getExtras();
        PlacesCampaign placesCampaign = (PlacesCampaign) extras.getParcelable("places_campaign");
        if (placesCampaign != null)
        {
            String actionIdentifier = extras.getString("ll_action_identifier");
            placesManager.logger.logCampaignOpened(placesCampaign, actionIdentifier);
            placesCampaign.handleOpen(placesManager.analytics, actionIdentifier, placesManager.logger);
            if (actionIdentifier != null)
            {
                ((NotificationManager) ((Analytics) placesManager.analytics).appContext.getSystemService("notification"))
                        .cancel((int) placesCampaign.notificationId);
            }
            // Removing the campaign before processIntent means a later pass over the same intent
            // finds no places campaign, including onActivityAttached.
            intent.removeExtra("places_campaign");
            placesManager.processIntent(intent, placesCampaign);
        }
    }

    /**
     * Handles a Test Mode intent whose data uri uses the "amp" + app key scheme.
     *
     * @param intent
     *         The intent intercepted by the Activity.
     */
    @TargetApi(21)
    public static void handleTestModeIntent(final Intent intent)
    {
        if(!isApiSupported(21))
        {
            return;
        }

        final InAppDisplayHelper inAppDisplayHelper = Analytics.analytics.getInAppDisplayHelper();
        if (intent == null)
        {
            return;
        }

        try
        {
            Uri data = intent.getData();
            String appKey = ConfigProvider.getInstance().getAppKey();
            // The scheme must equal "amp" plus the app key exactly and with matching case; for app
            // key "abc", only scheme "ampabc" matches. The host check below ignores case.
            if (data != null && data.getScheme() != null && data.getScheme().equals("amp" + appKey))
            {
                String host = data.getHost();
                List<String> pathSegments = data.getPathSegments();
                // At least one path segment and a host of testMode in any case are required before
                // dispatching on the first segment.
                if (pathSegments.size() != 0 && !TextUtils.isEmpty(host) && host.equalsIgnoreCase("testMode"))
                {
                    if (pathSegments.get(0).equalsIgnoreCase("enabled"))
                    {
                        Analytics analytics = (Analytics) inAppDisplayHelper.mAnalytics;
                        // Only the first enable request sets the flag and queues message 202 with
                        // the test mode data; later enable intents change nothing.
                        if (!SdkConfig.isTestModeEnabled())
                        {
                            SdkConfig.testModeEnabled.set(true);
                            InAppDisplayHelper helper = analytics.getInAppDisplayHelper();
                            helper.queueMessage(helper.obtainMessage(202, ((Analytics) helper.mAnalytics).getTestModeData()));
                        }
                    }
                    else if (pathSegments.get(0).equalsIgnoreCase("launch")
                            && pathSegments.get(1).equalsIgnoreCase("push"))
                    {
                        // The whole segment list is passed along, so the push handler sees every
                        // segment, including "launch" and "push".
                        inAppDisplayHelper.pushHandler.launchTestPush(pathSegments);
                    }
                    else if (pathSegments.get(0).equalsIgnoreCase("deviceInfo"))
                    {
                        inAppDisplayHelper.pushHandler.showDeviceInfo(data);
                    }
                    else if (pathSegments.get(0).equalsIgnoreCase("inAppPreview"))
                    {
                        // Exactly three segments are required. For example, /inAppPreview/a/b
                        // sends {"a", "b"} with message 224.
                        if (pathSegments.size() != 3)
                        {
                            inAppDisplayHelper.logger.log(Log.ERROR, "In App Preview URL received with wrong number of path elements.", null);
                        }
                        else
                        {
                            inAppDisplayHelper.queueMessage(inAppDisplayHelper.obtainMessage(224,
                                    new String[]{pathSegments.get(1), pathSegments.get(2)}));
                        }
                    }
                    else if (pathSegments.get(0).equalsIgnoreCase("loguana"))
                    {
                        // Starts live logging with the "qr" argument.
                        LiveLogger.startLiveLog("qr");
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Failures are logged and not rethrown, so a malformed test mode intent never reaches
            // the caller as an exception.
            inAppDisplayHelper.logger.log(Log.ERROR, "Exception while handling test mode", e);
        }
    }

    /**
     * Manually initializes the Localytics library.
     *
     * @param context
     *         The non-null context to initialize with.
     */
    @TargetApi(21)
    public static void initializeWithContext(Context context)
    {
        if(!isApiSupported(21))
        {
            return;
        }

        // The null check runs after the API check, so below level 21 a null context returns
        // silently instead of throwing.
        if (context == null)
        {
            throw new IllegalArgumentException("context cannot be null");
        }

        final Analytics analytics = Analytics.analytics;
        // The initialized flag is cleared before initialize runs, whatever its previous value.
        Analytics.initialized = false;

        //only set ActivityLifeCycle Callbacks when we are initializing on our own.
        if (context instanceof Application)
        {
            ((Application) context).registerActivityLifecycleCallbacks(new SessionActivityCallbacks(false));
        }

        analytics.initialize(context, null);
    }

    /**
     * Queues session messages 101 and 113 on the session handler.
     */
    @TargetApi(21)
    public static void refreshSession()
    {
        if(!isApiSupported(21))
        {
            return;
        }

        final SessionHandler sessionHandler = Analytics.analytics.getSessionHandler();
        // Message 101 is queued before 113 on the same handler.
        sessionHandler.queueMessage(sessionHandler.obtainMessage(101));
        sessionHandler.queueMessage(sessionHandler.obtainMessage(113));
    }

    /**
     * Stores the activity's fragment manager and queues in-app triggers for push or places campaigns found in the
     * activity's intent.
     *
     * @param activity
     *         The attached activity. Cannot be null.
     */
    @TargetApi(21)
    public static void onActivityAttached(Activity activity)
    {
        if(!isApiSupported(21))
        {
            return;
        }

        final Analytics analytics = Analytics.analytics;
        if (activity == null)
        {
            // As with initializeWithContext, this throws only on devices at level 21 or above.
            throw new IllegalArgumentException("attached activity cannot be null");
        }

        //update fields in inAppDisplayHelper
        final InAppDisplayHelper inAppDisplayHelper = analytics.getInAppDisplayHelper();
        FragmentManager fragmentManager = activity.getFragmentManager();
        // This cached manager is the one clearFragmentManager later sets to null.
        inAppDisplayHelper.inAppManager.fragmentManager = fragmentManager;

        //check the test mode data after the fragment manager has been set
        if(SdkConfig.isTestModeEnabled())
        {
            final InAppDisplayHelper helper = analytics.getInAppDisplayHelper();
            helper.queueMessage(helper.obtainMessage(202, ((Analytics) helper.mAnalytics).getTestModeData()));
        }

        //check for push or places and if they exist, queue in-apps triggered by them.
        try
        {
            final Intent intent = activity.getIntent();
            if (intent != null && intent.getExtras() != null)
            {
                final Bundle extras = intent.getExtras();

                // push notification - queue in-app as trigger
                final String pushInAppJsonString = extras.getString("ll");
                // One action identifier is shared by the push and places triggers built below.
                final String notificationActionIdentifier = extras.getString("ll_action_identifier");
                if (pushInAppJsonString != null)
                {
                    // Malformed JSON throws here and jumps to the catch, so the places handling in
                    // the same try is skipped for this intent.
                    final JSONObject pushInAppJson = new JSONObject(pushInAppJsonString);
                    final Map<String, String> pushInAppAttributes = PushCampaign.getOpenedAttributes(pushInAppJson, notificationActionIdentifier);
                    analytics.getInAppDisplayHelper().queueInAppTrigger("Localytics Push Opened",
                            pushInAppAttributes, false, true);
                    // Removing "ll" keeps a repeat attach with the same intent from queuing the
                    // trigger twice. It also leaves nothing for handlePushOpened if that runs
                    // later on this intent.
                    intent.removeExtra("ll");
                }

                // places campaign message - queue in-app as trigger
                final PlacesCampaign placesCampaign = (PlacesCampaign) extras.get("places_campaign");
                if (placesCampaign != null)
                {
                    final Map<String, String> placesInAppAttributes = placesCampaign.getOpenedAttributes(notificationActionIdentifier);
                    analytics.getInAppDisplayHelper().queueInAppTrigger("Localytics Places Push Opened",
                            placesInAppAttributes, false, true);
                    // Removed for the same reason as "ll", so each campaign's trigger is queued
                    // once per intent.
                    intent.removeExtra("places_campaign");
                }
            }
        }
        catch (JSONException e)
        {
            // Only JSONException is caught here; the log goes through the LiveLogger instance.
            LiveLogger.getInstance().log(Log.ERROR, "Failed to parse ll object from intent", e);
        }
    }

    /**
     * Tags an event with the "integration" source.
     *
     * @param eventName
     * @param attributes
     * @param clientTimeStamp
     */
    @TargetApi(21)
    public static void tagIntegrationEvent(String eventName, Map<String, String> attributes, long clientTimeStamp)
    {
        if(!isApiSupported(21))
        {
            return;
        }

        // The same tagging path as other events, with the source set to "integration" and the
        // caller's timestamp passed through.
        Analytics.analytics.tagEventInternal(eventName, attributes, clientTimeStamp, "integration");
    }

    /**
     * Initiates an upload of the collected data.
     */
    @TargetApi(21)
    public static void upload()
    {
        if(!isApiSupported(21))
        {
            return;
        }

        // Delegates directly once the level check passes.
        Analytics.analytics.upload();
    }
}
