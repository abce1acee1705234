/*
 * Login request model that holds a username and password and calls the BaseRequestModel
 * constructor with 93. Both values must be non-null. Construction also throws when CommonCache has
 * a null session id, which is checked but not kept, and timestamp receives the current location
 * id.
 */
package app.lyric.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import session.SessionManager;
import app.session2.CommonCache;

import kotlin.jvm.internal.Intrinsics;

public final class LyricLoginRequest extends BaseRequestModel {

    public final String username;

    public final String password;

    public final long timestamp;

    public LyricLoginRequest(String lyricUsername, String lyricPassword) {
        super(93);
        Intrinsics.checkNotNullParameter(lyricUsername, "lyricUsername");
        Intrinsics.checkNotNullParameter(lyricPassword, "lyricPassword");
        this.username = lyricUsername;
        this.password = lyricPassword;
        String sessionId = CommonCache.getInstance().sessionId;
        Intrinsics.checkNotNullExpressionValue(sessionId, "getInstance().sessionId");
        this.timestamp = SessionManager.getCurrentLocationId();
    }
}
