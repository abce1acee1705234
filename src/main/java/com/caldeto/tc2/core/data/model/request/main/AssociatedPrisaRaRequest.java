/*
 * Request model of type 37 for a single location ID. The session ID is not stored; it is fetched
 * from the shared cache each time its getter runs.
 */
package com.caldeto.tc2.core.data.model.request.main;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.session2.CommonCache;

public class AssociatedPrisaRaRequest extends BaseRequestModel {
	private final long mLocID;

	public String getSessionID() {
		return CommonCache.getInstance().sessionId;
	}

	public AssociatedPrisaRaRequest(long locationID) {
        super(37);
		this.mLocID = locationID;
	}

	public long getLocationID() {
		return mLocID;
	}
}
