/*
 * Builds the JSON settings string for the automation component. It combines mutable static fields
 * with values read from the session and cache at call time: base URL, client config, location,
 * token, user and automation device id.
 */
package app.automation5;

import org.json.JSONObject;

import app.analytics.AnalyticsTagger;
import session.SessionManager;
import app.session2.CommonCache;

public final class AutomationRequestBuilder {

    public static final AutomationRequestBuilder INSTANCE = null;

    public static boolean vx3CameraEnrolled = false;
    public static String deviceType = "home.dt.genieGarage";
    public static String callbackUrl = "";

    /**
     * The object is shared across calls. Each call overwrites the same ten keys, and any other
     * keys already in the object stay and appear in the output.
     */
    public static final JSONObject params = new JSONObject();

    public static final String toJson() {
        try {
            String json = params.put("baseURL", AnalyticsTagger.resourceApiUrl)
                    .put("clientId", AnalyticsTagger.environmentConfig)
                    .put("locationId", SessionManager.getCurrentLocation().getLocationID())
                    .put("authToken", CommonCache.getInstance().secondaryToken)
                    .put("userId", CommonCache.getInstance().userInfo.getUserID())
                    .put("callbackURL", callbackUrl)
                    .put("deviceType", deviceType)
                    .put("isIPad", false)
                    .put("automationDeviceId", SessionManager.getAutomationDeviceId())
                    .put("isVx3CameraEnrolled", vx3CameraEnrolled)
                    .toString();
            return json;
        } catch (Throwable th) {
            // Any throwable from the getters or puts propagates unchanged, not wrapped. The
            // RuntimeException return type only exists so this can be written as a throw
            // statement.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
