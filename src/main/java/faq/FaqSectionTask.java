/*
 * Wraps a Helpshift FAQ-section call in a Runnable, holding the activity, the config map and the
 * id of the section it opens when run.
 */
package faq;

import android.app.Activity;

import com.helpshift.Helpshift;

import java.util.Map;

/**
 * Opens one Helpshift FAQ section.
 */
public final class FaqSectionTask implements Runnable {
    public final Map<String, Object> config;
    public final Activity activity;
    public final String sectionId;

    public FaqSectionTask(Map<String, Object> config, Activity activity, String sectionId) {
        this.config = config;
        this.activity = activity;
        this.sectionId = sectionId;
    }

    @Override
    public void run() {
        // sectionId picks the section, and config is passed to Helpshift unchanged.
        Helpshift.showFAQSection(activity, sectionId, config);
    }
}
