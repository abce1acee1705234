/*
 * Coroutine body that sends a video quality request to the camera and, on success, mirrors the
 * chosen quality into the shared configuration. It records success or failure analytics and posts
 * the camera's response to the view model's result. It does not re-read the device; the local
 * configuration is updated directly from the view model's qualitySetting.
 */
package unicorn.settings;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Result;
import app.camera.model.CameraSettings;
import app.camera.model.TransactionDataResponse;
import app.camera.model.VideoSettings;
import app.camera3.CameraManager;
import app.request.models.DeviceOperationRequest;
import app.viewmodel.Analytics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.caldeto.tc2.video.unicorn.viewmodel.VideoQualityViewModel$saveSettings$1", f = "VideoQualityViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveVideoQualityJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceOperationRequest request;
    public final VideoQualityViewModel viewModel;

    public SaveVideoQualityJob(DeviceOperationRequest request, VideoQualityViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.request = request;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Blocking call; the caller launches this job on the IO dispatcher.
        Result<TransactionDataResponse> response = CameraManager.instance.controlCamera(request);
        // Read after the call. If it is null, the local copy is not updated, but success analytics
        // are still sent, with an empty id.
        CameraSettings configuration = CameraManager.configuration;
        VideoSettings videoSettings = configuration != null ?
                configuration.getVideo() : null;
        if (response instanceof Result.Success) {
            if (videoSettings != null) {
                // Uses qualitySetting as it is now, not as it was when the request was built.
                // R.string.high gives "high" and every other value gives "low", the same mapping
                // as saveSettings.
                videoSettings.setResolution(viewModel.qualitySetting ==
                        R.string.high ? "high" : "low");
            }
            CameraSettings current = CameraManager.configuration;
            // The id is the decimal lastUpdateTime, or "" when no configuration is loaded.
            Analytics.trackSuccess(Analytics.INSTANCE, "VIDEO_QUALITY_SETTINGS", current != null ? String.valueOf(current.lastUpdateTime) : "", null, null, 0, 28);
        } else if (response instanceof Result.Error) {
            CameraSettings current = CameraManager.configuration;
            Analytics.trackFailure(Analytics.INSTANCE, "VIDEO_QUALITY_SETTINGS", current != null ? String.valueOf(current.lastUpdateTime) : "", "FAILED_NETWORK_ERROR", null, null, 0, 56);
        }
        // Posted for every outcome, including results that are neither Success nor Error.
        viewModel.result.postValue((Result) response);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveVideoQualityJob(request,viewModel,continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates a fresh instance and runs its body synchronously, returning Unit.
        SaveVideoQualityJob p3 = (SaveVideoQualityJob) this.create(p1, (Continuation) p2);
        Unit u = Unit.INSTANCE;
        p3.invokeSuspend(u);
        return u;
    }
}
