package app.analytics;

import android.content.Context;

/** Events of the partner screens, passed on to the app's analytics. */
public final class GATracker {
    /** The value sent with an event that has none of its own. */
    public static int eventValue;

    private GATracker() {
    }

    public static void trackEvent(Context context, String eventName) {
        AnalyticsTagger.tagEvent(context, eventName);
    }
}
