/*
 * Request model built with 86 that holds the given int session id widened to long, plus a
 * timestamp taken from SessionManager when the object is created.
 */
package app.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import session.SessionManager;

import app.session2.CommonCache;

public final class SessionRequest extends BaseRequestModel {
    public final long sessionId;
    public final long timestamp = SessionManager.currentTimestamp();

    public SessionRequest(int sessionId) {
        super(86);
        this.sessionId = sessionId;
        String currentSessionId = CommonCache.getInstance().sessionId;
    }
}
