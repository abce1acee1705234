/*
 * Coroutine body that sends one device-operation request through
 * CameraManager.unicornCameraControl and only logs the result under the view model's TAG; nothing
 * is posted to LiveData. create makes a fresh instance with the same request and view model bound
 * to a new continuation, and invoke creates that instance and runs its body at once.
 */
package unicorn.settings;

import kotlin.ResultKt;
import com.caldeto.tc2.core.data.model.Result;

import app.camera3.CameraManager;
import app.camera.util.CameraUtils;
import app.request.models.DeviceOperationRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.caldeto.tc2.video.unicorn.viewmodel.CameraPreviewViewModel$rotateImage$1", f = "CameraPreviewViewModel.kt", l = {}, m = "invokeSuspend")
public final class RotateImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DeviceOperationRequest request;

    public final RequestViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value it resumed with is a failure, before any request is sent.
        ResultKt.throwOnFailure(result);

        Result controlCamera = CameraManager.INSTANCE.unicornCameraControl(this.request);


        app.camera.util.CameraUtils.logDebug(viewModel.TAG, "Result" + controlCamera);


        return Unit.INSTANCE;
    }

    // The arity 2 matches Function2, so coroutine builders can call invoke with scope and
    // continuation.
    public RotateImageCoroutine(DeviceOperationRequest request, RequestViewModel viewModel, Continuation<? super RotateImageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.request = request;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new RotateImageCoroutine(this.request, this.viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object object) {
        return ((RotateImageCoroutine) (Continuation) create(obj, (Continuation) object)).invokeSuspend(Unit.INSTANCE);
    }
}
