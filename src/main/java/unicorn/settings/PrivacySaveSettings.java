/*
 * Coroutine body that sends the privacy-on-disarm request and records its outcome. The constructor
 * captures the view model's isPrivacyEnabled value. invokeSuspend makes a blocking controlCamera
 * call with no suspension points. On success it writes the captured flag into the camera's
 * configuration, and for every outcome it posts the Result to the view model's result. invoke
 * builds a fresh instance through create and runs it directly.
 */
package unicorn.settings;

import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.video.model.camera.Camera;
import com.caldeto.tc2.video.model.camera.CameraConfiguration;
import com.caldeto.tc2.video.model.camera.UnicornCamera;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.camera3.CameraManager;
import app.camera.model.TransactionDataResponse;
import app.request.models.DeviceOperationRequest;

@DebugMetadata(c = "com.caldeto.tc2.video.unicorn.viewmodel.PrivacyOnDisarmViewModel$saveSettings$1", f = "PrivacyOnDisarmViewModel.kt", l = {}, m = "invokeSuspend")
public final class PrivacySaveSettings extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DeviceOperationRequest request;
    public final PrivacyOnDisarmViewModel viewModel;
    // The choice as it stood when this coroutine was created. Later edits to the view model do not
    // change it.
    private Boolean sentPrivacyEnabled;

    public PrivacySaveSettings(DeviceOperationRequest deviceOperationRequest, PrivacyOnDisarmViewModel privacyOnDisarmViewModel, Continuation<? super PrivacySaveSettings> continuation) {
        super(2, (Continuation) continuation);
        this.request = deviceOperationRequest;
        this.viewModel = privacyOnDisarmViewModel;
        // Reads the view model's current state at construction time.
        this.sentPrivacyEnabled = privacyOnDisarmViewModel.isPrivacyEnabled();
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PrivacySaveSettings copy = new PrivacySaveSettings(this.request, this.viewModel, (Continuation) continuation);
        // Overrides the value the new instance's constructor just read, so the copy run by invoke
        // writes the state captured at the original construction.
        copy.sentPrivacyEnabled = this.sentPrivacyEnabled;
        return (Continuation<Unit>) (Continuation) copy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Result<TransactionDataResponse> resultControlCamera = CameraManager.instance.controlCamera(request);
        if (resultControlCamera instanceof Result.Success) {
            UnicornCamera unicornCamera = viewModel.camera;
            Camera cameraModel;
            CameraConfiguration cameraConfiguration;
            // Any null link, camera or camera model, leaves no configuration to update.
            if (unicornCamera != null && (cameraModel = unicornCamera.camera) != null) {
                cameraConfiguration = cameraModel.configuration;
            } else {
                cameraConfiguration = null;
            }
            if (cameraConfiguration != null) {
                // This writes the view model's state captured when the save was started, not its
                // state at completion. A setData call made while the request was in flight is
                // not written here.
                cameraConfiguration.privacyOnDisarmEnabled = sentPrivacyEnabled;
            }
        }
        // Posted for success, error or any other Result, after the configuration update, so
        // observers see the updated flag.
        viewModel.result.postValue((Result) resultControlCamera);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Runs the request body synchronously on the caller's thread, which here is the IO
        // dispatcher thread.
        return ((PrivacySaveSettings) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
