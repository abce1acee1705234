/*
 * Hosts a Flutter screen for the app. onCreate locks the orientation when configured, makes the
 * status bar transparent and reads the enrolment flag from the launching intent.
 * configureFlutterEngine picks a route from the "launch_screen" extra and fills static
 * AutomationRequestBuilder fields. It then starts the default Dart entrypoint, opens the "TCApp"
 * method channel and sends that data as JSON. Token updates from CommonCache.recentKeys go over
 * the same channel through RefreshAuthTokenAction until onDestroy unsubscribes. onActivityResult
 * turns an OK result from a started activity into this activity's own result and finishes.
 */
package com.caldeto.tc2.video.unicorn.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.WindowManager;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import com.adssecurity.adsaniware.R;


import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.util.Objects;

import app.camera.util.CameraUtils;

import app.callback2.CallbackDispatcher;
import rx.functions.Action1;

import session.SessionManager;


import app.session2.CommonCache;


import app.automation5.AutomationRequestBuilder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Flutter host activity that opens the route selected by the launch screen extra.
 */
public final class BaseFlutterActivity extends FlutterFragmentActivity {
    public static final int NO_ARG = 0;

    /**
     * Tag passed to CameraUtils.logDebug when the JSON sent to Flutter is logged.
     */
    public final String logTag = "BaseFlutterActivity";

    /**
     * False when the launching intent has no "intent_key_launch_during_enrolment" extra; it is
     * only consumed by the vx3_installation route, which copies it into
     * AutomationRequestBuilder.vx3CameraEnrolled.
     */
    public boolean launchDuringEnrolment;

    /**
     * Holds the single active token forwarder, so that a later configureFlutterEngine call or
     * onDestroy can cancel it.
     */
    private Subscription tokenSubscription;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation locking is decided by the portrait_only boolean resource, so it can differ
        // per resource qualifier.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Setting a status bar colour only takes effect while the window draws its own system bar
        // backgrounds, so the flag is added before the transparent colour.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        Intent intent = getIntent();
        launchDuringEnrolment = intent.getBooleanExtra("intent_key_launch_during_enrolment", false);
        getIntent().getStringExtra("launch_screen");
    }

    // routes to a page based on the launch screen extra
    // also passes necessary data to the flutter side
    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        Objects.requireNonNull(flutterEngine);

        // Plugins are registered on the engine before any channel on it is used below.
        GeneratedPluginRegistrant.registerWith(flutterEngine);

        String initialRouteName = null;

        // Routes to Genie
        if (Intrinsics.areEqual(getIntent().getStringExtra("launch_screen"), "genie_login")) {
            // Static state that AutomationRequestBuilder.toJson later serialises into the passData
            // call.
            AutomationRequestBuilder.deviceType = "home.dt.genieGarage";
            // Without a selected location, callbackUrl is not touched and keeps whatever value the
            // static field already held.
            if (SessionManager.getSelectedLocation() != null) {
                CommonCache cache = CommonCache.getInstance();
                long locationID = SessionManager.getSelectedLocation().getLocationID();
                LongSparseArray<String> genieCallbackUrls = cache.partner17CallbackUrls;
                // Starts empty, but LongSparseArray.get returns null for a missing key. With a map
                // {42 -> url}, location 42 yields url, while location 7 stores null.
                String callbackUrl = "";
                if (genieCallbackUrls != null) {
                    callbackUrl = genieCallbackUrls.get(locationID);
                }
                AutomationRequestBuilder.callbackUrl = callbackUrl;
            }
            initialRouteName = "/GenieHomeRoute";
            // Routes to Overhead
        } else if (Intrinsics.areEqual(getIntent().getStringExtra("launch_screen"), "overhead_login")) {
            AutomationRequestBuilder.deviceType = "home.dt.overheadgarage";
            if (SessionManager.getSelectedLocation() != null) {
                CommonCache cache = CommonCache.getInstance();
                long locationID = SessionManager.getSelectedLocation().getLocationID();
                LongSparseArray<String> overheadCallbackUrls = cache.partner18CallbackUrls;
                // Same lookup as the Genie branch, against the partner18 map: an empty string when
                // the map is null, null when the location has no entry.
                String callbackUrl = "";
                if (overheadCallbackUrls != null) {
                    callbackUrl = overheadCallbackUrls.get(locationID);
                }
                AutomationRequestBuilder.callbackUrl = callbackUrl;
            }
            // The overhead branch reuses the Genie route; only deviceType and the callback map
            // differ.
            initialRouteName = "/GenieHomeRoute";
            // Routes to VX3 installation
        } else if (Intrinsics.areEqual(getIntent().getStringExtra("launch_screen"), "vx3_installation")) {
            AutomationRequestBuilder.vx3CameraEnrolled = launchDuringEnrolment;
            initialRouteName = "/VX3Installation";
        } else if (Intrinsics.areEqual(getIntent().getStringExtra("launch_screen"), "skip_instruction")) {
            initialRouteName = "/skipInstructions";
        } else {
            // Unlike the other extras, this value carries the leading slash, so the extra must
            // equal the route name exactly.
            if (Intrinsics.areEqual(getIntent().getStringExtra("launch_screen"), "/VX3EnrolmentOptimise")) {
                initialRouteName = "/VX3EnrolmentOptimise";
            } else {
                // Routes to default flutter page
                initialRouteName = "/home";
            }
        }
        // The route is pushed on the navigation channel before the Dart entrypoint is started. No
        // result callback is attached, so no reply is awaited.
        flutterEngine.getNavigationChannel().channel.invokeMethod("pushRoute", initialRouteName, null);

        // run the default Dart entrypoint
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault(), null);

        // create method channel
        final MethodChannel channel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "TCApp");

        // set method channel handler
        channel.messenger.setMessageHandler(channel.name,
                channel.new IncomingMethodCallHandler(new CallbackDispatcher(this, 9)));

        // Debug Log
        CameraUtils.logDebug(logTag, "data passed through flutter engine" + AutomationRequestBuilder.toJson());
        // pass data to flutter page
        channel.invokeMethod("passData", AutomationRequestBuilder.toJson(), null);

        // report refreshed access tokens to flutter
        Observable updatedAccessToken = CommonCache.getInstance().recentKeys;
        // Exposes the cache's token updates as a plain Observable. Each emitted token is later
        // forwarded to Flutter as RefreshAuthToken.
        Observable tokenUpdates = updatedAccessToken.asObservable().observeOn(AndroidSchedulers.mainThread());
        // Cancelling an earlier subscription keeps at most one forwarder, so each token is sent to
        // Flutter only once if the engine is configured again.
        if (tokenSubscription != null) {
            tokenSubscription.unsubscribe();
        }
        // RefreshAuthTokenAction casts each emitted value to String and sends it as a
        // RefreshAuthToken call on the main thread.
        tokenSubscription = tokenUpdates.subscribe((Action1) new RefreshAuthTokenAction(channel)::invoke);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy stops tokens from reaching the channel after
        // teardown; nulling the field lets a later check skip it.
        if (tokenSubscription != null) {
            tokenSubscription.unsubscribe();
            tokenSubscription = null;
        }
        super.onDestroy();
    }

    // transparent mode for the flutter view
    @Override
    public FlutterActivityLaunchConfigs.BackgroundMode getBackgroundMode() {
        return FlutterActivityLaunchConfigs.BackgroundMode.transparent;
    }

    // id of the flutter engine
    @Override
    public String getCachedEngineId() {
        // Flutter's embedding uses this id to look up an engine in FlutterEngineCache instead of
        // creating one for this activity.
        return "tc2_flutter_engine_id";
    }

    // Handles results of activities started for a result from here.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results leave this activity open with its result unchanged.
        if (Activity.RESULT_OK == resultCode) {
            // If a child started with request 1001 returns OK with enrollement_sucess=true, the
            // flag is copied onto this activity's intent and the caller receives RESULT_OK with
            // it. Any other OK result yields 778 with no data.
            if (requestCode == 1001 && data != null) {
                if (data.getBooleanExtra("enrollement_sucess", false)) {
                    Intent intent = getIntent();
                    if (intent != null) {
                        intent.putExtra("enrollement_sucess", true);
                    }
                }
                setResult(Activity.RESULT_OK, getIntent());
            } else {
                // 778 is also the result ExitConfirmationListener sets when the user confirms
                // leaving.
                setResult(778);
            }
            finish();
        }
    }
}
