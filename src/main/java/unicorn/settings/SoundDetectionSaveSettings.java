/*
 * Coroutine body that sends an audio-alert request and records the outcome. The controlCamera call
 * blocks on the IO thread. On Success it writes the view model's detection state and sensitivity
 * name into the audio-alert settings of the shared CameraManager.configuration and logs a
 * SOUND_DETECTION_SETTINGS analytics event. On Error it logs a failure event instead. Every
 * outcome is then posted to the view model's result. Unlike the request parameters, which are
 * fixed when saveSettings builds them, the values written back are read from the view model when
 * the call completes.
 */
package unicorn.settings;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Result;

import app.viewmodel.Analytics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.camera3.CameraManager;
import app.camera.model.CameraSettings;
import app.camera.model.ThresholdSettings;
import app.camera.model.TransactionDataResponse;
import app.request.models.DeviceOperationRequest;

@DebugMetadata(c = "com.caldeto.tc2.video.unicorn.viewmodel.SoundDetectionViewModel$saveSettings$1", f = "SoundDetectionViewModel.kt", l = {}, m = "invokeSuspend")
public final class SoundDetectionSaveSettings extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DeviceOperationRequest request;
    public final SoundDetectionViewModel viewModel;


    public SoundDetectionSaveSettings(DeviceOperationRequest deviceOperationRequest, SoundDetectionViewModel soundDetectionViewModel, Continuation<? super SoundDetectionSaveSettings> continuation) {
        super(2, (Continuation) continuation);
        this.request = deviceOperationRequest;
        this.viewModel = soundDetectionViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SoundDetectionSaveSettings(this.request, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        ResultKt.throwOnFailure(obj);
        Result<TransactionDataResponse> resultControlCamera = CameraManager.instance.controlCamera(this.request);
        if (resultControlCamera instanceof Result.Success) {
            // The static configuration is read again before each step. If it is null, neither
            // value is written and the analytics label becomes "".
            CameraSettings cameraSettings = CameraManager.configuration;
            ThresholdSettings thresholdSettings = null;
            if (cameraSettings != null) {
                thresholdSettings = cameraSettings.getAudioAlert();
            }

            if (thresholdSettings != null) {
                // Reads detectionState at completion, so a change made while the request was in
                // flight is written here even though it was not sent.
                thresholdSettings.setEnabled(this.viewModel.detectionState == R.string.on);
            }

            cameraSettings = CameraManager.configuration;
            ThresholdSettings audioAlert = cameraSettings != null ? cameraSettings.getAudioAlert() : null;

            if (audioAlert != null) {
                // Maps the current sensitivityLevel to "low", "medium" or "high" through
                // getSensitivityName.
                audioAlert.setThreshold(this.viewModel.getSensitivityName());
            }
            CameraSettings configuration = CameraManager.configuration;
            // The label is lastUpdateTime as a decimal string, so 1234 gives "1234".
            String label = configuration != null ? String.valueOf(configuration.lastUpdateTime) : "";
            Analytics.logEvent(Analytics.INSTANCE, "SOUND_DETECTION_SETTINGS", label, null, null, 0, 28);

        } else if (resultControlCamera instanceof Result.Error) {
            CameraSettings configuration = CameraManager.configuration;
            String label = configuration != null ? String.valueOf(configuration.lastUpdateTime) : "";
            // Only a Result.Error is logged as a failure. Other non-success results skip analytics
            // and are still posted below.
            Analytics.logFailure(Analytics.INSTANCE, "SOUND_DETECTION_SETTINGS", label, "FAILED_NETWORK_ERROR", null, null, 0, 56);
        }
        // Posted for every outcome, after the configuration updates.
        this.viewModel.result.postValue((Result) resultControlCamera);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SoundDetectionSaveSettings) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
