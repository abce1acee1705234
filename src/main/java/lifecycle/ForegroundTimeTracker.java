/*
 * Measures time spent in the foreground and background with static timestamps that are updated
 * from activity lifecycle callbacks. On each resume and stop, it first adds any elapsed foreground
 * session to a running total in seconds, then starts or cancels a background timer. Both steps
 * follow UIUtils.isAppInForeground at that moment. A zero timestamp means the matching timer is
 * not running. The state is static, so every tracker instance shares it.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.caldeto.tc2.core.utils.UIUtils;

import app.camera.util.CameraUtils;

/**
 * This will track if the app has come to foreground and background .
 * Also will make sure the time the app spent on background
 */
public class ForegroundTimeTracker implements
        Application.ActivityLifecycleCallbacks {
    /**
     * Milliseconds when the current background stretch began, or 0 when none is running.
     */
    public static long sTimeWhenBackgroundSessionStarted;
    public static final String TAG = ForegroundTimeTracker.class.getSimpleName();
    /**
     * Total of completed foreground sessions in whole seconds; the session in progress is not
     * counted until it ends.
     */
    public static long sForegroundTimeInSeconds;
    public static long sTimeWhenForegroundSessionStarted;

    /**
     * Elapsed background milliseconds. For example, a start at 10000 with the current time at
     * 25000 gives 15000. With no timer running, the result is 0.
     */
    public static long getBackgroundTime() {
        if (sTimeWhenBackgroundSessionStarted > 0)
            return (System.currentTimeMillis() - sTimeWhenBackgroundSessionStarted);
        return 0;
    }

    public static void updateBackgroundTime(Context ctx) {
        CameraUtils.logDebug(TAG, "updateBackgroundTime sTimeWhenBackgroundSessionStarted: " + sTimeWhenBackgroundSessionStarted + " System.currentTimeMillis(): " + System.currentTimeMillis());
        if (UIUtils.isAppInForeground(ctx)) {
            if (sTimeWhenBackgroundSessionStarted == 0) {
                return;//Never start or restart background time monitoring
            }
            // Once the app is back in the foreground, clearing the timer makes getBackgroundTime
            // report 0.
            sTimeWhenBackgroundSessionStarted = 0;//Background monitoring is cancelled
        } else {

            if (sTimeWhenBackgroundSessionStarted != 0) {
                return;//Background timer is already running
            }
            // Set only at the start of a background stretch, so repeated calls keep the earliest
            // time.
            sTimeWhenBackgroundSessionStarted = System.currentTimeMillis();
        }
    }

    public static void updateForegroundTime(Context ctx) {
        CameraUtils.logDebug(TAG, "updateForegroundTime sTimeWhenForegroundSessionStarted: " + sTimeWhenForegroundSessionStarted + " sForegroundTimeInSeconds: " + sForegroundTimeInSeconds + " System.currentTimeMillis(): " + System.currentTimeMillis());
        if (UIUtils.isAppInForeground(ctx)) {
            if (sTimeWhenForegroundSessionStarted == 0)//Start foreground time monitoring unless it is already running
                sTimeWhenForegroundSessionStarted = System.currentTimeMillis();
        } else if (sTimeWhenForegroundSessionStarted != 0) {//Nothing to add if foreground time is already paused
            // Integer division truncates each session to whole seconds. A 2700 ms session adds 2,
            // and the remaining 700 ms is lost.
            sForegroundTimeInSeconds +=
                    (System.currentTimeMillis() - sTimeWhenForegroundSessionStarted) / 1000; //Adds current foreground-session-seconds to total seconds of all foreground sessions.
            sTimeWhenForegroundSessionStarted = 0;
        }
        CameraUtils.logDebug(TAG, "sForegroundTimeInSeconds now is : " + sForegroundTimeInSeconds);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        CameraUtils.logDebug(TAG, "onActivityCreated");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        CameraUtils.logDebug(TAG, "onActivityDestroyed");
    }

    /**
     * Pausing leaves both timers untouched; only resume and stop update them.
     */
    @Override
    public void onActivityPaused(Activity activity) {
        CameraUtils.logDebug(TAG, "onActivityPaused");

    }

    @Override
    public void onActivityResumed(Activity activity) {
        CameraUtils.logDebug(TAG, "onActivityResumed");
        // Both timers are re-evaluated from the current foreground check, not from which callback
        // fired.
        updateForegroundTime(activity);
        updateBackgroundTime(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        CameraUtils.logDebug(TAG, "onActivitySaveInstanceState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        CameraUtils.logDebug(TAG, "onActivityStarted");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        CameraUtils.logDebug(TAG, "onActivityStopped");
        // Stop follows the same path as resume, so the same checks decide whether a session ends
        // or starts.
        updateForegroundTime(activity);
        updateBackgroundTime(activity);
    }


}
