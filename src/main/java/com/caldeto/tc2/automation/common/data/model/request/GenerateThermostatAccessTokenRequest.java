/*
 * Carries an authorization code under base request code 1044. The location is looked up from
 * SessionManager each time getLocationId runs, not at construction.
 */
package com.caldeto.tc2.automation.common.data.model.request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.Location;

import session.SessionManager;

import kotlin.jvm.internal.Intrinsics;

public final class GenerateThermostatAccessTokenRequest extends BaseRequestModel {

    private final String authCode;
    public final String getAuthCode() {
        return this.authCode;
    }

    public final long getLocationId() {
        Location location = SessionManager.getCurrentLocation();
        Long locationId;
        if (location != null) {
            locationId = location.getLocationID();
        } else {
            locationId = null;
        }
        // With no current location, locationId is null, and this check throws a
        // NullPointerException before the unboxing return is reached.
        Intrinsics.checkNotNull(locationId);
        return locationId;
    }

    public GenerateThermostatAccessTokenRequest(String authCode) {
        super(1044);
        Intrinsics.checkNotNullParameter(authCode, "authCode");
        this.authCode = authCode;
    }
}
