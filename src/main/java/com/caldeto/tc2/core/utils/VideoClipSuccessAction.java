package com.caldeto.tc2.core.utils;

import android.content.Context;
import android.widget.Toast;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.events.adapter.EventsTabFragment;

import kotlin.jvm.functions.Function0;
import app.camera.util.CameraUtils;

public final class VideoClipSuccessAction implements Function0 {
	public final EventVideoDownloader owner;
	public final EventRecord eventRecord;
	public final String clipUrl;

	public VideoClipSuccessAction(EventVideoDownloader owner, EventRecord eventRecord, String clipUrl) {
		this.owner = owner;
		this.eventRecord = eventRecord;
		this.clipUrl = clipUrl;
	}

	/**
	 * owner.view must be an EventsTabFragment, or the casts throw. The progress indicator is hidden
	 * before the row update, and the toast follows it. Always returns null.
	 */
	@Override
	public final Object invoke() {
		EventVideoDownloader owner = this.owner;
		EventRecord eventRecord = this.eventRecord;
		String clipUrl = this.clipUrl;

		((EventsTabFragment) owner.view).hideProgress();
		((EventsTabFragment) owner.view).updateDownloadState(eventRecord.getEventRecordId(), false, clipUrl);
		Context context = owner.context;
		UIUtils.showToast(context, context.getString(R.string.msg_your_video_clip_has), Toast.LENGTH_SHORT);
		CameraUtils.logInfo("o0", "OperationCompleted");
		return null;
	}
}
