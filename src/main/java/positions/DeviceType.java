package positions;

/**
 * The dashboard's tab positions as MainFragment reads them; 999 means the tab is not shown.
 * {@link #update()} takes them from devices.DeviceType once DashboardActivity has laid out the tabs.
 * The second group names the tabs that are kept in portrait (BaseTabFragment): all but the
 * cameras and clips tabs, whose videos may be turned to full screen.
 */
public final class DeviceType {
    public static int PARTITIONS = 999;
    public static int AUTOMATION = 999;
    public static int CAMERAS = 999;
    public static int EVENTS = 999;
    public static int CLIPS = 999;
    public static int SCENES = 999;
    public static int GPS = 999;
    public static int ALERTS = 999;

    public static final int HOME = 0;
    public static int DASHBOARD = 999;
    public static int VISION = 999;
    public static int PORTRAIT_TAB = 999;
    public static int BLACK_HOLE = 999;
    public static int ACCOUNT = 999;
    /** No tab shows the coach marks any more. */
    public static final int COACH_MARKS = 999;

    private DeviceType() {
    }

    public static void update() {
        PARTITIONS = devices.DeviceType.partitionsTabIndex;
        AUTOMATION = devices.DeviceType.automationTabIndex;
        CAMERAS = devices.DeviceType.camerasTabIndex;
        EVENTS = devices.DeviceType.activityTabIndex;
        CLIPS = devices.DeviceType.clipsTabIndex;
        SCENES = devices.DeviceType.scenesTabIndex;
        GPS = devices.DeviceType.gpsTabIndex;
        ALERTS = devices.DeviceType.extraTabIndex;
        DASHBOARD = EVENTS;
        VISION = SCENES;
        PORTRAIT_TAB = PARTITIONS;
        BLACK_HOLE = GPS;
        ACCOUNT = ALERTS;
    }
}
