/*
 * Application start-up for the process. onCreate registers a lifecycle tracker, records this
 * application in a shared weak holder, and starts a bitmap-loading coroutine. It then clears
 * preferences when the OS API level has changed since the last start, refreshes connectivity,
 * calls initHelpshift when an app id exists, and starts a Flutter engine that it caches.
 * onTerminate undoes only the lifecycle registration. initHelpshift can also be called on its own;
 * it logs and returns when no app id is found.
 */
package com.caldeto.tc2;

import android.app.Application;
import android.os.Build;
import android.preference.PreferenceManager;

import app.analytics.AnalyticsTagger;
import app.camera.util.CameraUtils;
import com.caldeto.tc2.core.utils.AppContextHolder;
import com.caldeto.tc2.core.utils.BitmapLoadCoroutine;
import com.caldeto.tc2.core.utils.ConnectivityUtils;
import com.caldeto.tc2.core.utils.ContextHolder;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.core.utils.RemoteLogger;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.platform.PlatformViewsController;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import lifecycle.ForegroundTimeTracker;

import support.HelpshiftException;
import support.HelpshiftInitializer;
import support.HelpshiftUnsupportedOsException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class BaseApplication extends Application {
    public ForegroundTimeTracker activityCallbacks;
    /**
     * Handed to the support initializer on each initHelpshift call, together with whatever entries
     * it holds at that moment.
     */
    public Map<String, Object> extras = new HashMap<>();

    public void initHelpshift() {
        if (AnalyticsTagger.getAppId(this) != null) {
            CameraUtils.logDebug(BaseApplication.class.getSimpleName(), "initHelpshift");
            try {
                HelpshiftInitializer.initialize(this, AnalyticsTagger.getAppId(this), PreferencesUtils.getSecureString("domain", this), extras);
                CameraUtils.logDebug(BaseApplication.class.getSimpleName(), "initHelpshift - success");
            } catch (HelpshiftUnsupportedOsException | HelpshiftException exception) {
                // Either failure is logged locally and reported remotely, then swallowed, so
                // onCreate carries on without the support setup.
                CameraUtils.logErrorWithThrowable(BaseApplication.class.getSimpleName(), "initHelpshift UnsupportedOSVersionException", exception);
                RemoteLogger.logMessage("Helpshift - Init Failed");

            }
        } else
            CameraUtils.logDebug(BaseApplication.class.getSimpleName(), "Help shift App Id may be null");
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Create our activity lifecycle callbacks
        activityCallbacks = new ForegroundTimeTracker();

        // Keep a weak reference to this application, dropping any earlier one
        AppContextHolder appContextHolder = AppContextHolder.instance;
        // Clearing the old reference makes anyone still holding it see null rather than an earlier
        // Application.
        WeakReference<Application> previousApplication = appContextHolder.applicationRef;
        if (previousApplication != null) {
            previousApplication.clear();
        }
        appContextHolder.applicationRef = new WeakReference<>(this);
        registerActivityLifecycleCallbacks(activityCallbacks);


        ContextHolder contextHolder = new ContextHolder(BaseApplication.this);
        CameraUtils.logDebug("r", "inside getBitmap");
        // launch returns at once; the bitmap load runs in the contextHolder.settings scope while
        // onCreate continues.
        BuildersKt.launch(contextHolder.settings, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BitmapLoadCoroutine(contextHolder, null));



        // A stored 0 counts as no earlier record, so a first start clears nothing. For example,
        // stored 30 with current 33 clears both preference stores and then saves 33.
        int lastAppVersion = PreferencesUtils.getIntPreference("lastOSVersion", this);
        int currentVersion = Build.VERSION.SDK_INT;

        // Preferences are reset when the stored OS version differs from the current one
        if (lastAppVersion != 0 && lastAppVersion != currentVersion) {
            PreferenceManager.getDefaultSharedPreferences(this).edit().clear().apply();
            PreferencesUtils.clearPreferences("analytics_pref", this);
        }
        // Stored after any clearing, so this start's API level is the one the next start compares
        // against.
        PreferencesUtils.putIntPreference("lastOSVersion", currentVersion, this);
        ConnectivityUtils.updateConnectivity(this);
        if (AnalyticsTagger.getAppId(this) != null) {
            initHelpshift();
        }
        // One engine is created per process and kept in the FlutterEngineCache under
        // "tc2_flutter_engine_id". Lookups must use that exact key.
        FlutterEngine flutterEngine = new FlutterEngine(this,null,null,new PlatformViewsController(),null,true,false);
        // The Dart entrypoint is started before the engine is cached, so any lookup by the key
        // gets an engine that is already running Dart code.
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault(),null);
        FlutterEngineCache.getInstance().put("tc2_flutter_engine_id", flutterEngine);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // The null check covers a field that onCreate never set or that other code has since
        // cleared.
        if (activityCallbacks != null) unregisterActivityLifecycleCallbacks(activityCallbacks);
    }
}
