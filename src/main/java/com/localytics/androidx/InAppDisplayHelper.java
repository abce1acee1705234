/*
 * Runs an app's in-app, push, inbox and places marketing work on one message queue. Public
 * callbacks such as tagEvent, onManifestDownloaded, onTriggerRegions, sessionOpened and
 * queueInAppTrigger only wrap their arguments in messages with integer codes.
 * handleMessageInternal later unpacks each message on the handler thread and usually runs the work
 * inside a provider transaction when a provider exists. The four managers are built in the
 * constructor but get the shared storage provider only in initialize, so storage-touching messages
 * rely on initialize having run first. State carried between calls is the hash of the last
 * processed campaigns response, a deferred dialog request, a scheduled session-start task and a
 * triggered flag stored in marketing_info.
 */
package com.localytics.androidx;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;

import encoding.DataMatrixEncoder;
import storage.StorageWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the "In-app" channel handler. Through its three interfaces it receives analytics
 * events, manifest downloads and geofence transitions, and it turns each of them into a queued
 * message instead of doing the work on the calling thread.
 */
public class InAppDisplayHelper extends ChannelHandler implements EventTracker, ManifestListener, GeofenceListener {

    /**
     * The logger passed to the constructor. The same instance is also handed to the parent and to
     * every manager, so all their live-log output shares one sink.
     */
    public LiveLogger logger;
    /**
     * Owns in-app campaign parsing, display, creative downloads and the fragment manager that
     * dismissMarketingDialog and showOrDeferInAppDialog inspect.
     */
    public InAppManager inAppManager;
    public PushHandler pushHandler;
    public InboxManager inboxManager;
    public PlacesManager placesManager;

    /**
     * hashCode of the last campaigns response that was parsed successfully. -1 means none has been
     * processed yet or the last one was empty. queueInAppTrigger reads it to decide whether to
     * delay triggers.
     */
    public int lastDialogHash = -1;
    /**
     * The pending SessionStartTask created by the session-start message. showOrDeferInAppDialog
     * cancels its delayed post and runs it right away if session-start in-apps have not been
     * marked as triggered.
     */
    public Runnable sessionStartRunnable = null;


    /**
     * The most recent marketing dialog request details, which could not be processed yet.
     */
    public InAppManager.PendingDisplay pendingDialogState;

    /**
     * Creates the four managers and passes this helper to each as their back-reference. analytics
     * must actually be an Analytics instance, because it is cast to read the application context.
     */
    public InAppDisplayHelper(final EventTracker2 analytics, final Looper looper, final LiveLogger logger)
    {
        // The channel name given here is later lower-cased in initialize to name the storage
        // provider.
        super(analytics, looper, logger, "In-app", false);
        this.logger = logger;
        this.inAppManager = new InAppManager(analytics, this, logger);
        this.pushHandler = new PushHandler(analytics, this, logger);
        this.inboxManager = new InboxManager(analytics, this, logger);
        this.placesManager = new PlacesManager(analytics, this, logger);
        Context context = ((Analytics) analytics).appContext;
        // The parent's useNoBackupStorage flag chooses the base directory: the no-backup files dir
        // when it is true, otherwise the regular files dir. A hidden dot-prefixed subdirectory is
        // appended to that base.
        File wickedlyFastCache = new File((((Analytics) mAnalytics).useNoBackupStorage ? context.getNoBackupFilesDir() : context.getFilesDir()).getAbsolutePath() +
                            File.separator +
                            ".localytics"); // hidden cache directory
        // mkdirs returns false both when the directory already exists and when creation fails, so
        // the isDirectory check is what tells those two cases apart.
        if (!wickedlyFastCache.mkdirs()) {
            if(!wickedlyFastCache.isDirectory()) {
            }
        }
    }

    /**
     * Dismiss any marketing dialog that is being shown.
     */
    public void dismissMarketingDialog()
    {
        // Only the fragment manager held by the in-app manager is consulted. When none is set,
        // this method does nothing.
        InAppManager manager = this.inAppManager;
        FragmentManager fragmentManager = manager.fragmentManager;
        if (fragmentManager != null)
        {
            try
            {
                // The "marketing_dialog" tag is the same one showOrDeferInAppDialog checks when it
                // decides whether to defer a new display.
                Fragment fragment = fragmentManager.findFragmentByTag("marketing_dialog");
                // instanceof is also false for a null lookup result, so a missing fragment falls
                // through with no action.
                if (fragment instanceof MarketingDialogFragment)
                {
                    MarketingDialogFragment dialogFragment = (MarketingDialogFragment) fragment;
                    if (dialogFragment.dialog != null)
                    {
                        // A dismiss action is tagged only when the fragment still holds its
                        // campaign. The dialog is closed either way.
                        if (dialogFragment.campaign != null)
                        {
                            dialogFragment.actionTagger.tagAction("X", "dismiss");
                        }
                        dialogFragment.dialog.dismiss();
                    }
                }
            }
            catch (Exception e)
            {
                // Failures while dismissing are logged at error level and swallowed, so callers
                // never see an exception from this method.
                manager.logger.log(Log.ERROR, "Localytics library threw an uncaught exception", e);
            }
        }
    }

    /**
     * Show or defer the marketing dialog.
     */
    @Override
    public void showOrDeferInAppDialog(final boolean shouldShow, final String campaignsResponse)
    {
        // A new display request is deferred while a marketing dialog fragment is still attached or
        // a creative download is running. Deferring keeps the current dialog and any in-flight
        // assets from being replaced mid-use.
        FragmentManager fragmentManager = this.inAppManager.fragmentManager;
        if ((fragmentManager != null && fragmentManager.findFragmentByTag("marketing_dialog") != null) || this.inAppManager.creativeDownloader.isDownloading())
        {
            // Only the latest deferred request is kept. A second deferral overwrites the first, so
            // earlier shouldShow and response values are lost.
            this.pendingDialogState = new InAppManager.PendingDisplay(shouldShow, campaignsResponse);
        }
        else
        {
            // Cleared here because this request is handled now, and an older deferred one must not
            // be replayed after it.
            this.pendingDialogState = null;


            // If we should display: process the new in-app campaigns, if necessary. This processing
            // will occur if:

            // 1. A new campaigns response is provided.
            // 2. The campaigns being displayed are different then the previously processed ones.

            // An empty response clears the existing in-apps.
            if (shouldShow)
            {
                try
                {
                    if(!TextUtils.isEmpty(campaignsResponse)) {
                        // Parsing is skipped when the response hashes the same as the last
                        // processed one. For example, two identical response strings give equal
                        // hashes, so the second call leaves the campaigns untouched.
                        int campaignsResponseHashCode = campaignsResponse.hashCode();
                        if(campaignsResponseHashCode != this.lastDialogHash) {

                            // If the parser throws JSONException, the catch below logs it and
                            // lastDialogHash keeps its old value. A later identical response is
                            // therefore parsed again instead of being skipped.
                            CampaignParser campaignParser = new CampaignParser(campaignsResponse, mAnalytics, logger);
                            this.inAppManager.updateCampaigns(campaignParser);

                            // The hash is stored only after updateCampaigns returns, so it always
                            // refers to a response that was fully applied.
                            this.lastDialogHash = campaignsResponseHashCode;
                        }
                    } else {
                        // Empty response: clear existing inapps and hash.
                        CampaignParser campaignParser = new CampaignParser();
                        // Covers both null and "" responses, which TextUtils.isEmpty treats alike.
                        // An empty parser replaces the current in-app campaigns.
                        this.inAppManager.updateCampaigns(campaignParser);
                        // Resetting to -1 makes queueInAppTrigger delay the next triggers by 5000
                        // ms again until a non-empty response is processed.
                        this.lastDialogHash = -1;
                    }
                }
                catch (JSONException jsonE)
                {
                    logger.log(Log.INFO, "JSONException", jsonE);
                }
            }

            // Run the pending session start inapps now, if they have not been triggered yet
            if (!hasTriggeredSessionStartInApps()) {
                if(this.sessionStartRunnable != null) {
                    // The delayed post is removed before the direct run so the same task cannot
                    // also fire later from the queue.
                    removeCallbacks(this.sessionStartRunnable);
                    // Runs synchronously on the caller's thread, not on the handler queue.
                    this.sessionStartRunnable.run();
                }
            }
        }
    }

    /**
     * Reads the first row of marketing_info. Any nonzero value counts as triggered, and a table
     * with no rows counts as not triggered.
     */
    public final boolean hasTriggeredSessionStartInApps() {
        Cursor query = null;
        try {
            // Uses the provider set in initialize, so calling this before initialize fails.
            query = provider.query("marketing_info", new String[] {
                    "session_start_in_apps_triggered" }, null, null, null);

            if (query.moveToFirst()) {
                return query.getInt(query.getColumnIndexOrThrow("session_start_in_apps_triggered")) != 0;
            }

            return false;

        } finally {
            // The finally block closes the cursor on every path, including the early return inside
            // the try.
            if (query != null)
            {
                query.close();
            }
        }
    }


    /**
     * Tell the In-App manager to queue a trigger with the given parameters.
     *
     * @param event      The name of the event.
     * @param attributes The optional Localytics attributes.
     * @param isTag      True if the event was the result of a tag event.
     * @param isAutoInApp True to log the trigger with the "trigger" source instead of "event".
     */
    public void queueInAppTrigger(final String event, final Map<String, String> attributes, final boolean isTag, final boolean isAutoInApp)
    {
        // Delay the trigger while no campaigns response has been processed yet
        long delay = this.lastDialogHash == -1 ? 5000L : 0L;

        // The app-open event always carries null attributes to the trigger handler, whatever the
        // caller passed in.
        if ("open".equals(event)) // app open is special trigger, sends null attributes
        {
            // Sent as the in-app trigger message. Its payload order is name, attributes, isTag,
            // and handleMessageInternal reads it back by those indexes.
            queueMessageDelayed(obtainMessage(201, new Object[] { event, null, isTag }), delay);
        }
        else
        {
            queueMessageDelayed(obtainMessage(201, new Object[] { event, attributes, isTag }), delay);
        }

        // Logged right away, even when the trigger itself is delayed. The log gets the caller's
        // attributes, even for "open".
        logger.logInAppTrigger(event, attributes, isAutoInApp ? "trigger" : "event");
    }

    /**
     * Mark the provided in-app campaign ID with the displayed state.
     *
     * @param campaignId The in-app campaign ID to mark.
     * @param shouldMarkAsDisplayedPostCreation True to mark the campaign as displayed, false to remove its most recent displayed record.
     */
    public void markInAppDisplayed(final int campaignId, final boolean shouldMarkAsDisplayedPostCreation)
    {
        // The int and boolean are boxed into an Object array. The mark-displayed case unboxes them
        // as Integer and Boolean.
        queueMessage(obtainMessage(204, new Object[] { campaignId, shouldMarkAsDisplayedPostCreation }));
    }

    /**
     * Dispatches on msg.what. Each case casts msg.obj to the payload shape that its matching queue
     * method built, so a sender and its case must agree on types and array order.
     */
    @Override
    public void handleMessageInternal(final Message msg)
    {
        // Everything is inside one try, so any Throwable from a case, including checked ones,
        // reaches the catch at the end and is rethrown unchecked.
        try
        {
            switch (msg.what)
            {
            case 201:
            {
                logger.log(Log.DEBUG, "Marketing handler received MESSAGE_INAPP_TRIGGER", null);
                // Payload built by queueInAppTrigger: index 0 is the event name, 1 the attributes
                // (null for "open") and 2 the isTag flag.
                final Object[] params = (Object[]) msg.obj;

                final String name = (String) params[0];
                final Map<String, String> attributes = (Map<String, String>) params[1];
                final Boolean isTag = (Boolean) params[2];
                final Runnable r = new Runnable()
                {
                    @Override
                    public void run()
                    {
                        inAppManager.handleTrigger(name, attributes, isTag);
                    }
                };

                // The trigger runs inside a provider transaction when one exists. Before
                // initialize has set the provider, it runs directly without one.
                if (provider != null)
                {
                    provider.runInTransaction(r);
                }
                else
                {
                    r.run();
                }
                break;
            }

            case 202:
            {
                // Test mode is switched on at once on the handler thread, before the delayed UI
                // work starts.
                logger.log(Log.DEBUG, "Marketing handler received MESSAGE_SHOW_INAPP_TEST", null);
                // Show in-app messages test campaign.
                setTestMode(true);

                // This runnable catches its own exceptions because it runs later on the UI
                // handler, outside the try that wraps this method.
                final Runnable r = new Runnable()
                {

                    @Override
                    public void run()
                    {
                        try
                        {
                            inAppManager.showTestCampaigns();
                        }
                        catch (final Exception e)
                        {
                            logger.log(Log.ERROR, "Exception handling MESSAGE_SHOW_IN_APP_MESSAGES_TEST", e);
                        }

                    }
                };

                // The test campaigns are shown on the UI handler one second after this message is
                // handled.
                uiHandler.postDelayed(r, 1000L);
                break;
            }

            case 203:
            {
                logger.log(Log.DEBUG, "Marketing handler received MESSAGE_DISPLAY_PUSH_NOTIFICATION", null);
                // The bundle is the raw push payload. Each recognised key below is checked on its
                // own, so one push can carry several control flags together with a notification.
                final Bundle bundle = (Bundle) msg.obj;
                final Runnable r = new Runnable()
                {
                    @Override
                    public void run()
                    {
                        PushHandler handler = pushHandler;
                        // The remote logging switch is applied only on SDK 21 or later. On older
                        // devices the key is read past and ignored.
                        if (bundle.containsKey("ll_remote_logging_switch"))
                        {
                            boolean remoteLogging = DataMatrixEncoder.toBoolean(bundle.get("ll_remote_logging_switch"));
                            if (DeviceUtils.isAtLeastSdk(21))
                            {
                                LiveLogger.remoteLoggingEnabled = remoteLogging;
                            }
                        }
                        if (bundle.containsKey("ll_privacy_delete"))
                        {
                            // The value is converted with DataMatrixEncoder.toBoolean and passed
                            // straight to setPrivacyOptedOut.
                            boolean optOut = DataMatrixEncoder.toBoolean(bundle.get("ll_privacy_delete"));
                            handler.logger.log(Log.VERBOSE, "Received privacy opt out value from push message. Opt Out: " + optOut, null);
                            ((Analytics) handler.analytics).setPrivacyOptedOut(optOut);
                        }
                        if (bundle.containsKey("ll_refresh_marketing_delivery"))
                        {
                            ((Analytics) handler.analytics).getMarketingHandler().requestRefresh();
                        }
                        // If the analytics components are not set up yet, NotInitializedException
                        // escapes the runnable and reaches the outer catch, so the rest of this
                        // push is not processed.
                        if (bundle.containsKey("ll_refresh_manifest_delivery"))
                        {
                            Analytics.Components components = ((Analytics) handler.analytics).components;
                            if (components == null)
                            {
                                throw new Analytics.NotInitializedException();
                            }
                            components.manifestHandler.refreshManifest();
                        }
                        // An in-app is read from the push only when both the creative JSON and the
                        // display type are present.
                        if (bundle.containsKey("ll_in_app") && bundle.containsKey("ll_in_app_type"))
                        {
                            try
                            {
                                JSONObject inAppJson = new JSONObject(bundle.getString("ll_in_app"));
                                // The type may come as a number or a string. For example, a
                                // numeric 2 becomes "2". Any other type, or null, leaves
                                // displayType null, which matches neither "now" nor "qualified".
                                Object typeValue = bundle.get("ll_in_app_type");
                                String displayType;
                                if (typeValue != null)
                                {
                                    if (typeValue instanceof Number)
                                    {
                                        displayType = typeValue.toString();
                                    }
                                    else if (typeValue instanceof String)
                                    {
                                        displayType = (String) typeValue;
                                    }
                                    else
                                    {
                                        displayType = null;
                                    }
                                }
                                else
                                {
                                    displayType = null;
                                }
                                EventTracker2 pushAnalytics = handler.analytics;
                                LiveLogger pushLogger = handler.logger;
                                InAppCampaign campaignJson;
                                try
                                {
                                    // Missing fields get defaults before the campaign is built:
                                    // the default display event list, and an expiration of
                                    // Integer.MAX_VALUE.
                                    if (!inAppJson.has("display_events"))
                                    {
                                        inAppJson.put("display_events", new JSONArray().put("AMP Loaded"));
                                    }
                                    if (!inAppJson.has("expiration"))
                                    {
                                        inAppJson.put("expiration", Integer.MAX_VALUE);
                                    }
                                    // -1 is passed as the campaign's second constructor argument
                                    // because this campaign comes from a push and not from stored
                                    // campaign rows.
                                    campaignJson = new InAppCampaign(inAppJson, -1, pushAnalytics, pushLogger);
                                }
                                catch (JSONException e)
                                {
                                    pushLogger.log(Log.ERROR, "JSONException while creating InAppCampaignJson", e);
                                    campaignJson = null;
                                }
                                // Decision order: a parse failure is logged. "now" while the app
                                // is in the foreground is displayed at once. "now" in the
                                // background, or "qualified", only downloads the creative. Any
                                // other type does nothing.
                                if (campaignJson == null)
                                {
                                    handler.logger.log(Log.INFO, "Failed to parse In-App from push.", null);
                                }
                                else if (((Analytics) handler.analytics).isInForeground() && "now".equals(displayType))
                                {
                                    // Display goes through the push handler's marketingHandler
                                    // reference, not through this helper's inAppManager field.
                                    handler.marketingHandler.inAppManager.displayCampaign(campaignJson, SdkConfig.isEnabled());
                                }
                                else if ("now".equals(displayType) || "qualified".equals(displayType))
                                {
                                    InAppManager manager = handler.marketingHandler.inAppManager;
                                    try
                                    {
                                        // toCampaignMap may return null. In that case nothing is
                                        // downloaded and nothing is logged.
                                        Map<String, Object> campaignMap = manager.toCampaignMap(campaignJson, true);
                                        if (campaignMap != null)
                                        {
                                            // A single-element list is passed with a null
                                            // callback, so the download only prepares the creative
                                            // and does not display anything afterwards.
                                            manager.creativeDownloader.download(Collections.singletonList(campaignMap), null);
                                        }
                                    }
                                    catch (JSONException e)
                                    {
                                        manager.logger.log(Log.ERROR, "Failed to store qualified In-App campaign", e);
                                    }
                                }
                            }
                            catch (JSONException e)
                            {
                                handler.logger.log(Log.ERROR, "Failed to parse In-App as json from push payload", e);
                            }
                        }
                        // The push campaign is parsed from the same bundle separately, so the
                        // in-app handling above does not affect whether a notification is
                        // considered.
                        PushCampaign campaign;
                        try
                        {
                            campaign = PushCampaign.fromBundle(bundle);
                        }
                        catch (JSONException e)
                        {
                            handler.logger.log(Log.INFO, "Failed to parse push campaign from payload, ignoring message", e);
                            campaign = null;
                        }
                        // When notifications are disabled, a not-shown log is written even if the
                        // campaign failed to parse and is null.
                        if (((Analytics) handler.analytics).areNotificationsDisabled())
                        {
                            handler.logger.logCampaignNotShown(campaign, "Notifications have been disabled on the client");
                            handler.logger.log(Log.INFO, "Got push notification while push is disabled.", null);
                        }
                        else if (campaign != null)
                        {
                            // The dispatcher's shouldShowPush decides before anything is tagged. A
                            // rejected campaign is logged as "Rejected by listener".
                            if (CampaignDispatcher.instance.shouldShowPush(campaign))
                            {
                                // Receipt is tagged for every accepted campaign, including
                                // control-group ones and ones with no content.
                                handler.tagPushReceived(campaign);
                                // A notification is shown only for campaigns that have content and
                                // are not in the control group. Control-group campaigns are logged
                                // and dropped whether or not they have content.
                                if (campaign.hasContent() && !campaign.controlGroup)
                                {
                                    handler.showNotification(campaign, bundle);
                                    return;
                                }
                                if (campaign.controlGroup)
                                {
                                    handler.logger.logControlGroupCampaign(campaign);
                                    return;
                                }
                                if (campaign.hasContent())
                                {
                                    return;
                                }
                                // Reaching this line means the campaign has no content and is not
                                // in the control group.
                                handler.logger.logCampaignNotShown(campaign, "Notification has no content.");
                            }
                            else
                            {
                                handler.logger.logCampaignNotShown(campaign, "Rejected by listener");
                            }
                        }
                    }
                };
                if (provider != null)
                {
                    provider.runInTransaction(r);
                }
                else
                {
                    r.run();
                }
                break;
            }

            case 204:
            {
                logger.log(Log.DEBUG, "Marketing handler received MESSAGE_MARK_IN_APP_MESSAGE_WITH_DISPLAYED_STATE", null);
                final Object[] params = (Object[]) msg.obj;

                // Payload from markInAppDisplayed: index 0 is the campaign id, index 1 the
                // displayed flag.
                final Integer campaignId = (Integer) params[0];
                final Boolean shouldMarkAsDisplayed = (Boolean) params[1];

                final Runnable r = new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (shouldMarkAsDisplayed)
                        {
                            // True records a new display of the campaign. False removes one
                            // existing record, as below.
                            inAppManager.markCampaignDisplayed(campaignId);
                        }
                        else
                        {
                            // Remove the most recent displayed record of the campaign
                            InAppManager manager = inAppManager;
                            String id = String.valueOf(campaignId.intValue());
                            Cursor cursor = null;
                            try
                            {
                                // Rows are ordered by date, newest first, so the first row is the
                                // most recent display of this campaign.
                                cursor = manager.provider.query("campaigns_displayed", new String[] { "date" },
                                        String.format("%s = ?", "campaign_id"), new String[] { id },
                                        String.format("%s DESC", "date"));
                                if (cursor.moveToFirst())
                                {
                                    String date = cursor.getString(cursor.getColumnIndex("date"));
                                    // The row is deleted by both campaign id and date. If several
                                    // rows for the campaign share that exact date, all of them are
                                    // removed.
                                    manager.provider.remove("campaigns_displayed",
                                            String.format("%s = ? AND %s = ?", "campaign_id", "date"),
                                            new String[] { id, date });
                                }
                            }
                            finally
                            {
                                if (cursor != null)
                                {
                                    cursor.close();
                                }
                            }
                        }
                    }
                };

                if (provider != null)
                {
                    provider.runInTransaction(r);
                }
                else
                {
                    r.run();
                }
                break;
            }

            case 205:
            {
                logger.log(Log.DEBUG, "Marketing handler received MESSAGE_TAG_WEBVIEW_CAMPAIGN_IMPRESSION", null);
                final Object[] webViewCampaignImpressionParams = (Object[]) msg.obj;
                WebViewCampaign impressionCampaign = (WebViewCampaign) webViewCampaignImpressionParams[0];
                String impressionSource = (String) webViewCampaignImpressionParams[1];
                // Impressions tagged through this message always use the "manual" value as their
                // last argument.
                impressionCampaign.tagImpression(mAnalytics, impressionSource, logger, "manual");
                // Only in-app campaigns are recorded as displayed. Other web view campaigns are
                // just tagged. The id is narrowed to int before it is recorded.
                if(impressionCampaign instanceof InAppCampaign)
                {
                    inAppManager.markCampaignDisplayed((int) impressionCampaign.campaignId);
                }
                break;
            }

            case 207:
            {
                logger.log(Log.DEBUG, "Marketing handler received MESSAGE_TAG_PUSH_RECEIVED_EVENT", null);
                final Bundle bundle = (Bundle) msg.obj;

                // Tags receipt of a push without any of the display or control-key handling done
                // by the display-notification case. A payload that cannot be parsed is logged and
                // ignored.
                final Runnable pushReceivedRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PushHandler handler = pushHandler;
                        PushCampaign campaign;
                        try
                        {
                            campaign = PushCampaign.fromBundle(bundle);
                        }
                        catch (JSONException e)
                        {
                            handler.logger.log(Log.INFO, "Failed to parse push campaign from payload, ignoring message", e);
                            campaign = null;
                        }
                        if (campaign != null)
                        {
                            handler.tagPushReceived(campaign);
                        }
                    }
                };
                if (provider != null)
                {
                    provider.runInTransaction(pushReceivedRunnable);
                }
                else
                {
                    pushReceivedRunnable.run();
                }
                break;
            }

            case 208:
            {
                logger.log(Log.DEBUG, "Marketing handler received MESSAGE_WILL_DOWNLOAD_MANIFEST", null);
                // The timestamp from willDownloadManifest, taken with System.currentTimeMillis
                // when the download was announced.
                final long requestTimeMillis = (Long) msg.obj;
                final Runnable r = new Runnable()
                {
                    @Override
                    public void run()
                    {
                    }
                };

                if (provider != null)
                {
                    provider.runInTransaction(r);
                }
                else
                {
                    r.run();
                }
                break;
            }

            case 209:
            {
                logger.log(Log.DEBUG, "Marketing handler received MESSAGE_MANIFEST_DOWNLOADED", null);
                final Object[] params = (Object[]) msg.obj;

                // Payload from onManifestDownloaded: the inbox and places block, the manifest
                // attributes block, and the comparison flag, in that order.
                final Map<String, Object> inboxManifestBlock = (Map<String, Object>) params[0];
                final Map<String, Object> manifestAttributesBlock = (Map<String, Object>) params[1];
                final boolean shouldUseManifestTimeProgramRuleComparison = (Boolean) params[2];

                final Runnable r = new Runnable()
                {
                    @Override
                    public void run()
                    {
                        InboxManager manager = inboxManager;
                        // If the inbox manager cannot take a manifest yet, the else branch stores
                        // it as pending instead.
                        if (manager.canProcessManifest())
                        {
                            // The pending manifest is cleared before processing, so a manifest
                            // that was stored earlier is replaced by this newer one.
                            manager.pendingManifest = null;
                            try
                            {
                                // Inbox campaigns are synced only when this flag is true. With
                                // false, nothing is changed, but the finally block still runs.
                                if (shouldUseManifestTimeProgramRuleComparison)
                                {
                                    try
                                    {
                                        HashSet<Integer> campaignIds = new HashSet<>();
                                        if (manifestAttributesBlock != null)
                                        {
                                            DataMatrixEncoder.getLong(manifestAttributesBlock, "inbox_throttle");
                                        }
                                        // Existing rows are keyed by campaign id. They are used
                                        // both to drop campaigns that are no longer in the
                                        // manifest and to compare versions and creative locations
                                        // below.
                                        HashMap<Integer, ContentValues> existingCampaigns = manager.getExistingCampaigns();
                                        if (inboxManifestBlock != null)
                                        {
                                            ArrayList<Map> inboxCampaigns = new ArrayList<>();
                                            Object inboxes = inboxManifestBlock.get("inboxes");
                                            // A block with no "inboxes" key removes every stored
                                            // inbox campaign, because the keep-set is empty. The
                                            // return also skips the id logging and notifyChange
                                            // further down.
                                            if (inboxes == null)
                                            {
                                                manager.removeDeletedCampaigns(existingCampaigns, new HashSet<>());
                                                return;
                                            }
                                            // Each campaign is copied into a new HashMap, so the
                                            // "_id" and file location added below change only
                                            // these copies.
                                            for (Map campaign : (ArrayList<Map>) DataMatrixEncoder.toList((JSONArray) DataMatrixEncoder.toJsonValue(inboxes)))
                                            {
                                                inboxCampaigns.add(new HashMap(campaign));
                                            }
                                            for (Map campaign : inboxCampaigns)
                                            {
                                                // campaign_id must decode as an Integer here, or the
                                                // cast throws and the outer catch rethrows it.
                                                campaignIds.add((Integer) campaign.get("campaign_id"));
                                            }
                                            // Deletion runs before any saves, so a campaign that
                                            // has left the manifest is gone before the new rows
                                            // are written.
                                            manager.removeDeletedCampaigns(existingCampaigns, campaignIds);
                                            ArrayList<Map<String, Object>> campaignsToDownload = new ArrayList<>();
                                            for (Map campaign : inboxCampaigns)
                                            {
                                                // A row id greater than zero means the campaign was
                                                // saved. Only saved campaigns are checked for
                                                // creative downloads.
                                                long rowId = manager.saveCampaign(campaign, existingCampaigns, manifestAttributesBlock);
                                                if (rowId > 0L)
                                                {
                                                    ContentValues values = existingCampaigns.get(DataMatrixEncoder.getInt(campaign, "campaign_id"));
                                                    String oldLocation = values == null ? null : values.getAsString("creative_location");
                                                    String newLocation = DataMatrixEncoder.getString(campaign, "creative_location");
                                                    // A creative counts as moved only when the new
                                                    // location is non-empty and differs from the stored
                                                    // one. For example, a stored "a" and a new "b"
                                                    // counts as moved, while a new "" never does.
                                                    boolean locationChanged = !TextUtils.isEmpty(newLocation) && !newLocation.equals(oldLocation);
                                                    long newVersion = DataMatrixEncoder.getLong(campaign, "version");
                                                    long oldVersion = 0L;
                                                    if (values != null)
                                                    {
                                                        oldVersion = values.getAsLong("version");
                                                    }
                                                    // Download the creative again if it is newer or moved
                                                    if (oldVersion < newVersion || locationChanged)
                                                    {
                                                        campaign.put("_id", rowId);
                                                        manager.addLocalFileLocation(campaign);
                                                        campaignsToDownload.add(campaign);
                                                    }
                                                }
                                            }
                                            // Creatives are downloaded only when there is at least
                                            // one of them and SdkConfig.isEnabled() is false. The
                                            // callback gets the manager to handle the finished
                                            // files.
                                            if (campaignsToDownload.size() > 0 && !SdkConfig.isEnabled())
                                            {
                                                manager.creativeDownloader.download(campaignsToDownload, new InboxCreativeDownloadCallback(manager));
                                            }
                                        }
                                        else
                                        {
                                            manager.removeDeletedCampaigns(existingCampaigns, new HashSet<>());
                                        }
                                        // Logged and followed by notifyChange only when the block
                                        // was null or had inboxes. Both run after all saves.
                                        manager.logger.logCampaignIds("inbox", new ArrayList<>(campaignIds));
                                        manager.provider.notifyChange();
                                    }
                                    catch (JSONException e)
                                    {
                                        manager.logger.log(Log.ERROR, "JSONException", e);
                                    }
                                }
                            }
                            finally
                            {
                                // Acquire and release both inbox locks before leaving
                                synchronized (manager.campaignsLock) {}
                                synchronized (manager.thumbnailsLock) {}
                            }
                        }
                        else
                        {
                            // The pending manifest keeps only the "inboxes" entry of the block, so
                            // places data is not part of what is replayed for the inbox.
                            HashMap pendingBlock = new HashMap<>(1);
                            if (inboxManifestBlock != null)
                            {
                                pendingBlock.put("inboxes", inboxManifestBlock.get("inboxes"));
                            }
                            manager.pendingManifest = new InboxManager.PendingManifest(shouldUseManifestTimeProgramRuleComparison, pendingBlock, manifestAttributesBlock);
                        }
                    }
                };

                if (provider != null)
                {
                    provider.runInTransaction(r);
                }
                else
                {
                    r.run();
                }

                // Places campaigns are synced from the same manifest in a separate transaction
                // that runs after the inbox one. They do not wait for the inbox manager to be
                // ready.
                final Runnable placesRunnable = new Runnable()
                {
                    @Override
                    public void run()
                    {
                        PlacesManager handler = placesManager;
                        if (shouldUseManifestTimeProgramRuleComparison)
                        {
                            try
                            {
                                ArrayList<Integer> campaignIds = new ArrayList<>();
                                if (inboxManifestBlock != null)
                                {
                                    ArrayList placesCampaigns = new ArrayList<>();
                                    Object places = inboxManifestBlock.get("places");
                                    if (places != null)
                                    {
                                        placesCampaigns.addAll(DataMatrixEncoder.toList((JSONArray) DataMatrixEncoder.toJsonValue(places)));
                                    }
                                    // Stored places campaigns are reconciled against the new list
                                    // before any of them are saved. A null or missing "places"
                                    // entry passes an empty list.
                                    handler.removeStaleCampaigns(placesCampaigns);
                                    FrequencyCapping capping = handler.frequencyCapping;
                                    // The global frequency capping rule is saved under the rule
                                    // key of the capping object, with -1 as its row id so it is
                                    // not tied to one campaign.
                                    capping.saveRule((Map) inboxManifestBlock.get(capping.globalRuleKey), -1L);
                                    for (Map campaign : (ArrayList<Map>) placesCampaigns)
                                    {
                                        // On success the logged id is the new row id. On failure
                                        // it is the campaign_id from the manifest. For example, a
                                        // save returning 12 logs 12, while a failed save of
                                        // campaign 40 logs 40.
                                        long rowId = handler.saveCampaign(campaign, manifestAttributesBlock);
                                        if (rowId > 0L)
                                        {
                                            campaignIds.add(Integer.valueOf((int) rowId));
                                            // A failure to save the per-campaign capping rule is
                                            // only logged. The campaign row stays saved.
                                            if (!handler.frequencyCapping.saveRule((Map) campaign.get("frequency_capping"), rowId))
                                            {
                                                handler.logger.log(Log.ERROR, "Failed to save places frequency capping rule: " + campaign, null);
                                            }
                                            continue;
                                        }
                                        campaignIds.add(Integer.valueOf((int) DataMatrixEncoder.getLong(campaign, "campaign_id")));
                                    }
                                    handler.logger.logCampaignIds("places", campaignIds);
                                }
                                else
                                {
                                    // With no manifest block at all, every stored places campaign
                                    // is treated as stale, and an empty id list is logged.
                                    handler.removeStaleCampaigns(new LinkedList<>());
                                    handler.logger.logCampaignIds("places", Collections.emptyList());
                                }
                            }
                            catch (JSONException e)
                            {
                                handler.logger.log(Log.ERROR, "JSONException", e);
                            }
                        }
                    }
                };

                provider.runInTransaction(placesRunnable);
                break;
            }

            case 210:
            {
                logger.log(Log.DEBUG, "Marketing handler received MESSAGE_SET_INBOX_CAMPAIGN_READ", null);
                final Object[] params = (Object[]) msg.obj;

                // Payload index 0 is the inbox campaign and index 1 the new read state.
                final InboxCampaign campaign = (InboxCampaign) params[0];
                final boolean read = (Boolean) params[1];

                final Runnable r = new Runnable()
                {
                    @Override
                    public void run()
                    {
                        InboxManager manager = inboxManager;
                        ContentValues values = new ContentValues(1);
                        LiveLogger inboxLogger = manager.logger;
                        try
                        {
                            // The live log is sent before the database update. A JSON failure only
                            // skips the log line and does not stop the update.
                            JSONObject liveLog = new JSONObject();
                            liveLog.put("type", "inbox");
                            liveLog.put("text", String.format("Inbox campaign '%s' marked as %sread", campaign.name, read ? "" : "un"));
                            JSONObject metadata = new JSONObject();
                            metadata.put("campaign_id", campaign.campaignId);
                            metadata.put("pti", campaign.isPushToInbox());
                            metadata.put("read", read);
                            liveLog.put("metadata", metadata);
                            inboxLogger.send(liveLog.toString());
                        }
                        catch (JSONException e)
                        {
                            inboxLogger.log(Log.ERROR, "Failed to create JSON Object for live logging", e);
                        }
                        boolean pushToInbox = campaign.isPushToInbox();
                        values.put("read", Boolean.valueOf(read));
                        // Push-to-inbox campaigns and regular inbox campaigns live in different
                        // tables, each matched by its own row id field.
                        if (pushToInbox)
                        {
                            manager.provider.update("push_to_inbox_campaigns", values, String.format("%s = ?", "_id"),
                                    new String[] { Long.toString(campaign.pushToInboxRowId) });
                        }
                        else
                        {
                            manager.provider.update("inbox_campaigns", values, String.format("%s = ?", "_id"),
                                    new String[] { Long.toString(campaign.inboxRowId) });
                        }
                    }
                };

                if (provider != null)
                {
                    provider.runInTransaction(r);
                }
                else
                {
                    r.run();
                }
                break;
            }

            case 211:
            {
                logger.log(Log.DEBUG, "Marketing handler received MESSAGE_DOWNLOAD_INBOX_THUMBNAILS", null);
                final List<InboxCampaign> campaigns = (List<InboxCampaign>) msg.obj;

                final Runnable r = new Runnable()
                {
                    @Override
                    public void run()
                    {
                        InboxManager manager = inboxManager;
                        LinkedList thumbnailsToDownload = new LinkedList<>();
                        for (InboxCampaign campaign : campaigns)
                        {
                            // A thumbnail is queued only if the campaign has a remote URL and a
                            // local URI whose file is not on disk yet. Campaigns already cached
                            // are skipped.
                            if (campaign.thumbnailUrl != null)
                            {
                                Uri localUri = campaign.localThumbnailUri;
                                if (localUri != null)
                                {
                                    String path = localUri.getPath();
                                    if (!new File(path).exists())
                                    {
                                        // The download entry starts from a copy of the campaign's
                                        // attributes and adds the id, source URL and target path
                                        // the downloader needs.
                                        HashMap thumbnail = new HashMap<>(campaign.attributes);
                                        thumbnail.put("campaign_id", campaign.campaignId);
                                        thumbnail.put("download_url", campaign.thumbnailUrl.toString());
                                        thumbnail.put("local_file_location", path);
                                        thumbnailsToDownload.add(thumbnail);
                                    }
                                }
                            }
                        }
                        if (thumbnailsToDownload.size() > 0)
                        {
                            // No callback is given, so nothing here reacts when the thumbnails
                            // finish downloading.
                            manager.thumbnailDownloader.download(thumbnailsToDownload, null);
                        }
                    }
                };

                if (provider != null)
                {
                    provider.runInTransaction(r);
                }
                else
                {
                    r.run();
                }
                break;

            }

            case 212:
            {
                logger.log(Log.DEBUG, "Marketing handler received MESSAGE_PRIORITY_DOWNLOAD_CREATIVE", null);

                // Payload index 0 is the campaign whose creative is needed, and index 1 a Runnable
                // handed on as the download callback.
                final Object[] params = (Object[]) msg.obj;
                final InboxCampaign inboxCampaign = (InboxCampaign) params[0];
                final Runnable r = (Runnable) params[1];

                final Runnable priorityRunnable = new Runnable()
                {
                    @Override
                    public void run()
                    {
                        InboxManager manager = inboxManager;
                        HashMap<String, Object> creative = new HashMap<>();
                        // A minimal creative map is built from the campaign's inbox row id, id and
                        // creative URL. addLocalFileLocation then adds where it will be stored.
                        creative.put("_id", inboxCampaign.inboxRowId);
                        creative.put("campaign_id", inboxCampaign.campaignId);
                        creative.put("creative_location", inboxCampaign.creativeUrl.toString());
                        manager.addLocalFileLocation(creative);
                        LinkedList<Map<String, Object>> creatives = new LinkedList<>();
                        creatives.add(creative);
                        // The priority download gets a one-element list and the caller's Runnable,
                        // so the caller is notified for this creative alone.
                        manager.creativeDownloader.priorityDownload(creatives, r);
                    }
                };

                if (provider != null)
                {
                    provider.runInTransaction(priorityRunnable);
                }
                else
                {
                    priorityRunnable.run();
                }

                break;
            }

            case 213:
            {
                logger.log(Log.DEBUG, "Marketing handler received MESSAGE_GET_INBOX_CAMPAIGNS_ASYNC", null);
                final InboxRequest request = (InboxRequest) msg.obj;
                final Runnable r = new Runnable()
                {
                    @Override
                    public void run()
                    {
                        inboxManager.getInboxCampaigns(request);
                    }
                };

                if (provider != null)
                {
                    provider.runInTransaction(r);
                }
                else
                {
                    r.run();
                }
                break;
            }

            case 214:
            {
                logger.log(Log.DEBUG, "Marketing handler received MESSAGE_TRIGGER_REGIONS", null);

                final Object[] messageArg = (Object[]) msg.obj;
                // Payload index 0 is the list of regions that fired, and index 1 the transition
                // event shared by all of them.
                final List<Region> triggeredRegions = (List<Region>) messageArg[0];
                final Region.Event triggerEvent = (Region.Event) messageArg[1];

                final Runnable triggerRegionsRunnable = new Runnable()
                {
                    @Override
                    public void run()
                    {
                        PlacesManager handler = placesManager;
                        for (Region region : triggeredRegions)
                        {
                            // Only circular regions are looked up. Any other Region subtype is
                            // skipped.
                            if (!(region instanceof CircularRegion))
                            {
                                continue;
                            }
                            long placeId = region.placeId;
                            ArrayList<Long> campaignIds = new ArrayList<>();
                            Cursor cursor = null;
                            try
                            {
                                // The query compares times in whole seconds. For example,
                                // 1,700,000,000,123 ms becomes 1,700,000,000.
                                String now = String.valueOf(System.currentTimeMillis() / 1000L);
                                // The inner select finds campaigns for this place that have
                                // started (or have no start time) and have not expired. The outer
                                // join keeps those linked to the transition event. The bound
                                // arguments are now, now, the place id and the event name, in that
                                // order.
                                String sql = String.format("SELECT DISTINCT %s FROM (   SELECT DISTINCT %s    FROM %s    NATURAL INNER JOIN %s    WHERE (%s IS NULL or %s <= ?)    AND %s > ?    AND %s = ? ), %s USING(%s) WHERE %s = ?;",
                                        "campaign_id", "campaign_id", "places_campaigns",
                                        "places_campaigns_geofence_triggers", "start_time",
                                        "start_time", "expiration", "place_id",
                                        "places_campaigns_events", "campaign_id", "event");
                                cursor = handler.provider.db.rawQuery(sql,
                                        new String[] { now, now, Long.toString(placeId), triggerEvent.eventName });
                                while (cursor.moveToNext())
                                {
                                    campaignIds.add(Long.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow("campaign_id"))));
                                }
                            }
                            finally
                            {
                                if (cursor != null)
                                {
                                    cursor.close();
                                }
                            }
                            LiveLogger placesLogger = handler.logger;
                            try
                            {
                                JSONObject liveLog = new JSONObject();
                                liveLog.put("type", "places");
                                liveLog.put("text", String.format("%s Places campaigns found for trigger region '%s'",
                                        Integer.valueOf(campaignIds.size()), region.regionName));
                                JSONObject metadata = new JSONObject();
                                metadata.put("campaignIds", campaignIds);
                                metadata.put("region", region.regionName);
                                metadata.put("event", triggerEvent.eventName);
                                liveLog.put("metadata", metadata);
                                placesLogger.send(liveLog.toString());
                            }
                            catch (JSONException e)
                            {
                                placesLogger.log(Log.ERROR, "Failed to create JSON Object for live logging", e);
                            }
                            // Frequency capping narrows the found ids before any campaign is
                            // loaded. Ids that fail the cap filter are never fetched.
                            for (Long campaignId : (ArrayList<Long>) (ArrayList) handler.frequencyCapping.filterEligible(campaignIds,
                                    new PlacesCapFilter(handler, region, triggerEvent)))
                            {
                                // A campaign that cannot be loaded for this region and event is
                                // skipped without logging.
                                PlacesCampaign campaign = handler.getCampaign(campaignId, region, triggerEvent);
                                if (campaign == null)
                                {
                                    continue;
                                }
                                // With notifications disabled, each eligible campaign is logged as
                                // not shown, and the loop goes on to the next one.
                                if (((Analytics) handler.analytics).areNotificationsDisabled())
                                {
                                    handler.logger.logCampaignNotShown(campaign, "Notifications have been disabled on the client");
                                    handler.logger.log(Log.INFO, "Got places push notification while push is disabled.", null);
                                    continue;
                                }
                                if (CampaignDispatcher.instance.shouldShowPlaces(campaign))
                                {
                                    LiveLogger chosenLogger = handler.logger;
                                    try
                                    {
                                        JSONObject liveLog = new JSONObject();
                                        liveLog.put("type", "places");
                                        liveLog.put("text", String.format("Places Campaigns '%s' chosen for display", campaign.name));
                                        JSONObject metadata = new JSONObject();
                                        metadata.put("campaign_id", campaign.campaignId);
                                        liveLog.put("metadata", metadata);
                                        chosenLogger.send(liveLog.toString());
                                    }
                                    catch (JSONException e)
                                    {
                                        chosenLogger.log(Log.ERROR, "Failed to create JSON Object for live logging", e);
                                    }
                                    // Only one places campaign is displayed per trigger
                                    if (handler.displayCampaign(campaign))
                                    {
                                        return;
                                    }
                                }
                                else
                                {
                                    handler.logger.logCampaignNotShown(campaign, "Rejected by listener");
                                    handler.logger.log(Log.DEBUG, "Places campaign not allowed by listener: " + campaign, null);
                                }
                            }
                        }
                    }
                };

                if (provider != null)
                {
                    provider.runInTransaction(triggerRegionsRunnable);
                }
                else
                {
                    triggerRegionsRunnable.run();
                }
                break;
            }

            case 215:
            {
                logger.log(Log.DEBUG, "Marketing handler received MESSAGE_TRIGGER_SESSION_START_INAPPS", null);
                // Index 0 is isAppFirstOpenSequence, 1 createdUpgradeInbox, 2
                // fireSessionStartTriggerListener and 3 createdReinstallInbox.
                final Boolean[] params = (Boolean[]) msg.obj;
                final boolean isAppFirstOpenSequence = params[0];
                final boolean createdUpgradeInbox = params[1];
                final boolean fireSessionStartTriggerListener = params[2];
                final boolean createdReinstallInbox = params[3];

                final Runnable sessionStartRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Scheduling needs SdkConfig.isEnabled() to be false and the triggered
                        // flag to be unset. Display suppression by the dispatcher is ignored only
                        // during the app's first-open sequence.
                        if(!SdkConfig.isEnabled() && !hasTriggeredSessionStartInApps() && (isAppFirstOpenSequence || !CampaignDispatcher.instance.isInAppDisplaySuppressed()) ) {
                            // The task is stored in the field, not only posted, so
                            // showOrDeferInAppDialog can cancel the delayed post and run it early.
                            InAppDisplayHelper.this.sessionStartRunnable = new SessionStartTask(InAppDisplayHelper.this, createdUpgradeInbox, fireSessionStartTriggerListener, createdReinstallInbox);
                            // App launch runnable can be run immediately
                            if(isAppFirstOpenSequence) {
                                post(InAppDisplayHelper.this.sessionStartRunnable);
                                // Otherwise the runnable is delayed
                            } else {
                                logger.logSessionStartDelay();
                                // Outside the first-open sequence the task waits 5000 ms, which
                                // gives a campaigns response time to arrive before session-start
                                // in-apps are evaluated.
                                InAppDisplayHelper.this.postDelayed(InAppDisplayHelper.this.sessionStartRunnable, 5000L);
                            }
                        }
                        else if(!SdkConfig.isEnabled() && !hasTriggeredSessionStartInApps() && !isAppFirstOpenSequence) {
                            logger.logSessionStartDelay();
                        }
                    }
                };
                if (provider != null)
                {
                    provider.runInTransaction(sessionStartRunnable);
                }
                else
                {
                    sessionStartRunnable.run();
                }
                break;
            }

            case 216:
            {
                logger.log(Log.DEBUG, "Marketing handler received MESSAGE_SET_HAS_RUN_SESSION_START_RUNNABLE", null);
                final Boolean[] params = (Boolean[]) msg.obj;
                // A single Boolean payload. sessionOpened sends FALSE to reset the flag at the
                // start of each non-reopen session.
                final Boolean hasTriggeredSessionStartInApps = params[0];

                final Runnable setHasRunSessionStartRunnableRunnable = new Runnable()
                {
                    @Override
                    public void run() {
                        setSessionStartInAppsTriggered(InAppDisplayHelper.this, hasTriggeredSessionStartInApps);
                    }
                };

                if(provider != null)
                {
                    provider.runInTransaction(setHasRunSessionStartRunnableRunnable);
                }
                else
                {
                    setHasRunSessionStartRunnableRunnable.run();
                }

                break;
            }

            case 217:
            {
                logger.log(Log.DEBUG, "Marketing handler received MESSAGE_DISPLAY_PLACES_CAMPAIGN", null);

                // Displayed directly on the handler thread without a provider transaction.
                PlacesCampaign displayCampaign = (PlacesCampaign) msg.obj;
                placesManager.displayCampaign(displayCampaign);
                break;
            }

            case 218:
            {
                logger.log(Log.DEBUG, "Marketing handler received MESSAGE_DISPLAY_PLACES_CAMPAIGN_BY_ID", null);
                final Object[] paramsIds = (Object[]) msg.obj;
                final Long campaignId = (Long) paramsIds[0];
                final FutureTask<Region> regionFuture = (FutureTask<Region>) paramsIds[1];

                // Blocks the handler thread until the region future completes. ExecutionException
                // or InterruptedException from get reach the outer catch and are rethrown.
                final Region region = regionFuture.get();
                if(region == null) {
                    logger.log(Log.ERROR, "Failed to find region to trigger places notification.", null);
                    return;
                }

                // The campaign is loaded with a null trigger event because this display is by id
                // and not by a geofence transition.
                final PlacesCampaign displayCampaignById = placesManager.getCampaign(campaignId, region, null);
                placesManager.displayCampaign(displayCampaignById);
                break;
            }

            case 219:
            {
                logger.log(Log.DEBUG, "Marketing handler received MESSAGE_TAG_PLACES_PUSH_RECEIVED_EVENT", null);
                PlacesCampaign placesCampaign = (PlacesCampaign) msg.obj;
                // Receipt is tagged with "manual", and a display is recorded so later
                // frequency-capping checks count this campaign.
                placesCampaign.tagReceived(mAnalytics, "manual");
                placesManager.frequencyCapping.recordDisplay(placesCampaign.campaignId);
                break;
            }

            case 220:
            {
                logger.log(Log.DEBUG, "Marketing handler received MESSAGE_TAG_PLACES_PUSH_OPENED_EVENT", null);
                final Object[] placesPushOpenedEventParams = (Object[]) msg.obj;
                final PlacesCampaign placesCampaignPushOpen = (PlacesCampaign) placesPushOpenedEventParams[0];
                final String source = (String) placesPushOpenedEventParams[1];
                // The open is tagged with the source given by the sender at payload index 1.
                placesCampaignPushOpen.tagOpened(mAnalytics, source, logger);
                break;
            }

            case 221:
            {
                logger.log(Log.DEBUG, "Marketing handler received MESSAGE_GET_ALL_INBOX_CAMPAIGNS_ASYNC", null);
                final InboxRequest getAllInboxCampaignsRequest = (InboxRequest) msg.obj;
                final Runnable runnable = new Runnable()
                {
                    @Override
                    public void run()
                    {
                        inboxManager.getAllInboxCampaigns(getAllInboxCampaignsRequest);
                    }
                };

                if (provider != null)
                {
                    provider.runInTransaction(runnable);
                }
                else
                {
                    runnable.run();
                }
                break;
            }

            case 222:
            {
                logger.log(Log.DEBUG, "Marketing handler received MESSAGE_TRY_UPDATE_CAMPAIGNS_FOR_CID_CHANGE", null);
                // The supplier is read on the handler thread and its value unboxed as Boolean.
                // When it is false, nothing is cleared or refreshed.
                ValueSupplier valueSupplier = (ValueSupplier) msg.obj;
                boolean marketingEnabled = (Boolean) valueSupplier.get();
                if(marketingEnabled) {
                    inboxManager.logger.onCustomerIdChanged(null);
                    // Both push-to-inbox tables are cleared with no selection before the refresh,
                    // so campaigns for the previous customer id are not kept.
                    inboxManager.provider.remove("push_to_inbox_campaigns", null, null);
                    inboxManager.provider.remove("push_to_inbox_campaign_attributes", null, null);
                    requestRefresh();
                }
                break;
            }

            case 223:
            {
                logger.log(Log.DEBUG, "Marketing handler received MESSAGE_SET_INBOX_CAMPAIGN_DELETED", null);
                final InboxCampaign inboxCampaign = (InboxCampaign) msg.obj;
                final Runnable deleteInboxCampaignRunnable = new Runnable()
                {
                    @Override
                    public void run()
                    {
                        InboxManager manager = inboxManager;
                        LiveLogger inboxLogger = manager.logger;
                        try
                        {
                            JSONObject liveLog = new JSONObject();
                            liveLog.put("type", "inbox");
                            liveLog.put("text", String.format("Inbox campaign '%s' deleted", inboxCampaign.name));
                            JSONObject metadata = new JSONObject();
                            metadata.put("campaign_id", inboxCampaign.campaignId);
                            metadata.put("pti", inboxCampaign.isPushToInbox());
                            liveLog.put("metadata", metadata);
                            inboxLogger.send(liveLog.toString());
                        }
                        catch (JSONException e)
                        {
                            inboxLogger.log(Log.ERROR, "Failed to create JSON Object for live logging", e);
                        }
                        // Push-to-inbox campaigns are deleted outright through an IN selection
                        // over their single row id. Regular inbox campaigns are only marked
                        // deleted, so their rows stay.
                        if (inboxCampaign.isPushToInbox())
                        {
                            String[] ids = BaseProvider.toSelectionArgs(Collections.singletonList(inboxCampaign.pushToInboxRowId), manager.logger, new InboxIdConverter(manager));
                            String selection = BaseProvider.buildInSelection("_id", ids.length, false);
                            manager.provider.remove("push_to_inbox_campaigns", selection, ids);
                        }
                        else
                        {
                            ContentValues values = new ContentValues(1);
                            values.put("deleted", "1");
                            manager.provider.update("inbox_campaigns", values, String.format("%s = ?", "_id"),
                                    new String[] { Long.toString(inboxCampaign.inboxRowId) });
                        }
                    }
                };

                if (provider != null)
                {
                    provider.runInTransaction(deleteInboxCampaignRunnable);
                }
                else
                {
                    deleteInboxCampaignRunnable.run();
                }
                break;
            }

            case 224:
            {
                logger.log(Log.DEBUG, "Marketing handler received MESSAGE_FORCE_IN_APP_DISPLAY", null);
                final String[] inAppMessageInput = (String[]) msg.obj;

                // One argument is a local creative path. Two arguments are a campaign id and a
                // creative id for live preview. Any other count is logged as an error.
                if (inAppMessageInput.length == 1)
                {
                    File file = new File(inAppMessageInput[0]);
                    InAppManager manager = inAppManager;
                    // Asset paths cannot be checked with File.exists, so the existence check below
                    // applies only to files that are not assets.
                    boolean isAsset = file.getPath().startsWith("/android_asset");
                    String absolutePath = file.getAbsolutePath();
                    if (!isAsset && !file.exists())
                    {
                        manager.logger.log(Log.INFO, String.format("Attempting to show In-App message, but provided customer file does not exist: %s",
                                absolutePath), null);
                        break;
                    }
                    // Zipped creatives must be real files, because they are unzipped from their
                    // parent directory on disk. A zip under an asset path is rejected.
                    if (absolutePath.endsWith(".zip"))
                    {
                        if (isAsset)
                        {
                            manager.logger.log(Log.INFO, String.format("Attempting to show In-App message, but provided customer file is a zipped asset path: %s",
                                    absolutePath), null);
                            break;
                        }
                        // The folder is named by the file name without its ".zip" extension; for
                        // example, "promo.zip" unzips into "promo". A name ending in ".zip" always
                        // has at least four characters.
                        String folderName = file.getName().substring(0, file.getName().length() - 4);
                        // The unzip target is the storage base directory, then
                        // user_defined_creative_paths, then the folder name.
                        String separator = File.separator;
                        String unzipPath = new StringBuilder().append(StorageWrapper.getBaseDirectory(manager.analytics))
                                .append(separator).append("user_defined_creative_paths")
                                .append(separator).append(folderName).toString();
                        if (!StorageWrapper.createDirectory(unzipPath))
                        {
                            unzipPath = null;
                        }
                        // The creative is unzipped from the zip's parent directory, using the
                        // zip's file name, into the target folder.
                        StreamUtils.unzip(file.getParent(), unzipPath, file.getName(), manager.logger);
                        String indexPath = unzipPath + separator + "index.html";
                        // An index.html at the top of the unzipped folder is required. It becomes
                        // the path that is displayed.
                        if (!new File(indexPath).exists())
                        {
                            manager.logger.log(Log.DEBUG, String.format("Unable to show In-App provided at %s; no index.html file was found after unzipping",
                                    absolutePath), null);
                            break;
                        }
                        manager.logger.log(Log.DEBUG, String.format("Attempting to show In-App provided at %s and unzipped to %s",
                                absolutePath, indexPath), null);
                        absolutePath = indexPath;
                    }
                    else
                    {
                        // Apart from zips, only .html files are accepted. For example, "offer.htm"
                        // is rejected as an unknown extension.
                        if (!absolutePath.endsWith(".html"))
                        {
                            manager.logger.log(Log.DEBUG, String.format("Unable to show In-App for file with unknown extension: %s",
                                    absolutePath), null);
                            break;
                        }
                        manager.logger.log(Log.DEBUG, String.format("Attempting to show In-App provided at %s", absolutePath), null);
                    }
                    InAppConfiguration configuration = new InAppConfiguration(absolutePath, null, false,
                            manager.analytics, manager.logger);
                    // The display task is posted to the UI handler with the resolved path, which
                    // is the original .html file or the unzipped index.html.
                    manager.displayHelper.uiHandler.post(new FileInAppDisplayTask(manager, absolutePath, configuration));
                } else if (inAppMessageInput.length == 2)
                {
                    String campaignId = inAppMessageInput[0];
                    String creativeId = inAppMessageInput[1];
                    InAppManager manager = inAppManager;
                    String appKey = ConfigProvider.getInstance().getAppKey();
                    LiveLogger previewLogger = manager.logger;
                    String hashedAppKey;
                    try
                    {
                        // The app key is hashed as UTF-8 bytes with SHA-1 and turned into hex. Any
                        // failure, including a null key, is caught and ends the preview.
                        MessageDigest digest = MessageDigest.getInstance("SHA-1");
                        byte[] bytes = appKey.getBytes("UTF-8");
                        digest.update(bytes, 0, bytes.length);
                        hashedAppKey = StreamUtils.toHex(digest.digest());
                    }
                    catch (Exception e)
                    {
                        previewLogger.log(Log.ERROR, "Failed to convert text to Sha1 Hash.", e);
                        hashedAppKey = null;
                    }
                    if (hashedAppKey == null)
                    {
                        manager.logger.log(Log.ERROR, "In App Preview failed; Couldn't Sha1 the app key.", null);
                        break;
                    }
                    manager.logger.logInAppTrigger("Download and Show In-App", null, "live_preview");
                    // The preview is fetched with the hashed key and the two ids.
                    // LivePreviewCallback receives the result through the in-app manager.
                    new InAppMetadataDownloader(hashedAppKey, campaignId, creativeId, manager.logger, new LivePreviewCallback(manager)).execute(new Void[0]);
                }
                else
                {
                    // Logs the array object itself, not its elements.
                    logger.log(Log.ERROR, "MESSAGE_FORCE_IN_APP_DISPLAY received unexpected number of arguments: " + inAppMessageInput.toString(), null);
                }
                break;
            }

            default:
                // Any code not handled here goes to ChannelHandler.
                super.handleMessageInternal(msg);
                break;
            }
        }
        catch (Throwable t)
        {
            // Rethrow checked exceptions (such as from the region future) unchanged
            throw InAppDisplayHelper.<RuntimeException>sneakyThrow(t);
        }
    }

    /**
     * Writes the flag with no selection, so every row of marketing_info gets the value. Needs the
     * helper's provider to be set.
     */
    public static void setSessionStartInAppsTriggered(InAppDisplayHelper helper, boolean isTriggered) {
        ContentValues values = new ContentValues();
        values.put("session_start_in_apps_triggered", isTriggered);

        helper.provider.update("marketing_info", values, null, null);
    }

    @Override
    public void initialize()
    {
        // The provider is named after the lower-cased channel name. For example, "In-app" becomes
        // "in-app".
        provider = new MarketingSession(channelName.toLowerCase(), mAnalytics, logger);
        // Every manager gets this same provider, so their reads and writes can join the
        // transactions opened in handleMessageInternal.
        this.inAppManager.setProvider((MarketingSession) provider);
        this.inboxManager.provider = provider;
        this.pushHandler.provider = provider;
        this.placesManager.setProvider(provider);

        // The in-app stylesheet directory is deleted on every initialize, so stylesheets are never
        // kept from one initialize to the next.
        final File inAppStylesheetDirectory = new File(StorageWrapper.getStylesheetDirectoryPath(this.mAnalytics));
        StreamUtils.deleteDirectory(inAppStylesheetDirectory, logger);
    }

    @Override
    public int getTypeId()
    {
        return 1;
    }

    @Override
    public void sessionOpened(final boolean isFirstSessionEver, boolean createdUpgradeInbox, boolean isReopen)
    {
        // Only a real new session, not a reopen, refreshes campaigns and resets the triggered
        // flag. The reset is queued before the session-start message further down.
        if(!isReopen) {
            requestRefresh();

            queueMessage(obtainMessage(216, new Boolean[] { Boolean.FALSE }));
        }

        if(!SdkConfig.isEnabled()) {
            LiveLogger liveLogger = logger;
            try
            {
                JSONObject liveLog = new JSONObject();
                liveLog.put("type", "in-app");
                liveLog.put("text", "Session Start In App campaigns fired");
                JSONObject metadata = new JSONObject();
                metadata.put("source", "organic");
                liveLog.put("metadata", metadata);
                liveLogger.send(liveLog.toString());
            }
            catch (JSONException e)
            {
                liveLogger.log(Log.ERROR, "Failed to create JSON Object for live logging", e);
            }
            // The session-start case reads index 0 as isAppFirstOpenSequence, so sessions started
            // here always take the delayed 5000 ms path. isReopen lands in the
            // createdReinstallInbox slot.
            queueMessage(obtainMessage(215, new Boolean[]{Boolean.FALSE, isFirstSessionEver, createdUpgradeInbox, isReopen}));
        }
    }

    @Override
    public void sessionClosed(final boolean isFirstSessionEver, boolean createdUpgradeInbox, boolean isLaunch)
    {
        // No op
    }

    @Override
    public void flush()
    {
        // No op
    }

    @Override
    public void tagEvent(final String event, final Map<String, String> attributes, long creationTime)
    {
        // Tagged events are queued as triggers with isTag true and the "event" source. The
        // creation time is not passed on.
        queueInAppTrigger(event, attributes, true, false);
    }

    @Override
    public void willDownloadManifest() {
        queueMessage(obtainMessage(208, Long.valueOf(System.currentTimeMillis())));
    }

    @Override
    public void onManifestDownloaded(final Map<String, Object> inboxManifestBlock, final Map<String, Object> manifestAttributesBlock, final boolean shouldUseManifestTimeProgramRuleComparison) {
        // The arguments are queued in the order the manifest case reads them. The comparison flag
        // is autoboxed to Boolean.
        queueMessage(obtainMessage(209, new Object[] {inboxManifestBlock, manifestAttributesBlock, shouldUseManifestTimeProgramRuleComparison}));
    }

    @Override
    public void onCircularRegionsUpdated(final List<CircularRegion> draftRegions, final List<CircularRegion> suggestionRegions) {}

    @Override
    public void onTriggerRegions(final List<Region> triggeredRegions, final Region.Event transition) {
        // Only the regions and the transition are queued. The lookup and display happen later on
        // the handler thread.
        queueMessage(obtainMessage(214, new Object[] {triggeredRegions, transition}));
    }

    @Override
    public void onMonitoringError(final int errorCode) {}

    @Override
    public void onLocationChanged(final Location location) {}

    @Override
    public ApiRequest createCampaignProvider() {
        String customerId;
        try {
            // Blocks until the customer id future completes. Any failure, including interruption,
            // is logged and leaves the customer id null.
            customerId = (String) ((FutureTask) ((Analytics) mAnalytics).getCustomerIdFuture()).get();
        } catch (Throwable t) {
            logger.log(Log.ERROR, "Failed to retrieve Localytics customer id", t);
            customerId = null;
        }

        // A null customer id is passed on unchanged to the endpoint task.
        return new ApplicationEndpointTask(3, customerId, mAnalytics, this, logger);
    }

    /**
     * Because of type erasure the cast to T is not checked at run time, so the original Throwable
     * is thrown unchanged. The RuntimeException return type only lets callers write throw
     * sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
