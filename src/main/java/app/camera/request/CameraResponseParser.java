/*
 * Static helpers that turn raw backend results into app response models. A lock list becomes a
 * filtered AutomationLockListResponse, a CoAP reply becomes a SuccessResponse, and a diagnostics
 * result becomes a DiagnosticsResponse. The first camera of a doorbell list becomes a
 * DoorbellCameraResponse through the private mapper, which fills most configuration fields with
 * fixed nulls, zeros and -1 values. The class holds no state; only parseWifiDoorBell calls another
 * member.
 */
package app.camera.request;

import com.caldeto.tc2.core.data.model.AutomationLockInfo;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.video.model.camera.AVStreamConfiguration;
import com.caldeto.tc2.video.model.camera.Camera;
import com.caldeto.tc2.video.model.camera.CameraConfiguration;
import com.caldeto.tc2.video.model.camera.DoorBell;
import com.caldeto.tc2.video.model.camera.StreamAudio;
import com.caldeto.tc2.video.model.camera.StreamVideo;
import com.caldeto.tc2.video.model.camera.Thumbnail;
import com.caldeto.tc2.video.model.device.Device;
import com.caldeto.tc2.video.model.device.DeviceConfiguration;
import com.caldeto.tc2.video.model.device.Firmware;
import com.caldeto.tc2.video.model.device.Partner;
import com.caldeto.tc2.video.model.device.WiFi;
import com.caldeto.tc2.wifidoorbell.data.model.WifiDoorBellCamera;

import java.util.ArrayList;
import java.util.Date;

import app.camera.util.CameraUtils;

import app.camera.type.CameraType;

import org.eclipse.californium.core.CoapResponse;
import org.eclipse.californium.core.coap.CoAP;

import doorbell.AutomationLockListResponse;
import doorbell.DiagnosticInfoResult;
import doorbell.DiagnosticsResponse;
import doorbell.DoorbellCameraResponse;
import doorbell.LockInfoResult;
import doorbell.SuccessResponse;
import doorbell.WifiDoorBellCameraListResult;

import kotlin.jvm.internal.Intrinsics;

import onboarding.StateHelper;

import session.SessionManager;

public class CameraResponseParser {

    public static final int DEFAULT = 0;

    /**
     * A null result returns a response whose automationLocks field was never assigned; a result
     * with a null lock list gives an empty list.
     */
    public static AutomationLockListResponse parseAutomationLocks(LockInfoResult lockInfoResult) {
        AutomationLockListResponse automationLockList = new AutomationLockListResponse();
        if (lockInfoResult != null) {
            CameraUtils.logDebug("b", "Soap Response:" + lockInfoResult);
            ArrayList<AutomationLockInfo> allLocks = lockInfoResult.getLockInfo();
            ArrayList<AutomationLockInfo> tempAutomationLockList;
            tempAutomationLockList = new ArrayList<AutomationLockInfo>();
            if (allLocks != null) {
                for (AutomationLockInfo lockInfo : allLocks) {
                    // Locks whose device type passes StateHelper.isOneValue are kept only while
                    // the "AugustLock" feature is enabled; all other locks are always kept.
                    // Example: three locks, one passing the check, with the feature off, gives two
                    // locks. A null element in the list throws here.
                    if (StateHelper.isOneValue(lockInfo.getDeviceType())) {
                        if (SessionManager.isFeatureEnabled("AugustLock")
                                && StateHelper.isOneValue(lockInfo.getDeviceType())) {
                            tempAutomationLockList.add(lockInfo);
                        }
                    } else {
                        tempAutomationLockList.add(lockInfo);
                    }
                }
            }
            automationLockList.automationLocks = tempAutomationLockList;
        }
        return automationLockList;
    }

    /**
     * Success means the reply exists and its code is exactly CREATED; any other code, including
     * other success codes, gives false. A null reply is logged with the text DataParseException
     * but is not thrown.
     */
    public static SuccessResponse parseProvisionSkybell(CoapResponse coapResponse) {
        CameraUtils.logDebug("b", "Enter parseProvisionSkybell");
        SuccessResponse apiResponse = new SuccessResponse();
        if(coapResponse != null && coapResponse.getCode()==CoAP.ResponseCode.CREATED) {
            CameraUtils.logDebug("b", "CoapResponse != null");
            apiResponse.success = true;
        }else{
            apiResponse.success = false;
            String log = "Exit parseProvisionSkybell";
            if(coapResponse != null){
                log+="COAP Code : "+coapResponse.getCode();
            }else {
                log+=" DataParseException";
            }
            CameraUtils.logDebug("b", log);
        }
        CameraUtils.logDebug("b", "Exit parseProvisionSkybell");
        return apiResponse;
    }

    /**
     * No null check: a null result throws instead of returning an empty response.
     */
    public static DiagnosticsResponse parseDiagnosticInfo(DiagnosticInfoResult diagnosticInfoResult) {
        CameraUtils.logDebug("b", "Enter parseWiFiDoorBellDiagnosticInfo");
        DiagnosticsResponse diagnosticsResponse = new DiagnosticsResponse();
        diagnosticsResponse.diagnostics = diagnosticInfoResult.getDiagnosticInfo();
        CameraUtils.logDebug("b", "Exit parseWiFiDoorBellDiagnosticInfo");
        return diagnosticsResponse;
    }

    /**
     * Only the camera at index 0 is read and cast; any further cameras in the list are ignored,
     * and an empty list fails at get(0).
     */
    public static BaseResponseModel parseWifiDoorBell(WifiDoorBellCameraListResult wifiDoorBellList, long lastUpdate) {
        DoorbellCameraResponse response = new DoorbellCameraResponse();
        WifiDoorBellCamera wifiDoorBellCamera = (WifiDoorBellCamera) wifiDoorBellList.getCameras().get(0);
        // Throws if the first entry is null, before any mapping takes place.
        Intrinsics.checkNotNullParameter(wifiDoorBellCamera, "wifiDoorBellCamera");
        DoorBell doorBell = wifiDoorBellCameraToDomain(wifiDoorBellCamera);
        response.doorBell = doorBell;
        // SRTP and lastUpdate are set after mapping because the mapper does not take them.
        doorBell.srtpEnabled = wifiDoorBellCamera.isSrtpEnabled();
        response.lastUpdate = lastUpdate;
        // Overwrites the mapped device name with the DoorBell's getDeviceName result, so the
        // nested device reports the same name as the doorbell.
        doorBell.camera.device.name = doorBell.getDeviceName();
        return response;
    }

    /**
     * Builds the Partner, Firmware, Device, Thumbnail, WiFi, camera and stream objects from the
     * camera's fields, supplying fixed defaults wherever the source has no value.
     */
    private static DoorBell wifiDoorBellCameraToDomain(WifiDoorBellCamera wifiDoorBellCamera) {
        Partner partner = new Partner(wifiDoorBellCamera.getPartnerDeviceId(), null, null, null);
        Firmware firmware = new Firmware(wifiDoorBellCamera.getFirmwareVersion(), wifiDoorBellCamera.getUpdatedAt(),  null, 0, null);
        // An offline camera maps to 1 and an online one to 2; the value goes into
        // DeviceConfiguration's first argument.
        int isDeviceOnline = wifiDoorBellCamera.isOffline() ? 1 : 2;
        DeviceConfiguration configuration = new DeviceConfiguration(isDeviceOnline, null, null, firmware, null);
        // The device id is narrowed with an int cast, so an id outside int range does not keep its
        // value.
        Device device = new Device((int) wifiDoorBellCamera.getDeviceId(), wifiDoorBellCamera.getMacAddress(),
                wifiDoorBellCamera.getSerialNumber(), null, null, wifiDoorBellCamera.getDeviceName(), null, configuration, partner);
        // The thumbnail timestamp is the moment of parsing, not a time taken from the camera.
        Thumbnail thumbnail = new Thumbnail(null, null, null, new Date());
        WiFi wiFi = new WiFi(null, wifiDoorBellCamera.getWifiStrength(), null, null, null,null, null );
        CameraConfiguration cameraConfiguration = new CameraConfiguration(false,false,false,false,false,null,null,-1,null,0,null,false,0,wiFi,false,null,
                null, false, null, false, -1, -1L, "UnLinked");

        StreamAudio streamAudioIn = new StreamAudio(null,0,2,-1,-1,-1,null,-1,-1);
        StreamAudio streamAudioOut = new StreamAudio(null,0,2,-1,-1,-1,null,-1,-1);
        StreamVideo streamVideo = new StreamVideo(null,0,0,-1,-1,-1,null,-1,-1);
        AVStreamConfiguration avStreamConfiguration = new AVStreamConfiguration(-1 ,0,
                null,-1,streamAudioIn,streamAudioOut,streamVideo,null,  false, null, 0, null, null,
                false);
        // The camera type is always CameraType.skyBell, whatever the source.
        Camera camera = new Camera(device, CameraType.skyBell,  null, thumbnail, cameraConfiguration, avStreamConfiguration, true);
        // The partition id is stored as its string form, since DoorBell takes it as text.
        String partitionId = String.valueOf(wifiDoorBellCamera.getPartitionId());
        Intrinsics.checkNotNullParameter(partitionId, "partitionID");
        return new DoorBell(camera,  null, partitionId, wifiDoorBellCamera.getLockId(),
                null, wifiDoorBellCamera.getExistingDoorBellUser(), wifiDoorBellCamera.getAvatar());
    }

}
