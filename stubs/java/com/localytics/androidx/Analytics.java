// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the SDK manager: its context, handlers and session state. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * The one SDK instance. initialize gives it the app context; its handlers share one background
 * looper. What the app tags is recorded here (the latest 500 entries) and dropped.
 */
public class Analytics implements EventTracker2 {
    /** Thrown when the SDK is used before initialize. */
    public static class NotInitializedException extends RuntimeException {
        public NotInitializedException() {
            super("Localytics has not been initialized");
        }
    }

    /** The manifest handler and other parts created at initialize. */
    public static class Components {
        public final ManifestHandler manifestHandler = new ManifestHandler();
    }

    /** Asked to fetch the manifest again; there is no manifest to fetch here. */
    public static class ManifestHandler {
        public int refreshRequests;

        public synchronized void refreshManifest() {
            refreshRequests++;
        }
    }

    private static final int MAX_RECORDED = 500;

    public static final Analytics analytics = new Analytics();
    public static boolean initialized;
    public static boolean automaticIntegration;
    /** Started activities not yet stopped, counted by SessionActivityCallbacks. */
    public static int activityCounter;

    public Context appContext;
    public boolean useNoBackupStorage;
    public Components components;
    public ArrayList<Long> actionTimestamps = new ArrayList<>();
    public final ValueStore.Entry lastActionUrl = new ValueStore.Entry("last_action_url");
    public final List<String> recorded = new ArrayList<>();

    private final String installId = UUID.randomUUID().toString();
    private final ProfileManager profileManager = new ProfileManager();
    private HandlerThread thread;
    private SessionHandler sessionHandler;
    private InAppDisplayHelper inAppDisplayHelper;
    private LiveLoggingHandler liveLoggingHandler;
    private LocationHandler locationHandler;
    private boolean privacyOptedOut;

    /** Keeps the application context; a second call only refreshes it. */
    public synchronized void initialize(Context context, String appKey) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (appKey != null) {
            ConfigProvider.ConfigKey.APP_KEY.setValue(appKey);
        }
        ConfigProvider.getInstance();
        if (components == null) {
            components = new Components();
        }
        initialized = true;
    }

    /** Adds an entry to the record, dropping the oldest past 500. */
    public synchronized void record(String entry) {
        recorded.add(entry);
        if (recorded.size() > MAX_RECORDED) {
            recorded.remove(0);
        }
    }

    private synchronized Looper looper() {
        if (thread == null) {
            thread = new HandlerThread("Localytics");
            thread.start();
        }
        return thread.getLooper();
    }

    private Context requireContext() {
        if (appContext == null) {
            throw new NotInitializedException();
        }
        return appContext;
    }

    public synchronized SessionHandler getSessionHandler() {
        if (sessionHandler == null) {
            sessionHandler = new SessionHandler(this, looper(), LiveLogger.getInstance());
        }
        return sessionHandler;
    }

    public synchronized InAppDisplayHelper getInAppDisplayHelper() {
        requireContext();
        if (inAppDisplayHelper == null) {
            inAppDisplayHelper = new InAppDisplayHelper(this, looper(), LiveLogger.getInstance());
        }
        return inAppDisplayHelper;
    }

    /** The marketing handler is the in-app display helper. */
    public InAppDisplayHelper getMarketingHandler() {
        return getInAppDisplayHelper();
    }

    public InAppManager getInAppManager() {
        return getInAppDisplayHelper().inAppManager;
    }

    public synchronized LiveLoggingHandler getHandler() {
        requireContext();
        if (liveLoggingHandler == null) {
            liveLoggingHandler = new LiveLoggingHandler(this, looper(), LiveLogger.getInstance());
        }
        return liveLoggingHandler;
    }

    public synchronized LocationHandler getLocationHandler() {
        if (locationHandler == null) {
            locationHandler = new LocationHandler();
        }
        return locationHandler;
    }

    public ProfileManager getProfileManager() {
        return profileManager;
    }

    public void tagEventInternal(String eventName, Map<String, String> attributes, long clientTimeStamp, String source) {
        record("event " + eventName + " " + (attributes != null ? attributes : Collections.emptyMap()) + " (" + source + ")");
    }

    public void tagEvent(String eventName, Map<String, String> attributes, long customerValueIncrease, String source) {
        tagEventInternal(eventName, attributes, 0L, source);
    }

    /** Nothing is sent: the recorded entries are dropped. */
    public synchronized void upload() {
        recorded.clear();
    }

    public synchronized void setPrivacyOptedOut(boolean optedOut) {
        privacyOptedOut = optedOut;
        record("privacy opted out " + optedOut);
    }

    public synchronized boolean isPrivacyOptedOut() {
        return privacyOptedOut;
    }

    /** True while a started activity has not been stopped. */
    public boolean isInForeground() {
        return activityCounter > 0;
    }

    public boolean areNotificationsDisabled() {
        return appContext == null || !androidx.core.app.NotificationManagerCompat.from(appContext).areNotificationsEnabled();
    }

    public boolean isTestModeEnabled() {
        return SdkConfig.isTestModeEnabled();
    }

    /** The test mode state handed to the in-app test screen: whether test mode is on. */
    public Object getTestModeData() {
        return Boolean.valueOf(isTestModeEnabled());
    }

    public String getPushToken() {
        return getSessionHandler().getPushToken();
    }

    public Map<Integer, String> getCustomDimensions() {
        return getSessionHandler().getCustomDimensions();
    }

    /** The customer id, read on the session handler's thread. */
    public Future<String> getCustomerId() {
        final SessionHandler handler = getSessionHandler();
        return handler.submitTask(new Callable<String>() {
            @Override
            public String call() {
                return handler.getCustomerId();
            }
        });
    }

    public Future<String> getCustomerIdFuture() {
        return getCustomerId();
    }

    public String getInstallId() {
        return installId;
    }

    public String getInstallationId() {
        return installId;
    }

    public String getInstanceId() {
        return installId;
    }
}
