/*
 * Runs the zone-save request that DetectionAreaSettingsViewModel.saveSettings builds and launches
 * on the IO dispatcher. On Success it records an analytics event and writes the edited zone into
 * the cached configuration's zone list. On Error it records a failure event. Whatever the result,
 * it is posted to the view model's result, replacing the Loading that saveSettings posted.
 */
package unicorn.settings;

import kotlin.ResultKt;
import com.caldeto.tc2.core.data.model.Result;

import app.viewmodel.Analytics;
import app.camera.model.CameraSettings;
import app.camera.model.DetectionZone;
import app.camera3.CameraManager;
import app.request.models.DeviceOperationRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

@DebugMetadata(
        c = "com.caldeto.tc2.video.unicorn.viewmodel.DetectionAreaSettingsViewModel$saveSettings$3",
        f = "DetectionAreaSettingsViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SaveSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DeviceOperationRequest request;

    public final DetectionAreaSettingsViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // The result type picks the branch; a result that is neither Success nor Error records no
        // analytics but is still posted.
        Result controlCamera = CameraManager.INSTANCE.controlCamera(this.request);
        ArrayList<DetectionZone> zoneList;
        if (controlCamera instanceof Result.Success) {
            CameraSettings configuration = CameraManager.configuration;
            // Read after the call, as a decimal string, or empty when no configuration is cached.
            String lastUpdateTime = configuration != null ? String.valueOf(configuration.lastUpdateTime) : "";
            Analytics.trackEvent(
                    Analytics.INSTANCE,
                    "MOTION_AREA_DETECTION_SETTINGS",
                    lastUpdateTime,
                    null,
                    null,
                    0,
                    28
            );

            CameraSettings currentConfiguration = CameraManager.configuration;
            if (currentConfiguration != null) {
                // The cached list changes only after Success, so a failed save keeps the old zone.
                // The view model's fields are read now, not when the request was built.
                zoneList = currentConfiguration.getZones();
                if (zoneList != null) {
                    zoneList.set(viewModel.selectedZoneIndex, viewModel.deviceConfigZone);
                }
            }
        } else if (controlCamera instanceof Result.Error) {
            CameraSettings configuration = CameraManager.configuration;
            String lastUpdateTime = configuration != null ? String.valueOf(configuration.lastUpdateTime) : "";
            Analytics.trackFailure(
                    Analytics.INSTANCE,
                    "MOTION_AREA_DETECTION_SETTINGS",
                    lastUpdateTime,
                    "FAILED_NETWORK_ERROR",
                    null,
                    null,
                    0,
                    56
            );
        }

        // postValue, because this runs on an IO thread.
        viewModel.result.postValue(controlCamera);
        return Unit.INSTANCE;
    }

    // The arity 2 matches Function2, so the builder in saveSettings can start it through invoke.
    public SaveSettingsCoroutine(DeviceOperationRequest request, DetectionAreaSettingsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.request = request;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) (new unicorn.settings.SaveSettingsCoroutine(this.request, this.viewModel, completion));
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((unicorn.settings.SaveSettingsCoroutine) (Continuation) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
