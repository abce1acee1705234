package app.account;

import org.json.JSONException;
import org.json.JSONObject;

import app.camera.util.CameraUtils;
import app.session2.CommonCache;

/**
 * Reads the session that an access token belongs to from the token's claims (SessionID), so that
 * later session logins (keep-alive, token refresh) can name it.
 */
public final class SessionParser {
    private SessionParser() {
    }

    /**
     * @param payload the token's claims as JSON text (TokenResponse.getPayload)
     * @throws JSONException when the claims are missing, not JSON or carry no SessionID
     */
    public static void parse(String payload) throws JSONException {
        if (payload == null) {
            throw new JSONException("The access token carries no claims");
        }
        JSONObject claims = new JSONObject(payload);
        String sessionId = claims.getString("SessionID");
        CameraUtils.logDebug("g", "session from token claims");
        CommonCache cache = CommonCache.getInstance();
        synchronized (cache) {
            cache.sessionId = sessionId;
        }
    }
}
