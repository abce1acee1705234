package app.analytics;

import java.util.HashMap;

import com.caldeto.tc2.core.utils.AppContextHolder;

/**
 * Analytics events of the home card screens, sent through AnalyticsTagger.
 */
public final class AnalyticsTagging {
    private AnalyticsTagging() {
    }

    /** A card was added to the home screen: its kind (Camera, Automation, Weather, Events) and model. */
    public static void tagHomeCardAdd(String cardType, String deviceType) {
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put("card type", cardType);
        attributes.put("device type", deviceType);
        AnalyticsTagger.trackEventWithAttributes(AppContextHolder.INSTANCE.getContext(), "HomeCard - Add", attributes);
    }
}
