/*
 * Request model wrapping one event record. It defaults to type 57, and the second constructor lets
 * the caller choose the type. Session and location IDs are read live on each getter call.
 */
package com.caldeto.tc2.core.data.model.request.video;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;

import app.session2.CommonCache;
import session.SessionManager;

public class VideoUrlRequest extends BaseRequestModel {

	private final EventRecord eventRecord;

	/**
	 * This is a public constant, 1 for every instance.
	 */
	public final int mFilterClass = 1;

	public String getSessionId() {
		return CommonCache.getInstance().sessionId;
	}

	public VideoUrlRequest(EventRecord eventRecord) {
		super(57);
		this.eventRecord = eventRecord;
	}

	public VideoUrlRequest(EventRecord eventRecord, int requestType) {
		super(requestType);
		this.eventRecord = eventRecord;
	}

	public EventRecord getEventRecord() {
		return this.eventRecord;
	}

	public long getLocationId() {
		return SessionManager.getLocationId();
	}
}
