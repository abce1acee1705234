/*
 * Builds the rows of the Sound and Lights screen for one camera. Each row's iconResId holds a
 * number from 101 to 105, which getNavigationAction turns into an action from 1007 to 1011. Which
 * rows appear depends on the user type and the camera kind; setData does nothing and getData
 * returns -1.
 */
package unicorn.settings;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.video.model.camera.UnicornCamera;

import app.codes.CodeMappings;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

public final class SoundAndLightsViewModel extends BaseSettingsViewModel {

    /**
     * Simple Kotlin class name, used as the log tag.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(SoundAndLightsViewModel.class).getSimpleName();

    @Override
    public void loadSettings() {
        ArrayList<SettingsItem> list = new ArrayList<>();
        // Standard users see only the speaker and microphone rows.
        if (!AppHelper.isStandardUser()) {
            // A null camera counts as neither a doorbell nor outdoor, so it gets no chime row and
            // the doorbell_lights label.
            boolean isDoorbell = camera != null && camera.isDoorbell();
            if (isDoorbell) {
                SettingsItem indoorChime = new SettingsItem(0, R.string.indoor_chime, "", true);
                indoorChime.iconResId = 101;
                list.add(indoorChime);
            }
            SettingsItem nightVision = new SettingsItem(0, R.string.night_vision, "", true);
            nightVision.iconResId = 102;
            list.add(nightVision);
            // Outdoor cameras get the camera_light label; all others get doorbell_lights.
            SettingsItem lights = new SettingsItem(0, ((camera != null && camera.isOutdoor())) ? R.string.camera_light : R.string.doorbell_lights, "", true);
            lights.iconResId = 103;
            list.add(lights);
        }
        SettingsItem speaker = new SettingsItem(0, R.string.speaker, "", true);
        speaker.iconResId = 104;
        list.add(speaker);
        SettingsItem microphone = new SettingsItem(0, R.string.microphone, "", true);
        microphone.iconResId = 105;
        list.add(microphone);
        // Uses setValue, and the constructor calls this method, so the view model must be created
        // on the main thread.
        items.setValue(list);
        result.postValue(null);
    }

    @Override
    public int getData(int key) {
        return -1;
    }

    @Override
    public void setData(int key, int data) {

    }

    @Override
    public int getNavigationAction(int key) {
        // Example: the night vision row, 102, returns 1008. Unknown keys go to validateConcat and
        // return -1.
        switch (key) {
            case 101:
                return 1007;
            case 102:
                return 1008;
            case 103:
                return 1009;
            case 104:
                return 1010;
            case 105:
                return 1011;
            default:
                CodeMappings.validateConcat("getNavigationAction unhandled key = ", key, TAG);
                return -1;
        }
    }

    /**
     * camera is assigned before loadSettings because loadSettings reads it.
     */
    public SoundAndLightsViewModel(UnicornCamera camera) {
        this.camera = camera;
        this.titleRes = R.string.sound_and_lights;
        loadSettings();
    }

}
