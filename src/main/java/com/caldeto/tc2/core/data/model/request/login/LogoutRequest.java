/*
 * Request model of type 1004 whose only payload is the session ID, read once from the shared cache
 * when the object is created.
 */
package com.caldeto.tc2.core.data.model.request.login;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.session2.CommonCache;

public class LogoutRequest extends BaseRequestModel {

	private final String sessionId = CommonCache.getInstance().sessionId;

	public LogoutRequest() {
		super(1004);
	}

	public String getSessionId() {
		return this.sessionId;
	}
}
