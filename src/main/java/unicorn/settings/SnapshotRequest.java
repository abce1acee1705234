/*
 * Coroutine body that asks a camera for a snapshot. It first posts Loading to the view model's
 * booleanResult. It then builds a "snapshot" ClipRequest wrapped in a DeviceOperationRequest that
 * carries the device id, and sends it with CameraManager.unicornCameraControl, which blocks on the
 * IO thread. Whether the call succeeded is only written to the debug log; afterwards booleanResult
 * always receives Success(TRUE).
 */
package unicorn.settings;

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
import params.ClipRequest;
import app.request.models.DeviceOperationRequest;
import app.camera.util.CameraUtils;

@DebugMetadata(c = "com.caldeto.tc2.video.unicorn.viewmodel.CameraPreviewViewModel$getSnapshot$1", f = "CameraPreviewViewModel.kt", l = {}, m = "invokeSuspend")
public final class SnapshotRequest extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RequestViewModel viewModel;
    // Numeric id of the camera, which the request sends as a decimal string.
    public final long deviceId;

    public SnapshotRequest(RequestViewModel requestViewModel, long id, Continuation<? super SnapshotRequest> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = requestViewModel;
        this.deviceId = id;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SnapshotRequest(this.viewModel, this.deviceId, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Loading is posted before the request, so observers see it before the Success posted at
        // the end.
        this.viewModel.booleanResult.postValue(Result.Loading.INSTANCE);
        RequestViewModel requestViewModel = this.viewModel;
        long id = this.deviceId;
        CameraUtils.logDebug(requestViewModel.TAG, "requestSnapshot for deviceId = " + id);
        ClipRequest clipRequest = new ClipRequest("snapshot");
        // The id becomes a decimal string, so 42 is sent as "42".
        DeviceOperationRequest deviceOperationRequest = new DeviceOperationRequest(1058, "home.do.clipcapture", clipRequest, String.valueOf(id));
        Result<TransactionDataResponse> result = CameraManager.instance.unicornCameraControl(deviceOperationRequest);
        CameraUtils.logDebug(requestViewModel.TAG, "ClipRecord Api result is Successful: " + (result instanceof Result.Success));
        // Posted whatever result holds, including an error; the outcome only reaches the debug
        // log.
        requestViewModel.booleanResult.postValue(new Result.Success<>(Boolean.TRUE));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Creates a fresh instance and runs the whole body synchronously.
        return ((SnapshotRequest) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
