package app.camera.model3;

/**
 * No field is assigned inside this class, so every getter may return null.
 */
public final class AccountAllCameraList {

    @tm.c_2("CameraList")
    private CameraListData cameraList;

    @tm.c_2("MotionViewerList")
    private MotionViewersListData motionViewerList;

    @tm.c_2("WiFiDoorbellList")
    private WifiDoorbellListData wifiDoorbellList;

    @tm.c_2("DoorBellList")
    private DoorBellListData doorBellList;

    @tm.c_2("PartnerCameraList")
    private PartnerCamerasListData partnerCameraList;

    @tm.c_2("UnicornList")
    private UnicornListData unicornList;

    @tm.c_2("VideoPirList")
    private VideoPirListData videoPirList;

    /**
     * Each getter returns the stored object itself, so changes made through it are shared.
     */
    public final CameraListData getCameraList() {
        return cameraList;
    }

    public final MotionViewersListData getMotionViewerList() {
        return motionViewerList;
    }

    public final PartnerCamerasListData getPartnerCameraList() {
        return partnerCameraList;
    }

    public final UnicornListData getUnicornList() {
        return unicornList;
    }

    public final VideoPirListData getVideoPirList() {
        return videoPirList;
    }

    /**
     * The getter spells WiFi while the field spells wifi; both mean the doorbell list.
     */
    public final WifiDoorbellListData getWiFiDoorbellList() {
        return wifiDoorbellList;
    }
}
