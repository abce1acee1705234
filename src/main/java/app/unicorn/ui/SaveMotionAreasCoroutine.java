/*
 * Coroutine body that sends a device-operation request to save the motion areas and then closes
 * the screen. On success it scales the edited areas, stores them as the zones of the shared
 * CameraManager.configuration and logs a success event. On an error result it logs a network
 * failure instead and leaves the zones untouched. After either outcome it dismisses the fragment's
 * progress indicator and finishes the fragment's activity, if there is one.
 */
package app.unicorn.ui;

import android.app.Activity;

import app.camera.model.CameraSettings;
import app.camera.model.DetectionZone;
import app.camera.model.TransactionDataResponse;
import app.camera.setup.CameraSetupUtils;
import app.camera3.CameraManager;
import app.viewmodel.Analytics;
import app.request.models.DeviceOperationRequest;
import com.caldeto.tc2.core.data.model.Result;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * This class implements the save motion areas coroutine.
 */
@DebugMetadata(c = "com.caldeto.tc2.video.unicorn.view.UnicornMotionAdjustAreasFragment$initView$2$1$1", f = "UnicornMotionAdjustAreasFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveMotionAreasCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Request passed unchanged to CameraManager.controlCamera.
    public final DeviceOperationRequest request;

    // Shared reference whose element is read only after a successful call, so the list it holds at
    // that moment is the one that gets scaled.
    public final Ref.ObjectRef<ArrayList<DetectionZone>> areasRef;

    public final MotionAdjustAreasFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the continuation given as the second argument and runs
        // its body at once; the first argument is ignored.
        SaveMotionAreasCoroutine saveMotionAreasCoroutine = new SaveMotionAreasCoroutine(request, areasRef, fragment, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveMotionAreasCoroutine.invokeSuspend(unit);
        return unit;
    }

    public SaveMotionAreasCoroutine(DeviceOperationRequest deviceOperationRequest, Ref.ObjectRef<ArrayList<DetectionZone>> areas, MotionAdjustAreasFragment unicornMotionAdjustAreasFragment, Continuation<? super SaveMotionAreasCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.request = deviceOperationRequest;
        this.areasRef = areas;
        this.fragment = unicornMotionAdjustAreasFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured request, area list reference and fragment into a new instance for
        // the given continuation.
        return (Continuation<Unit>) (Continuation) new SaveMotionAreasCoroutine(this.request, areasRef, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String updateTime;
        // The returned Result is used directly; a Result that is neither Success nor Error logs
        // nothing and still reaches the cleanup below.
        Result<TransactionDataResponse> controlCamera = CameraManager.instance.controlCamera(this.request);
        if (controlCamera instanceof Result.Success) {
            CameraSettings cameraSettings = CameraManager.configuration;
            if (cameraSettings != null) {
                // Zones are replaced only on success, and only when a configuration exists to hold
                // them.
                cameraSettings.setZones(CameraSetupUtils.Companion.scaleZones(this.areasRef.element));
            }
            Analytics analytics = Analytics.INSTANCE;
            CameraSettings cameraSettings2 = CameraManager.configuration;
            // The configuration's lastUpdateTime, as text, is the second value logged; with no
            // configuration an empty string is logged in its place.
            Long lastUpdateTime = (cameraSettings2 != null ? Long.valueOf(cameraSettings2.lastUpdateTime) : null);
            Analytics.logSuccess(analytics, "MOTION_AREA_DETECTION_SETTINGS", ((lastUpdateTime == null || (updateTime = lastUpdateTime.toString()) == null) ? "" : updateTime), (String) null, (String) null, 0, 28);
        } else if (controlCamera instanceof Result.Error) {
            Analytics analytics2 = Analytics.INSTANCE;
            CameraSettings cameraSettings3 = CameraManager.instance.configuration;
            Long lastUpdateTime2 = (cameraSettings3 != null ? Long.valueOf(cameraSettings3.lastUpdateTime) : null);
            // Every error result is reported with the FAILED_NETWORK_ERROR reason, whatever its
            // cause.
            Analytics.logFailure(analytics2, "MOTION_AREA_DETECTION_SETTINGS", ((lastUpdateTime2 == null || (updateTime = lastUpdateTime2.toString()) == null) ? "" : updateTime), "FAILED_NETWORK_ERROR", (String) null, (String) null, 0, 56);
        }
        // Runs for Success, Error and any other Result alike.
        this.fragment.dismissProgress();
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            // The screen closes even when saving failed.
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
