/*
 * Builds the top-level camera settings menu. Each row carries a key from 101 to 109, and
 * getNavigationAction turns that key into a navigation action. Standard users get a list built at
 * once in the constructor. Other users first see Loading while FetchLocksJob runs on an IO
 * coroutine. loadSettings reads the cached CameraManager.configuration to get the title and to
 * decide whether rows are enabled. It then chooses rows by user type, feature flags, lock
 * availability and camera kind, and posts the finished list to items.
 */
package unicorn.settings;

import app.camera3.CameraManager;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.video.model.camera.UnicornCamera;
import app.camera.model.CameraSettings;
import app.camera.model.PrivacySettings;
import session.SessionManager;
import app.automation3.AutomationManager;

import java.util.ArrayList;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Unicorn settings options
 */
public final class UnicornSettingsViewModel extends BaseSettingsViewModel {
    /**
     * Always null.
     */
    public static final UnicornSettingsViewModel EMPTY = null;
    public static final String TAG = Reflection.getOrCreateKotlinClass(UnicornSettingsViewModel.class).getSimpleName();

    /**
     * The camera name from the configuration, or "" when it is missing.
     */
    public String summaryTitle = "";

    /**
     * The camera must be assigned before loadSettings runs, because the doorbell and outdoor
     * checks read it.
     */
    public UnicornSettingsViewModel(UnicornCamera camera) {
        this.titleRes = R.string.general;
        this.savingRes = R.string.loading;
        this.camera = camera;
        if (AppHelper.isStandardUser()) {
            loadSettings();
        } else {
            this.result.postValue(Result.Loading.INSTANCE);
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchLocksJob(this, null));
        }
    }

    @Override
    public void loadSettings() {
        // Clears result before the list is rebuilt.
        this.result.postValue(null);

        // get name
        CameraSettings settings = CameraManager.configuration;
        String name;
        summaryTitle = settings == null || (name = settings.getName()) == null ? "" : name;

        // items are enabled only when the camera is online and privacy is off
        CameraSettings settings2 = CameraManager.configuration;
        // Despite its name, privacy ends up meaning "rows enabled": it starts as the online flag
        // and becomes false when privacy is enabled. For example, online with privacy on gives
        // false, offline gives false, and online with no privacy data gives true.
        boolean privacy = settings2 == null ? false : settings2.isOnline();
        PrivacySettings privacy2 = null;
        if (privacy) {
            CameraSettings privacy3 = CameraManager.configuration;
            Boolean enabled = (privacy3 == null || (privacy2 = privacy3.getPrivacy()) == null) ? null : privacy2.getEnabled();
            privacy = !(enabled == null ? false : enabled);
        }

        // build menu items
        ArrayList<SettingsItem> menuItems = new ArrayList<>();

        // Rows that only non-standard users get.
        if (!AppHelper.isStandardUser()) {
            menuItems.add(new SettingsItem(0, R.string.name, summaryTitle, true, 101, privacy));

            if (AppHelper.hasPartitionSyncData()) {
                int label = R.string.partitions;
                // The same key, 102, gets a longer label when video on panel is available.
                if (AppHelper.isVideoOnPanelAvailable()) {
                    label = R.string.partitions_and_panel;
                }

                menuItems.add(new SettingsItem(0, label, "", true, 102, privacy));
            }

            if (SessionManager.isFeatureEnabled("Automation")) {
                // The locks row appears only when the Automation feature is on and
                // AutomationManager has at least one lock, so the lock picker is never opened
                // empty.
                if (!AutomationManager.lockInfoList.isEmpty()) {
                    menuItems.add(new SettingsItem(0, R.string.locks, "", true, 103, privacy));
                }
            }

            if (camera != null && camera.isDoorbell()) {
                // doorbell button press setting
                menuItems.add(new SettingsItem(0, R.string.button_press, "", true, 109, privacy));
            }
        }

        // Video-only locations do not get the privacy-on-disarm row.
        if (!AppHelper.isVideoOnlyLocation()) {
            menuItems.add(new SettingsItem(0, R.string.privacy_on_disarm, "", true, 104, privacy));
        }

        if (camera != null && camera.isOutdoor()) {
            menuItems.add(new SettingsItem(0, R.string.connectivity_information, "", true, 108, privacy));
        }

        if (!AppHelper.isStandardUser()) {
            CameraSettings settings4 = CameraManager.configuration;
            PrivacySettings privacy5;
            Boolean privacy6;
            // Each null along the configuration, privacy and enabled chain counts as privacy off.
            boolean privacyEnabled = settings4 != null && (privacy5 = settings4.getPrivacy()) != null && (privacy6 = privacy5.getEnabled()) != null ? privacy6 : false;
            // The Wi-Fi row depends only on privacy, not on the online flag; it is enabled
            // whenever privacy is not on.
            menuItems.add(new SettingsItem(0, R.string.change_wifi_network, "", true, 105, !privacyEnabled));
            int infoRes = R.string.doorbell_information;
            // Outdoor cameras get the camera information label; other cameras get the doorbell
            // label.
            if (camera != null && camera.isOutdoor()) {
                infoRes = R.string.camera_information;
            }
            SettingsItem deviceInfoItem = new SettingsItem(0, infoRes, "", true);
            // Unlike the other rows, key 106 is assigned through iconResId after a four-argument
            // constructor, and no enabled flag is passed.
            deviceInfoItem.iconResId = 106;
            menuItems.add(deviceInfoItem);

            menuItems.add(new SettingsItem(0, R.string.manage_feedback_data, "", false, 107, privacy));
        }

        items.postValue(menuItems);
    }

    @Override
    public void setData(int key, int value) {
    }

    @Override
    public int getData(int key) {
        // No keys are stored, so every key returns -1.
        return -1;
    }

    @Override
    public int getNavigationAction(int key) {

        // Maps the row keys 101 to 109 to their navigation actions. Any other key is logged and
        // returns -1.
        switch (key) {
            case 101:
                return 1016;
            case 102:
                return 1017;
            case 103:
                return 1018;
            case 104:
                return 1019;
            case 105:
                return 1021;
            case 106:
                // device info
                return 1020;
            case 107:
                // feedback data management
                return 1022;
            case 108:
                // connectivity info
                return 1026;
            case 109:
                // chime
                return 1028;

            default:
                app.automation.ui.DebugLog.logValue("getNavigationAction unhandled key = ", key, TAG);
                return -1;
        }
    }
}
