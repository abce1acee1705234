/*
 * Holds the loud-sound detection settings as string resource ids. detectionState is on or off, and
 * sensitivityLevel is low, medium or high. loadSettings reads both from the audio-alert settings
 * of the shared CameraManager.configuration and clears the inherited changed flag. setData edits
 * them with keys 101 and 102 and rebuilds the rows. It refuses to turn detection on while the
 * microphone volume is "off". saveSettings sends enabled and sensitivity name to the camera
 * through SoundDetectionSaveSettings, which writes them back on success.
 */
package unicorn.settings;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.settings.SettingsItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import app.camera3.CameraManager;
import app.camera.model.CameraSettings;
import app.camera.model.ThresholdSettings;
import app.camera.model.VolumeSettings;
import params.AudioAlertParams;
import params.SettingsUpdate;
import app.request.models.DeviceOperationRequest;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

public final class SoundDetectionViewModel extends BaseSettingsViewModel {
    public static final SoundDetectionViewModel NONE = null;
    public static final String TAG = Reflection.getOrCreateKotlinClass(SoundDetectionViewModel.class).getSimpleName();
    /**
     * Holds R.string.on or R.string.off after loading, and -1 before.
     */
    public int detectionState;
    /**
     * Holds R.string.low, R.string.medium or R.string.high after loading, and -1 before.
     */
    public int sensitivityLevel;

    public SoundDetectionViewModel() {
        this.detectionState = -1;
        this.sensitivityLevel = -1;
        this.titleRes = R.string.sound_detection;
        loadSettings();
    }

    @Override
    public void loadSettings() {
        CameraSettings cameraSettings = CameraManager.configuration;
        ThresholdSettings thresholdSettings;
        boolean enabled;
        // A null configuration or audio alert counts as disabled.
        if (cameraSettings != null && (thresholdSettings = cameraSettings.getAudioAlert()) != null) {
            enabled = thresholdSettings.isEnabled();
        } else {
            enabled = false;
        }
        this.detectionState = enabled ? R.string.on : R.string.off;

        cameraSettings = CameraManager.configuration;
        ThresholdSettings audioAlert;
        String threshold;
        if (cameraSettings != null && (audioAlert = cameraSettings.getAudioAlert()) != null) {
            threshold = audioAlert.getThreshold();
        } else {
            threshold = null;
        }
        // The match is exact and case-sensitive. "high" maps to R.string.high, while "HIGH", null
        // or any other string falls back to R.string.medium.
        this.sensitivityLevel = Intrinsics.areEqual(threshold, "low") ? R.string.low : Intrinsics.areEqual(threshold, "high") ? R.string.high : R.string.medium;
        // Cleared because the values were just reloaded from configuration rather than edited.
        this.changed = false;
        updateItems();

        this.result.postValue(null);
    }

    @Override
    public void saveSettings() {
        // Built from the current state. The sensitivity is sent as its name.
        AudioAlertParams audioAlertParams = new AudioAlertParams(this.detectionState == R.string.on, getSensitivityName());
        DeviceOperationRequest deviceOperationRequest = new DeviceOperationRequest(-1, "home.do.audioalert", audioAlertParams, null, 8);
        this.result.postValue(Result.Loading.INSTANCE);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SoundDetectionSaveSettings(deviceOperationRequest, this, null));
    }

    @Override
    public void setData(int key, int value) {
        VolumeSettings volumeSettings;
        if (key != 101) {
            if (key != 102) {
                // Unknown keys return before updateItems, so no rows are reposted.
                app.automation.ui.DebugLog.logValue("setData unhandled key = ", key, TAG);
                return;
            } else {
                this.sensitivityLevel = value;
            }
        } else if (R.string.on == value) {
            CameraSettings cameraSettings = CameraManager.configuration;
            // Null when the configuration or its volumes are missing. Null is not "off", so
            // detection may be turned on.
            String micVolume = (cameraSettings == null || (volumeSettings = cameraSettings.getVolumes()) == null) ? null : volumeSettings.getMicrophone();

            // Loud sound detection can't be turned on while the microphone is off
            if (Intrinsics.areEqual("off", micVolume)) {
                // detectionState is left unchanged and a SettingsUpdate for key 101 is posted to
                // result. updateItems still runs below and reposts the rows with the old state.
                this.result.postValue(new Result.Success<>(new SettingsUpdate(101)));
            } else {
                this.detectionState = value;
            }
        } else {
            // Turning off, or any value other than R.string.on, is stored without a check.
            this.detectionState = value;
        }
        updateItems();
    }

    public final void updateItems() {
        ArrayList<SettingsItem> arrayList = new ArrayList<>();
        boolean loudSoundsOn = this.detectionState == R.string.on;
        String str = "";
        SettingsItem settingsItem = new SettingsItem(5, R.string.loud_sounds, "", loudSoundsOn);
        settingsItem.iconResId = 101;
        arrayList.add(settingsItem);
        SettingsItem settingsItem2 = new SettingsItem(9, R.string.footer_loud_sound, "", true);
        settingsItem2.iconResId = -1;
        arrayList.add(settingsItem2);
        // The sensitivity header, three radio rows and footer appear only while detection is on.
        // Turning detection off hides them but keeps sensitivityLevel.
        if (this.detectionState == R.string.on) {

            SettingsItem settingsItem3 = new SettingsItem(1, R.string.sensitivity, str, true);
            settingsItem3.iconResId = -1;
            arrayList.add(settingsItem3);
            SettingsItem settingsItem4 = new SettingsItem(4, R.string.low, str, this.sensitivityLevel == R.string.low);
            settingsItem4.iconResId = 102;
            arrayList.add(settingsItem4);
            SettingsItem settingsItem5 = new SettingsItem(4, R.string.medium, str, this.sensitivityLevel == R.string.medium);
            settingsItem5.iconResId = 102;
            arrayList.add(settingsItem5);
            SettingsItem settingsItem6 = new SettingsItem(4, R.string.high, str, this.sensitivityLevel == R.string.high);
            settingsItem6.iconResId = 102;
            arrayList.add(settingsItem6);
            SettingsItem settingsItem7 = new SettingsItem(9, R.string.footer_sensitivity, str, true);
            settingsItem7.iconResId = -1;
            arrayList.add(settingsItem7);
        }
        this.items.postValue(arrayList);
    }

    @Override
    public int getNavigationAction(int key) {
        return -1;
    }

    @Override
    public boolean isSaveable() {
        return true;
    }

    @Override
    public int getData(int key) {
        if (key == 101) {
            return this.detectionState;
        }
        if (key == 102) {
            return this.sensitivityLevel;
        }
        app.automation.ui.DebugLog.logValue("getData unhandled key = ", key, TAG);
        return -1;
    }

    /**
     * Reverse of the mapping in loadSettings. R.string.high gives "high" and R.string.low gives
     * "low". Anything else, including -1, gives "medium".
     */
    public final String getSensitivityName() {
        int level = this.sensitivityLevel;
        String name = "medium";
        return level == R.string.high ? "high" : level == R.string.low ? "low" : name;
    }
}
