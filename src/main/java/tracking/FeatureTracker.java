package tracking;

import android.content.Context;

import com.caldeto.tc2.core.utils.AppContextHolder;

import java.util.HashMap;

import app.analytics.AnalyticsTagger;

/**
 * Records whether a feature's request worked, for the app's analytics: one "Feature Usage" event
 * per outcome with the feature, the account or location it ran for and the reason of a failure.
 */
public final class FeatureTracker {
    public static final FeatureTracker INSTANCE = new FeatureTracker();

    private FeatureTracker() {
    }

    public void trackSuccess(String feature, String id, String detail, String extra, int count) {
        track(feature, id, "SUCCESS", detail, extra, count);
    }

    public void trackFailure(String feature, String id, String reason, String detail, String extra, int count) {
        track(feature, id, reason, detail, extra, count);
    }

    private void track(String feature, String id, String result, String detail, String extra, int count) {
        Context context = AppContextHolder.instance.getContext();
        if (context == null) {
            return;
        }
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put("Feature", feature);
        attributes.put("Id", id);
        attributes.put("Result", result);
        attributes.put("Detail", detail);
        attributes.put("Extra", extra);
        attributes.put("Count", String.valueOf(count));
        AnalyticsTagger.tagEvent(context, "Feature Usage", attributes);
    }
}
