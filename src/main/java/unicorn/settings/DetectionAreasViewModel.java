/*
 * Lists the camera's motion detection zones with a snapshot image beneath them. loadSettings
 * builds the rows from the shared CameraManager configuration and starts a thumbnail download.
 * SnapshotCallback then fills snapshot or snapshotFailed and calls buildItems again, so the list
 * is built twice. Zone shapes are scaled to the screen through the field of view, and the fragment
 * reads them back through getValue and getData.
 */
package unicorn.settings;

import android.util.SparseArray;

import app.camera.model.CameraSettings;
import app.camera.model.DetectionZone;
import app.camera.model.VideoSettings;
import app.camera.setup.CameraSetupUtils;
import app.camera.util.CameraUtils;
import app.camera3.CameraManager;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.settings.SettingsItem;
import motion.MotionZone;
import kotlin.jvm.internal.Reflection;
import app.camera.type.FieldOfView;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Build list of motion detection zones.
 */
public final class DetectionAreasViewModel extends BaseSettingsViewModel {
    public final static String TAG = Reflection.getOrCreateKotlinClass(DetectionAreasViewModel.class).getSimpleName();

    /**
     * areaWidth is deviceWidth scaled by field of view. deviceWidth is the screen's width, set by
     * the fragment showing the list before it loads; the image row is drawn only when it is above 0.
     */
    public int areaWidth;
    public int deviceWidth;
    /**
     * Keyed by zone position; replaced whole on each buildItems when zones exist.
     */
    public SparseArray<MotionZone> detectionAreas = new SparseArray<>();
    /**
     * Empty until a download succeeds; a failed download keeps whatever bytes were stored before.
     */
    public byte[] snapshot = new byte[0];
    public boolean snapshotFailed;

    /**
     * Runs loadSettings while deviceWidth is still 0, so this first build scales zones from a
     * width of 0.
     */
    public DetectionAreasViewModel() {
        titleRes = R.string.detection_areas;
        loadSettings();
    }

    @Override
    public void loadSettings() {
        buildItems();
        // Posted before the download, so observers get a finished state at once; the snapshot
        // arrives later through SnapshotCallback.
        result.postValue(null);

        // Download thumbnail image
        CameraSettings settings = CameraManager.configuration;
        androidx.activity.g_2.h("macid: ", settings != null ? settings.thumbnailKey : null, TAG);
        // Without a thumbnail key no download starts and the image row keeps the empty snapshot.
        if (settings != null && settings.thumbnailKey != null) {
            CameraManager.INSTANCE.downloadSnapshot(settings.thumbnailKey, 0, new SnapshotCallback(this));
        }
    }

    public final void buildItems()
    {
        CameraSettings settings = CameraManager.configuration;
        VideoSettings videoSettings = settings != null ? settings.getVideo() : null;
        String fovString = videoSettings != null ? videoSettings.getFov() : null;
        // Only the exact strings "large" and "wide" pick a wider view; null or any other value
        // uses DEFAULT.
        FieldOfView fov = Intrinsics.areEqual(fovString, "large") ? FieldOfView.LARGE : (Intrinsics.areEqual(fovString, "wide") ? FieldOfView.WIDE : FieldOfView.DEFAULT);
        areaWidth = CameraSetupUtils.Companion.scaleByFov(deviceWidth, fov);
        androidx.fragment.app.l_2.j("setWidth - mDeviceWidth: ", deviceWidth, ", mDeviceHeight: ", areaWidth, CameraSetupUtils.TAG);

        if (settings != null && settings.getZones() != null) {
            // Heights come from deviceWidth and widths from areaWidth, both scaled by the same
            // field of view.
            detectionAreas = CameraSetupUtils.Companion.toSparseAreas( settings.getZones(), CameraSetupUtils.Companion.scaleToFovHeight(deviceWidth, fov), CameraSetupUtils.Companion.scaleToFovWidth(areaWidth, fov));
        }

        if (settings != null && settings.getZones() != null) {
            settings.getZones().size();
        }

        ArrayList<SettingsItem> listItems = new ArrayList<>();
        // Header row above the zone list.
        SettingsItem item = new SettingsItem(1, R.string.detection_areas, "", false);
        item.iconResId = -1;
        listItems.add(item);
        if (settings != null && settings.getZones() != null) {
            int index = 0;
            for (DetectionZone zone : settings.getZones()) {
                // Each zone row carries its position, 0 for the first zone, in the configuration's
                // list order.
                item = new SettingsItem(0, zone.getName(), "", true, 1023, index++);
                listItems.add(item);
            }
        }

        // The separator and image rows are added only when at least one zone exists; with no zones
        // the list is just the header.
        if (settings != null && settings.getZones() != null && !settings.getZones().isEmpty()) {
            listItems.add(new SettingsItem(6));
            listItems.add(new SettingsItem(7, false, snapshot, snapshotFailed, deviceWidth, areaWidth));

        }
        items.setValue(listItems);
    }

    @Override
    public boolean isSaveable() {
        return true;
    }

    @Override
    public void setData(int key, int value)
    {
        // Nothing to update
        CameraUtils.logDebug(TAG,"Nothing to update");
    }

    @Override
    public int getData(int key) {
        // Key 100 returns the number of zones, 0 if there are none; every other key returns -1.
        return key == 100 ? ((detectionAreas != null ? detectionAreas.size() : 0)) : -1;
    }

    @Override
    public int getNavigationAction(int key) {
        // Returns -2 for every key.
        return -2;
    }

    @Override
    public Object getValue(int key) {
        // Keys 101 to 104 give the zone map, the snapshot bytes, the screen width and the scaled
        // width; other keys give null.
        switch(key) {
            case 101:
                return detectionAreas;
            case 102:
                return snapshot;
            case 103:
                return deviceWidth;
            case 104:
                return areaWidth;
            default:
                return null;
        }
    }
}
