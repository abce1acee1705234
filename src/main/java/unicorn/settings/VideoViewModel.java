/*
 * Builds the video settings menu for a camera. A video quality entry is always present, a
 * field-of-view entry is added only for doorbells, and a video orientation entry only for outdoor
 * cameras. Each entry's iconResId is a key that getNavigationAction maps to a navigation action.
 * The screen holds no editable data, so getData returns -1 and setData does nothing.
 */
package unicorn.settings;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.video.model.camera.UnicornCamera;
import java.util.ArrayList;
import kotlin.jvm.internal.Reflection;

/**
 * Video options
 */
public final class VideoViewModel extends BaseSettingsViewModel {

    public static final String TAG = Reflection.getOrCreateKotlinClass(VideoViewModel.class).getSimpleName();

    public VideoViewModel(UnicornCamera camera) {
        // The camera may be null, in which case only the video quality row is shown.
        this.camera = camera;
        titleRes = R.string.video;
        loadSettings();
    }

    @Override
    public void loadSettings() {
        ArrayList<SettingsItem> items = new ArrayList<>();
        SettingsItem item = new SettingsItem(0, R.string.video_quality, "", true);
        item.iconResId = 101;
        items.add(item);
        if (camera != null && camera.isDoorbell()) {
            item = new SettingsItem(0, R.string.field_of_view, "", true);
            item.iconResId = 102;
            items.add(item);
        }
        if (camera != null && camera.isOutdoor()) {
            item = new SettingsItem(0, R.string.video_orientation, "", true);
            item.iconResId = 103;
            items.add(item);
        }
        this.items.setValue(items);
        result.postValue(null);
    }

    @Override
    public int getData(int i) {
        return -1;
    }

    @Override
    public void setData(int i, int i2) {
    }

    @Override
    public int getNavigationAction(int i) {
        // Keys match the iconResId values set in loadSettings. Unknown keys are logged and return
        // -1.
        switch (i) {
            case 101:
                return 1012;
            case 102:
                return 1013;
            case 103:
                return 1025;
            default:
                app.automation.ui.DebugLog.logValue("getNavigationAction unhandled key = ", i, TAG);
                return -1;
        }
    }

}
