/*
 * Detection settings menu with two rows, detection areas and sound detection, built once in the
 * constructor. Each row's iconResId, 101 or 102, is one of the keys getNavigationAction turns into
 * a navigation action.
 */
package unicorn.settings;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.settings.SettingsItem;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import app.camera.util.CameraUtils;

/**
 * View model for Detection settings.
 */
public final class DetectionViewModel extends BaseSettingsViewModel {
    public final static String TAG = Reflection.getOrCreateKotlinClass(DetectionViewModel.class).getSimpleName();

    public DetectionViewModel() {
        titleRes = R.string.detection;
        loadSettings();
    }

    @Override
    public int getData(int key) {
        return -1;
    }

    @Override
    public int getNavigationAction(int key) {
        // 101 maps to 1004 and 102 to 1006; anything else is logged and gives -1.
        switch (key) {
            case 101:
                return 1004;
            case 102:
                return 1006;
            default:
                CameraUtils.logError(TAG, "getNavigationAction unhandled key = " + key);
                return -1;
        }
    }

    @Override
    public void setData(int key, int value) {

    }

    @Override
    public void loadSettings() {
        ArrayList<SettingsItem> items = new ArrayList<>();

        SettingsItem item = new SettingsItem(0, R.string.detection_areas, "", true);
        item.iconResId = 101;
        items.add(item);

        item = new SettingsItem(0, R.string.sound_detection, "", true);
        item.iconResId = 102;
        items.add(item);

        this.items.setValue(items);
        // A null result marks the load as finished.
        result.postValue(null);
    }
}
