/*
 * Backs the field-of-view settings screen. It maps the camera's video fov string to one of three
 * string-resource ids, builds the selectable rows from that choice, and pushes a change to the
 * camera. The choice lives in fovSetting: loadSettings reads it from the shared
 * CameraManager.configuration, setData changes it from the UI, and fovValue turns it back into a
 * wire string. saveSettings posts Loading and launches SaveFovSettingsJob on the IO dispatcher. On
 * success that job schedules fetchConfiguration, which re-reads the device configuration, checks
 * that the fov took effect, stores it, requests a snapshot and posts the outcome to result.
 */
package unicorn.settings;

import android.os.Handler;
import android.os.Looper;

import app.camera.model.CameraSettings;
import app.camera.model.VideoSettings;
import app.camera.setup.CameraSetupUtils;
import app.camera.util.CameraUtils;
import app.camera3.CameraManager;
import params.ClipRequest;
import params.VideoPayload;
import app.request.models.DeviceOperationRequest;
import app.request.models.DeviceSelectRequest;
import app.viewmodel.Analytics;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.settings.SettingsItem;
import java.util.ArrayList;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Field of View
 */
public final class FieldOfViewViewModel extends BaseSettingsViewModel {

    public static final String TAG = Reflection.getOrCreateKotlinClass(FieldOfViewViewModel.class).getSimpleName();

    /**
     * Holds a string resource id (R.string.tall, wide or full), not an index. It is -1 only until
     * the constructor's loadSettings runs.
     */
    public int fovSetting = -1;

    /**
     * Bound to the main looper; SaveFovSettingsJob uses it to delay the configuration re-read.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public FieldOfViewViewModel() {
        titleRes = R.string.field_of_view;
        loadSettings();
    }

    @Override
    public void loadSettings() {
        CameraSettings configuration = CameraManager.configuration;
        VideoSettings videoSettings = configuration != null ?
                configuration.getVideo() : null;
        String fov = videoSettings != null ? videoSettings.getFov() : null;
        // "large" maps to full and "wide" to wide. Anything else, including a null configuration,
        // missing video settings or "default", maps to tall.
        if (Intrinsics.areEqual(fov, "large")) {
            fovSetting = R.string.full;
        } else if (Intrinsics.areEqual(fov, "wide")) {
            fovSetting = R.string.wide;
        } else {
            fovSetting = R.string.tall;
        }
        buildSettingsList();
        // Posting null resets any earlier Loading or Error state.
        result.postValue(null);
    }

    @Override
    public void saveSettings() {
        // The payload carries the wire string from fovValue, so it reflects the current
        // fovSetting.
        VideoPayload f = new VideoPayload(fovValue(), false);
        DeviceOperationRequest deviceRequest = new DeviceOperationRequest(-1, "home.do.video", f,null,8);
        // Loading is posted before launching. The job later posts an Error directly, or success
        // arrives via fetchConfiguration.
        result.postValue(Result.Loading.INSTANCE);
        // The blocking camera call runs on the IO dispatcher, off the main thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveFovSettingsJob(deviceRequest, this, null));
    }


    /**
     * Called after a successful save. The check compares the device's fov against fovValue() at
     * the time the check runs, so fovSetting has to stay unchanged between the save and the check.
     */
    public final void fetchConfiguration() {
        CameraUtils.logDebug(TAG, "Fetching device configurations");
        @DebugMetadata(c = "com.caldeto.tc2.video.unicorn.viewmodel.FieldOfViewViewModel$fetchConfiguration$1", f = "FieldOfViewViewModel.kt", l = {}, m = "invokeSuspend")
        final class FetchConfigurationJob extends SuspendLambda implements Function2<Object, Object, Object> {

            FetchConfigurationJob(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                FieldOfViewViewModel viewModel = FieldOfViewViewModel.this;
                CameraManager cameraManager = CameraManager.instance;
                CameraSettings configuration = CameraManager.configuration;
                // With no configuration no request is built. The branch below only logs, so
                // nothing is posted and result keeps whatever it last held.
                DeviceSelectRequest deviceRequest = configuration != null
                        ? new DeviceSelectRequest(configuration.lastUpdateTime) : null;
                if (deviceRequest != null) {
                    Result<CameraSettings> response = cameraManager.getDeviceConfiguration(deviceRequest);
                    if (response instanceof Result.Success) {
                        CameraSettings data = ((Result.Success<CameraSettings>) response).getData();
                        VideoSettings video = data != null ? data.getVideo() : null;
                        String camFov = video != null ? video.getFov() : null;
                        // The comparison ignores case, so with fovSetting = R.string.wide a device
                        // value of "WIDE" matches "wide". Tall sends "default", so the device must
                        // report "default" for tall to count as applied.
                        if (StringsKt.equals(camFov, viewModel.fovValue(), true)) {
                            CameraSettings updated = ((Result.Success<CameraSettings>) response).getData();
                            // Replaces the shared configuration with the freshly fetched one.
                            CameraManager.configuration = updated;
                            if (updated != null) {
                                // This reads the value just stored, so offsetZones is applied to
                                // the fetched configuration's own zones and written back onto it.
                                CameraSettings current = CameraManager.configuration;
                                updated.setZones(CameraSetupUtils.Companion.offsetZones(current != null ? current.getZones() : null));
                            }
                            CameraUtils.logDebug(FieldOfViewViewModel.TAG, "Fov details updated, now call snapshot api");
                            CameraSettings snapshotConfig = CameraManager.configuration;
                            // If the configuration is null here, no snapshot is requested and
                            // nothing is posted.
                            if (snapshotConfig != null) {
                                long deviceId = snapshotConfig.lastUpdateTime;
                                CameraUtils.logDebug(FieldOfViewViewModel.TAG, "requestSnapshot for deviceId = " + deviceId);
                                ClipRequest clipRequest = new ClipRequest("snapshot");
                                Result snapshotResult = cameraManager.unicornCameraControl(
                                        new DeviceOperationRequest(1058, "home.do.clipcapture", clipRequest, String.valueOf(deviceId)));
                                if (snapshotResult instanceof Result.Success) {
                                    CameraUtils.logDebug(FieldOfViewViewModel.TAG, "requestSnapshot api success");
                                    // On success the posted value is the snapshot call's result,
                                    // not the configuration.
                                    viewModel.result.postValue(snapshotResult);
                                } else {
                                    CameraUtils.logDebug(FieldOfViewViewModel.TAG, "requestSnapshot api failed");
                                    viewModel.result.postValue(new Result.Error(new Exception()));
                                }
                            }
                            CameraSettings analyticsConfig = CameraManager.configuration;
                            // Success analytics are recorded once the fov matched, whether or not
                            // the snapshot call succeeded.
                            Analytics.trackSuccess(Analytics.INSTANCE, "FIELD_OF_VIEW_SETTINGS", analyticsConfig != null ? String.valueOf(analyticsConfig.lastUpdateTime) : "", null, null, 0, 28);
                        } else {
                            CameraUtils.logDebug(FieldOfViewViewModel.TAG, "Fov did not update");
                            CameraSettings analyticsConfig = CameraManager.configuration;
                            Analytics.trackFailure(Analytics.INSTANCE, "FIELD_OF_VIEW_SETTINGS", analyticsConfig != null ? String.valueOf(analyticsConfig.lastUpdateTime) : "", "FAILED_NETWORK_ERROR", null, null, 0, 56);
                            // Device fov differs from the requested one: failure analytics and an
                            // Error with an empty Exception.
                            viewModel.result.postValue(new Result.Error(new Exception()));
                        }
                    } else {
                        // getDeviceConfiguration returned something other than Success.
                        CameraSettings analyticsConfig = CameraManager.configuration;
                        Analytics.trackFailure(Analytics.INSTANCE, "FIELD_OF_VIEW_SETTINGS", analyticsConfig != null ? String.valueOf(analyticsConfig.lastUpdateTime) : "", "FAILED_NETWORK_ERROR", null, null, 0, 56);
                        viewModel.result.postValue(new Result.Error(new Exception()));
                    }
                } else {
                    CameraUtils.logDebug(FieldOfViewViewModel.TAG, "device id is null");
                }
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation create(Object obj, Continuation continuation) {
                return new FetchConfigurationJob(continuation);
            }

            @Override
            public final Object invoke(Object p1, Object p2) {
                // Creates a fresh instance and runs its body synchronously, returning Unit.
                FetchConfigurationJob p3 = (FetchConfigurationJob) this.create(p1, (Continuation) p2);
                Unit u = Unit.INSTANCE;
                p3.invokeSuspend(u);
                return u;
            }
        }
        // Launched with a null continuation in a new IO scope on each call.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FetchConfigurationJob(null));
    }

    /**
     * Row order is a header, then the three option rows (tall, wide, full), then for each option a
     * message row followed by its image row. Each option row is checked when fovSetting equals its
     * string id, and carries iconResId 101, the same key that getData and setData accept.
     */
    public final void buildSettingsList() {
        ArrayList<SettingsItem> items = new ArrayList<>();
        SettingsItem settingsItem = new SettingsItem(1, R.string.field_of_view, "", true);
        settingsItem.iconResId = -1;
        items.add(settingsItem);

        SettingsItem item = new SettingsItem(4, R.string.tall, "", fovSetting == R.string.tall);
        item.iconResId = 101;
        items.add(item);

        item = new SettingsItem(4, R.string.wide, "", fovSetting == R.string.wide);
        item.iconResId = 101;
        items.add(item);

        item = new SettingsItem(4, R.string.full, "", fovSetting == R.string.full);
        item.iconResId = 101;
        items.add(item);

        item = new SettingsItem(9, R.string.msg_tall_optimizes_camera, "", true);
        item.iconResId = -1;
        items.add(item);

        item = new SettingsItem(14, R.drawable.fov_img_tall);
        items.add(item);

        item = new SettingsItem(9, R.string.msg_wide_optimizes_camera, "", true);
        item.iconResId = -1;
        items.add(item);

        item = new SettingsItem(14, R.drawable.fov_img_wide);
        items.add(item);

        item = new SettingsItem(9, R.string.msg_full_optimizes_camera, "", true);
        item.iconResId = -1;
        items.add(item);

        item = new SettingsItem(14, R.drawable.fov_img_full);
        items.add(item);

        this.items.setValue(items);
    }

    @Override
    public int getData(int i) {
        // Only key 101 is known; other keys are logged and answered with -1.
        switch (i) {
            case 101:
                return fovSetting;
            default:
                app.automation.ui.DebugLog.logValue("getData unhandled key = ", i, TAG);
                return -1;
        }
    }

    @Override
    public void setData(int i, int data) {
        // Rebuilding the list makes the checked marks follow the new choice at once. The value is
        // stored without validation.
        switch (i) {
            case 101:
                fovSetting = data;
                buildSettingsList();
                break;
            default:
                app.automation.ui.DebugLog.logValue("setData unhandled key = ", i, TAG);
                break;
        }
    }

    @Override
    public int getNavigationAction(int i) {
        return -1;
    }

    @Override
    public boolean isSaveable() {
        return true;
    }

    @Override
    public HashMap<String, Object> getOptions() {
        // A single entry carrying the wire fov string.
        HashMap<String, Object> params = new HashMap<>();
        params.put("key_unicorn_camera_fov", fovValue());
        return params;
    }

    /**
     * Full gives "large" and wide gives "wide". Tall, -1 and any other value give "default", which
     * loadSettings maps back to tall, so the round trip holds for all three choices.
     */
    public final String fovValue() {
        String fov;
        switch (fovSetting) {
            case R.string.full:
                fov = "large";
                break;
            case R.string.wide:
                fov = "wide";
                break;
            default:
                fov = "default";
        }
        return fov;
    }
}
