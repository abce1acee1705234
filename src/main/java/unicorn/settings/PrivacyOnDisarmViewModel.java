/*
 * Holds the privacy-on-disarm choice for a camera as a string resource id, either R.string.on or
 * R.string.off, and shows it as two radio rows plus a footer. loadSettings reads the flag from the
 * camera's configuration. setData with key 101 changes the choice and rebuilds the rows.
 * saveSettings sends the choice to the camera through PrivacySaveSettings on an IO coroutine. That
 * coroutine writes the flag back to the configuration on success and posts the outcome to result.
 * getOptions reports the current choice as a Boolean.
 */
package unicorn.settings;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.video.model.camera.Camera;
import com.caldeto.tc2.video.model.camera.CameraConfiguration;
import com.caldeto.tc2.video.model.camera.UnicornCamera;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import params.PrivacyOnDisarmParams;
import app.request.models.DeviceOperationRequest;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

public final class PrivacyOnDisarmViewModel extends BaseSettingsViewModel {
    public static final String TAG = Reflection.getOrCreateKotlinClass(PrivacyOnDisarmViewModel.class).getSimpleName();
    /**
     * Starts at -1. The constructor's loadSettings call replaces it with on or off before the
     * first rows are posted.
     */
    public int privacyState;

    public PrivacyOnDisarmViewModel(UnicornCamera unicornCamera) {
        this.privacyState = -1;
        this.titleRes = R.string.privacy_on_disarm;
        this.camera = unicornCamera;
        loadSettings();
    }

    @Override
    public void loadSettings() {
        UnicornCamera unicornCamera = this.camera;
        Camera cameraModel;
        CameraConfiguration cameraConfiguration;
        // Enabled only when the camera, its camera model and its configuration are all non-null
        // and privacyOnDisarmEnabled is true. Any missing link counts as off.
        boolean enabled = !(unicornCamera == null || (cameraModel = unicornCamera.camera) == null
                || (cameraConfiguration = cameraModel.configuration) == null || !cameraConfiguration.privacyOnDisarmEnabled);

        this.privacyState = enabled ? R.string.on : R.string.off;
        updateItems();
        this.result.postValue(null);
    }

    @Override
    public void saveSettings() {
        PrivacyOnDisarmParams privacyOnDisarmParams = new PrivacyOnDisarmParams(isPrivacyEnabled());
        DeviceOperationRequest deviceOperationRequest = new DeviceOperationRequest(-1, "home.do.privacyondisarm", privacyOnDisarmParams, null, 8);
        // Loading is posted before the coroutine starts, so it comes before the outcome that
        // PrivacySaveSettings posts.
        this.result.postValue(Result.Loading.INSTANCE);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrivacySaveSettings(deviceOperationRequest, this, null));
    }

    public final boolean isPrivacyEnabled() {
        // Any value other than R.string.on, including -1 or an unrelated id, counts as disabled.
        return privacyState == R.string.on;
    }

    public final void updateItems() {
        int state = this.privacyState;
        int on = R.string.on;
        int footer = state == on ? R.string.footer_privacy_settings_on : R.string.footer_privacy_settings_off;
        ArrayList<SettingsItem> arrayList = new ArrayList<>();
        // Radio rows of type 4. A row is checked only when privacyState equals its own resource
        // id, so a value that is neither on nor off leaves both unchecked.
        SettingsItem settingsItem = new SettingsItem(4, R.string.on, "", privacyState == R.string.on);
        settingsItem.iconResId = 101;
        arrayList.add(settingsItem);
        SettingsItem settingsItem2 = new SettingsItem(4, R.string.off, "", privacyState == R.string.off);
        settingsItem2.iconResId = 101;
        arrayList.add(settingsItem2);
        // Footer row of type 9 with no icon. Its text follows the current state.
        SettingsItem settingsItem3 = new SettingsItem(9, footer, "", true);
        settingsItem3.iconResId = -1;
        arrayList.add(settingsItem3);
        this.items.postValue(arrayList);
    }

    @Override
    public int getNavigationAction(int key) {
        return -1;
    }

    @Override
    public void setData(int key, int value) {
        // 101 is the only key handled. The value is stored without a check, and other keys are
        // only logged.
        if (key == 101) {
            this.privacyState = value;
            updateItems();
        } else {
            app.automation.ui.DebugLog.logValue("setData unhandled key = ", key, TAG);
        }
    }

    @Override
    public boolean isSaveable() {
        return true;
    }

    @Override
    public HashMap<String, Object> getOptions() {
        HashMap<String, Object> map = new HashMap<>();
        // Sent as a Boolean, so a state that is neither on nor off is reported as false.
        map.put("key_unicorn_camera_privacy_on_disarm", Boolean.valueOf(isPrivacyEnabled()));
        return map;
    }

    @Override
    public int getData(int key) {
        if (key == 101) {
            // Returns the stored resource id, which is -1 only before loading.
            return this.privacyState;
        }
        app.automation.ui.DebugLog.logValue("getData unhandled key = ", key, TAG);
        return -1;
    }
}
