/*
 * Runs on the IO coroutine started by NightVisionViewModel.saveSettings and sends a night-vision
 * DeviceOperationRequest through CameraManager.controlCamera. On success it writes the sent mode
 * string into the cached configuration's NightVision, so a later loadSettings shows the saved
 * value, and it records a success analytics event. On Result.Error it records a failure event
 * instead. Either way the result is posted to the view model's result, replacing the Loading value
 * that saveSettings posted. invoke and create each build a new instance from the same request,
 * mode and view model.
 */
package unicorn.settings;

import com.caldeto.tc2.core.data.model.Result;

import app.camera.model.CameraSettings;
import app.camera.model.NightVision;
import app.camera3.CameraManager;
import app.request.models.DeviceOperationRequest;
import app.viewmodel.Analytics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import params.ParameterValue;

@DebugMetadata(c = "com.caldeto.tc2.video.unicorn.viewmodel.NightVisionViewModel$saveSettings$1", f = "NightVisionViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveNightVisionSettingsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final DeviceOperationRequest request;
    public final ParameterValue mode;
    public final NightVisionViewModel viewModel;

    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineScope scope1 = (CoroutineScope) scope;
        Continuation continuation1 = (Continuation) continuation;
        SaveNightVisionSettingsContinuation cont = new SaveNightVisionSettingsContinuation(this.request, this.mode,
                this.viewModel, continuation1);
        Unit unit = Unit.INSTANCE;
        // The body runs within this call, and Unit is returned instead of a suspension.
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows a failure carried by the resumed value before the request is sent.
        ResultKt.throwOnFailure(value);
        // controlCamera is called directly, with no suspension point, so it runs within this call
        // on the IO dispatcher.
        Result result = CameraManager.instance.controlCamera(request);
        if (result instanceof Result.Success) {
            final CameraSettings configuration = CameraManager.configuration;
            final NightVision nightVision;
            if (configuration != null) {
                nightVision = configuration.getNightVision();
            } else {
                nightVision = null;
            }
            // With no configuration or no NightVision object, the cache is left as it is even
            // though the save succeeded.
            if (nightVision != null) {
                nightVision.setValue(String.valueOf(mode.value));
            }

            final Analytics e = Analytics.INSTANCE;
            final CameraSettings configuration2 = CameraManager.configuration;
            // The analytics id is lastUpdateTime as text, or empty when there is no configuration.
            String string = "";
            if (configuration2 != null) {
                long j = configuration2.lastUpdateTime;

                string = Long.valueOf(j).toString();
                if (string == null) {
                    string = "";
                }
            }
            Analytics.logSuccessEvent(e, "NIGHT_VISION_SETTINGS", string, null, null, 0, 28);
        } else {
            // A result that is neither Success nor Error logs no analytics but is still posted.
            if (result instanceof Result.Error) {
                final Analytics a = Analytics.INSTANCE;
                final CameraSettings configuration3 = CameraManager.configuration;
                String string = "";
                if (configuration3 != null) {
                    long j = configuration3.lastUpdateTime;

                    string = Long.valueOf(j).toString();
                    if (string == null) {
                        string = "";
                    }
                }
                Analytics.logFailureEvent(a, "NIGHT_VISION_SETTINGS", string,
                        "FAILED_NETWORK_ERROR", null, null, 0, 56);
            }
        }
        // Posted after the cache update, so an observer that reloads on success reads the new
        // mode.
        viewModel.result.postValue(result);
        return Unit.INSTANCE;
    }
    
    public SaveNightVisionSettingsContinuation(final DeviceOperationRequest request, final ParameterValue mode, final NightVisionViewModel viewModel, final Continuation<? super SaveNightVisionSettingsContinuation> $completion) {
        super(2, (Continuation)$completion);
        this.request = request;
        this.mode = mode;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveNightVisionSettingsContinuation(this.request, this.mode, this.viewModel, (Continuation) continuation);
    }
}
