/*
 * Request model that carries a list of LyricDeviceInfo, a username, a password and an int of
 * flags, and calls the BaseRequestModel constructor with 94. Construction throws if either
 * credential is null, or if CommonCache holds a null session id, which is checked but not stored.
 * The device list is stored without a null check, and timestamp is filled from SessionManager's
 * current location id.
 */
package app.lyric.request;

import com.caldeto.tc2.automation.prisara.lyric.data.model.LyricDeviceInfo;
import com.caldeto.tc2.core.data.model.BaseRequestModel;

import java.util.ArrayList;

import session.SessionManager;
import app.session2.CommonCache;

import kotlin.jvm.internal.Intrinsics;

public final class LyricDevicesRequest extends BaseRequestModel {

    public final ArrayList<LyricDeviceInfo> devices;
    public final String username;
    public final int flags;
    public final String password;
    public final long timestamp;

    public LyricDevicesRequest(ArrayList<LyricDeviceInfo> devices, String lyricUsername, int flags, String lyricPassword) {
        super(94);
        Intrinsics.checkNotNullParameter(lyricUsername, "lyricUsername");
        Intrinsics.checkNotNullParameter(lyricPassword, "lyricPassword");
        this.devices = devices;
        this.username = lyricUsername;
        this.flags = flags;
        this.password = lyricPassword;
        String sessionId = CommonCache.getInstance().sessionId;
        Intrinsics.checkNotNullExpressionValue(sessionId, "getInstance().sessionId");
        this.timestamp = SessionManager.getCurrentLocationId();
    }
}
