/*
 * Base screen that wires each activity to connectivity, push-notification, logout-cleanup and
 * SignalR-disconnect broadcasts, and drives the shared floating action button from CommonCache and
 * SessionManager. onCreate registers the connectivity, push and logout receivers, and onDestroy
 * unregisters them. onResume and onPause pair the SignalR-disconnect receiver and the connectivity
 * listener with the inForeground flag, which the logout receiver reads. A logout-cleanup broadcast
 * may open LoginActivity, sends a logout request when connected or in demo mode, and finishes the
 * screen. Subclasses adjust this through overridable methods such as isLogoutTimerRequired,
 * isSessionCheckEnabled, onBackHandled and the FAB methods.
 */
package com.caldeto.tc2.core.view;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import session.RequestDispatcher;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.session2.CommonCache;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.broadcast.PushNotificationReceiver;
import com.caldeto.tc2.core.data.model.request.login.LogoutRequest;
import com.caldeto.tc2.core.utils.ConnectivityUtils;
import com.caldeto.tc2.login.view.LoginActivity;
import com.caldeto.tc2.network.ConnectivityChangeReceiver;
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.localytics.androidx.LocalyticsApi21Helper;
import androidx.core.content.ContextCompat;
import app.events4.AppConfig;
import app.network2.NetworkCall;
import app.signalr.SignalRClient;
import session.SessionManager;
import app.signalr.SignalRManager;
import app.voice.SpeechEngine;
import app.voice.VoiceCommandRouter;
import app.camera.util.CameraUtils;

public class BaseActivity extends AppCompatActivity implements ConnectivityUtils.ConnectivityListener, SignalRManager.SignalRListener {
    public static final int DEFAULT_STATE = 0;
    /**
     * Static, so it holds the last touch on any screen of this type, as System.currentTimeMillis
     * wall-clock milliseconds written by onUserInteraction.
     */
    public static long lastUserInteractionMillis;
    public FloatingActionButton fab;
    /**
     * True from onResume until onPause; the logout receiver uses it to choose foreground or
     * background handling.
     */
    public boolean inForeground;
    public ConnectivityChangeReceiver connectivityReceiver;
    public PushNotificationReceiver pushReceiver;
    public ApplicationLogoutCleanupReceiver logoutCleanupReceiver;
    /**
     * onDestroy removes this runnable from handler before dropping the handler reference.
     */
    public Runnable pendingRunnable;
    public Handler handler;
    /**
     * Set back to false in both onResume and onStop.
     */
    public boolean pendingRestart;
    /**
     * Taken from the runtime class, so log lines carry the concrete subclass name rather than
     * BaseActivity.
     */
    public final String tag = getClass().getSimpleName();
    /**
     * Created enabled and added in onCreate with this activity as lifecycle owner, so the
     * dispatcher drops it when the activity is destroyed.
     */
    public androidx.activity.OnBackPressedCallback backCallback = new androidx.activity.OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            BaseActivity.this.onBackHandled();
        }
    };
    /**
     * Registered in onResume and unregistered in onPause, so disconnect messages are handled only
     * while the screen is visible; it passes the cached arming state to onSignalRDisconnect.
     */
    public final BroadcastReceiver signalRDisconnectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            CameraUtils.logDebug(BaseActivity.this.tag, "Got signalr diconnect message: ");
            BaseActivity.this.onSignalRDisconnect(CommonCache.getInstance().armingState);
        }
    };
    public final View.OnClickListener fabClickListener = new FabClickListener(this);

    /**
     * Inner class so it can read inForeground and finish the enclosing activity; one instance is
     * registered per activity in onCreate.
     */
    public class ApplicationLogoutCleanupReceiver extends BroadcastReceiver {
        /**
         * The argument is ignored; onCreate passes null.
         */
        public ApplicationLogoutCleanupReceiver(androidx.activity.n_2 unused) {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            CameraUtils.logInfo(BaseActivity.this.tag, "ApplicationLogoutCleanupReceiver onReceive isLogoutTimerRequired(): " + BaseActivity.this.isLogoutTimerRequired());
            // When this is false, as on TransitionActivity screens, the broadcast is ignored
            // entirely: no login screen, no logout request and no finish.
            if (BaseActivity.this.isLogoutTimerRequired()) {
                // Only timeout broadcasts can open the login screen; a broadcast without the
                // timeout extra still logs out and finishes below.
                if (intent != null && intent.getBooleanExtra("com.caldeto.tc2.INTENT_EXTRA_IS_TIMEOUT", false)) {
                    if (!BaseActivity.this.inForeground) {
                        // In the background the login screen is opened only when
                        // nonAppContentDisplayed is set; otherwise it just logs, and the logout
                        // and finish below still happen.
                        if (!CommonCache.getInstance().nonAppContentDisplayed) {
                            CameraUtils.logInfo(BaseActivity.this.tag, "Session out Background");
                        } else {
                            CameraUtils.logInfo(BaseActivity.this.tag, "Session out Background not application activity");
                            BaseActivity baseActivity = BaseActivity.this;
                            // A missing session-invalid extra reads as false, which takes the
                            // toast path in startLoginScreen.
                            BaseActivity.startLoginScreen(baseActivity, baseActivity, intent.getBooleanExtra("com.caldeto.tc2.INTENT_EXTRA_IS_SESSION_INVALID", false));
                        }
                    } else {
                        CameraUtils.logInfo(BaseActivity.this.tag, "Session out Foreground");
                        BaseActivity baseActivity2 = BaseActivity.this;
                        BaseActivity.startLoginScreen(baseActivity2, baseActivity2, intent.getBooleanExtra("com.caldeto.tc2.INTENT_EXTRA_IS_SESSION_INVALID", false));
                    }
                }
                BaseActivity activity = BaseActivity.this;
                CameraUtils.logDebug(activity.tag, "logoutUser");
                // The logout request is sent only when connected or in demo mode; the session
                // token comes from the broadcast and is null when the extra is absent.
                if (NetworkCall.isConnectedOrDemo()) {
                    LogoutRequest request = new LogoutRequest();
                    RequestDispatcher.getInstance().logout(request, intent.getStringExtra("com.caldeto.tc2.INTENT_EXTRA_SESSION_TOKEN"));
                }
                // Every registered screen whose isLogoutTimerRequired holds finishes itself on
                // this broadcast, not just the one in front.
                BaseActivity.this.finish();
            }
        }
    }

    /**
     * baseActivity supplies the application context and string for the toast, while context starts
     * the activity. For example, isSessionInvalid true adds the dialog extra and shows no toast,
     * and false shows a long toast (duration 1 is Toast.LENGTH_LONG) without that extra.
     */
    public static void startLoginScreen(BaseActivity baseActivity, Context context, boolean isSessionInvalid) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("com.tc.universal.INTENT_EXTRA_FILL_SCREEN_CONTENTS", true);
        if (isSessionInvalid) {
            intent.putExtra("com.tc.universal.INTENT_EXTRA_SHOW_WEIRD_DIALOG", true);
        } else {
            Toast.makeText(baseActivity.getApplicationContext(), baseActivity.getString(R.string.msg_for_security_your), 1).show();
        }
        context.startActivity(intent);
    }

    /**
     * Called from every onResume, so the view lookup is repeated each time; a layout without
     * R.id.dash_fab leaves fab null and hideFab then does nothing.
     */
    public final void setupFab() {
        this.fab = (FloatingActionButton) findViewById(R.id.dash_fab);
        if (this.fab != null) {
            this.fab.setOnClickListener(this.fabClickListener);
        }
        FloatingActionButton floatingActionButton = this.fab;
        // The cached fabDisabled flag wins over SessionManager; a missing button and a disabled
        // one both end in hideFab.
        if (floatingActionButton == null || CommonCache.getInstance().fabDisabled) {
            hideFab();
        } else {
            updateFabVisibility();
        }
    }

    public final void launchNoInternetActivity() {
        // Skipped when CommonCache is initialized, when loginType is 2002, or when this is
        // already the no-internet screen. That keeps it from relaunching itself.
        if (!CommonCache.initialized && AppConfig.loginType != 2002 && !(this instanceof NoInternetActivity)) {
            // The shared SignalR connection is stopped before moving to the no-internet screen;
            // the static instance is null when no client exists.
            SignalRClient signalRClient = SignalRClient.instance;
            if (signalRClient != null) {
                signalRClient.stopConnection();
            }
            Intent intent = new Intent(this, NoInternetActivity.class);
            // An existing NoInternetActivity is brought forward and the screens above it are
            // removed.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                CameraUtils.logError("UIUtils", "Activity not found");
            }
        }
    }

    public int getScreenOrientation() {
        // Yields a Configuration constant, ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE, for the
        // current configuration.
        return getResources().getConfiguration().orientation;
    }

    public void hideFab() {
        if (this.fab != null) {
            CameraUtils.logDebug(this.tag, "BaseActivity in hideFAB");
            // GONE also frees the button's layout space, unlike INVISIBLE.
            this.fab.setVisibility(View.GONE);
        }
    }

    public boolean isLogoutTimerRequired() {
        // TransitionActivity and its subclasses opt out, so they ignore logout-cleanup broadcasts.
        return !(this instanceof TransitionActivity);
    }

    public boolean isNotCameraEnrollment() {
        // Used only by onCreate; camera enrollment screens skip the listener registration there,
        // though onResume still registers them when isSessionCheckEnabled holds.
        return !(this instanceof CameraEnrollmentActivity);
    }

    /**
     * Hook called by backCallback; unless overridden, the callback is turned off and Back goes on
     * as Android's own (fragments popped first, else the screen finishes).
     */
    public void onBackHandled() {
        // Disabling first keeps the re-dispatched Back from reaching this same callback again; it
        // stays disabled until setBackCallbackEnabled(true), so later Back presses skip this hook.
        setBackCallbackEnabled(false);
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        CameraUtils.logError(this.tag, "requestCode = " + requestCode);
        // Every result goes to the voice router's handler after the super call has dispatched it.
        VoiceCommandRouter.getInstance().handler.handleActivityResult(this, requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Release the cached camera thumbnails when they would not fit into the remaining heap
        long usedMemory = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
        long maxMemory = Runtime.getRuntime().maxMemory();
        Bitmap thumbnailImage = CommonCache.getInstance().thumbnailImage;
        // Frees the thumbnail when five times its size exceeds the free heap. For example, with
        // 256 MB max and 200 MB used, 56 MB remain, and a 12 MB bitmap needs 60 MB, so it is
        // dropped.
        if (thumbnailImage != null && thumbnailImage.getByteCount() * 5 > maxMemory - usedMemory) {
            CommonCache.getInstance().thumbnailImage = null;
            CommonCache.getInstance().thumbnailImage = null;
            // The flag is not reset here, so every later onCreate also calls System.gc while it
            // stays true.
            CommonCache.getInstance().imageCaptured = true;
            System.gc();
        }
        if (CommonCache.getInstance().imageCaptured) {
            System.gc();
        }
        super.onCreate(bundle);
        // When a launcher MAIN intent arrives while a task already exists, this new instance
        // finishes at once so the existing task shows; the rest of onCreate still runs and
        // onDestroy undoes its registrations.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory("android.intent.category.LAUNCHER") && action != null && action.equals("android.intent.action.MAIN")) {
                finish();
            }
        }
        CameraUtils.logDebug(this.tag, "onCreate:");
        if (isSessionCheckEnabled() && isNotCameraEnrollment()) {
            ConnectivityUtils.setListener(this);
        }
        this.connectivityReceiver = new ConnectivityChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        intentFilter.addAction("android.os.action.DEVICE_IDLE_MODE_CHANGED");
        // Passing CHANGE_NETWORK_STATE as the broadcast permission means only senders holding it
        // are delivered; the null scheduler runs onReceive on the main thread.
        registerReceiver(this.connectivityReceiver, intentFilter, "android.permission.CHANGE_NETWORK_STATE", null);
        // The same receiver object comes from getInstance on each screen; onDestroy unregisters it
        // and clears this field.
        this.pushReceiver = PushNotificationReceiver.getInstance();
        registerReceiver(this.pushReceiver, new IntentFilter("custom.action.PUSHNOTIFICATION_RECEIVED"));
        // The logout receiver exists only when loginType is not 2002.
        if (AppConfig.loginType != 2002) {
            this.logoutCleanupReceiver = new ApplicationLogoutCleanupReceiver(null);
            LocalBroadcastManager.getInstance(this).registerReceiver(this.logoutCleanupReceiver, new IntentFilter("com.caldeto.tc2.INTENT_LOGOUT_CLEANUP"));
        }
        applyPortraitLock();
        getOnBackPressedDispatcher().addCallback(this, this.backCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CameraUtils.logInfo(this.tag, "In Destroy");
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.logoutCleanupReceiver);
        CameraUtils.logDebug(this.tag, "BaseActivity: onDestroy isLogoutTimerRequired : " + isLogoutTimerRequired());
        ConnectivityChangeReceiver connectivityChangeReceiver = this.connectivityReceiver;
        if (connectivityChangeReceiver != null) {
            unregisterReceiver(connectivityChangeReceiver);
        }
        PushNotificationReceiver pushNotificationReceiver = this.pushReceiver;
        if (pushNotificationReceiver != null) {
            unregisterReceiver(pushNotificationReceiver);
            this.pushReceiver = null;
        }
        SpeechEngine speechEngine = VoiceCommandRouter.getInstance().speaker;
        if (speechEngine != null) {
            speechEngine.shutDown();
        }
        // Pending work is cancelled before the handler reference is dropped, so it cannot run
        // after destruction.
        Runnable runnable = this.pendingRunnable;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        if (this.handler != null) {
            this.handler = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent still returns the launch intent unless setIntent is called, so the new intent
        // is handed to the analytics helper here for test-mode and push-open handling.
        if (CommonCache.getInstance().analyticsInitialized) {
            if (LocalyticsApi21Helper.isApiSupported(21) && LocalyticsApi21Helper.isApiSupported(21)) {
                LocalyticsApi21Helper.refreshSession();
                LocalyticsApi21Helper.upload();
                LocalyticsApi21Helper.onActivityAttached(this);
                LocalyticsApi21Helper.handleTestModeIntent(intent);
                LocalyticsApi21Helper.handlePushOpened(intent);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // When offline, the listener set in onResume stays in place after the screen pauses.
        if (NetworkCall.isConnectedOrDemo()) {
            ConnectivityUtils.setListener(null);
        }
        // Pairs with the registration in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.signalRDisconnectReceiver);
        CameraUtils.logInfo(this.tag, "in onPause");
        this.inForeground = false;
        if (CommonCache.getInstance().analyticsInitialized) {
            if (LocalyticsApi21Helper.isApiSupported(21)) {
                LocalyticsApi21Helper.runOnMainThread();
                LocalyticsApi21Helper.clearFragmentManager();
                LocalyticsApi21Helper.dismissInAppMessages();
                LocalyticsApi21Helper.upload();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CameraUtils.logInfo(this.tag, "in onResume");
        setupFab();
        if (this.pendingRestart) {
            this.pendingRestart = false;
        }
        this.inForeground = true;
        // Requires a cached session id, no connectivity, a screen that is not NoInternetActivity
        // and no fragment with that tag; launchNoInternetActivity then applies its own checks.
        if (CommonCache.getInstance().sessionId != null && !NetworkCall.isConnectedOrDemo() && !(this instanceof NoInternetActivity)
                && getFragmentManager().findFragmentByTag("NoInternetActivity") == null) {
            CameraUtils.logDebug(this.tag, "luanching no internet activity from onResume");
            launchNoInternetActivity();
        }
        if (isSessionCheckEnabled()) {
            // Re-registers on each resume, making this screen the current listener again after
            // onPause may have cleared it.
            ConnectivityUtils.setListener(this);
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(this.signalRDisconnectReceiver, new IntentFilter("com.caldeto.tc2.INTENT_SIGNALR_DISCONNECT"));
        if (CommonCache.getInstance().analyticsInitialized) {
            Intent intent = getIntent();
            if (LocalyticsApi21Helper.isApiSupported(21)) {
                LocalyticsApi21Helper.refreshSession();
                LocalyticsApi21Helper.upload();
                LocalyticsApi21Helper.onActivityAttached(this);
                LocalyticsApi21Helper.handleTestModeIntent(intent);
                LocalyticsApi21Helper.handlePushOpened(intent);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        this.pendingRestart = false;
    }

    @Override
    public void onUserInteraction() {
        lastUserInteractionMillis = System.currentTimeMillis();
        CameraUtils.logInfo(this.tag, "user interacted");
    }

    public void updateFabIcon() {
        // This branch sets the icon without a null check; updateFabVisibility calls it only after
        // checking fab.
        if (!SessionManager.isFeatureEnabled("Security")) {
            this.fab.setImageResource(R.drawable.mike);
            return;
        }
        // With the Security feature on, a true firstRun flag shows the microphone icon and false
        // shows the keypad icon.
        boolean isMuenabled = CommonCache.getInstance().firstRun;
        FloatingActionButton floatingActionButton = this.fab;
        if (floatingActionButton != null) {
            if (isMuenabled) {
                floatingActionButton.setImageResource(R.drawable.mike);
            } else {
                floatingActionButton.setImageResource(R.drawable.keypad);
            }
        }
    }

    public final void updateFabVisibility() {
        // SessionManager's hide decision wins; otherwise the button is shown only when it exists
        // and is not disabled in the cache.
        if (!SessionManager.shouldHideFab()) {
            FloatingActionButton floatingActionButton = this.fab;
            if (floatingActionButton != null && !CommonCache.getInstance().fabDisabled) {
                this.fab.setVisibility(View.VISIBLE);
                updateFabIcon();
                return;
            }
            return;
        }
        hideFab();
    }

    public void applyPortraitLock() {
        // Read from a boolean resource; when false the requested orientation is left as it was.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void setBackCallbackEnabled(boolean enabled) {
        this.backCallback.setEnabled(enabled);
    }

    public void setStatusBarColor(int colorRes) {
        Window window = getWindow();
        // setStatusBarColor takes effect only with the translucent flag cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set; colorRes is a color resource id resolved through
        // ContextCompat.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    public boolean isSessionCheckEnabled() {
        // Subclasses returning false skip the connectivity listener registration in both onCreate
        // and onResume.
        return true;
    }

    @Override
    public void onSignalRDisconnect(int state) {
        // runOnUiThread runs the task at once when already on the main thread and otherwise posts
        // it there.
        runOnUiThread(new DeferredTask(this, state, 0));
    }

    /** Up navigation of the screens that keep no back stack of their own: back to the previous screen. */
    public final ActivityHistory activityHistory = new ActivityHistory();

    public final class ActivityHistory {
        /**
         * Goes through the back dispatcher, so while backCallback is enabled this reaches
         * onBackHandled like a real Back press.
         */
        public void previousActivity() {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
