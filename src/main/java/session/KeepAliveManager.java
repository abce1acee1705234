/*
 * Keeps a logged-in session alive by running a check on a dedicated HandlerThread every 100
 * seconds. Each run either reschedules itself and sends ConfigRequest23 through
 * SubscriptionManager with this object as subscriber, or stops the thread and logs out. It does
 * the latter once the app has been in the background for two minutes or more, or when no session
 * id exists. Results of request 23 come back through the Subscriber methods below.
 */
package session;

import android.os.Handler;
import android.os.HandlerThread;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.utils.AppContextHolder;
import com.caldeto.tc2.core.utils.UIUtils;

import app.analytics.AnalyticsTagger;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.session2.CommonCache;
import lifecycle.ForegroundTimeTracker;
import request2.ConfigRequest23;
import subscription.Subscriber;
import subscription.SubscriptionManager;

/**
 * Used through the shared instance. The handler and handlerThread fields are null until the first
 * scheduleKeepAlive call and again after stopKeepAlive.
 */
public class KeepAliveManager implements Subscriber {
    public static final KeepAliveManager instance = new KeepAliveManager();
    public final String tag = KeepAliveManager.class.getName();
    public Handler handler;
    public HandlerThread handlerThread;

    public final Runnable keepAliveTask = new Runnable() {
        @Override
        public void run() {
            CameraUtils.logDebug(tag, "In keepalive service");
            CameraUtils.logDebug(tag, "AppLifecycleCallbacks.getTimeSinceWhenAppWasInBackground(): " + (ForegroundTimeTracker.getBackgroundTime()));
            CameraUtils.logDebug(tag, "getTimeSinceWhenAppWasInBackground() < UIConstants.MAX_BACKGROUND_INACTIVITY_TIME_IN_MILLI_SEC :: " + (ForegroundTimeTracker.getBackgroundTime() < 120000L ? "less than timeout" : "more than timeout"));
            // the session counts as alive for up to two minutes in the background
            boolean isInSession = ForegroundTimeTracker.getBackgroundTime() < 120000L &&
                    CommonCache.getInstance().sessionId != null;
            if (isInSession) {
                // Restores the default environment when either API base URL is unset, before the
                // request is sent.
                if (AnalyticsTagger.authApiUrl == null || AnalyticsTagger.resourceApiUrl == null) {
                    AnalyticsTagger.useDefaultEnvironment(AppContextHolder.instance.getContext());
                }
                CameraUtils.logDebug(tag, "Trigger keep alive");
                // Rescheduling before sending the request queues the next check whatever the
                // outcome of the request.
                scheduleKeepAlive();
                ConfigRequest23 configRequest23 = new ConfigRequest23();
                SubscriptionManager.INSTANCE.request(configRequest23, RequestDispatcher.getInstance(), KeepAliveManager.this);
            } else {
                CameraUtils.logDebug(tag, "Do not Trigger keep alive");
                stopKeepAlive();
                // The thread is stopped before logging out, so no further checks run after the
                // logout.
                UIUtils.logout(AppContextHolder.instance.getContext(), true, false);
            }
        }
    };

    @Override
    public void onApiFailure(int reqId, ApiException apiException) {
        if (reqId == 23) {//refresh accesstoken
            android.support.v4.media.a_2.k("Refresh accesstoken Completed With Error", apiException, tag);
        }
    }

    @Override
    public boolean handleError(int reqId, Exception e) {
        // Returns false for every reqId; only reqId 23 is logged.
        boolean result = false;
        if (reqId == 23) {//refresh accesstoken
            CameraUtils.logDebug(tag, "Refresh accesstoken on Error " + e);
        }
        return result;
    }

    public void scheduleKeepAlive() {
        if (handler == null) {
            handlerThread = new HandlerThread("MyHandlerThread");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        // Removing any pending run first means repeated calls leave a single check queued, 100000
        // ms after the latest call.
        handler.removeCallbacks(keepAliveTask);
        handler.postDelayed(keepAliveTask, 1000 * 100);
    }

    public void stopKeepAlive() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(keepAliveTask);
            handler = null;
        }
        if (handlerThread != null) {
            // Quitting ends the looper, and clearing both fields lets the next scheduleKeepAlive
            // start a fresh thread.
            handlerThread.quit();
            handlerThread = null;
        }
    }

    @Override
    public void onCompleted(BaseResponseModel baseResponseModel) {
        if (baseResponseModel.getApiKey() == 23) {//refresh accesstoken
            CameraUtils.logDebug(tag, "Refresh accesstoken executed sucessfully");
            // A successful keep-alive request also starts the logger thread.
            UIUtils.startLoggerThread(AppContextHolder.instance.getContext());
        }
    }

    @Override
    public void onSubscribed(int i) {

    }
}
