/*
 * Coroutine body that sends a QoS request to the camera and sets when the next fetch happens. The
 * controlCamera call blocks on the IO thread, and its response is not stored here. A Success
 * schedules CameraInfoViewModel.fetchDetails on the main looper after retryDelayMs, which is 20 s.
 * An Error calls it at once, and any other Result starts nothing further. Since fetchDetails may
 * lead back here, these requests can repeat for as long as both branches keep being reached.
 */
package unicorn.settings;

import android.os.Handler;
import android.os.Looper;

import com.caldeto.tc2.core.data.model.Result;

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

@DebugMetadata(c = "com.caldeto.tc2.video.unicorn.viewmodel.CameraInfoViewModel$requestQosDetailsToCamera$1", f = "CameraInfoViewModel.kt", l = {}, m = "invokeSuspend")
public final class QosDetailsRequest extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DeviceOperationRequest request;
    public final CameraInfoViewModel viewModel;

    public QosDetailsRequest(DeviceOperationRequest deviceOperationRequest, CameraInfoViewModel cameraInfoViewModel, Continuation<? super QosDetailsRequest> continuation) {
        super(2, (Continuation) continuation);
        this.request = deviceOperationRequest;
        this.viewModel = cameraInfoViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new instance shares the same request and view model, so every run sends the same
        // request.
        return (Continuation<Unit>) (Continuation) new QosDetailsRequest(this.request, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Result<TransactionDataResponse> controlCamera = CameraManager.instance.controlCamera(this.request);
        if (controlCamera instanceof Result.Success) {
            // Copied to a local so the lambda captures this exact view model.
            CameraInfoViewModel cameraInfoViewModel = this.viewModel;
            // Ask the camera again for its QoS details once the retry delay has passed
            new Handler(Looper.getMainLooper()).postDelayed(() -> CameraInfoViewModel.fetchDetails(cameraInfoViewModel), cameraInfoViewModel.retryDelayMs);
        } else if (controlCamera instanceof Result.Error) {
            // No delay on error, so a failing request is followed by an immediate fetch.
            CameraInfoViewModel.fetchDetails(this.viewModel);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Builds a fresh instance and runs its body directly.
        return ((QosDetailsRequest) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
