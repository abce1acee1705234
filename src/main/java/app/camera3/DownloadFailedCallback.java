/*
 * No-argument callback run when a clip download fails. It logs the failure and records a
 * CLIP_DOWNLOAD analytics event with status FAILED_NETWORK_ERROR under the operation's id. It then
 * hands the clip to the stored callback with a null path, which tells it apart from
 * DownloadSuccessCallback, which passes the file path.
 */
package app.camera3;

import app.camera.util.CameraUtils;
import app.request.models.TaggedOperation;
import app.viewmodel.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DownloadFailedCallback extends Lambda<Unit> implements Function0<Unit> {
    public final TaggedOperation clip;
    public final Function2<TaggedOperation, String, Unit> callback;

    public DownloadFailedCallback(TaggedOperation taggedOperation, Function2<? super TaggedOperation, ? super String, Unit> callback) {
        super(0);
        this.clip = taggedOperation;
        this.callback = (Function2<TaggedOperation, String, Unit>) callback;
    }

    @Override
    public Unit invoke() {
        CameraManager cameraManager = CameraManager.instance;
        CameraUtils.logDebug(CameraManager.TAG, "download failed");
        TaggedOperation taggedOperation = this.clip;
        Analytics companion = Analytics.instance;
        // Throws NullPointerException if the clip has no operation, before the callback below is
        // reached.
        Analytics.trackEventWithStatus(companion, "CLIP_DOWNLOAD", String.valueOf(taggedOperation.operation.id), "FAILED_NETWORK_ERROR", null, null, 0, 56);
        this.callback.invoke(this.clip, null);
        return Unit.INSTANCE;
    }
}
