/*
 * Request model of type 59 holding a list of location IDs. The caller's list is stored as given,
 * and later changes to it show up here.
 */
package com.caldeto.tc2.core.data.model.request.main;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import java.util.ArrayList;

import app.session2.CommonCache;

public class AssociatedPrisaRaMultiRequest extends BaseRequestModel {

	private final ArrayList<Long> mLocationList;

	/**
	 * The session ID is read live on each call rather than kept in a field.
	 */
	public String getSessionID() {
		return CommonCache.getInstance().sessionId;
	}

	public AssociatedPrisaRaMultiRequest(ArrayList<Long> locationsList) {
		super(59);
		this.mLocationList = locationsList;
	}

	public ArrayList<Long> getLocationList() {
		return this.mLocationList;
	}

}
