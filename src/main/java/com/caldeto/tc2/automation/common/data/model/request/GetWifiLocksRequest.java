/*
 * Carries an access token under base request code 1031. The location and session ID are read on
 * each getter call rather than captured.
 */
package com.caldeto.tc2.automation.common.data.model.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.Location;

import kotlin.jvm.internal.Intrinsics;

import app.session2.CommonCache;

import session.SessionManager;

public final class GetWifiLocksRequest extends BaseRequestModel {
    private final String accessToken;

    public final String getAccessToken() {
        return accessToken;
    }

    public final long getLocationId() {
        Location location = SessionManager.getCurrentLocation();
        Long locationId;
        if (location != null) {
            locationId = location.getLocationID();
        } else {
            locationId = null;
        }
        // Throws when there is no current location, so a caller needs an active location in
        // SessionManager before calling this.
        Intrinsics.checkNotNull(locationId);
        return locationId;
    }

    public final String getSessionId() {
        String sessionId = CommonCache.getInstance().sessionId;
        Intrinsics.checkNotNullExpressionValue(sessionId, "getInstance().sessionId");
        return sessionId;
    }

    public GetWifiLocksRequest(String accessToken) {
        super(1031);
        // Unlike the other Wi-Fi requests here, the token gets no null check, so a null value is
        // stored as it is.
        this.accessToken = accessToken;
    }
}
