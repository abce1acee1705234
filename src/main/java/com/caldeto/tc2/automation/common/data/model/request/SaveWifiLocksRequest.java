/*
 * Carries a list of lock info objects and a lock location ID string under base request code 1032.
 * The numeric location and the session ID are not stored but read on each getter call. Two
 * location values travel together: the string one passed by the caller and the long one from
 * SessionManager.
 */
package com.caldeto.tc2.automation.common.data.model.request;

import com.caldeto.tc2.automation.prisara.augustlock.data.AugustLockInfo;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.Location;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.session2.CommonCache;

import session.SessionManager;

public final class SaveWifiLocksRequest extends BaseRequestModel {
    private final List<AugustLockInfo> lockList;
    private final String lockLocationId;

    public final List<AugustLockInfo> getLockList() {
        // Returns the caller's own list, so changes made to it after construction show through
        // here.
        return lockList;
    }
    public final String getLockLocationId() {
        return lockLocationId;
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

    public final String getSessionId() {
        String sessionId = CommonCache.getInstance().sessionId;
        Intrinsics.checkNotNullExpressionValue(sessionId, "getInstance().sessionId");
        return sessionId;
    }

    public SaveWifiLocksRequest(List<AugustLockInfo> lockList, String lockLocationId) {
        super(1032);
        Intrinsics.checkNotNullParameter(lockList, "lockList");
        // Both arguments are checked for null, but the list may be empty and its elements are not
        // checked.
        Intrinsics.checkNotNullParameter(lockLocationId, "lockLocationId");
        this.lockList = lockList;
        this.lockLocationId = lockLocationId;
    }
}
