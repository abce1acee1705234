/*
 * Turns an account camera-list reply into one flat list of ICamera objects and hands it to the
 * ResponseCallback inside a CameraListResponse. onSuccess reads the reply's sub-lists in a fixed
 * order: Unicorn, TC, EdiMax, Wi-Fi doorbell, Motion Viewer, then AIO. The output list keeps that
 * grouping. Several groups depend on SessionManager feature flags, and doorbells also depend on
 * enrollments cached in CommonCache for the selected location. API errors and request failures go
 * to the same callback under the request's API key instead of producing a list.
 */
package app.camera.requests;

import android.util.LongSparseArray;

import app.camera.model3.AccountCameraListData;
import app.camera.model3.CameraListResponse;
import app.camera.model.UnicornDevice;
import app.error.ApiException;
import app.network2.RetryCallback;
import app.session2.CommonCache;
import callback.ResponseCallback;
import app.camera.type.CameraType;
import camera.request.EmptyRequest;
import device.DeviceType;
import session.SessionManager;

import com.caldeto.tc2.core.data.model.WiFiDoorBellEnrollment;
import com.caldeto.tc2.video.camera.VideoUtils;
import com.caldeto.tc2.video.camera.data.model.response.AIOCamera;
import com.caldeto.tc2.video.camera.data.model.response.EdiMaxCamera;
import com.caldeto.tc2.video.camera.data.model.response.MotionViewerCamera;
import com.caldeto.tc2.video.model.camera.AVStreamConfiguration;
import com.caldeto.tc2.video.model.camera.Camera;
import com.caldeto.tc2.video.model.camera.CameraConfiguration;
import com.caldeto.tc2.video.model.camera.DoorBell;
import com.caldeto.tc2.video.model.camera.ICamera;
import com.caldeto.tc2.video.model.camera.TCCamera;
import com.caldeto.tc2.video.model.camera.Thumbnail;
import com.caldeto.tc2.video.model.camera.UnicornCamera;
import com.caldeto.tc2.video.model.device.Device;
import com.caldeto.tc2.video.model.device.DeviceConfiguration;
import com.caldeto.tc2.video.model.device.Firmware;
import com.caldeto.tc2.video.model.device.Partner;
import com.caldeto.tc2.video.model.device.WiFi;
import com.caldeto.tc2.wifidoorbell.data.model.WifiDoorBellCamera;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import app.camera.util.CameraUtils;

/**
 * Each instance is bound to one ResponseCallback and one EmptyRequest; the request only supplies
 * the API key used when an error is reported.
 */
public class CameraListCallback extends RetryCallback<AccountCameraListData> {

    /**
     * Setup-state ID that cached doorbell enrollments and doorbell cameras in the reply must both
     * match; any other state value leaves the doorbell out.
     */
    private static final int DOOR_BELL_SETUP_SUCCESS_STATE = 4;

    public final ResponseCallback callback;
    public final EmptyRequest request;

    /**
     * The retry limit and retry codes go unchanged to RetryCallback. Every outcome uses callback
     * and both error paths use request, so neither should be null.
     */
    public CameraListCallback(int maxRetries, int retryCodes[], ResponseCallback callback,
                              EmptyRequest request) {
        super(maxRetries, retryCodes);
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onApiError(ApiException exception) {
        CameraUtils.logDebug("b", "onApiException called");
        // The exception is handed to callback.onSuccess together with the API key, whereas
        // onRequestFailed reports through onError.
        callback.onSuccess(request.getApiKey(), exception);
    }

    @Override
    public void onSuccess(AccountCameraListData response) {
        CameraUtils.logDebug("b", "on success called");

        CameraUtils.logDebug("d", "parseGetLocationAllCameraListResponse");
        CameraListResponse response1 = new CameraListResponse();
        ArrayList<ICamera> cameras1 = new ArrayList<>();
        // A reply without an account camera list skips every group and still reaches onResponse
        // with an empty list, not an error.
        if (response.getAccountAllCameraList() != null) {
            //UNICORN CAMERA:
            if (SessionManager.isFeatureSupported("UnicornSupported")) {
                if (response.getAccountAllCameraList() != null
                        && response.getAccountAllCameraList().getUnicornCameraList() != null
                        && response.getAccountAllCameraList().getUnicornCameraList().getItems() != null
                        && !response.getAccountAllCameraList().getUnicornCameraList().getItems().isEmpty()) {
                    for (UnicornDevice device : response.getAccountAllCameraList().getUnicornCameraList().getItems()) {
                        // Only devices whose status is Registered, compared case-insensitively,
                        // become cameras; the status must be non-null because equalsIgnoreCase is
                        // called on it.
                        if (!device.getStatus().equalsIgnoreCase("Registered")) {
                            CameraUtils.logDebug("d", "parseGetLocationAllCameraListResponse " +
                                    "Ignoring not-registered device mac=" + device.getIdentifier());
                            continue;
                        }
                        // Most Unicorn fields are placeholders; only the id, identifier, serial,
                        // name, variant, privacy-on-disarm, partition, lock, VOP state and parent
                        // id come from the device. Math.toIntExact throws ArithmeticException when
                        // the id exceeds int range, and Integer.parseInt throws
                        // NumberFormatException on a non-numeric partition id. Missing partition,
                        // lock and parent ids become -1. The VOP status maps to exactly Linked or
                        // UnLinked: "linked" gives Linked, while null or "Pending" gives UnLinked.
                        // The thumbnail is stamped with the parse time.
                        ICamera unicornCamera =
                                new UnicornCamera(
                                        new Camera(
                                                new Device(Math.toIntExact(device.getDeviceId()),
                                                        device.getIdentifier(), device.getDeviceSerialNumber(),
                                                        null, null,
                                                        device.getDeviceName(),
                                                        device.getDeviceVariant(),
                                                        new DeviceConfiguration(0, null, null,
                                                                new Firmware(null, null, null, 1, null), null),
                                                        null),
                                                CameraType.xavi,
                                                null,
                                                new Thumbnail("", "", null, Calendar.getInstance().getTime()),
                                                new CameraConfiguration(false,
                                                        false,
                                                        false,
                                                        false,
                                                        false,
                                                        null,
                                                        null,
                                                        -1,
                                                        null,
                                                        0,
                                                        null,
                                                        false,
                                                        0,
                                                        new WiFi(null, -1, null, null, null, null, null),
                                                        false,
                                                        null,
                                                        null,
                                                        false,
                                                        null,
                                                        device.isPrivacyOnDisarm(),
                                                        device.getPartitionId() == null ? -1 : Integer.parseInt(device.getPartitionId()),
                                                        device.getLockId() == null ? -1L : device.getLockId().longValue(),
                                                        device.getVopStatus() == null ||
                                                                "Linked".compareToIgnoreCase(device.getVopStatus()) != 0
                                                                ? "UnLinked" : "Linked"),
                                                new AVStreamConfiguration(-1,
                                                        0, null, -1, null,
                                                        null, null,
                                                        null, false,
                                                        null,
                                                        0,
                                                        null,
                                                        null,
                                                        false),
                                                true
                                        ),
                                        null,
                                        null,
                                        device.getParentDeviceId() != null ?
                                                device.getParentDeviceId() : -1);
                        cameras1.add(unicornCamera);
                    }
                }
            }
            //TC2-Camera
            if (response.getAccountAllCameraList().getTcCameraList() != null &&
                    response.getAccountAllCameraList().getTcCameraList().getItems() != null &&
                    !response.getAccountAllCameraList().getTcCameraList().getItems().isEmpty()) {
                for (com.caldeto.tc2.video.camera.data.model.response.Camera camera : response.getAccountAllCameraList().getTcCameraList().getItems()) {
                    TCCamera cameraDevice = DeviceType.createTcCamera();
                    cameraDevice.getCamera().getDevice().setName(camera.getCameraName());
                    // The camera-level name receives the reply's feature-flags value, while the
                    // device name set above holds the camera name.
                    cameraDevice.getCamera().setName(camera.getFeatureFlags());
                    // Every TC camera is marked not pending, whatever the reply says.
                    cameraDevice.getCamera().setPendingFlag(false);
                    cameraDevice.getCamera().getDevice().setMac(camera.getMac());
                    cameras1.add(cameraDevice);
                }
            }
            //EdiMax Camera
            if (SessionManager.isFeatureSupported("EdiMaxCamera")) {
                if (response.getAccountAllCameraList() != null) {
                    if (response.getAccountAllCameraList().getEdiMaxCameraList() != null && response.getAccountAllCameraList().getEdiMaxCameraList().getItems() != null &&
                            !response.getAccountAllCameraList().getEdiMaxCameraList().getItems().isEmpty()) {
                        for (EdiMaxCamera ediMaxCamera : response.getAccountAllCameraList().getEdiMaxCameraList().getItems()) {
                            // A Device built from the reply replaces the one the factory camera
                            // came with; Math.toIntExact throws ArithmeticException for ids
                            // outside int range.
                            Device device = new Device(Math.toIntExact(ediMaxCamera.getDeviceId()), ediMaxCamera.getMac(), ediMaxCamera.getSerialNumber(),
                                    null, null, ediMaxCamera.getCameraName(), null,
                                    new DeviceConfiguration(0, null, null, new Firmware(null, null, null, 1, null), null), null);
                            com.caldeto.tc2.video.model.camera.EdiMaxCamera edimaxCamera = DeviceType.createEdiMaxCamera();
                            edimaxCamera.getCamera().setDevice(device);
                            // The configuration holds defaults only: link state fixed at UnLinked,
                            // partition and lock at -1.
                            CameraConfiguration cameraConfiguration =
                                    new CameraConfiguration(false, false, false, false, false,
                                            null, null,
                                            -1, null, 0,
                                            null, false,
                                            0, new WiFi(null, -1, null, null, null, null, null),
                                            false,
                                            null, null, false, null, false, -1, -1L, "UnLinked");
                            edimaxCamera.getCamera().setConfiguration(cameraConfiguration);
                            // The model comes from VideoUtils.cameraModelForName applied to the
                            // camera type, and this call is made even when the type is null.
                            edimaxCamera.getCamera().setModel(VideoUtils.cameraModelForName(ediMaxCamera.getCameraType()));
                            // typeID is overwritten only for a non-null camera type; a null type
                            // leaves the Device's typeID as constructed.
                            if (ediMaxCamera.getCameraType() != null) {
                                edimaxCamera.getCamera().getDevice().setTypeID(ediMaxCamera.getCameraType());
                            }
                            cameras1.add(edimaxCamera);
                        }
                    }
                }
            }
            //Wi-Fi Doorbell
            boolean isDoorBellAvailable = false;
            // Doorbells are listed only when a location is selected (id > 0), the feature is on, and
            // the cached enrollments for that location include one in the success state. A null
            // cache is treated as empty.
            if (SessionManager.getSelectedLocationId() > 0L && SessionManager.isFeatureSupported("DoorBellSupported")) {
                boolean isDoorBellEnrolled = false;
                // Enrollments are looked up by the selected location id. One enrollment in the
                // success state is enough, and the loop stops at the first one.
                LongSparseArray<ArrayList<WiFiDoorBellEnrollment>> list = CommonCache.getInstance().getEnrollmentsByDevice();
                if (list == null) {
                    list = new LongSparseArray<ArrayList<WiFiDoorBellEnrollment>>();
                }
                if (list.size() != 0) {
                    // For example, if location 12's enrollments have setup states 2 and 4, the
                    // second one sets the flag. A location with no entry gives null and leaves the
                    // flag false.
                    ArrayList<WiFiDoorBellEnrollment> enrolledList = list.get(SessionManager.getSelectedLocationId());
                    if (enrolledList != null && enrolledList.size() != 0) {
                        for (WiFiDoorBellEnrollment doorbell : enrolledList) {
                            if (doorbell.getSetupStateID() == DOOR_BELL_SETUP_SUCCESS_STATE) {
                                isDoorBellEnrolled = true;
                                break;
                            }
                        }
                    }
                }
                isDoorBellAvailable = isDoorBellEnrolled;
            }

            // Enrollment only opens the gate; each doorbell in the reply must also be in the
            // success state. With reply states 4 and 3, only the first doorbell is listed.
            if (isDoorBellAvailable
                    && response.getAccountAllCameraList() != null
                    && response.getAccountAllCameraList().getDoorBellCameraList() != null
                    && response.getAccountAllCameraList().getDoorBellCameraList().getItems() != null
                    && !response.getAccountAllCameraList().getDoorBellCameraList().getItems().isEmpty()) {

                for (WifiDoorBellCamera camera : response.getAccountAllCameraList().getDoorBellCameraList().getItems()) {
                    if (camera.getSetupStateId() == DOOR_BELL_SETUP_SUCCESS_STATE) {
                        // Doorbells carry no MAC or serial; the reply's partner device id goes
                        // into a Partner, and the device id must fit an int or Math.toIntExact
                        // throws.
                        DoorBell doorBell = new DoorBell(
                                new Camera(new Device(
                                        Math.toIntExact(camera.getDeviceId()),
                                        null,
                                        null,
                                        null,
                                        null,
                                        camera.getCameraName(),
                                        null,
                                        new DeviceConfiguration(0, null, null, new Firmware(null, null, null, 1, null), null),
                                        new Partner(camera.getPartnerDeviceId(), null, null, null)),
                                        CameraType.skyBell,
                                        null,
                                        null,
                                        null,
                                        null,
                                        true),
                                null,
                                "-1",
                                null,
                                null,
                                0,
                                null);
                        cameras1.add(doorBell);
                    }
                }

            }
            //Motion Viewer
            if (SessionManager.isFeatureSupported("MotionViewerCameraSupported") && response.getAccountAllCameraList() != null &&
                    response.getAccountAllCameraList().getMotionViewerCameraList() != null &&
                    response.getAccountAllCameraList().getMotionViewerCameraList().getItems() != null &&
                    !response.getAccountAllCameraList().getMotionViewerCameraList().getItems().isEmpty()) {
                for (MotionViewerCamera motionCamera : response.getAccountAllCameraList().getMotionViewerCameraList().getItems()) {
                    // Unlike the other groups, the first DeviceConfiguration argument is 2 with no
                    // firmware, and the camera gets no CameraConfiguration or stream
                    // configuration. Its thumbnail is timestamped now.
                    Device mvDev = new Device(Math.toIntExact(motionCamera.getDeviceId()), null, motionCamera.getDeviceSerialNumber(),
                            null, null, motionCamera.getCameraName(), null, new DeviceConfiguration(2, null, null, null, null), null);
                    Camera mvCamera = new Camera(mvDev, CameraType.motionViewer, null, new Thumbnail(null, null, null, new Date()),
                            null, null, true);
                    com.caldeto.tc2.video.model.camera.MotionViewerCamera mv =
                            new com.caldeto.tc2.video.model.camera.MotionViewerCamera(mvCamera, false, null, null, false, false);
                    cameras1.add(mv);
                }
            }
            //AIOCamera
            if (response.getAccountAllCameraList() != null) {
                if (response.getAccountAllCameraList().getAioCameraList() != null &&
                        response.getAccountAllCameraList().getAioCameraList().getItems() != null &&
                        !response.getAccountAllCameraList().getAioCameraList().getItems().isEmpty()) {
                    // The item is cast to AIOCamera, so an entry of another runtime type throws
                    // ClassCastException.
                    AIOCamera forDeviceConfig = (AIOCamera) response.getAccountAllCameraList().getAioCameraList().getItems().get(0);
                    Partner partner;
                    partner = new Partner(null, null, null, null);

                    // The id is narrowed with a plain (int) cast, so an id beyond int range wraps
                    // instead of throwing as Math.toIntExact does above. The device class id is
                    // stored as a string. A firmware availability of 1 stays 1, and any other
                    // value, such as 0 or 2, becomes 3.
                    Device device =
                            new Device((int) forDeviceConfig.getDeviceId(), forDeviceConfig.getMac(), null,
                                    String.valueOf(forDeviceConfig.getDeviceClassId()), null,
                                    forDeviceConfig.getDeviceName(), null,
                                    new DeviceConfiguration(1,
                                            null, null,
                                            new Firmware(null, null,
                                                    null, forDeviceConfig.getFirmwareAvailability() == 1 ? 1 : 3, null),
                                            null),
                                    partner);

                    Camera mCamera = new Camera(device, CameraType.panelCamera,
                            null, null,
                            null, null, true);

                    String thumbnailUrl = forDeviceConfig.getThumbnailUrl();

                    // The same Thumbnail object, built from the reply's URL and the current time,
                    // goes into the configuration and is also set directly on the camera.
                    Thumbnail geoThumbnail =
                            new Thumbnail("", thumbnailUrl, null, Calendar.getInstance().getTime());
                    CameraConfiguration cameraConfiguration =
                            new CameraConfiguration(false, false, false, false, false
                                    , geoThumbnail,
                                    null, -1, null, 0,
                                    null, false,
                                    0, null,
                                    false,
                                    null, null, false, null, false, -1, -1L, "UnLinked");
                    mCamera.setConfiguration(cameraConfiguration);
                    mCamera.setThumbnail(geoThumbnail);
                    com.caldeto.tc2.video.model.camera.AIOCamera aioCamera =
                            new com.caldeto.tc2.video.model.camera.AIOCamera(mCamera, null);
                    // The reply's video PIR event becomes the camera's image event.
                    aioCamera.setImageEvent(forDeviceConfig.getVideoPirEvent());
                    cameras1.add(aioCamera);
                }
            }
        }
        // onResponse runs for every successful reply, so the caller always gets a list, possibly
        // an empty one.
        response1.setCameras(cameras1);
        callback.onResponse(response1);
    }

    @Override
    public void onRequestFailed(String errorMsg) {
        CameraUtils.logDebug("b", "onFailure called");
        // Failures arrive only as a message, which is wrapped in a plain Exception for onError.
        Exception e = new Exception(errorMsg);
        callback.onError(request.getApiKey(), e);
    }


}
