/*
 * Request model carrying a location ID and the session ID, which is read from the shared cache as
 * the object is built. Both constructors pass 6 to the base class; the no-argument one uses
 * location 0.
 */
package com.caldeto.tc2.core.data.model.request.location;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.session2.CommonCache;

public class LocationSyncStatusRequest extends BaseRequestModel {

	/**
	 * This initializer runs during construction, so the ID is fixed then and later session changes
	 * never reach this request.
	 */
	private final String sessionID = CommonCache.getInstance().sessionId;
	private final long locationID;

	public LocationSyncStatusRequest() {
		super(6);
		this.locationID = 0;
	}

	public LocationSyncStatusRequest(long locationID) {
		super(6);
		this.locationID = locationID;
	}

	public long getLocationID() {
		return this.locationID;
	}

	public String getSessionID() {
		return this.sessionID;
	}
}
