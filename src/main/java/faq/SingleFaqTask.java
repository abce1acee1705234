/*
 * Wraps a Helpshift single-FAQ call in a Runnable, holding the activity, the config map and the
 * publish id of the one FAQ it opens when run.
 */
package faq;

import android.app.Activity;

import com.helpshift.Helpshift;

import java.util.Map;

/**
 * Opens a single Helpshift FAQ by its publish id.
 */
public final class SingleFaqTask implements Runnable {
    public final Map<String, Object> config;
    public final Activity activity;
    public final String publishId;

    public SingleFaqTask(Map<String, Object> config, Activity activity, String publishId) {
        this.config = config;
        this.activity = activity;
        this.publishId = publishId;
    }

    @Override
    public void run() {
        // publishId picks the FAQ, and config is passed to Helpshift unchanged.
        Helpshift.showSingleFAQ(activity, publishId, config);
    }
}
