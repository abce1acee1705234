/*
 * Runs on a Looper thread as a ChannelHandler channel that stores live log entries as JSON strings
 * in the live_monitor_logs table and uploads them in batches. A downloaded manifest either queues
 * START, which saves the end time and session id and writes an integration snapshot, or queues
 * STOP ahead of pending messages. Location and region callbacks post messages so that stateObject
 * and the table change only on this thread. Each change writes a full state snapshot. upload
 * checks the session and end time, createUploadRequest reads rows in _id order up to count and
 * byte limits, and DELETE_LOGS removes the uploaded rows and saves the returned token. The same
 * thread also drives device pairing through the shared PairingRequestTask.
 */
package com.localytics.androidx;

import static com.localytics.androidx.ConfigProvider.ConfigKey.*;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.FutureTask;

import app.camera.AppUtils;
import encoding.DataMatrixEncoder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.core.app.NotificationManagerCompat;

public class LiveLoggingHandler extends ChannelHandler implements ManifestListener, PlacesUpdateListener
{
    /**
     * Message codes that handleMessageInternal dispatches; any other code goes to the
     * ChannelHandler default case. START carries {end time, session id}, DELETE_LOGS carries
     * {sequence token, max row} and MONITORED_REGIONS_UPDATE carries {added, removed}.
     */
    private static final int LIVE_LOGGING_COMMAND_START = 600;

    static final int LIVE_LOGGING_COMMAND_HANDLE_DATA = 601;

    private static final int LIVE_LOGGING_COMMAND_LOCATION_CHANGED = 602;

    static final int RPV_START_PAIRING = 603;

    private static final int RPV_PAIR_DEVICE = 604;

    private static final int LIVE_LOGGING_COMMAND_MONITORED_REGIONS_UPDATE = 605;

    private static final int LIVE_LOGGING_COMMAND_STOP = 606;

    private static final int LIVE_LOGGING_COMMAND_POP = 607;

    private static final int LIVE_LOGGING_COMMAND_DELETE_LOGS = 608;

    private static final String LOG = "log";

    private static final String MESSAGE = "message";

    private static final String METADATA = "metadata";

    private static final String TABLE_NAME = "live_monitor_logs";

    private static final String TIMESTAMP = "timestamp";

    private static final String TYPE = "type";

    private static final String STATE = "state";

    /**
     * These are the only names writeStateEvent copies from stateObject into a state event. A name
     * that stateObject lacks is skipped in the copy, and anything stored under a name not listed
     * here is never sent.
     */
    public static final String[] STATE_KEYS = { "identifiers", "custom_dimensions", "customer_id", "push_token", "notifications_disabled", "notification_permission_granted", "location_permission_granted", "lat", "lng", "monitored_places_regions", "places_campaigns_on_device", "inapp_campaigns_on_device", "inbox_campaigns_on_device", "places_geofences_url" };

    private static final String EVENTS = "events";

    private static final String INTEGRATION = "integration";

    private static final String INTEGRATION_VERSION = "sdk_version";

    private static final String ANDROID = "Android";

    private static final String STATE_EVENT = "state";

    /** Maximum number of events to send in a batch. **/
    private static final int EVENTS_BATCH_SIZE = 1000;

    /** Maximum number of bytes to send in an HTTP request. **/
    private static final double EVENTS_REQUEST_SIZE = 900000.0;

    /** Maximum size consumed by a single event. **/
    private static final double EVENT_SIZE = 235929.6;

    /** Sequence token returned by the last successful upload. **/
    public String state;

    /**
     * Set by START. upload does nothing while this is empty or null, and resetLogging sets it to
     * null.
     */
    public String sessionId;

    /**
     * One task serves every pairing request. The two RPV cases overwrite its fields and then
     * either start it the first time or run it again.
     */
    public final PairingRequestTask pairing;

    /**
     * Merged into by populateState and by the region update. Values stay until they are
     * overwritten, so every state event carries the whole current picture, not only what changed.
     */
    public final JSONObject stateObject;

    /** The time at which live logging should turn itself off **/
    public long loggingEndTime;

    /**
     * Unique ids of the regions being monitored. As a set, adding an id that is already present
     * leaves one copy.
     */
    public final Set<String> monitoredRegions;

    public int count;

    /**
     * The session id starts empty and loggingEndTime starts at -1, so upload sends nothing until a
     * START message sets both.
     */
    public LiveLoggingHandler(final EventTracker2 mAnalytics,
                              final Looper looper,
                              final LiveLogger liveLogger)
    {
        // The channel name "Logging" is lowercased to "logging" both for the database name in init
        // and for the upload log line.
        super(mAnalytics, looper, liveLogger, "Logging", true, 0);

        state = "";
        sessionId = "";
        pairing = new PairingRequestTask(mAnalytics, this, liveLogger, new PairingResultCallback(this));
        stateObject = new JSONObject();
        loggingEndTime = -1;
        monitoredRegions = new HashSet<>();
        count = 0;
    }

    @Override
    public void handleMessageInternal(final Message msg)
    {
        try
        {
            // Cases that break fall through to scheduleUpload at the end. Cases that return either
            // handle the next upload themselves or leave scheduling to a later message.
            switch (msg.what)
            {
                case LIVE_LOGGING_COMMAND_POP:
                {
                    // With the token null, the next upload body leaves out the state field,
                    // because createUploadRequest skips an empty or null state.
                    state = null;

                    break;
                }
                case LIVE_LOGGING_COMMAND_HANDLE_DATA:
                {
                    // msg.obj must be a JSON object string. A malformed string throws
                    // JSONException, which the outer catch rethrows.
                    final JSONObject data = new JSONObject((String) msg.obj);
                    final JSONObject jsonObject = new JSONObject();
                    jsonObject.put(MESSAGE, data);
                    Objects.requireNonNull(mAnalytics);
                    jsonObject.put(TIMESTAMP, System.currentTimeMillis());

                    writeLogEvent(jsonObject);

                    break;
                }
                case LIVE_LOGGING_COMMAND_DELETE_LOGS:
                {
                    // The array is {sequence token, highest uploaded _id}. A null in the second
                    // slot fails on unboxing.
                    final Object[] atomics = (Object[]) msg.obj;
                    final String seqToken = (String) atomics[0];
                    final int maxRow = (int) atomics[1];

                    // A max row of zero or less deletes nothing.
                    if (maxRow > 0)
                    {
                        logger.log(Log.VERBOSE, String.format("Uploaded maximum row %s on the %s silo", maxRow, channelName.toLowerCase()), null);
                        deleteUploadedData(maxRow);
                    }

                    // The token is saved even when no rows were deleted. The upload task and the
                    // in-progress flag are then cleared so another upload can begin.
                    saveSequenceToken(true, seqToken);
                    uploadTask = null;
                    uploadInProgress = false;

                    // A batch that reached maxRowToUpload calls requestUpload and skips the
                    // scheduleUpload at the end; any other value falls through to it. For example,
                    // with maxRowToUpload 40, a batch ending at row 40 returns early, while a
                    // batch cut at row 25 by the byte limit goes on to scheduleUpload(false).
                    if (maxRow == maxRowToUpload)
                    {
                        requestUpload();

                        return;
                    }

                    break;
                }
                case LIVE_LOGGING_COMMAND_START:
                {
                    final Object[] objArr = (Object[]) msg.obj;

                    // onManifestDownloaded builds this array as {now plus duration in ms, session
                    // id}, so the casts to long and String match what it queues.
                    loggingEndTime = (long) objArr[0];
                    sessionId = (String) objArr[1];
                    final Context context = ((Analytics) mAnalytics).appContext;
                    final JSONObject message = new JSONObject();
                    final JSONObject metadata = new JSONObject();

                    message.put(TYPE, INTEGRATION);
                    final JSONObject integration = new JSONObject();
                    final JSONObject localyticsOptions = new JSONObject();

                    final ConfigProvider configProvider = ConfigProvider.instance;
                    final ConfigProvider cfg = ConfigProvider.getInstance();
                    localyticsOptions.put("app_key", cfg.getAppKey());
                    localyticsOptions.put("push_tracking_activity_enabled", (Boolean) PUSH_TRACKING_ENABLED.value);
                    localyticsOptions.put("fcm_push_services_enabled", (Boolean) FCM_ENABLED.value);
                    localyticsOptions.put("places_background_services_enabled", true);
                    localyticsOptions.put("session_timeout", (Long) SESSION_TIMEOUT.value);
                    localyticsOptions.put("bad_network_upload_interval", cfg.getBadNetworkUploadInterval());
                    localyticsOptions.put("decent_network_upload_interval", cfg.getDecentNetworkUploadInterval());
                    localyticsOptions.put("great_network_upload_interval", cfg.getGreatNetworkUploadInterval());
                    localyticsOptions.put("wifi_network_upload_interval", cfg.getWifiUploadInterval());
                    localyticsOptions.put("push_channel_id", cfg.getPushChannelId());
                    localyticsOptions.put("push_channel_name", cfg.getPushChannelName());
                    localyticsOptions.put("push_channel_description", (String) DEFAULT_PUSH_CHANNEL_DESCRIPTION.value);
                    localyticsOptions.put("places_channel_id", cfg.getPlacesChannelId());
                    localyticsOptions.put("places_channel_name", cfg.getPlacesChannelName());
                    localyticsOptions.put("places_channel_description", (String) DEFAULT_PLACES_CHANNEL_DESCRIPTION.value);
                    localyticsOptions.put("analytics_host", cfg.getAnalyticsHost());
                    localyticsOptions.put("profiles_host", (String) PROFILES_HOST.value);
                    localyticsOptions.put("manifest_host", (String) MANIFEST_HOST.value);
                    localyticsOptions.put("marketing_host", (String) MESSAGING_HOST.value);
                    localyticsOptions.put("rpv_pairing_host", (String) RPV_DEVICE_INFO_HOST.value);
                    localyticsOptions.put("rpv_event_host", (String) RPV_DEVICE_EVENTS_HOST.value);
                    localyticsOptions.put("use_https", cfg.isHttpsEnabled());
                    localyticsOptions.put("ignore_standard_event_clv", (Boolean) IGNORE_STANDARD_EVENT_CLV.value);
                    localyticsOptions.put("collect_adid", (Boolean) COLLECT_ADVERTISING_ID.value);
                    localyticsOptions.put("collect_android_id", cfg.isCollectAndroidId());
                    localyticsOptions.put("max_regions_to_monitor", (Integer) MAX_MONITORING_REGIONS.value);
                    localyticsOptions.put("region_throttle_time", (Long) REGION_THROTTLE_TIME.value);
                    localyticsOptions.put("max_region_dwell_time", cfg.getMaxRegionDwellTime());
                    localyticsOptions.put("min_region_dwell_time", cfg.getMinRegionDwellTime());
                    final long updateIntervalTemp = (Long) LOCATION_UPDATE_INTERVAL.value;
                    localyticsOptions.put("location_update_interval", updateIntervalTemp);
                    localyticsOptions.put("location_fastest_update_interval", (Long) LOCATION_FASTEST_UPDATE_INTERVAL.value);
                    final Long maxWaitTime = (Long) LOCATION_MAX_WAIT_TIME.value;
                    // A max wait of zero or less is reported as three update intervals. For
                    // example, an interval of 60000 with a max wait of 0 reports 180000, and a max
                    // wait of 90000 reports 90000.
                    localyticsOptions.put("location_longest_update_interval", maxWaitTime <= 0 ? updateIntervalTemp * 3 : maxWaitTime);
                    localyticsOptions.put("location_request_priority", (Integer) LOCATION_PRIORITY.value);
                    localyticsOptions.put("places_enabled", PLACES_ENABLED.value);
                    localyticsOptions.put("referral_received_enabled", REFERRAL_RECEIVER_ENABLED.value);

                    integration.put("localytics_options", localyticsOptions);

                    integration.put(INTEGRATION_VERSION, SdkConfig.version);

                    Objects.requireNonNull(mAnalytics);
                    integration.put("automatic_integration", Analytics.automaticIntegration);

                    final SessionHandler analyticsHandler = ((Analytics) mAnalytics).getSessionHandler();
                    // Each listener check locks the object that owns the listener field while
                    // reading it.
                    synchronized (analyticsHandler)
                    {
                        integration.put("analytics_listener_mplemented", analyticsHandler.analyticsListeners.devListener.get() != null);
                    }

                    final CampaignDispatcher messagingDispatcher = CampaignDispatcher.instance;
                    synchronized (messagingDispatcher)
                    {
                        integration.put("messaging_listener_implemented", messagingDispatcher.getInAppTarget() != null);
                    }

                    final LocationHandler locationHandler = ((Analytics) mAnalytics).getLocationHandler();
                    synchronized (locationHandler)
                    {
                        integration.put("location_listener_implemented", locationHandler.locationListeners.devListener.get() != null);
                    }

                    final CampaignDispatcher ctaDispatcher = CampaignDispatcher.instance;
                    synchronized (ctaDispatcher)
                    {
                        integration.put("cta_listener_implemented", ctaDispatcher.getPushCampaign() != null);
                    }

                    final JSONObject inApp = new JSONObject();

                    inApp.put("adid_appended_to_inapp", SdkConfig.pushEnabled);

                    // Any dismiss button location other than LEFT is reported as "right".
                    inApp.put("inapp_dismiss_button_position", ((Analytics) mAnalytics).getMarketingHandler().inAppManager.dismissButtonLocation == LocalyticsApi21Helper.SwipeDirection.LEFT ? "left" : "right");

                    integration.put("in_app", inApp);

                    final JSONObject inbox = new JSONObject();

                    inbox.put("adid_appended_to_inbox", SdkConfig.analyticsEnabled);
                    integration.put("inbox", inbox);

                    final JSONObject push = new JSONObject();

                    final boolean hasFcm = WorkSchedulerBridge.firebaseAvailable;
                    push.put("has_fcm", hasFcm);
                    final boolean notificationsDisabled = ((Analytics) mAnalytics).areNotificationsDisabled();
                    push.put("notifications_disabled", notificationsDisabled);
                    push.put("push_token", ((Analytics) mAnalytics).getPushToken());

                    // Each push component is probed twice with the same class name. The plain key
                    // uses hasActivity or hasService, and the _extended key uses
                    // hasServiceImplementing.
                    push.put("push_tracking_activity_in_manifest", AppUtils.hasActivity(context, "com.localytics.androidx.PushTrackingActivity", logger));
                    push.put("has_localytics_firebase_token_service", AppUtils.hasService(context, "com.localytics.androidx.FirebaseTokenService", logger));
                    push.put("has_localytics_firebase_token_service_extended", AppUtils.hasServiceImplementing(context, "com.localytics.androidx.FirebaseTokenService", logger));
                    push.put("has_firebase_token_service", AppUtils.hasService(context, "com.google.firebase.iid.FirebaseInstanceIdService", logger));
                    push.put("has_firebase_token_service_extended", AppUtils.hasServiceImplementing(context, "com.google.firebase.iid.FirebaseInstanceIdService", logger));
                    push.put("has_localytics_firebase_messaging_service", AppUtils.hasService(context, "com.localytics.androidx.FirebaseService", logger));
                    push.put("has_localytics_firebase_messaging_service_extended", AppUtils.hasServiceImplementing(context, "com.localytics.androidx.FirebaseService", logger));
                    push.put("has_firebase_messaging_service", AppUtils.hasService(context, "com.google.firebase.messaging.FirebaseMessagingService", logger));
                    push.put("has_firebase_messaging_service_extended", AppUtils.hasServiceImplementing(context, "com.google.firebase.messaging.FirebaseMessagingService", logger));

                    integration.put("push", push);

                    final JSONObject places = new JSONObject();

                    places.put("has_gcm", hasFcm);
                    places.put("has_location", WorkSchedulerBridge.advertisingIdAvailable);
                    places.put("notifications_disabled", notificationsDisabled);
                    // A null PackageInfo reports false for the receiver key instead of
                    // dereferencing its receivers.
                    final PackageInfo info = AppUtils.getPackageInfoSafe(context, PackageManager.GET_RECEIVERS | PackageManager.MATCH_DISABLED_COMPONENTS, logger);
                    places.put("has_location_update_receiver", info != null && AppUtils.containsEnabledComponent(context, info.receivers, "com.localytics.android.LocationUpdateReceiver"));
                    final PackageInfo legacyInfo = AppUtils.getPackageInfoSafe(context, PackageManager.GET_RECEIVERS | PackageManager.MATCH_DISABLED_COMPONENTS, logger);
                    places.put("has_location_update_receiver_extended", legacyInfo != null && AppUtils.containsImplementing(context, legacyInfo.receivers, "com.localytics.android.LocationUpdateReceiver"));
                    places.put("has_work_manager", WorkSchedulerBridge.workManagerAvailable);

                    integration.put("places", places);

                    metadata.put("integration", integration);
                    metadata.put("device_info", buildDeviceInfo(context));
                    message.put("metadata", metadata);

                    final JSONObject jsonObject = new JSONObject();
                    jsonObject.put(MESSAGE, message);
                    Objects.requireNonNull(mAnalytics);
                    jsonObject.put(TIMESTAMP, System.currentTimeMillis());

                    // The integration snapshot is stored like any other entry. The break then
                    // leads to scheduleUpload.
                    writeLogEvent(jsonObject);

                    break;
                }
                case LIVE_LOGGING_COMMAND_STOP:
                {
                    // resetLogging runs first, so by the time the upload is requested the table is
                    // already emptied and the session id is null.
                    resetLogging();
                    // request one last upload after shutting down
                    requestUpload();

                    return;
                }
                case LIVE_LOGGING_COMMAND_MONITORED_REGIONS_UPDATE:
                {
                    final Object[] objArr = (Object[]) msg.obj;
                    final List<CircularRegion> regionsAdded = (List<CircularRegion>) objArr[0];
                    final List<CircularRegion> regionsRemoved = (List<CircularRegion>) objArr[1];

                    // Removals are applied before additions, so an id that appears in both lists
                    // ends up monitored.
                    for (final CircularRegion region : regionsRemoved)
                    {
                        monitoredRegions.remove(region.uniqueId);
                    }

                    for (final CircularRegion region : regionsAdded)
                    {
                        monitoredRegions.add(region.uniqueId);
                    }

                    // The whole set replaces the earlier array, and a full state event is stored.
                    // The return skips scheduleUpload.
                    stateObject.put("monitored_places_regions", new JSONArray(monitoredRegions));
                    writeStateEvent();

                    return;
                }
                case LIVE_LOGGING_COMMAND_LOCATION_CHANGED:
                {
                    // From onLocationChanged the map carries only lat and lng. populateState still
                    // reads both permission flags fresh and writes a full snapshot.
                    populateState((Map<String, Object>) msg.obj);

                    return;
                }
                case RPV_START_PAIRING:
                {
                    // A null source keeps the pairingSource from an earlier request.
                    final String source = (String) msg.obj;

                    if (source != null)
                    {
                        pairing.pairingSource = source;
                    }

                    final JSONObject pairingPayload = new JSONObject();
                    pairingPayload.put("device_info", buildDeviceInfo(((Analytics) mAnalytics).appContext));
                    // Blocks this handler thread until the customer id future finishes. An
                    // exception from get is rethrown by the outer catch.
                    pairingPayload.put("customer_id", ((FutureTask) ((Analytics) mAnalytics).getCustomerId()).get());
                    pairingPayload.put(INTEGRATION_VERSION, SdkConfig.version);

                    // A new pairing is asked for with initiating true, no pairingId and a fresh
                    // payload. RPV_PAIR_DEVICE sets the opposite: initiating false, an id and no
                    // payload.
                    pairing.initiating = true;
                    pairing.pairingId = null;
                    pairing.pairingPayload = pairingPayload;
                    // The task is started only once. Later requests call run directly, so the
                    // request runs on this handler thread.
                    if (pairing.started)
                    {
                        pairing.run();
                    }
                    else
                    {
                        pairing.start();
                    }

                    return;
                }
                case RPV_PAIR_DEVICE:
                {
                    // msg.obj is the pairing id. Clearing the payload drops any payload left by an
                    // earlier start request.
                    final String id = (String) msg.obj;
                    pairing.initiating = false;
                    pairing.pairingId = id;
                    pairing.pairingPayload = null;
                    if (pairing.started)
                    {
                        pairing.run();
                    }
                    else
                    {
                        pairing.start();
                    }

                    return;
                }
                default:
                {
                    super.handleMessageInternal(msg);

                    return;
                }
            }

            // Reached only by POP, HANDLE_DATA and START, and by DELETE_LOGS when the batch did
            // not reach maxRowToUpload.
            scheduleUpload(false);
        }
        catch (Throwable t)
        {
            // sneakyThrow rethrows the original throwable, checked or not, without wrapping it.
            // The throw keyword here only lets the statement end the method, because sneakyThrow
            // itself never returns.
            throw LiveLoggingHandler.<RuntimeException>sneakyThrow(t);
        }
    }

    /** Rethrows the given throwable unchanged, checked or not. **/
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
    {
        // T is erased, so the cast checks nothing at run time and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }

    /**
     * Measures the entry as UTF-8 bytes and stores it only when it is below EVENT_SIZE. A larger
     * entry is dropped whole with an info log and is not split.
     */
    public final void writeLogEvent(final JSONObject jsonObject)
    {
        if (jsonObject.toString().getBytes(StandardCharsets.UTF_8).length < EVENT_SIZE)
        {
            final ContentValues cv = new ContentValues();
            cv.put(LOG, jsonObject.toString());
            database.insert(TABLE_NAME, cv);
        }
        else
        {
            logger.log(Log.INFO, "Log events was greater than 256 KiB, dropping", null);
        }
    }

    /**
     * Copies only the STATE_KEYS names from stateObject into a message of type "state", adds the
     * current timestamp, and stores it through writeLogEvent. An oversized snapshot is therefore
     * dropped like any other entry.
     */
    public final void writeStateEvent() throws JSONException
    {
        // push the newly updated state object into the database
        final JSONObject stateObj = new JSONObject();
        stateObj.put(TYPE, STATE_EVENT);
        stateObj.put(METADATA, new JSONObject(stateObject, STATE_KEYS));

        final JSONObject jsonObject = new JSONObject();
        jsonObject.put(MESSAGE, stateObj);
        Objects.requireNonNull(mAnalytics);
        jsonObject.put(TIMESTAMP, System.currentTimeMillis());

        writeLogEvent(jsonObject);
    }

    /**
     * Shared by the START integration snapshot and the pairing payload, so both report the same
     * device fields.
     */
    public final JSONObject buildDeviceInfo(final Context context) throws JSONException
    {
        final JSONObject deviceInfo = new JSONObject();

        deviceInfo.put("install_id", ((Analytics) mAnalytics).getInstallationId());
        deviceInfo.put("manufacturer", Build.MANUFACTURER);
        deviceInfo.put("os_version", Build.VERSION.RELEASE);
        deviceInfo.put("model", Build.MODEL);
        deviceInfo.put("app_version", PlatformUtils.getAppVersion(context));
        deviceInfo.put("device_platform", ANDROID);
        deviceInfo.put("language", Locale.getDefault().getLanguage());
        deviceInfo.put("package_name", context.getPackageName());
        deviceInfo.put("android_id", PlatformUtils.getAndroidId(context));
        deviceInfo.put("facebook_attribution", PlatformUtils.getFacebookAttribution(context));

        final TelephonyManager tManager = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without a telephony service, the four network keys are left out.
        if (tManager != null)
        {
            deviceInfo.put("network_country", tManager.getNetworkCountryIso());
            deviceInfo.put("network_sim_country", tManager.getSimCountryIso());
            deviceInfo.put("network_carrier", tManager.getNetworkOperatorName());
            deviceInfo.put("network_type", PlatformUtils.getNetworkType(tManager, context));
        }

        deviceInfo.put("tzid", TimeZone.getDefault().getID());

        // Without a notification service, or below Android 8.0, the channel list is left out. A null from a channel
        // getter, such as a missing description or group, leaves that key out, as org.json put
        // removes a name given null.
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            final JSONArray channels = new JSONArray();
            for (final NotificationChannel notificationChannel : notificationManager.getNotificationChannels())
            {
                final JSONObject channel = new JSONObject();
                channel.put("id", notificationChannel.getId());
                channel.put("name", notificationChannel.getName());
                channel.put("description", notificationChannel.getDescription());
                channel.put("group", notificationChannel.getGroup());
                channel.put("importance", notificationChannel.getImportance());
                channel.put("lockscreen_visibility", notificationChannel.getLockscreenVisibility());
                channel.put("vibrate", notificationChannel.shouldVibrate());
                channel.put("bypass_dnd", notificationChannel.canBypassDnd());
                channel.put("badge", notificationChannel.canShowBadge());
                channel.put("lights", notificationChannel.shouldShowLights());

                channels.put(channel);
            }
            deviceInfo.put("notification_channels", channels);
        }

        return deviceInfo;
    }

    /**
     * Clears the started flag, discards queued HANDLE_DATA messages, forgets the token and session
     * id, deletes every stored row and persists. It also sets the end time to now, so the end-time
     * check in upload treats logging as over.
     */
    public final void resetLogging()
    {
        LiveLogger.liveLogStarted = false;
        // Only HANDLE_DATA messages are discarded. Location and region updates that are already
        // queued still run and write state rows.
        removeMessages(LIVE_LOGGING_COMMAND_HANDLE_DATA);
        state = null;
        sessionId = null;
        database.delete(TABLE_NAME, null, null);
        database.persist();

        Objects.requireNonNull(mAnalytics);
        loggingEndTime = System.currentTimeMillis();
    }

    /**
     * Merges only the keys present in the map, so an absent key keeps its earlier value. The two
     * permission flags are read fresh on every call, and then a full state event is written. Any
     * exception, including a bad cast of a map value, is logged and no event is written.
     */
    public final void populateState(final Map<String, Object> state)
    {
        try {
            final Context context = ((Analytics) mAnalytics).appContext;

            if (state.containsKey("identifiers"))
            {
                final Map<String, Object> tags = (Map<String, Object>) state.get("identifiers");
                final JSONObject tagsObject = new JSONObject(tags);
                stateObject.put("identifiers", tagsObject);
            }

            if (state.containsKey("custom_dimensions"))
            {
                // Integer keys become string names, so dimension 3 is stored under "3".
                final Map<Integer, Object> customDimensions = (Map<Integer, Object>) state.get("custom_dimensions");
                final JSONObject customDimensionsObject = new JSONObject();

                for (final Map.Entry<Integer, Object> dimension : customDimensions.entrySet())
                {
                    customDimensionsObject.put(dimension.getKey().toString(), dimension.getValue());
                }

                stateObject.put("custom_dimensions", customDimensionsObject);
            }

            if (state.containsKey("customer_id"))
            {
                // A null value removes any earlier customer id, because org.json put with null
                // removes the name. The same holds for the other plain values below.
                final Object customerId = state.get("customer_id");
                stateObject.put("customer_id", customerId);
            }

            if (state.containsKey("push_token"))
            {
                final Object pushToken = state.get("push_token");
                stateObject.put("push_token", pushToken);
            }

            if (state.containsKey("notifications_disabled"))
            {
                final Object notificationsDisabled = state.get("notifications_disabled");
                stateObject.put("notifications_disabled", notificationsDisabled);
            }

            if (state.containsKey("lat"))
            {
                final Object lat = state.get("lat");
                stateObject.put("lat", lat);
            }

            if (state.containsKey("lng"))
            {
                final Object lng = state.get("lng");
                stateObject.put("lng", lng);
            }

            if (state.containsKey("inapp_campaigns_on_device"))
            {
                final List<String> inappCampaigns = (List<String>) state.get("inapp_campaigns_on_device");
                stateObject.put("inapp_campaigns_on_device", new JSONArray(inappCampaigns));
            }

            if (state.containsKey("inbox_campaigns_on_device"))
            {
                final List<String> inboxCampaigns = (List<String>) state.get("inbox_campaigns_on_device");
                stateObject.put("inbox_campaigns_on_device", new JSONArray(inboxCampaigns));
            }

            if (state.containsKey("places_campaigns_on_device"))
            {
                final List<String> placesCampaigns = (List<String>) state.get("places_campaigns_on_device");
                stateObject.put("places_campaigns_on_device", new JSONArray(placesCampaigns));
            }

            if (state.containsKey("places_geofences_url"))
            {
                final Object geofencesUrl = state.get("places_geofences_url");
                stateObject.put("places_geofences_url", geofencesUrl);
            }

            // Both flags are read on each call instead of coming from the map, so every state
            // event shows the current permissions.
            stateObject.put("notification_permission_granted", NotificationManagerCompat.from(context).areNotificationsEnabled());
            stateObject.put("location_permission_granted", PlatformUtils.hasLocationPermission(context));

            writeStateEvent();
        }
        catch (Exception e)
        {
            logger.log(Log.ERROR, "Failed to populate state object", e);
        }
    }

    @Override
    public void onLocationChanged(final Location location)
    {
        // A null location is ignored, and nothing is queued.
        if (location != null)
        {
            //@formatter:off
            final Map<String, Object> state = new HashMap<String, Object>()
            {{
                put("lat", location.getLatitude());
                put("lng", location.getLongitude());
            }};
            //@formatter:on

            // hand this to the handler so the database write happens on its thread
            queueMessage(obtainMessage(LIVE_LOGGING_COMMAND_LOCATION_CHANGED, state));
        }
    }

    @Override
    public void onRegionsTriggered(final List<Region> regions, final Region.Event triggers)
    {
    }

    /**
     * Parses the response string as JSON and keeps its state field. A missing field, a false save
     * flag or a null token sets state to null. A parse failure is logged, leaves state as it was,
     * and skips persist.
     */
    @Override
    public void saveSequenceToken(final boolean save, final String sequenceToken)
    {
        try
        {
            if (save && sequenceToken != null)
            {
                final JSONObject jsonObject = new JSONObject(sequenceToken);
                state = jsonObject.optString(STATE, null);
            }
            else
            {
                state = null;
            }

            database.persist();
        }
        catch (Exception e)
        {
            logger.log(Log.INFO, "Failed to save loguana sequence token", e);
        }
    }

    /**
     * Starts logging only when the config enables live logging and the existing map holds both
     * keys with a positive duration and a non-empty session id. The end time is then now plus the
     * duration, so a duration of 600000 at time T ends at T + 600000. Every other outcome queues
     * STOP at the front of the queue, ahead of pending messages.
     */
    @Override
    public void onManifestDownloaded(final Map<String, Object> unused, final Map<String, Object> existing, final boolean unused2)
    {
        if (ConfigProvider.getInstance().isLiveLoggingEnabled() && existing != null && existing.containsKey("live_logging_duration_millis") && existing.containsKey("live_logging_session_id"))
        {
            final String sessionId = DataMatrixEncoder.getString(existing, "live_logging_session_id");
            final long liveLoggingTimeMs = DataMatrixEncoder.getLong(existing, "live_logging_duration_millis");

            if (liveLoggingTimeMs > 0 && !TextUtils.isEmpty(sessionId))
            {
                Objects.requireNonNull(mAnalytics);
                final long loggingTime = System.currentTimeMillis() + liveLoggingTimeMs;

                // Both flags are set on the calling thread before START is handled on the handler
                // thread.
                LiveLogger.liveLogEnabled = true;
                LiveLogger.liveLogStarted = true;

                logger.log(Log.VERBOSE, "Manifest delivery returned with valid live logging keys, beginning uploads", null);
                queueMessage(obtainMessage(LIVE_LOGGING_COMMAND_START, new Object[]{ loggingTime, sessionId }));

                return;
            }

            logger.log(Log.VERBOSE, "Manifest delivery returned with invalid live logging keys, shutting down service", null);
        }
        else
        {
            logger.log(Log.VERBOSE, "Manifest delivery returned with no live logging keys, shutting down service", null);
        }

        // the manifest didn't return the necessary keys, so shut down
        queueMessageAtFront(obtainMessage(LIVE_LOGGING_COMMAND_STOP));
    }

    /**
     * The body is {state if non-empty, events}, and the first value of the pair is the highest _id
     * read. When that value is not positive, meaning -1 for an empty table or 0 after an error, no
     * request is built. Instead the in-progress flag is cleared, requestUpload is called and null
     * is returned.
     */
    @Override
    public ApiRequest createUploadRequest()
    {
        Pair<Integer, String> missiveMessage;

        try
        {
            final JSONObject uploadJson = new JSONObject();

            if (!TextUtils.isEmpty(state))
            {
                uploadJson.put(STATE, state);
            }

            final Pair<Integer, JSONArray> logQueryResult = readPendingLogs();
            uploadJson.put(EVENTS, logQueryResult.second);

            missiveMessage = new Pair<>(logQueryResult.first, uploadJson.toString());
        }
        catch (JSONException e)
        {
            logger.log(Log.ERROR, "Failed to generate message body for loguana request", e);
            // A row count of 0 sends the check below into the no-request branch.
            missiveMessage = new Pair<>(0, "");
        }

        final ApiRequest request;

        if (missiveMessage.first > 0)
        {
            request = new LogUploadTask(mAnalytics, sessionId, missiveMessage, this, logger, new UploadResultCallback(this));
        }
        else
        {
            uploadInProgress = false;
            requestUpload();
            request = null;
        }

        return request;
    }

    /**
     * Creates the database on the first call. It then blocks until the session handler's task
     * returns a profile snapshot and merges that snapshot into stateObject. A failure is only
     * logged and leaves the state without the profile values.
     */
    @Override
    public void init()
    {
        if (database == null)
        {
            database = new LiveMonitorDatabase(mAnalytics, channelName.toLowerCase(), logger);
        }

        try
        {
            final SessionHandler sessionHandler = ((Analytics) mAnalytics).getSessionHandler();

            //@formatter:off
            final Map<String, Object> profileMap = (Map<String, Object>) sessionHandler.submitTask(new ProfileSnapshotCallable(sessionHandler)).get();
            //@formatter:on
            populateState(profileMap);
        }
        catch (Exception e)
        {
            logger.log(Log.ERROR, "Failed to retrieve initial state object from Analytics Silo", e);
        }
    }

    /**
     * Skips the upload when the last upload was within 500 ms or there is no session id. Once
     * loggingEndTime has passed, it resets logging instead of uploading. For example, an end time
     * of 1000 checked at 1200 calls resetLogging, and super.upload is not called.
     */
    @Override
    public void upload(final boolean first, final int delayMs)
    {
        final long logUploadWindow = 500;

        Objects.requireNonNull(mAnalytics);
        if (System.currentTimeMillis() - lastUploadTime > logUploadWindow && !TextUtils.isEmpty(sessionId))
        {
            final boolean disabled;

            if (loggingEndTime < System.currentTimeMillis())
            {
                disabled = true;
            }
            else
            {
                disabled = false;
            }

            if (disabled)
            {
                resetLogging();
            }

            if (!disabled)
            {
                super.upload(first, delayMs);
            }
        }
    }

    /**
     * Reads rows in ascending _id order and stops at 1000 entries or when the running byte total
     * reaches 900000. The row that crosses the byte limit is left for the next batch. For example,
     * rows of 400000, 400000 and 200000 bytes give a total of 1000000 at the third row, so two
     * rows are returned and maxRow is the second row's _id. An empty table returns -1, and an
     * error returns 0 with an empty array.
     */
    public final Pair<Integer, JSONArray> readPendingLogs()
    {
        try (final Cursor cursor = database.query(TABLE_NAME, null, null, null, "_id ASC"))
        {
            final JSONArray array = new JSONArray();
            int maxRow = -1;

            int eventsSize = 0;

            // moveToNext runs before the count check, so a full batch advances the cursor once
            // more without reading the row. That is harmless because the cursor is closed right
            // after.
            while (cursor.moveToNext() && array.length() < EVENTS_BATCH_SIZE)
            {
                final String rowLog = cursor.getString(cursor.getColumnIndexOrThrow(LOG));
                eventsSize += rowLog.getBytes(StandardCharsets.UTF_8).length;
                if (eventsSize >= EVENTS_REQUEST_SIZE)
                {
                    break;
                }
                maxRow = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                array.put(new JSONObject(rowLog));
            }

            return new Pair<>(maxRow, array);
        }
        catch (Exception e)
        {
            logger.log(Log.ERROR, "Exception while getting data to upload", e);

            return new Pair<>(0, new JSONArray());
        }
    }

    @Override
    public void deleteUploadedData(final int deletes)
    {
        // Deletes every row with an _id up to and including the given value, which is the maxRow a
        // batch reported.
        database.delete(TABLE_NAME, "_id <= " + deletes, null);
    }

    /**
     * Returns the _id of the last row in ascending order, which is the largest, or 0 when the
     * table is empty or the query fails.
     */
    @Override
    public int getMaxRowToUpload()
    {
        try (final Cursor cursor = database.query(TABLE_NAME, new String[]{ "_id" }, null, null, "_id ASC"))
        {
            if (cursor.moveToLast())
            {
                return cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
            }
        }
        catch (Exception e)
        {
            logger.log(Log.ERROR, "Exception while getting max row to upload", e);
        }

        return 0;
    }

    /**
     * Posts both lists to the handler so that the monitored set and the table change only on its
     * thread.
     */
    @Override
    public void onRegionsAddedOrRemoved(final List<CircularRegion> addedRegions, final List<CircularRegion> removedRegions)
    {
        //@formatter:off
        final Object[] regionLists = new Object[]{ addedRegions, removedRegions };
        //@formatter:on

        queueMessage(obtainMessage(LIVE_LOGGING_COMMAND_MONITORED_REGIONS_UPDATE, regionLists));
    }

    @Override
    public void onLocationUnavailable()
    {
    }
}
