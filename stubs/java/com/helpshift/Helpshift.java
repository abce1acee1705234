// Stand-in for the Helpshift SDK's com.helpshift.Helpshift facade (the SDK version the app is
// written for is not served to this build). install checks and keeps the app's Helpshift
// credentials; the FAQ screens need the Helpshift service, which this build cannot reach, so the
// show calls only log what would have been shown. Every Android version the app runs on is
// supported, so install never throws UnsupportedOSVersionException.
package com.helpshift;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import java.util.Map;

public final class Helpshift {
    private static final String TAG = "Helpshift";

    private static String platformId;
    private static String domain;
    private static HelpshiftEventsListener eventsListener;

    private Helpshift() {
    }

    /**
     * Both the platform id and the domain are needed; without either nothing is installed.
     */
    public static synchronized void install(Application application, String platformId, String domain,
            Map<String, Object> config) throws UnsupportedOSVersionException, HelpshiftInstallException {
        if (platformId == null || platformId.trim().isEmpty()) {
            throw new HelpshiftInstallException("Install called with an empty platform id");
        }
        if (domain == null || domain.trim().isEmpty()) {
            throw new HelpshiftInstallException("Install called with an empty domain");
        }
        Helpshift.platformId = platformId.trim();
        Helpshift.domain = domain.trim();
    }

    public static synchronized void setHelpshiftEventsListener(HelpshiftEventsListener listener) {
        eventsListener = listener;
    }

    public static void showFAQs(Activity activity, Map<String, Object> config) {
        show(activity, "FAQs", config);
    }

    public static void showFAQSection(Activity activity, String sectionPublishId, Map<String, Object> config) {
        show(activity, "FAQ section " + sectionPublishId, config);
    }

    public static void showSingleFAQ(Activity activity, String publishId, Map<String, Object> config) {
        show(activity, "FAQ " + publishId, config);
    }

    private static void show(Activity activity, String page, Map<String, Object> config) {
        String installedDomain;
        synchronized (Helpshift.class) {
            installedDomain = domain;
        }
        if (installedDomain == null) {
            Log.e(TAG, "Helpshift is not installed; cannot show " + page);
            return;
        }
        Log.i(TAG, "The Helpshift service at " + installedDomain + " is not reachable; " + page
                + " not shown (config " + config + ")");
    }
}
