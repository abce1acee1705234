/*
 * Gson target for the account's full camera list: each JSON key such as "CameraList" or
 * "VideoPirList" fills one typed list wrapper, and a field stays null when its key is missing.
 * Every getter returns its field unchanged, so getters that read the same field hand back the same
 * object. The second group of getters gives the first group's fields other names.
 */
package app.camera.model3;

import com.google.gson.annotations.SerializedName;

public final class AccountAllCameraList {

    @SerializedName("CameraList")
    private CameraListData cameraList;

    @SerializedName("MotionViewerList")
    private MotionViewersListData motionViewerList;

    @SerializedName("WiFiDoorbellList")
    private WifiDoorbellListData wifiDoorbellList;

    @SerializedName("DoorBellList")
    private DoorBellListData doorBellList;

    @SerializedName("PartnerCameraList")
    private PartnerCamerasListData partnerCameraList;

    @SerializedName("UnicornList")
    private UnicornListData unicornList;

    @SerializedName("VideoPirList")
    private VideoPirListData videoPirList;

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

    public final WifiDoorbellListData getWiFiDoorbellList() {
        return wifiDoorbellList;
    }

    // The lists under the names the camera list callbacks use.
    public final UnicornListData getUnicornCameraList() {
        return unicornList;
    }

    public final CameraListData getTcCameraList() {
        return cameraList;
    }

    /**
     * getEdiMaxCameraList and getCameraData both return partnerCameraList, the wrapper read from
     * "PartnerCameraList".
     */
    public final PartnerCamerasListData getEdiMaxCameraList() {
        return partnerCameraList;
    }

    public final PartnerCamerasListData getCameraData() {
        return partnerCameraList;
    }

    /**
     * Reads wifiDoorbellList, the field mapped from "WiFiDoorbellList", not the one mapped from
     * "DoorBellList".
     */
    public final WifiDoorbellListData getDoorBellCameraList() {
        return wifiDoorbellList;
    }

    public final MotionViewersListData getMotionViewerCameraList() {
        return motionViewerList;
    }

    /**
     * Returns videoPirList, the wrapper read from the "VideoPirList" key.
     */
    public final VideoPirListData getAioCameraList() {
        return videoPirList;
    }
}
