/*
 * Download-failure callback for one event record: invoke logs the failure and reports error code
 * -1 for that record's id to its EventVideoDownloader, then returns null.
 */
package com.caldeto.tc2.core.utils;

import com.caldeto.tc2.core.data.model.response.events.EventRecord;

import kotlin.jvm.functions.Function0;
import app.camera.util.CameraUtils;

public final class EventFailureAction implements Function0 {
	public final EventVideoDownloader owner;
	public final EventRecord eventRecord;

	public EventFailureAction(EventVideoDownloader owner,
			EventRecord eventRecord) {
		this.owner = owner;
		this.eventRecord = eventRecord;
	}

	@Override
	public final Object invoke() {
		EventVideoDownloader owner = this.owner;
		EventRecord eventRecord = this.eventRecord;

		CameraUtils.logError("o0", "OperationIncompleted");
		owner.showDownloadError(-1, eventRecord.getEventRecordId());
		return null;
	}
}
