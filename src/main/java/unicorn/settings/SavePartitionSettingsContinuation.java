/*
 * Runs on the IO coroutine started by PartitionViewModel.saveSettings and sends the wrapped
 * partition or VOP request through CameraManager.updateDevice. Only on Result.Success does it copy
 * the new partition id into the configuration's state. For a VopStatusRequest it also stores
 * imagePath "Linked" when the status was "Linking" and "UnLinked" otherwise; the view model's
 * constructor and loadSettings read these fields. Any result is then posted to the view model's
 * result, replacing the Loading value. create and invoke rebuild the instance from the three
 * captured references.
 */
package unicorn.settings;

import com.caldeto.tc2.core.data.model.Result;

import app.camera.model.CameraSettings;
import app.camera3.CameraManager;
import app.request.models.DeviceCreateRequest;
import app.request.models.PartitionRequest;
import app.request.models.VopStatusRequest;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.caldeto.tc2.video.unicorn.viewmodel.PartitionViewModel$saveSettings$3", f = "PartitionViewModel.kt", l = {}, m = "invokeSuspend")
public final class SavePartitionSettingsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DeviceCreateRequest createRequest;
    public final PartitionViewModel viewModel;
    public final PartitionRequest partitionRequest;

    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineScope scope1 = (CoroutineScope) scope;
        Continuation continuation1 = (Continuation) continuation;
        SavePartitionSettingsContinuation cont = new SavePartitionSettingsContinuation(
                createRequest,
                viewModel,
                partitionRequest,
                continuation1);
        Unit unit = Unit.INSTANCE;
        // The body runs within this call, and Unit is returned instead of a suspension.
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows a failure carried by the resumed value before the update is sent.
        ResultKt.throwOnFailure(value);

        Result result = CameraManager.instance.updateDevice(createRequest);
        if (result instanceof Result.Success) {
            CameraSettings current = PartitionViewModel.getCurrentSettings(viewModel);
            if (current != null) {
                // state is the field loadSettings reads as partitionId, so the saved choice
                // survives a reload.
                current.state = partitionRequest.getPartitionId();
            }

            PartitionRequest request = partitionRequest;
            VopStatusRequest statusRequest = null;
            // A plain PartitionRequest save leaves imagePath untouched.
            if (request instanceof VopStatusRequest) {
                statusRequest = (VopStatusRequest) request;
            }
            if (statusRequest != null) {
                String vopStatus = statusRequest.getVopStatus();
                if (vopStatus != null) {
                    CameraSettings currentSettings1 = PartitionViewModel.getCurrentSettings(viewModel);
                    if (currentSettings1 != null) {
                        // getCurrentSettings returns CameraManager.configuration, so this write
                        // and the next one target the same object whenever it is set.
                        currentSettings1.setImagePath(Intrinsics.areEqual(vopStatus, "Linking") ? "Linked" : "UnLinked");
                    }

                    CameraSettings settings = CameraManager.configuration;
                    if (settings != null) {
                        settings.setImagePath(Intrinsics.areEqual(vopStatus, "Linking") ? "Linked" : "UnLinked");
                    }
                }
            }
        }

        // Failures change no cached settings but are still posted.
        viewModel.result.postValue(result);
        return Unit.INSTANCE;
    }

    public SavePartitionSettingsContinuation(final DeviceCreateRequest createRequest,
            final PartitionViewModel viewModel,
            final PartitionRequest partitionRequest,
            final Continuation<? super SavePartitionSettingsContinuation> $completion) {
        super(2, (Continuation) $completion);
        this.createRequest = createRequest;
        this.viewModel = viewModel;
        this.partitionRequest = partitionRequest;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SavePartitionSettingsContinuation(this.createRequest, this.viewModel, this.partitionRequest,
                (Continuation) continuation);
    }
}
