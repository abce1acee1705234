/*
 * Holds the microphone settings screen's state as three int fields storing string resource ids or
 * -1, builds the visible row list from them, and writes changes to the camera. loadSettings seeds
 * the fields from the shared CameraManager.configuration, setData changes them by key (101, 102,
 * 103), and updateItems rebuilds the rows after each change. saveSettings posts Loading and runs
 * SaveSettingsTask on the IO dispatcher. The task compares each field with the cached
 * configuration, sends a request only for values that differ, patches the cache on every success,
 * and posts Success only when every attempted request succeeded.
 */
package unicorn.settings;

import kotlin.ResultKt;
import app.viewmodel.Analytics;
import app.camera3.CameraManager;
import app.codes.CodeMappings;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.settings.SettingsItem;
import app.camera.model.CameraSettings;
import app.camera.model.ThresholdSettings;
import app.camera.model.EnabledSettings;
import app.camera.model.TransactionDataResponse;
import app.camera.model.VolumeSettings;
import com.google.gson.JsonObject;
import params.AudioAlertParams;
import params.AudioRecordingParams;
import params.LabelValuePair;
import params.SettingsUpdate;
import app.request.models.DeviceOperationRequest;
import java.util.ArrayList;
import java.util.Objects;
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

public final class MicrophoneViewModel extends BaseSettingsViewModel {
    /**
     * Used as the log tag when getData or setData receives a key it does not handle.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(MicrophoneViewModel.class).getSimpleName();
    /**
     * Key 101: R.string.on or R.string.off once loadSettings has run, which the constructor does,
     * so -1 is only the pre-load value.
     */
    public int audioRecordingState = -1;
    /**
     * Key 102: loadSettings sets this only when the microphone is on; otherwise it keeps its
     * previous value until setData or saveSettings changes it.
     */
    public int recordingEnabledState = -1;
    /**
     * Key 103: R.string.low, medium or high, or -1 when the microphone is off.
     */
    public int sensitivityLevel = -1;

    /**
     * Coroutine body launched by saveSettings; as an inner class it reads the outer view model's
     * fields at the moment it runs, not when it is launched.
     */
    @DebugMetadata(c = "com.caldeto.tc2.video.unicorn.viewmodel.MicrophoneViewModel$saveSettings$1", f = "MicrophoneViewModel.kt", l = {}, m = "invokeSuspend")
    final class SaveSettingsTask extends SuspendLambda implements Function2<Object, Object, Object> {

        public SaveSettingsTask(Continuation<? super SaveSettingsTask> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Builds a fresh task and ignores obj, since the task carries no state of its own
            // beyond the outer instance.
            return (Continuation<Unit>) (Continuation) new SaveSettingsTask((Continuation) continuation);
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            // The body has no suspension points, so a single invokeSuspend call runs the whole
            // save before Unit is returned.
            SaveSettingsTask task = new SaveSettingsTask((Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows if the coroutine was resumed with a failed result; a normal start passes
            // Unit and continues.
            ResultKt.throwOnFailure(obj);
            // "off" when the microphone is off, otherwise "low", "medium" or "high".
            String sensitivity = MicrophoneViewModel.this.getSensitivityLevel();
            CameraManager manager = CameraManager.instance;
            CameraSettings volumeConfig = CameraManager.configuration;
            VolumeSettings volumes;
            String currentMicrophone;
            if (volumeConfig != null && (volumes = volumeConfig.getVolumes()) != null) {
                currentMicrophone = volumes.getMicrophone();
            } else {
                currentMicrophone = null;
            }
            // Example: cache holds "medium" and the user picked high, so the values differ and a
            // volume request is sent; a missing configuration gives null, which never equals the
            // string, so the request is sent anyway.
            boolean sameSensitivity = Intrinsics.areEqual(sensitivity, currentMicrophone);
            // Count the changes that had to be sent and how many of them were saved
            int operationCount = 0;
            int successCount = 0;
            // Each section adds one to operationCount when it sends a request and one to
            // successCount only if that request returns true.
            if (!sameSensitivity) {
                operationCount++;
                if (MicrophoneViewModel.saveVolume(MicrophoneViewModel.this)) {
                    successCount++;
                }
            }
            CameraSettings recordingConfig = CameraManager.configuration;
            EnabledSettings recordingSettings;
            // False when the cached flag differs from the UI, and also when the configuration or
            // its audioRecording block is missing, so the request is sent in those cases too.
            boolean audioRecording = recordingConfig != null && (recordingSettings = recordingConfig.getAudioRecording()) != null
                    && recordingSettings.isEnabled() == MicrophoneViewModel.this.isRecordingEnabled();
            if (!audioRecording) {
                operationCount++;
                if (MicrophoneViewModel.saveAudioRecording(MicrophoneViewModel.this)) {
                    successCount++;
                }
            }
            // Turning the microphone off also disables the audio alert, but only if the cache
            // shows it enabled; with the microphone on the alert is left untouched.
            if (R.string.off == MicrophoneViewModel.this.audioRecordingState) {
                CameraSettings alertConfig = CameraManager.configuration;
                ThresholdSettings alertSettings;
                boolean alertEnabled = alertConfig != null && (alertSettings = alertConfig.getAudioAlert()) != null && alertSettings.isEnabled();
                if (alertEnabled) {
                    operationCount++;
                    boolean audioAlert = false;
                    Objects.requireNonNull(MicrophoneViewModel.this);
                    AudioAlertParams alertParams = new AudioAlertParams(false, "low");
                    // Only a Result.Success counts; any other result is logged as a network
                    // failure and leaves the cache unchanged.
                    if (manager.controlCamera(new DeviceOperationRequest(-1, "home.do.audioalert", alertParams, null, 8)) instanceof Result.Success) {
                        // Patching the cache to disabled with threshold "low" lets the next save
                        // see no difference without reloading the configuration.
                        CameraSettings enabledConfig = CameraManager.configuration;
                        ThresholdSettings enabledAlert = enabledConfig != null ? enabledConfig.getAudioAlert() : null;
                        if (enabledAlert != null) {
                            enabledAlert.setEnabled(false);
                        }
                        CameraSettings thresholdConfig = CameraManager.configuration;
                        ThresholdSettings thresholdAlert = thresholdConfig != null ? thresholdConfig.getAudioAlert() : null;
                        if (thresholdAlert != null) {
                            thresholdAlert.setThreshold("low");
                        }
                        Analytics analytics = Analytics.instance;
                        CameraSettings current = CameraManager.configuration;
                        // The cached update time goes to analytics as a string, or an empty string
                        // when no configuration is cached.
                        String valueOf = current != null ? String.valueOf(current.lastUpdateTime) : "";
                        Analytics.logSuccess(analytics, "MICROPHONE_SETTINGS", valueOf, null, null, 0, 28);
                        audioAlert = true;
                    } else {
                        Analytics analytics2 = Analytics.instance;
                        CameraSettings current2 = CameraManager.configuration;
                        String valueOf2 = current2 != null ? String.valueOf(current2.lastUpdateTime) : "";
                        Analytics.logFailure(analytics2, "MICROPHONE_SETTINGS", valueOf2, "FAILED_NETWORK_ERROR", null, null, 0, 56);
                    }
                    if (audioAlert) {
                        successCount++;
                    }
                }
            }
            // Example: volume sent and saved, recording sent but failed gives 2 operations and 1
            // success, so Error is posted; when nothing differed, 0 equals 0 and Success is
            // posted.
            if (operationCount == successCount) {
                // postValue is used because this runs on an IO thread.
                MicrophoneViewModel.this.result.postValue(new Result.Success(new TransactionDataResponse("", new JsonObject())));
            } else {
                MicrophoneViewModel.this.result.postValue(new Result.Error(new Exception()));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Loading in the constructor means the fields already hold on/off values before the first
     * getData or updateItems call.
     */
    public MicrophoneViewModel() {
        this.titleRes = R.string.microphone;
        loadSettings();
    }

    /**
     * True only for R.string.on; R.string.off and -1 both give false.
     */
    public final boolean isRecordingEnabled() {
        return R.string.on == this.recordingEnabledState;
    }

    public final String getSensitivityLevel() {
        // Example: microphone on with sensitivityLevel -1 matches neither high nor low, so
        // "medium" is returned; any state other than on gives "off".
        return R.string.on == this.audioRecordingState ? this.sensitivityLevel == R.string.high ? "high" : this.sensitivityLevel == R.string.low ? "low" : "medium" : "off";
    }

    @Override // unicorn.settings.BaseSettingsViewModel
    public int getData(int key) {
        // Unknown keys are logged and answered with -1, the same value the fields hold before
        // loading.
        if (key == 101) {
            return this.audioRecordingState;
        }
        if (key == 102) {
            return this.recordingEnabledState;
        }
        if (key != 103) {
            String str = TAG;
            CodeMappings.validateConcat("getData unhandled key = ", key, str);
            return -1;
        }
        return this.sensitivityLevel;
    }

    @Override // unicorn.settings.BaseSettingsViewModel
    public int getNavigationAction(int key) {
        // -1 for every key, so no row of this screen navigates elsewhere.
        return -1;
    }

    @Override // unicorn.settings.BaseSettingsViewModel
    public boolean isSaveable() {
        return true;
    }

    @Override // unicorn.settings.BaseSettingsViewModel
    public void loadSettings() {
        boolean recordingEnable;
        CameraSettings configuration = CameraManager.configuration;
        VolumeSettings volumes;
        String microphone = configuration != null && (volumes = configuration.getVolumes()) != null ? volumes.getMicrophone() : null;
        // The microphone counts as on only for exactly "low", "medium" or "high"; null, "off" or
        // any other text means off.
        if (microphone != null && (microphone.equals("low") || microphone.equals("medium") || microphone.equals("high"))) {
            recordingEnable = true;
        } else {
            recordingEnable = false;
        }
        CameraSettings volumeConfig = CameraManager.configuration;
        VolumeSettings volumeSettings;
        String volumeMicrophone = volumeConfig != null && (volumeSettings = volumeConfig.getVolumes()) != null ? volumeSettings.getMicrophone() : null;
        if (recordingEnable) {
            this.audioRecordingState = R.string.on;
            // Example: "high" maps to R.string.high, "low" to R.string.low, and "medium" to
            // R.string.medium.
            this.sensitivityLevel = Intrinsics.areEqual(volumeMicrophone, "low") ? R.string.low : Intrinsics.areEqual(volumeMicrophone, "high") ? R.string.high : R.string.medium;
            CameraSettings recordingConfig = CameraManager.configuration;
            EnabledSettings audioRecording;
            // Null when the configuration or its recording block is missing, which the next line
            // turns into off.
            Boolean recordingEnabled = recordingConfig != null && (audioRecording = recordingConfig.getAudioRecording()) != null ? audioRecording.isEnabled() : null;
            this.recordingEnabledState = Intrinsics.areEqual(recordingEnabled, Boolean.TRUE) ? R.string.on : R.string.off;
        } else {
            this.audioRecordingState = R.string.off;
            // recordingEnabledState is not touched here, so it keeps whatever value it held
            // before.
            this.sensitivityLevel = -1;
        }
        updateItems();
        // Posting null clears any earlier Loading, Success or Error left in result.
        this.result.postValue(null);
    }

    @Override // unicorn.settings.BaseSettingsViewModel
    public void saveSettings() {
        // Loading is posted before the background task starts, so observers see it first.
        this.result.postValue(Result.Loading.INSTANCE);
        // With the microphone off, recording is forced off so the task sends a disable request if
        // the cache still shows recording enabled.
        if (R.string.off == this.audioRecordingState) {
            this.recordingEnabledState = R.string.off;
        }
        // The task runs in a new scope on the IO dispatcher and is not awaited; its outcome
        // reaches observers only through result.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveSettingsTask(null));
    }

    @Override // unicorn.settings.BaseSettingsViewModel
    public void setData(int key, int value) {
        if (key == 101) {
            // Switching the microphone off does not change audioRecordingState here; a
            // SettingsUpdate for key 102 is posted to the observer instead, and the rows are still
            // rebuilt below.
            if (R.string.off == value) {
                this.result.postValue(new Result.Success(new SettingsUpdate(102)));
            } else {
                this.audioRecordingState = value;
                // The first switch-on with no stored level defaults to low so one sensitivity row
                // is selected.
                if (this.sensitivityLevel == -1) {
                    this.sensitivityLevel = R.string.low;
                }
                updateItems();
            }
        } else if (key == 102) {
            this.recordingEnabledState = value;
        } else if (key != 103) {
            // Unhandled keys are logged and return before the rows are rebuilt.
            String str = TAG;
            CodeMappings.validateConcat("setData unhandled key = ", key, str);
            return;
        } else {
            this.sensitivityLevel = value;
        }
        // Reached by every handled key, including the key 101 off path.
        updateItems();
    }

    /**
     * Rows are built in a fixed order; iconResId carries the key that getData and setData use
     * (101, 102, 103), or -1 for rows that hold no setting.
     */
    public final void updateItems() {
        boolean recordingEnabled;
        ArrayList<SettingsItem> arrayList = new ArrayList<>();
        SettingsItem microphoneItem = new SettingsItem(5, R.string.microphone, "", this.audioRecordingState == R.string.on);
        microphoneItem.iconResId = 101;
        arrayList.add(microphoneItem);
        SettingsItem recordingInfoItem = new SettingsItem(9, R.string.msg_audio_recording_is, "", true);
        recordingInfoItem.iconResId = -1;
        arrayList.add(recordingInfoItem);
        // Sensitivity and recording rows appear only while the microphone is on; off leaves just
        // the switch and its message.
        if (this.audioRecordingState == R.string.on) {
            SettingsItem sensitivityHeader = new SettingsItem(1, R.string.microphone_sensitivity, "", true);
            sensitivityHeader.iconResId = -1;
            arrayList.add(sensitivityHeader);
            // At most one of the three level rows is selected, and none when sensitivityLevel is
            // -1.
            SettingsItem lowItem = new SettingsItem(4, R.string.low, "", this.sensitivityLevel == R.string.low);
            lowItem.iconResId = 103;
            arrayList.add(lowItem);
            SettingsItem mediumItem = new SettingsItem(4, R.string.medium, "", this.sensitivityLevel == R.string.medium);
            mediumItem.iconResId = 103;
            arrayList.add(mediumItem);
            SettingsItem highItem = new SettingsItem(4, R.string.high, "", this.sensitivityLevel == R.string.high);
            highItem.iconResId = 103;
            arrayList.add(highItem);
            SettingsItem separatorItem = new SettingsItem(6, -1, "", false);
            separatorItem.iconResId = -1;
            arrayList.add(separatorItem);
            int i = R.string.settings_row_microphone_recording;
            String str = "";
            if (this.recordingEnabledState == R.string.on) {
                recordingEnabled = true;
            } else {
                recordingEnabled = false;
            }
            SettingsItem recordingItem = new SettingsItem(5, i, str, recordingEnabled);
            recordingItem.iconResId = 102;
            arrayList.add(recordingItem);
            SettingsItem microphoneInfoItem = new SettingsItem(9, R.string.msg_enables_the_microphone, "", true);
            microphoneInfoItem.iconResId = -1;
            arrayList.add(microphoneInfoItem);
        }
        this.items.setValue(arrayList);
    }

    /**
     * Sends the cached speaker value unchanged, or "off" when unknown, together with the new
     * microphone level. On success it writes the level into the cache. Returns whether the request
     * returned Result.Success.
     */
    public static final boolean saveVolume(MicrophoneViewModel viewModel) {
        Objects.requireNonNull(viewModel);
        CameraManager manager = CameraManager.instance;
        CameraSettings configuration = CameraManager.configuration;
        VolumeSettings volumes;
        String speaker;
        if (configuration == null || (volumes = configuration.getVolumes()) == null || (speaker = volumes.getSpeaker()) == null) {
            speaker = "off";
        }
        if (manager.controlCamera(new DeviceOperationRequest(-1, "home.do.volumes", new LabelValuePair(speaker, viewModel.getSensitivityLevel()), null, 8)) instanceof Result.Success) {
            CameraSettings updated = CameraManager.configuration;
            VolumeSettings updatedVolumes = updated != null ? updated.getVolumes() : null;
            if (updatedVolumes != null) {
                updatedVolumes.setMicrophone(viewModel.getSensitivityLevel());
            }
            Analytics analytics = Analytics.instance;
            CameraSettings current = CameraManager.configuration;
            String valueOf = current != null ? String.valueOf(current.lastUpdateTime) : "";
            Analytics.logSuccess(analytics, "MICROPHONE_SETTINGS", valueOf, null, null, 0, 28);
            return true;
        }
        Analytics analytics2 = Analytics.instance;
        CameraSettings current2 = CameraManager.configuration;
        String valueOf2 = current2 != null ? String.valueOf(current2.lastUpdateTime) : "";
        Analytics.logFailure(analytics2, "MICROPHONE_SETTINGS", valueOf2, "FAILED_NETWORK_ERROR", null, null, 0, 56);
        return false;
    }

    /**
     * Sends the UI recording flag to the camera and, on success, copies it into the cached
     * audioRecording block. Returns whether the request returned Result.Success.
     */
    public static final boolean saveAudioRecording(MicrophoneViewModel viewModel) {
        if (CameraManager.instance.controlCamera(new DeviceOperationRequest(-1, "home.do.audiorecording", new AudioRecordingParams(viewModel.isRecordingEnabled()), null, 8)) instanceof Result.Success) {
            CameraSettings configuration = CameraManager.configuration;
            EnabledSettings audioRecording = configuration != null ? configuration.getAudioRecording() : null;
            if (audioRecording != null) {
                audioRecording.setEnabled(viewModel.isRecordingEnabled());
            }
            Analytics analytics = Analytics.instance;
            CameraSettings current = CameraManager.configuration;
            String valueOf = current != null ? String.valueOf(current.lastUpdateTime) : "";
            Analytics.logSuccess(analytics, "MICROPHONE_SETTINGS", valueOf, null, null, 0, 28);
            return true;
        }
        // Failure is logged with the cached update time, or an empty string when no configuration
        // is cached, and false is returned.
        Analytics analytics2 = Analytics.instance;
        CameraSettings current2 = CameraManager.configuration;
        String valueOf2 = current2 != null ? String.valueOf(current2.lastUpdateTime) : "";
        Analytics.logFailure(analytics2, "MICROPHONE_SETTINGS", valueOf2, "FAILED_NETWORK_ERROR", null, null, 0, 56);
        return false;
    }
}
