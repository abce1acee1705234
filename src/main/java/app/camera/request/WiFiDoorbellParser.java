package app.camera.request;

import app.camera.type.CameraType;

import com.caldeto.tc2.video.model.camera.Camera;
import com.caldeto.tc2.video.model.camera.DoorBell;
import com.caldeto.tc2.video.model.device.Device;
import com.caldeto.tc2.video.model.device.DeviceConfiguration;
import com.caldeto.tc2.video.model.device.Firmware;
import com.caldeto.tc2.video.model.device.Partner;
import com.caldeto.tc2.wifidoorbell.data.model.WifiDoorBellCamera;

import doorbell.AutomationLockListResponse;
import doorbell.DiagnosticInfoResult;
import doorbell.DiagnosticsResponse;
import doorbell.DoorbellCameraResponse;
import doorbell.LockInfoResult;
import doorbell.WifiDoorBellCameraListResult;

/** Turns the doorbell service's results into the responses the doorbell screens read. */
public final class WiFiDoorbellParser {

    private WiFiDoorbellParser() {
    }

    /** The location's locks (request 60). */
    public static AutomationLockListResponse parseAutomationLocks(LockInfoResult result) {
        AutomationLockListResponse response = new AutomationLockListResponse();
        response.automationLocks = result.getLockInfo();
        return response;
    }

    /** The doorbell's diagnostics (request 71). */
    public static DiagnosticsResponse parseDiagnosticInfo(DiagnosticInfoResult result) {
        DiagnosticsResponse response = new DiagnosticsResponse();
        response.diagnostics = result.getDiagnosticInfo();
        return response;
    }

    /**
     * The doorbell with this device id among the cameras returned (request 40): its partner id,
     * serial number, firmware, partition and lock, and whether it is online (status 1). lastUpdate
     * holds the device id found, or -1 when the doorbell is not among them.
     */
    public static DoorbellCameraResponse parseWifiDoorBell(WifiDoorBellCameraListResult result, long deviceId) {
        DoorbellCameraResponse response = new DoorbellCameraResponse();
        response.lastUpdate = -1L;
        if (result.getCameras() == null) {
            return response;
        }
        for (WifiDoorBellCamera camera : result.getCameras()) {
            if (camera.getDeviceId() != deviceId) {
                continue;
            }
            Device device = new Device(Math.toIntExact(camera.getDeviceId()), null, camera.getSerialNumber(), null, null,
                    camera.getCameraName(), null,
                    new DeviceConfiguration(camera.isOffline() ? 0 : 1, null, null,
                            new Firmware(camera.getFirmwareVersion(), null, null, 1, null), null),
                    new Partner(camera.getPartnerDeviceId(), null, null, null));
            response.doorBell = new DoorBell(new Camera(device, CameraType.skyBell, null, null, null, null, true), null,
                    String.valueOf(camera.getPartitionId()), camera.getLockId(), null, camera.getExistingDoorBellUser(),
                    camera.getAvatar());
            response.doorBell.srtpEnabled = camera.isSrtpEnabled();
            response.lastUpdate = camera.getDeviceId();
            break;
        }
        return response;
    }
}
