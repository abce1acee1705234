package devices;

import android.util.SparseArray;

import app.camera.type.CameraType;

import com.caldeto.tc2.video.model.camera.DoorBell;
import com.caldeto.tc2.video.model.device.Partner;

/**
 * Where each optional dashboard tab sits (DashboardActivity fills these when it builds the tabs;
 * 999 means the tab is not shown), the doorbell record that a push or a set-up screen works on,
 * and the device classes whose push messages the app handles.
 */
public final class DeviceType {
    public static int partitionsTabIndex = 999;
    public static int automationTabIndex = 999;
    public static int camerasTabIndex = 999;
    public static int activityTabIndex = 999;
    public static int clipsTabIndex = 999;
    public static int scenesTabIndex = 999;
    public static int gpsTabIndex = 999;
    public static int extraTabIndex = 999;

    private static DoorBell currentDoorBell;

    private DeviceType() {
    }

    /** A new doorbell record with no device yet (id -1); the caller fills in its device id. */
    public static DoorBell getDoorBell() {
        currentDoorBell = new DoorBell(device.DeviceType.createTcCamera().camera, null, "", null, null, 0, null);
        currentDoorBell.camera.partner = CameraType.skyBell;
        // its partner id comes with the doorbell's details
        currentDoorBell.camera.device.partner = new Partner(null, null, null, null);
        return currentDoorBell;
    }

    /** The doorbell being set up, or a new one when none is. */
    public static DoorBell getCurrentDoorBell() {
        return currentDoorBell != null ? currentDoorBell : getDoorBell();
    }

    /** The device classes whose push messages the app shows, with their notification titles. */
    public static SparseArray<Integer> getDeviceClassMap() {
        return events.ExceptionSOS.getTitleResources();
    }
}
