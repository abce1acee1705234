/*
 * Backs the video quality settings screen with two choices, low and high, held as a
 * string-resource id in qualitySetting. loadSettings reads the resolution from the shared camera
 * configuration, and buildSettingsList turns the choice into rows. setData changes the choice from
 * the UI, and saveSettings sends it to the camera through SaveVideoQualityJob on the IO dispatcher
 * after posting Loading.
 */
package unicorn.settings;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.settings.SettingsItem;
import app.camera.model.CameraSettings;
import app.camera.model.VideoSettings;
import app.camera3.CameraManager;
import params.VideoQualityRequestData;
import app.request.models.DeviceOperationRequest;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Video Quality
 */
public final class VideoQualityViewModel extends BaseSettingsViewModel {

    public static final String TAG = Reflection.getOrCreateKotlinClass(VideoQualityViewModel.class).getSimpleName();

    /**
     * -1 only until the constructor's loadSettings runs.
     */
    public int qualitySetting = -1;

    public VideoQualityViewModel() {
        titleRes = R.string.video_quality;
        loadSettings();
    }

    @Override
    public void loadSettings() {
        String quality = null;
        CameraSettings configuration = CameraManager.configuration;
        VideoSettings videoSettings = configuration != null ?
                configuration.getVideo() : null;
        if (videoSettings != null) {
            quality = videoSettings.getResolution();
        }
        // Only the exact string "high" selects high. A null configuration, missing video settings
        // or any other string (for example "HIGH") selects low.
        qualitySetting = Intrinsics.areEqual(quality, "high") ? R.string.high : R.string.low;
        buildSettingsList();
        // Posting null resets any earlier Loading or Error state.
        result.postValue(null);
    }

    @Override
    public void saveSettings() {
        // R.string.high gives "high" and any other value, including -1, gives "low".
        VideoQualityRequestData deviceSettings = new VideoQualityRequestData(qualitySetting == R.string.high ? "high" : "low");
        DeviceOperationRequest deviceRequest = new DeviceOperationRequest(-1, "home.do.videoquality", deviceSettings, null, 8);
        // Loading is posted first; SaveVideoQualityJob always posts the camera's response
        // afterwards.
        result.postValue(Result.Loading.INSTANCE);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveVideoQualityJob(deviceRequest, this, null));
    }

    /**
     * Rows are a header, low, high and a footer. The two option rows carry key 101 and are checked
     * when qualitySetting equals their string id.
     */
    public final void buildSettingsList() {
        ArrayList<SettingsItem> items = new ArrayList<>();
        SettingsItem settingsItem = new SettingsItem(1, R.string.video_quality, "", true);
        settingsItem.iconResId = -1;
        items.add(settingsItem);

        SettingsItem item = new SettingsItem(4, R.string.low, "", qualitySetting ==
                R.string.low);
        item.iconResId = 101;
        items.add(item);

        item = new SettingsItem(4, R.string.high, "", qualitySetting == R.string.high);
        item.iconResId = 101;
        items.add(item);

        item = new SettingsItem(9, R.string.footer_video_quality_settings, "", true);
        item.iconResId = -1;
        items.add(item);

        this.items.setValue(items);
    }

    @Override
    public int getData(int i) {
        switch (i) {
            case 101:
                return qualitySetting;
            default:
                app.automation.ui.DebugLog.logValue("getData unhandled key = ", i, TAG);
                return -1;
        }
    }

    @Override
    public void setData(int i, int data) {
        switch (i) {
            case 101:
                // Stored without validation; any value other than R.string.high is later saved as
                // "low".
                qualitySetting = data;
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

}
