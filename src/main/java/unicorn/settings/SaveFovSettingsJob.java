/*
 * Coroutine body that sends a prepared video operation request to the camera. On success it
 * schedules a configuration re-read on the view model's main-thread handler. On Error it posts the
 * error to the view model's result. On success nothing is posted here; the final outcome reaches
 * result only through fetchConfiguration.
 */
package unicorn.settings;

import app.camera.model.TransactionDataResponse;
import app.camera.util.CameraUtils;
import app.camera3.CameraManager;
import app.request.models.DeviceOperationRequest;
import com.caldeto.tc2.core.data.model.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.caldeto.tc2.video.unicorn.viewmodel.FieldOfViewViewModel$saveSettings$1", f = "FieldOfViewViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveFovSettingsJob extends SuspendLambda implements Function2<Object, Object, Object> {

    // Built by FieldOfViewViewModel.saveSettings from the current fovSetting.
    public final DeviceOperationRequest request;
    public final FieldOfViewViewModel viewModel;

    public SaveFovSettingsJob(DeviceOperationRequest request, FieldOfViewViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.request = request;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Blocking call; the caller launches this job on the IO dispatcher.
        Result<TransactionDataResponse> response = CameraManager.instance.controlCamera(request);
        if (response instanceof Result.Success) {
            CameraUtils.logDebug(FieldOfViewViewModel.TAG, "Save FOV settings success received!");
            // Fetch the configuration again after a delay
            viewModel.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // Runs on the main thread 10000 ms (10 s) after posting; fetchConfiguration
                    // then launches its own IO coroutine.
                    viewModel.fetchConfiguration();
                }
            }, 10000);
        } else if (response instanceof Result.Error) {
            // A response that is neither Success nor Error posts nothing, leaving Loading in
            // place.
            CameraUtils.logDebug(FieldOfViewViewModel.TAG, "Save FOV settings failed: " + response);
            viewModel.result.postValue((Result) response);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveFovSettingsJob(request,viewModel,continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates a fresh instance and runs its body synchronously, returning Unit.
        SaveFovSettingsJob p3 = (SaveFovSettingsJob) this.create(p1, (Continuation) p2);
        Unit u = Unit.INSTANCE;
        p3.invokeSuspend(u);
        return u;
    }
}
