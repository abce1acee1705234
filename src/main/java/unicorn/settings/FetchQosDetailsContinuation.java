/*
 * Runs the body of a coroutine that fetches QoS details for a CameraInfoViewModel. The coroutine
 * machinery calls create or invoke with a scope and a continuation, and invoke builds a fresh
 * instance and runs invokeSuspend within the same call. invokeSuspend asks CameraManager.instance
 * for the details. On success it stores them on the view model and reloads its settings; otherwise
 * it posts null to the view model's result.
 */
package unicorn.settings;

import com.caldeto.tc2.core.data.model.Result;

import app.camera.model.QosDetails;
import app.camera3.CameraManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caldeto.tc2.video.unicorn.viewmodel.CameraInfoViewModel$fetchQosDetails$1", f = "CameraInfoViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchQosDetailsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CameraInfoViewModel viewModel;

    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineScope scope1 = (CoroutineScope) scope;
        Continuation continuation1 = (Continuation) continuation;
        // The body runs to completion inside this call and Unit is returned, so the caller never
        // sees a suspension.
        FetchQosDetailsContinuation cont = new FetchQosDetailsContinuation(this.viewModel, continuation1);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows a failure carried by the resumed value before any fetch starts.
        ResultKt.throwOnFailure(value);

        Result<QosDetails> result = CameraManager.instance.getUnicornQosDetails();
        // Any result other than Result.Success, including errors, takes the else branch and never
        // reaches loadSettings.
        if (result instanceof Result.Success) {
            // cameraDetails is assigned before loadSettings is called, so the reload runs with the
            // fetched details already in place.
            this.viewModel.cameraDetails = (QosDetails) ((Result.Success) result).getData();
            this.viewModel.loadSettings();
        } else {
            this.viewModel.result.postValue(null);
        }

        return Unit.INSTANCE;
    }

    public FetchQosDetailsContinuation(final CameraInfoViewModel viewModel,
            final Continuation<? super FetchQosDetailsContinuation> $completion) {
        // Arity 2 matches the scope and continuation parameters that invoke receives.
        super(2, (Continuation) $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchQosDetailsContinuation(this.viewModel, (Continuation) continuation);
    }
}
