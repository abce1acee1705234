/*
 * No-argument callback run when a clip download succeeds. It logs, records a CLIP_DOWNLOAD
 * analytics event under the operation's id with no failure status, then passes the clip and the
 * saved file path to the stored callback.
 */
package app.camera3;

import app.camera.util.CameraUtils;
import app.request.models.TaggedOperation;
import app.viewmodel.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DownloadSuccessCallback extends Lambda<Unit> implements Function0<Unit> {
    public final TaggedOperation clip;
    public final Function2<TaggedOperation, String, Unit> callback;
    public final String filePath;

    public DownloadSuccessCallback(TaggedOperation taggedOperation, Function2<? super TaggedOperation, ? super String, Unit> callback, String filePath) {
        super(0);
        this.clip = taggedOperation;
        this.callback = (Function2<TaggedOperation, String, Unit>) callback;
        this.filePath = filePath;
    }

    @Override
    public Unit invoke() {
        CameraManager cameraManager = CameraManager.instance;
        CameraUtils.logDebug(CameraManager.TAG, "successfully downloaded");
        TaggedOperation taggedOperation = this.clip;
        Analytics companion = Analytics.instance;
        // The id comes from taggedOperation.operation. A null operation throws here, and the
        // callback below is then never run.
        Analytics.trackEvent(companion, "CLIP_DOWNLOAD", String.valueOf(taggedOperation.operation.id), null, null, 0, 28);
        // Unlike DownloadFailedCallback, which passes null, the non-null path here marks the
        // download as successful for the receiver.
        this.callback.invoke(this.clip, this.filePath);
        return Unit.INSTANCE;
    }
}
