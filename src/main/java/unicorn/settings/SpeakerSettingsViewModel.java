/*
 * Edits the camera speaker setting: an on/off switch and, when on, a choice of low, medium or
 * high. loadSettings turns the cached volume string into soundState and volumeLevel, both string
 * resource ids; buildItems makes the rows from them, and setData changes them and rebuilds.
 * saveSettings turns them back into a string with speakerVolumeValue and sends it with the
 * unchanged microphone volume on an IO coroutine. SpeakerSaveJob then writes it to the cache on
 * success, logs analytics and posts the result.
 */
package unicorn.settings;

import kotlin.ResultKt;
import app.viewmodel.Analytics;
import app.camera.model.CameraSettings;
import app.camera.model.VolumeSettings;
import app.camera3.CameraManager;
import app.request.models.DeviceOperationRequest;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.settings.SettingsItem;
import params.LabelValuePair;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import app.camera.util.CameraUtils;

/**
 * Speaker settings viewModel.
 */
public final class SpeakerSettingsViewModel extends BaseSettingsViewModel {
    public final static String TAG = Reflection.getOrCreateKotlinClass(SpeakerSettingsViewModel.class).getSimpleName();

    /**
     * Both hold string resource ids; -1 means not yet set.
     */
    public int soundState = -1;
    public int volumeLevel = -1;

    public SpeakerSettingsViewModel() {
        titleRes = R.string.speaker;
        loadSettings();
    }

    @Override
    public void loadSettings() {
        CameraSettings settings = CameraManager.configuration;
        String volume = settings != null && settings.getVolumes() != null ? settings.getVolumes().getSpeaker() : null;
        // Only the exact lowercase strings low, medium and high count as on; null, "off" or any
        // other value means off.
        boolean on = volume != null && (
                volume.equals("low") ||
                        volume.equals("medium") ||
                        volume.equals("high")
        );
        // Reads the same value again, so volume holds the cached speaker string here.
        volume = settings != null &&
                settings.getVolumes() != null ? settings.getVolumes().getSpeaker() : null;
        if (on) {
            // Anything but low or high maps to medium. When off, volumeLevel keeps its previous
            // value, -1 on the first load.
            volumeLevel = volume.equals("low") ? R.string.low : volume.equals("high") ? R.string.high : R.string.medium;
            soundState = R.string.on;
        } else {
            soundState = R.string.off;
        }

        buildItems();
        result.postValue(null);
    }

    @Override
    public void saveSettings() {
        String speakerVolume = speakerVolumeValue();
        CameraSettings settings = CameraManager.configuration;
        String micVolume = settings != null && settings.getVolumes() != null ? settings.getVolumes().getMicrophone() : null;
        // A missing microphone volume is sent as "off" so the pair always has both parts.
        if (micVolume == null) {
            micVolume = "off";
        }
        // Speaker volume first, microphone volume second.
        LabelValuePair pair = new LabelValuePair(speakerVolume, micVolume);

        DeviceOperationRequest request = new DeviceOperationRequest(-1, "home.do.volumes", pair, null, 8);

        result.postValue(Result.Loading.INSTANCE);
        // New scope on the IO dispatcher, not tied to the view model's lifetime.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeakerSaveJob(request, this, null));
    }

    public final class SpeakerSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
        public final SpeakerSettingsViewModel viewModel;
        public final DeviceOperationRequest request;
        private String speakerVolume;

        public SpeakerSaveJob(DeviceOperationRequest request, SpeakerSettingsViewModel viewModel, Continuation continuation) {
            super(2, continuation);
            this.request = request;
            this.viewModel = viewModel;
            // Captured at construction, the same moment saveSettings built the request, so the
            // value stored on success matches what was sent even if the choice changes meanwhile.
            this.speakerVolume = viewModel.speakerVolumeValue();
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            SpeakerSaveJob job = new SpeakerSaveJob(this.request, this.viewModel, continuation);
            // Copied so the started job stores the value from when the request was built, not one
            // recomputed later.
            job.speakerVolume = this.speakerVolume;
            return (Continuation<Unit>) (Continuation) job;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            return ((SpeakerSaveJob) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);

            // The cached speaker value is only changed on Success, so an Error leaves it as
            // loaded. The stored value is the one captured when the request was built.
            Result result = CameraManager.INSTANCE.controlCamera(request);
            if (result instanceof Result.Success) {
                CameraSettings settings = CameraManager.configuration;
                VolumeSettings volumes = settings != null ? settings.getVolumes() : null;
                if (volumes != null) {
                    volumes.setSpeaker(speakerVolume);
                }
                // Logs with the cached configuration's last update time, or an empty string when
                // there is no configuration.
                Analytics.logEvent$default(Analytics.INSTANCE, "SPEAKER_SETTINGS", String.valueOf(settings != null ? Long.valueOf(settings.lastUpdateTime) : ""), null, null, 0, 28);
            } else if (result instanceof Result.Error) {
                // Failure is logged as a network error; results that are neither Success nor Error
                // are posted without logging.
                Analytics.logFailure$default(Analytics.INSTANCE, "SPEAKER_SETTINGS", String.valueOf(CameraManager.configuration != null ? Long.valueOf(CameraManager.configuration.lastUpdateTime) : ""), "FAILED_NETWORK_ERROR", null, null, 0, 56);
            }
            // postValue, since this runs on the IO thread.
            viewModel.result.postValue(result);
            return Unit.INSTANCE;
        }
    }

    public final void buildItems() {
        ArrayList<SettingsItem> items = new ArrayList();
        SettingsItem item = new SettingsItem(5, R.string.speaker_sound, "", soundState == R.string.on);
        item.iconResId = 101;
        items.add(item);

        item = new SettingsItem(9, R.string.footer_speaker_setting, "",true);
        item.iconResId = -1;
        items.add(item);

        // Volume rows appear only while the switch is on; turning it off through setData removes
        // them on the rebuild.
        if (soundState == R.string.on) {
            item = new SettingsItem(1, R.string.speaker_volume, "", true);
            item.iconResId = -1;
            items.add(item);

            // Each radio row is checked when volumeLevel matches it; while volumeLevel is still -1
            // none is checked.
            item = new SettingsItem(4, R.string.low, "", volumeLevel == R.string.low);
            item.iconResId = 102;
            items.add(item);

            item = new SettingsItem(4, R.string.medium, "", volumeLevel == R.string.medium);
            item.iconResId = 102;
            items.add(item);

            item = new SettingsItem(4, R.string.high, "", volumeLevel == R.string.high);
            item.iconResId = 102;
            items.add(item);
        }

        this.items.setValue(items);
    }

    @Override
    public boolean isSaveable() {
        return true;
    }

    @Override
    public void setData(int key, int value) {
        // Key 101 is the switch row and 102 the volume rows, matching their iconResId.
        switch (key) {
            case 101:
                soundState = value;
                break;
            case 102:
                volumeLevel = value;
                break;
            default:
                CameraUtils.logError(TAG, "setData unhandled key = " + key);
                // Unknown keys return without rebuilding the list.
                return;
        }
        buildItems();
    }

    @Override
    public int getData(int key) {
        switch (key) {
            case 101:
                return soundState;
            case 102:
                return volumeLevel;
            default:
                CameraUtils.logError(TAG, "getData unhandled key = " + key);
        }
        return -1;
    }

    @Override
    public int getNavigationAction(int key) {
        return -1;
    }

    public final String speakerVolumeValue() {
        // Inverse of loadSettings: not on gives "off"; when on, high and low map back and anything
        // else, including -1, gives "medium". Example: switching on without picking a level sends
        // "medium".
        return R.string.on != soundState ? "off" : volumeLevel == R.string.high ? "high" : volumeLevel == R.string.low ? "low" : "medium";
    }
}
