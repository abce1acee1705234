/*
 * Backs the light settings screen for a doorbell or outdoor camera. loadSettings reads the LED
 * flags from the shared CameraManager.configuration into two status fields, and
 * rebuildSettingsList turns them into toggle rows. The status fields hold the resource id
 * R.string.on or R.string.off rather than a boolean. setData changes a status field by key and
 * rebuilds the rows. saveSettings posts Loading and starts SaveLightsTask on the IO dispatcher.
 * The task sends the request, writes the new LED values into the shared configuration on success,
 * records analytics and posts the response to result.
 */
package unicorn.settings;

import kotlin.ResultKt;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.video.model.camera.UnicornCamera;

import app.viewmodel.Analytics;
import app.camera3.CameraManager;
import app.codes.CodeMappings;
import app.camera.model.CameraSettings;
import app.camera.model.LedSettings;
import params.LightsPayload;
import app.request.models.DeviceOperationRequest;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

public final class DoorbellLightsViewModel extends BaseSettingsViewModel {
    /**
     * Log tag, taken from the Kotlin class's simple name and used by every log call in this class
     * and its task.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(DoorbellLightsViewModel.class).getSimpleName();
    /**
     * Holds R.string.on or R.string.off once loadSettings has run, and -1 before that. On an
     * outdoor camera it also backs the halo LED row.
     */
    public int buttonLightStatus;
    public int lightStatus;

    /**
     * Assignment order matters: camera must be set before loadSettings, because
     * rebuildSettingsList reads this.camera to pick the rows.
     */
    public DoorbellLightsViewModel(UnicornCamera unicornCamera) {
        this.lightStatus = -1;
        this.buttonLightStatus = -1;
        this.camera = unicornCamera;
        int outdoor = 0;
        if (unicornCamera != null && unicornCamera.isOutdoor()) {
            outdoor = 1;
        }
        // Only an outdoor camera gets the camera_light title. A null camera or any camera that is
        // not outdoor gets doorbell_lights.
        this.titleRes = outdoor != 0 ? R.string.camera_light : R.string.doorbell_lights;
        loadSettings();
    }

    @Override
    public void loadSettings() {
        CameraSettings cameraSettings = CameraManager.configuration;
        LedSettings lights = cameraSettings == null ? null : cameraSettings.getLights();
        CameraSettings cameraSettings2 = CameraManager.configuration;
        LedSettings lights2 = cameraSettings2 == null ? null : cameraSettings2.getLights();
        // Only an explicit Boolean.TRUE maps to on. A missing configuration, missing lights or a
        // null flag all map to off.
        this.lightStatus = Intrinsics.areEqual(lights == null ? null : lights.isStatusLed(), Boolean.TRUE) ? R.string.on : R.string.off;
        this.buttonLightStatus = Intrinsics.areEqual(lights2 == null ? null : lights2.isRingLed(), Boolean.TRUE) ? R.string.on : R.string.off;
        rebuildSettingsList();
        // Replaces whatever was last posted to result with null once the values are loaded.
        result.postValue(null);
    }

    @Override
    public void saveSettings() {
        // Maps the resource ids back to booleans. Only exactly R.string.on gives true, so the
        // unloaded value -1 is sent as false.
        LightsPayload lightsPayload = new LightsPayload(Boolean.valueOf(this.lightStatus == R.string.on), Boolean.valueOf(this.buttonLightStatus == R.string.on));
        DeviceOperationRequest deviceOperationRequest = new DeviceOperationRequest(-1, "home.do.lights", lightsPayload, null, 8);
        // Loading is posted before the coroutine starts, so observers see it before the task posts
        // its outcome.
        result.postValue(Result.Loading.INSTANCE);
        // Each save makes a new scope on the IO dispatcher. The task copies the two LED flags when
        // it is built here, so later toggles do not change what it caches.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveLightsTask(deviceOperationRequest, this, null));
    }

    /**
     * Builds the rows by camera type. A doorbell gets a status light toggle (icon key 101), its
     * footer, a type 6 row, a button light toggle (key 102) and its footer. An outdoor camera gets
     * a halo toggle on key 102 plus a footer. A camera that is both gets both groups, and a null
     * camera gets an empty list. The iconResId values match the keys used by getData and setData.
     */
    public final void rebuildSettingsList() {
        ArrayList<SettingsItem> arrayList = new ArrayList<>();
        UnicornCamera unicornCamera = this.camera;
        if (unicornCamera != null && unicornCamera.isDoorbell()) {
            SettingsItem settingsItem = new SettingsItem(5, R.string.status_light, "", this.lightStatus == R.string.on);
            settingsItem.iconResId = 101;
            arrayList.add(settingsItem);
            SettingsItem settingsItem2 = new SettingsItem(9, R.string.footer_status_light_setting, "", true);
            settingsItem2.iconResId = -1;
            arrayList.add(settingsItem2);
            SettingsItem settingsItem3 = new SettingsItem(6, -1, "", false);
            settingsItem3.iconResId = -1;
            arrayList.add(settingsItem3);
            SettingsItem settingsItem4 = new SettingsItem(5, R.string.button_light, "", this.buttonLightStatus == R.string.on);
            settingsItem4.iconResId = 102;
            arrayList.add(settingsItem4);
            SettingsItem settingsItem5 = new SettingsItem(9, R.string.footer_button_light_setting, "", true);
            settingsItem5.iconResId = -1;
            arrayList.add(settingsItem5);
        }
        UnicornCamera unicornCamera2 = this.camera;
        if (unicornCamera2 != null && unicornCamera2.isOutdoor()) {
            // The halo row reads buttonLightStatus and writes it through key 102, so on an outdoor
            // camera it is saved as the ring LED flag.
            SettingsItem settingsItem6 = new SettingsItem(5, R.string.halo_led, "", this.buttonLightStatus == R.string.on);
            settingsItem6.iconResId = 102;
            arrayList.add(settingsItem6);
            SettingsItem settingsItem7 = new SettingsItem(9, R.string.footer_button_light_setting, "", true);
            settingsItem7.iconResId = -1;
            arrayList.add(settingsItem7);
        }
        items.setValue(arrayList);
    }

    // Key 101 is the status light, key 102 the button or halo light.
    @Override
    public int getData(int key) {
        // Any key other than 101 or 102 is logged and returns -1.
        int value;
        if (key != 101) {
            if (key != 102) {
                app.automation.ui.DebugLog.logValue("getData unhandled key = ", key, TAG);
                value = -1;
            } else {
                value = this.buttonLightStatus;
            }
        } else {
            value = this.lightStatus;
        }
        return value;
    }

    @Override
    public int getNavigationAction(int key) {
        // No row in this screen navigates anywhere, whatever the key.
        return -1;
    }

    @Override
    public void setData(int key, int value) {
        // The value is stored as given. Anything other than R.string.on is saved as off. An
        // unknown key is logged and returns before the list is rebuilt.
        if (key != 101) {
            if (key != 102) {
                app.automation.ui.DebugLog.logValue("setData unhandled key = ", key, TAG);
                return;
            }
            this.buttonLightStatus = value;
        } else {
            this.lightStatus = value;
        }
        rebuildSettingsList();
    }

    @Override
    public boolean isSaveable() {
        // Saving is offered at all times, with no check for changes.
        return true;
    }

    /**
     * Coroutine body for saveSettings. It holds the request, the owning view model and the LED
     * flags read from that view model when the task is constructed.
     */
    @DebugMetadata(c = "com.caldeto.tc2.video.unicorn.viewmodel.DoorbellLightsViewModel$saveSettings$1", f = "DoorbellLightsViewModel.kt", l = {}, m = "invokeSuspend")
    public static final class SaveLightsTask extends SuspendLambda implements Function2<Object, Object, Object> {
        public final DeviceOperationRequest request;
        public final DoorbellLightsViewModel viewModel;
        // These copies are what gets written into the cached LedSettings on success, not the view
        // model's values at that later moment.
        private boolean statusLed;
        private boolean ringLed;

        @Override
        public Object invoke(Object scope, Object continuation) {
            // Builds a fresh task that carries the same captured flags, then runs its body
            // straight through on the calling thread. The body has no suspension point, so Unit is
            // returned after it finishes.
            SaveLightsTask task = new SaveLightsTask(request, viewModel, (Continuation) continuation);
            task.statusLed = statusLed;
            task.ringLed = ringLed;
            Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object stepResult) {
            // Rethrows if the value the coroutine was resumed with is a failure.
            ResultKt.throwOnFailure(stepResult);
            // On success the cached lights are rebuilt from the values captured when the request
            // was built.
            Result response = CameraManager.INSTANCE.performOperation(request);
            // Only a Success updates the shared configuration, and only when a configuration is
            // present.
            if (response instanceof Result.Success) {
                CameraSettings cameraSettings = CameraManager.configuration;
                if (cameraSettings != null) {
                    cameraSettings.setLights(new LedSettings(statusLed, ringLed));
                }
                CameraSettings cameraSettings2 = CameraManager.configuration;
                // The analytics id is the configuration's lastUpdateTime as text, or an empty
                // string when no configuration is loaded.
                String deviceId = cameraSettings2 != null ? String.valueOf(cameraSettings2.lastUpdateTime) : "";
                Analytics.trackSuccess(Analytics.INSTANCE, "DOOR_BELL_LIGHTS_SETTINGS", deviceId, null, null, 0, 28);
            } else if (response instanceof Result.Error) {
                CameraSettings cameraSettings = CameraManager.configuration;
                String deviceId = cameraSettings != null ? String.valueOf(cameraSettings.lastUpdateTime) : "";
                Analytics.trackFailure(Analytics.INSTANCE, "DOOR_BELL_LIGHTS_SETTINGS", deviceId, "FAILED_NETWORK_ERROR", null, null, 0, 56);
            }
            // postValue is used because this runs on an IO thread.
            viewModel.result.postValue(response);
            return Unit.INSTANCE;
        }

        public SaveLightsTask(DeviceOperationRequest request, DoorbellLightsViewModel viewModel, Continuation<? super SaveLightsTask> continuation) {
            super(2, (Continuation) continuation);
            this.request = request;
            this.viewModel = viewModel;
            // The flags are read from the view model at construction time, which is on the thread
            // that called saveSettings.
            this.statusLed = R.string.on == viewModel.lightStatus;
            this.ringLed = R.string.on == viewModel.buttonLightStatus;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            // Carries the captured flags over so a task made this way saves the same values.
            SaveLightsTask task = new SaveLightsTask(request, viewModel, (Continuation) continuation);
            task.statusLed = statusLed;
            task.ringLed = ringLed;
            return (Continuation<Unit>) (Continuation) task;
        }
    }
}
