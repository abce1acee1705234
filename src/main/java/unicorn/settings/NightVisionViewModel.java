/*
 * Holds night-vision screen state as three resource-id values and converts between them and the
 * device's single night-vision string. loadSettings reads the cached CameraManager.configuration,
 * maps its string onto state, mode and color-on-detection, then rebuilds the rows. setData changes
 * one value by key and rebuilds the rows. saveSettings maps the values back to a string and sends
 * it on an IO coroutine, which posts the outcome. The constructor loads at once, so rows are
 * posted when the view model is created.
 */
package unicorn.settings;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.settings.SettingsItem;
import java.util.ArrayList;

import app.camera.model.CameraSettings;
import app.camera.model.NightVision;
import app.camera3.CameraManager;
import app.codes.CodeMappings;
import app.request.models.DeviceOperationRequest;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import params.ParameterValue;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

public final class NightVisionViewModel extends BaseSettingsViewModel {
    public static final String TAG = Reflection.getOrCreateKotlinClass(NightVisionViewModel.class).getSimpleName();
    /**
     * Values are string resource ids rather than booleans. State is on or off, mode is
     * bw_infrared, color or -1 when night vision is off, and colorOnDetection is on or off. State
     * and mode start at -1.
     */
    public int nightVisionState = -1;
    public int colorOnDetection = R.string.off;
    public int nightVisionMode = -1;

    public NightVisionViewModel() {
        this.titleRes = R.string.night_vision;
        this.loadSettings();
    }

    @Override
    public void loadSettings() {
        final CameraManager instance = CameraManager.instance;
        final CameraSettings configuration = CameraManager.configuration;
        NightVision nightVision;
        String a;
        if (configuration != null && (nightVision = configuration.getNightVision()) != null) {
            a = nightVision.getValue();
        } else {
            a = null;
        }
        // Reset before mapping, so only a ColorOnEvent value leaves it on and a value from an
        // earlier load cannot linger.
        this.colorOnDetection = R.string.off;
        // Comparisons ignore case. Null or "off" turns night vision off and clears the mode. Every
        // other value turns it on, and unknown values fall back to bw_infrared. Example:
        // "ColorOnEvent" gives state on, mode bw_infrared and colorOnDetection on.
        if (a != null && !StringsKt.equals(a, "off", true)) {
            if (!StringsKt.equals(a, "IR", true)) {
                if (StringsKt.equals(a, "ColorOnEvent", true)) {
                    this.nightVisionMode = R.string.bw_infrared;
                    this.colorOnDetection = R.string.on;
                } else if (StringsKt.equals(a, "ColorOnAlways", true)) {
                    this.nightVisionMode = R.string.color;
                } else {
                    this.nightVisionMode = R.string.bw_infrared;
                }
            }
            else {
                this.nightVisionMode = R.string.bw_infrared;
            }
            this.nightVisionState = R.string.on;
        }
        else {
            this.nightVisionState = R.string.off;
            this.nightVisionMode = -1;
        }
        // Rows are rebuilt before null is posted to result, the same field that saveSettings later
        // fills with Loading and the save result.
        this.notifyZone();
        this.result.postValue(null);
    }

    @Override
    public void saveSettings() {
        final int state = this.nightVisionState;
        // Inverse of loadSettings. On with bw_infrared gives "ColorOnEvent" when colorOnDetection
        // is on, else "IR". On with color gives "ColorOnAlways" and ignores colorOnDetection. Any
        // other combination, including off or mode -1, gives "off". Example: state on, mode color
        // and detection on sends "ColorOnAlways", and the next load turns detection back off.
        final ParameterValue mode = new ParameterValue(R.string.on == state && R.string.bw_infrared == this.nightVisionMode
                ? R.string.on == this.colorOnDetection ? "ColorOnEvent" : "IR"
                : R.string.on == state && R.string.color == this.nightVisionMode ? "ColorOnAlways" : "off");
        final DeviceOperationRequest request = new DeviceOperationRequest(-1, "home.do.nightvision", mode, null, 8);
        // Loading is posted before the coroutine starts; SaveNightVisionSettingsContinuation posts
        // the final result to the same field.
        this.result.postValue(Result.Loading.INSTANCE);
        // A fresh scope on Dispatchers.IO runs the request off the calling thread. The returned
        // Job is not kept, so nothing here cancels it with the view model.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveNightVisionSettingsContinuation(request, mode, this, null));
    }

    public final void notifyZone() {
        final ArrayList<SettingsItem> list = new ArrayList<SettingsItem>();
        // The iconResId values set on rows (101, 102 and 103) are the same keys that getData and
        // setData accept for each field.
        final SettingsItem settingsItem = new SettingsItem(5, R.string.night_vision, "", this.nightVisionState == R.string.on);
        settingsItem.iconResId = 101;
        list.add(settingsItem);
        final SettingsItem qualityMessage = new SettingsItem(9, R.string.msg_improves_the_quality, "", true);
        qualityMessage.iconResId = -1;
        list.add(qualityMessage);
        // Mode rows appear only while night vision is on, and the color-on-detection rows only in
        // bw_infrared mode. That gives 2 rows when off, 6 with color and 8 with bw_infrared.
        if (this.nightVisionState == R.string.on) {
            final SettingsItem modeHeader = new SettingsItem(1, R.string.night_vision_mode, "", true);
            modeHeader.iconResId = -1;
            list.add(modeHeader);
            // Both mode rows carry key 102, and each row's checked flag shows which mode value is
            // current.
            final SettingsItem settingsItem2 = new SettingsItem(4, R.string.bw_infrared, "", this.nightVisionMode == R.string.bw_infrared);
            settingsItem2.iconResId = 102;
            list.add(settingsItem2);
            final SettingsItem settingsItem3 = new SettingsItem(4, R.string.color, "", this.nightVisionMode == R.string.color);
            settingsItem3.iconResId = 102;
            list.add(settingsItem3);
            final SettingsItem divider = new SettingsItem(6, -1, "", false);
            divider.iconResId = -1;
            list.add(divider);
            if (this.nightVisionMode == R.string.bw_infrared) {
                final SettingsItem settingsItem4 = new SettingsItem(5, R.string.color_on_detection, "", this.colorOnDetection == R.string.on);
                settingsItem4.iconResId = 103;
                list.add(settingsItem4);
                final SettingsItem switchMessage = new SettingsItem(9, R.string.msg_automatically_switch_to, "", true);
                switchMessage.iconResId = -1;
                list.add(switchMessage);
            }
        }
        this.items.postValue(list);
    }

    @Override
    public int getData(final int n) {
        // Unknown keys are passed with TAG to CodeMappings.validateConcat and answered with -1.
        if (n == 101) {
            return this.nightVisionState;
        }
        else if (n == 102) {
            return this.nightVisionMode;
        }
        else if (n == 103) {
            return this.colorOnDetection;
        }
        CodeMappings.validateConcat("getData unhandled key = ", n, NightVisionViewModel.TAG);
        return -1;
    }

    @Override
    public int getNavigationAction(final int n) {
        return -1;
    }

    @Override
    public void setData(final int n, final int n2) {
        if (n == 101) {
            this.nightVisionState = n2;
            // Turning night vision on with no mode yet defaults to bw_infrared, so one mode row is
            // checked. Turning it off keeps the old mode, which saveSettings then ignores because
            // the state is off.
            if (n2 == R.string.on && this.nightVisionMode == -1) {
                this.nightVisionMode = R.string.bw_infrared;
            }
        }
        else if (n == 102) {
            this.nightVisionMode = n2;
        }
        else if (n == 103) {
            this.colorOnDetection = n2;
        }
        else {
            CodeMappings.validateConcat("setData unhandled key = ", n, NightVisionViewModel.TAG);
            // An unknown key returns before notifyZone, so no rows are reposted.
            return;
        }
        this.notifyZone();
    }

    @Override
    public boolean isSaveable() {
        // Always reports saveable, without checking whether any value changed.
        return true;
    }
}
