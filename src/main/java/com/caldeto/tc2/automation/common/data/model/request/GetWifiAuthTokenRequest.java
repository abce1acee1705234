/*
 * Carries an access code under base request code 1030. The session ID and location are not stored;
 * they are read on every getter call, so they follow whatever the cache and SessionManager hold at
 * that moment.
 */
package com.caldeto.tc2.automation.common.data.model.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.Location;

import kotlin.jvm.internal.Intrinsics;

import app.session2.CommonCache;

import session.SessionManager;

public final class GetWifiAuthTokenRequest extends BaseRequestModel {
    private final String accessCode;

    public final String getAccessCode() {
        return accessCode;
    }
    public final String getSessionId() {
        String sessionId = CommonCache.getInstance().sessionId;
        // Throws if the cached session ID is null instead of passing null on to the caller.
        Intrinsics.checkNotNullExpressionValue(sessionId, "getInstance().sessionId");
        return sessionId;
    }

    public final long getLocationId() {
        Location location = SessionManager.getCurrentLocation();
        Long locationId;
        if (location != null) {
            locationId = location.getLocationID();
        } else {
            locationId = null;
        }
        Intrinsics.checkNotNull(locationId);
        return locationId;
    }

    public GetWifiAuthTokenRequest(String accessCode) {
        super(1030);
        // A null accessCode fails here, at construction time.
        Intrinsics.checkNotNullParameter(accessCode, "accessCode");
        this.accessCode = accessCode;
    }
}
