/*
 * Routes analytics events to the Localytics library through one lazily created shared instance.
 * The static enabled flag gates both paths. log tags an integration event directly, while
 * sendEvent queues the event on the session handler only when API level 21 support is reported.
 */
package app.analytics2;

import android.text.TextUtils;

import com.localytics.androidx.Analytics;
import com.localytics.androidx.LocalyticsApi21Helper;
import com.localytics.androidx.SessionHandler;

import java.util.Objects;

public class AnalyticsManager implements Cloneable {
    /**
     * Checked on every log and sendEvent call; setting it false turns both into no-ops.
     */
    public static boolean enabled = true;
    public static AnalyticsManager mInstance;

    public static synchronized AnalyticsManager getInstance() {
        AnalyticsManager analyticsManager;
        synchronized (AnalyticsManager.class) {
            if (mInstance == null) {
                mInstance = new AnalyticsManager();
            }
            analyticsManager = mInstance;
        }
        return analyticsManager;
    }

    @Override // java.lang.Object
    public Object clone() throws CloneNotSupportedException {
        super.clone();
        // super.clone succeeds because the class is Cloneable, so this throw is what makes every
        // clone attempt fail.
        throw new CloneNotSupportedException();
    }

    public void log(String event) {
        if (enabled) {
            LocalyticsApi21Helper.tagIntegrationEvent(event, null, 0L);
        }
    }

    public void sendEvent(String event) {
        if (enabled && LocalyticsApi21Helper.isApiSupported(21)) {
            SessionHandler handler = Analytics.analytics.getSessionHandler();
            // Throws NullPointerException when no session handler exists, before the event is
            // examined.
            Objects.requireNonNull(handler);
            // The empty check runs only after enabled and the isApiSupported check pass. When disabled, a
            // null or empty event is silently ignored.
            if (TextUtils.isEmpty(event)) {
                throw new IllegalArgumentException("event cannot be null or empty");
            }
            handler.queueMessage(handler.obtainMessage(104, event));
        }
    }
}
