/*
 * Runs when the delete confirmation is accepted. It takes the clip at the stored row from the
 * fragment's list and launches DeleteClipCoroutine on a new scope with that clip's device id and
 * media id. It hands the coroutine a DeleteResultCallback that updates the list afterwards.
 * Pressing cancel does nothing.
 */
package com.caldeto.tc2.video.unicorn.cliplist.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Parcel;

import com.caldeto.tc2.core.utils.AppSession;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.network.camera.ICameraManager;

import java.util.List;

import cache.CacheClearedException;
import app.camera3.CameraManager;
import app.camera3.DeleteClipCoroutine;
import clipdata.ClipStream;
import app.network2.RetrofitProvider;
import app.camera.util.CameraUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeleteConfirmationListener implements ConfirmationDialogFragment.OkCancelListener {
    private final UnicornVideoClipsFragment fragment;
    /**
     * Row index captured when the dialog was built; DeleteResultCallback checks by id whether the
     * list still has the clip there.
     */
    private final int position;
    private final Context context;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onNegative(DialogInterface dialog) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public void onPositive(DialogInterface dialog) {
        CameraUtils.logDebug(this.fragment.TAG, "onOkButtonClick clicked");
        // The clip is read by index when delete is confirmed, not when the dialog opened.
        Object item = this.fragment.clipStreams.get(this.position);
        UnicornVideoClipsFragment targetFragment = this.fragment;
        int clipPosition = this.position;
        Context dialogContext = this.context;
        ClipStream clip = (ClipStream) item;
        long deviceId = clip.deviceId;
        // A single-element list, so only this clip's media is deleted.
        List mediaIds = java.util.Collections.singletonList(clip.mediaId);
        DeleteResultCallback callback = new DeleteResultCallback(clip, targetFragment, clipPosition, dialogContext);
        ICameraManager cameraService;
        try {
            if (false) {
                throw (CacheClearedException) null;
            }
            Object service = RetrofitProvider.createSecureService(ICameraManager.class);
            cameraService = (ICameraManager) service;
        } catch (CacheClearedException exception) {
            CameraUtils.logError(CameraManager.TAG, "deleteClip caught cache clear exception");
            return;
        }
        // The coroutine holds the callback, so the list changes only after it reports a result.
        BuildersKt.launch(AppSession.newCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new DeleteClipCoroutine(callback, cameraService, deviceId, mediaIds, null));
    }

    public DeleteConfirmationListener(UnicornVideoClipsFragment fragment, int position, Context context) {
        this.fragment = fragment;
        this.position = position;
        this.context = context;
    }
}
