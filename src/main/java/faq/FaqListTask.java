/*
 * Wraps the Helpshift FAQ call in a Runnable, so it can be posted to run later with the activity
 * and config map it holds.
 */
package faq;

import android.app.Activity;

import com.helpshift.Helpshift;

import java.util.Map;

/**
 * Opens the main Helpshift FAQ screen.
 */
public final class FaqListTask implements Runnable {
    public final Map<String, Object> config;
    public final Activity activity;

    public FaqListTask(Map<String, Object> config, Activity activity) {
        this.config = config;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The config map is passed to Helpshift unchanged.
        Helpshift.showFAQs(activity, config);
    }
}
