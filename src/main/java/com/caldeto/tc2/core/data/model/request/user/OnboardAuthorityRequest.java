/*
 * Request model of type 100 with no stored fields. Every getter reads the current user, location
 * or security device from the shared cache or session manager at call time.
 */
package com.caldeto.tc2.core.data.model.request.user;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.session2.CommonCache;
import session.SessionManager;

public class OnboardAuthorityRequest extends BaseRequestModel {

	/**
	 * Default Constructor
	 */
	public OnboardAuthorityRequest() {
		super(100);
	}

	public long getUserId() {
		// Returns 0 when no user info is cached, instead of failing on null.
		return CommonCache.getInstance().userInfo == null ? 0 : CommonCache.getInstance().userInfo.getUserID();
	}

	public long getLocationId() {
		return SessionManager.getLocationId();
	}

	public long getSecurityDeviceId() {
		return SessionManager.getSecurityDeviceId();
	}

}
