/*
 * Acts as the presenter for a camera list screen. It takes callbacks carrying camera status,
 * settings, QoS, doorbell, image and settings-screen results, writes them into the ICamera objects
 * in the CameraView list, and redraws the affected rows with refreshItem. Outgoing commands
 * (privacy toggles, configuration, motion-viewer triggers, list reloads) are built as request
 * objects and sent through SubscriptionManager, with the view's camera controller as receiver.
 * onDataReady must run first, because most methods dereference the view it sets. EdiMax partner
 * settings are kept in the view's map keyed by serial ID, which the toggle, error and intent paths
 * share.
 */
package app.camera4;

import android.content.Intent;
import android.text.TextUtils;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.caldeto.tc2.core.data.model.Device;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.MediaDrmFactory;
import com.caldeto.tc2.core.data.model.response.Image.DownloadImageResponse;
import com.caldeto.tc2.core.utils.DateUtils2;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.events.adapter.TmsTokenManager;
import com.caldeto.tc2.video.camera.VideoUtils;
import com.caldeto.tc2.video.camera.data.model.response.CameraStatusInfo;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;
import com.caldeto.tc2.video.model.camera.AIOCamera;
import com.caldeto.tc2.video.model.camera.CropDetails;
import com.caldeto.tc2.video.model.camera.DoorBell;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;
import com.caldeto.tc2.video.model.camera.GeometryDetails;
import com.caldeto.tc2.video.model.camera.ICamera;
import com.caldeto.tc2.video.model.camera.MotionViewerCamera;
import com.caldeto.tc2.video.model.camera.Thumbnail;
import com.caldeto.tc2.video.model.camera.UnicornCamera;
import com.caldeto.tc2.video.model.camera.Volumes;
import com.caldeto.tc2.video.model.device.NetworkInfo;
import com.caldeto.tc2.video.model.device.WiFi;

import app.analytics.AnalyticsTagger;
import app.camera.model.CameraSettings;
import app.camera.model.DeviceTransactionData;
import app.camera.model.EthernetInfo;
import app.camera.model.QosDetails;
import app.camera.model3.CameraPayloadResponse;
import app.camera.model3.EdiMaxCameraStatusResponse;
import app.camera.model3.PartnerCameraSettingResponse;
import app.camera.request2.CameraRequestHandler;
import app.camera.type.CameraType;
import app.camera.type.FieldOfView;
import app.camera.util.CameraUtils;
import app.camera.view.CameraViewCallbacks;
import app.camera3.CameraManager;
import app.camera5.CameraView;
import device.DeviceType;
import app.home.HomeDataManager;
import app.imagecache.ImageUtils;
import app.paging.LoadingView;
import app.presenter3.AlarmDialogPresenter;
import app.request.models.LocationIdRequest;
import app.request.models.OperationRequest;
import params.PrivacyParameters;
import session.SessionManager;
import app.tms.TmsToken;
import camera.request.CameraConfigRequest;
import camera.request.CameraListRequest;
import camera.request.CameraSettingRequest;
import camera.request.EmptyRequest;
import camera.request.TriggerMotionViewerRequest;
import camera.request.UserIdRequest;
import kotlin.jvm.internal.Intrinsics;
import subscription.SubscriptionManager;

import java.util.ArrayList;
import java.util.Map;

public class CameraListPresenter extends AlarmDialogPresenter implements CameraViewCallbacks, TmsTokenManager.TokenCallback {
  /**
   * Assigned only in onDataReady and null until then; almost every callback below reads the list,
   * the partner-settings map or the controller through it.
   */
  public CameraView view;

  /**
   * Nothing is removed from the list; this only clears isGenerateClipRequested. A position of -1
   * clears it on every MotionViewerCamera in the list, and any other position clears it only on
   * that entry, if that entry is a motion viewer.
   */
  @Override
  public void removeCamera(ArrayList<ICamera> list, int position) {
    if(position==-1) {
      for(ICamera iCamera: list) {
        if(iCamera instanceof MotionViewerCamera) {
          ((MotionViewerCamera)iCamera).isGenerateClipRequested = false;
        }
      }
    } else {
      ICamera iCamera = list.get(position);
      if(iCamera instanceof MotionViewerCamera) {
        ((MotionViewerCamera)iCamera).isGenerateClipRequested = false;
      }
    }
  }

  /**
   * Asks for the opposite of the camera's current privacyEnabled, sending the device id as a
   * string and the list position with the request. The local flag is not changed here;
   * onCameraInfo writes it when the result comes back.
   */
  @Override
  public void onUnicornCameraStatus(UnicornCamera camera, int position) {
    OperationRequest request = new OperationRequest("home.do.privacy", new PrivacyParameters(!camera.camera.configuration.privacyEnabled), String.valueOf(camera.getDeviceId()), position);
    SubscriptionManager.INSTANCE.requestMultiple(request, CameraRequestHandler.getInstance(), view.getCameraController(), true);
  }

  @Override
  public void onCameraInfo(DeviceTransactionData deviceTransactionDataObj) {
    CameraUtils.logDebug("b", "updateUnicornPrivacySettings");

    // count is used as a list index, so -1, out-of-range values and non-Unicorn entries are
    // rejected before the cast.
    if (deviceTransactionDataObj.count != -1 && deviceTransactionDataObj.count < view.getCameraList().size() && view.getCameraList().get(deviceTransactionDataObj.count) instanceof UnicornCamera) {
      UnicornCamera camera = (UnicornCamera) view.getCameraList().get(deviceTransactionDataObj.count);
      // The device id is also checked, so a result whose index now points at a different camera
      // leaves that row untouched.
      if (deviceTransactionDataObj.deviceId.equalsIgnoreCase(String.valueOf(camera.getDeviceId()))) {
        camera.camera.configuration.privacyEnabled = deviceTransactionDataObj.isEnabled;
        view.refreshItem(deviceTransactionDataObj.count);
      }
    }
  }

  /**
   * Looks up the stored partner setting by exact serial first, then falls back to a
   * case-insensitive scan of the map keys. It then rebuilds the privacy flags from that setting's
   * mode: 1 means enabled, -1 means unsupported, and 0 means supported but off. Clearing
   * privacyToggled undoes the mark set by toggleEdimaxMotion.
   */
  @Override
  public void onError(EdiMaxCameraStatusResponse response) {
    EdiMaxCamera camera = response.camera;
    int pos = response.index;
    PartnerCameraSetting partner = view.getPartnerSettings().get(camera.camera.device.serialID);
    for (Map.Entry<String, PartnerCameraSetting> entry : view.getPartnerSettings().entrySet()) {
      if (partner == null && camera.camera.device.serialID.equalsIgnoreCase(entry.getKey())) {
        partner = entry.getValue();
      }
    }
    camera.camera.configuration.privacyEnabled = (partner.getPrivacyMode() == 1);
    camera.camera.configuration.privacySupported = (partner.getPrivacyMode() != -1);
    camera.privacyToggled = false;
    view.refreshItem(pos);
  }

  @Override
  public void onEdiMaxCameraStatus(EdiMaxCamera response, int position) {

    // key starts as the camera's own serial and is replaced by the map's spelling of it when a
    // case-insensitive match is found.
    boolean value = false;
    String key = response.camera.device.serialID;
    for (Map.Entry<String, PartnerCameraSetting> entry : view.getPartnerSettings().entrySet()) {
      if (response.camera.device.serialID.equalsIgnoreCase(entry.getKey().toString())) {
        CameraUtils.logDebug("b", "value found inside hash map");
        value = true;
        key = entry.getKey();
        break;
      }
    }
    if (value) {
      // The map was searched case-insensitively above, and get() uses the key found there.
      toggleEdimaxMotion(view.getPartnerSettings().get(key), response.camera.device.serialID, response, position);
    } else {
      // No stored settings for this serial: a config request with enabled=true is sent instead,
      // and the camera is marked toggled afterwards.
      onEdiMaxCommandResult(response.camera.device.serialID, true, response, position);
      response.privacyToggled =true;
    }

  }

  /**
   * True exactly when the entry's wifi signal is -1.
   */
  @Override
  public boolean hasCameraAt(ArrayList<ICamera> iCameras, int position) {
    return (iCameras.get(position).getWifiSignal() == -1);
  }

  /**
   * Online means a wifi signal from 1 to 5 inclusive, so 0 and -1 give false, 5 gives true and 6
   * gives false.
   */
  @Override
  public boolean isCameraOnline(ArrayList<ICamera> iCameras, int position) {
    if (iCameras.get(position).getWifiSignal() > 0 && iCameras.get(position).getWifiSignal() <= 5) {
      return true;
    } else
      return false;
  }

  /**
   * true reloads the camera list through the view; false only hides the spinner.
   */
  @Override
  public void setRecordingEnabled(boolean enable) {
    if (enable) {
      view.updateCameraList();
    } else {
      view.hideSpinner();
    }
  }

  /**
   * Returns the position of the last camera_label entry whose name matches the
   * vx1_hd_video_doorbell string, or -1 if there is none. A xavi entry anywhere in the list gives
   * -1, even after a match. Example: [label, tc, matching label, skyBell] returns 2.
   */
  @Override
  public int getOnlineCameraCount(ArrayList<ICamera> iCameras) {

    int index = -1;
    int position = 0;

    for (ICamera camera : iCameras) {

      if (CameraType.camera_label == camera.getPartner()) {
        if (view.getContext().getString(R.string.vx1_hd_video_doorbell).equalsIgnoreCase(camera.getDeviceName()))
          index = position;
      }

      // no header index while a Unicorn camera is listed
      if (CameraType.xavi == camera.getPartner()) {
        return -1;
      }
      position++;
    }

    return index;
  }

  /**
   * Same search using the video_doorbell string, but a skyBell entry anywhere gives -1. With lists
   * built by onCameraListUpdated, an index is returned only when the doorbell group holds no
   * skyBell entries.
   */
  @Override
  public int getCameraCount(ArrayList<ICamera> iCameras) {

    int index = -1;
    int position = 0;

    for (ICamera camera : iCameras) {

      if (CameraType.camera_label == camera.getPartner()) {
        if (view.getContext().getString(R.string.video_doorbell).equalsIgnoreCase(camera.getDeviceName()))
          index = position;
      }

      // no header index while a SkyBell camera is listed
      if (CameraType.skyBell == camera.getPartner()) {
        return -1;
      }
      position++;
    }

    return index;
  }

  /**
   * With a camera, the received setting is first toggled (only for a valid position with enabled
   * set) and then stored under response.name. Because toggleEdimaxMotion changes the setting in
   * place, the map holds the flipped privacy mode. Without a camera, only the VAV flag and model
   * of the EdiMax row at index are updated, after bounds and type checks.
   */
  @Override
  public void onCameraFailure(PartnerCameraSettingResponse response) {
    boolean enable = response.enabled;
    EdiMaxCamera camera = response.ediMaxCamera;
    int position = response.index;

    if (camera != null) {
      if (enable && position != -1) {
        toggleEdimaxMotion(response.partnerCameraSetting, response.name, camera, position);
      }

      CameraUtils.logDebug("b", "get partner camera settings " + response.name);

      view.getPartnerSettings().put(response.name, response.partnerCameraSetting);
    } else if (view.getCameraList() != null && position >= 0 && position < view.getCameraList().size() && view.getCameraList().get(position) instanceof EdiMaxCamera) {
      EdiMaxCamera ediMaxCamera = (EdiMaxCamera) view.getCameraList().get(position);
      ediMaxCamera.camera.configuration.vavSupported = response.partnerCameraSetting.isVavEnabled();
      ediMaxCamera.camera.model = VideoUtils.cameraModelForName(response.partnerCameraSetting.getCameraType());
      view.refreshItem(position);
    }
  }

  @Override
  public void onCameraEvent(ArrayList<ICamera> iCameras, CameraPayloadResponse cameraPayloadObj) {

    for (int i = 0; i < iCameras.size(); i++) {

      ICamera camera = iCameras.get(i);

      // Only EdiMax and tc cameras are matched, by case-insensitive MAC; only the first match is
      // updated and redrawn.
      if ((camera.getPartner() == CameraType.ediMax || camera.getPartner() == CameraType.tc) && camera.getCamera().device.mac.equalsIgnoreCase(cameraPayloadObj.camera.device.mac)) {

        camera.getCamera().setWifiChannel(cameraPayloadObj.camera.getWifiChannel());
        // Any missing link in configuration→wifi→network→ipAddress gives an empty string instead
        // of a null.
        camera.getCamera().setIpAddress((cameraPayloadObj.camera.configuration != null && cameraPayloadObj.camera.configuration.wifi != null && cameraPayloadObj.camera.configuration.wifi.network != null && cameraPayloadObj.camera.configuration.wifi.network.ipAddress != null) ? (cameraPayloadObj.camera.configuration.wifi.network.ipAddress) : "");
        camera.getCamera().partner = cameraPayloadObj.camera.partner;
        // The network name is filled from the payload's networkMask, with the same null chain
        // falling back to "".
        camera.getCamera().setNetworkName((cameraPayloadObj.camera.configuration != null && cameraPayloadObj.camera.configuration.wifi != null && cameraPayloadObj.camera.configuration.wifi.network != null && cameraPayloadObj.camera.configuration.wifi.network.networkMask != null) ? cameraPayloadObj.camera.configuration.wifi.network.networkMask : "");
        view.refreshItem(i);
        break;
      }
    }
  }

  /**
   * Flips privacyMode in place: 1 becomes 0 and any other value, including -1, becomes 1.
   * privacyToggled is set before the CameraSettingRequest goes out carrying the changed setting,
   * camera and position; onError clears it.
   */
  public final void toggleEdimaxMotion(PartnerCameraSetting partnerCameraSettingObj, String name, EdiMaxCamera camera, int position) {
    if (partnerCameraSettingObj.getPrivacyMode() == 1) {
      partnerCameraSettingObj.setPrivacyMode(0);
    } else {
      partnerCameraSettingObj.setPrivacyMode(1);
    }
    camera.privacyToggled  = true;
    SubscriptionManager.INSTANCE.requestMultiple(new CameraSettingRequest(name, partnerCameraSettingObj, camera, position), CameraRequestHandler.getInstance(), view.getCameraController(), true);
  }

  /**
   * Only redraws the first row whose MAC equals the changed camera's; rows with a null MAC are
   * skipped and the list itself is not modified.
   */
  @Override
  public void onCameraChanged(ArrayList<ICamera> list, ICamera iCameras) {
    for (int i = 0; i < list.size(); i++) {
      final ICamera iCamera = list.get(i);
      if (iCamera.getCamera().device.mac != null && iCamera.getCamera().device.mac.equals(iCameras.getCamera().device.mac)) {
        view.refreshItem(i);
        break;
      }
    }
  }

  /**
   * The first skyBell entry with a matching device id is replaced by the payload object. Before
   * the swap, the payload is given the skyBell partner and its own device name. The loop index is
   * reused for the refresh after the loop.
   */
  @Override
  public void onDoorBellEvent(ArrayList<ICamera> list, DoorBell doorBellPayloadObj, long deviceId) {

    CameraUtils.logDebug("b", "setDoorbellDetails called with device Id == " + deviceId);

    int i;
    for (i = 0; i < list.size(); i++) {

      ICamera camera = list.get(i);

      if (camera.getPartner() == CameraType.skyBell && deviceId == ((DoorBell)camera).getDeviceId()) {
        doorBellPayloadObj.camera.partner = CameraType.skyBell;
        doorBellPayloadObj.camera.device.name = (doorBellPayloadObj.getDeviceName());
        list.set(i, doorBellPayloadObj);
        break;
      }
    }
    view.refreshItem(i);
  }

  /**
   * The argument is cast to CameraView, so any other type throws ClassCastException here.
   */
  @Override
  public void onDataReady(Object v) {
    view = (CameraView) v;
    CameraUtils.logDebug("b", "view initilized" + view);
  }

  /**
   * Works in two passes. The first copies matching status records (by device id) into EdiMax and
   * motion-viewer cameras and sets receivedResponse on them. The second resets any camera of those
   * types whose receivedResponse is still false to an offline state. The updated rows are redrawn
   * first, then the reset rows.
   */
  @Override
  public void onCameraStatusLists(ArrayList<ICamera> icameras, ArrayList<CameraStatusInfo> statusList, ArrayList<CameraStatusInfo> motionViewerStatusList) {
    // Collects indices of both EdiMax and motion-viewer rows that matched in the first pass.
    ArrayList<Integer> matchedEdimaxIndex = new ArrayList<>();

    for (int i = 0; i < icameras.size(); i++) {
      ICamera iCamera = icameras.get(i);
      if (iCamera.getPartner() == CameraType.ediMax) {

        EdiMaxCamera ediMaxCamera = (EdiMaxCamera) iCamera;
        boolean clicked = false;

        for (CameraStatusInfo model : statusList) {
          if (ediMaxCamera.getDeviceId() == model.getDeviceId()) {

            ediMaxCamera.camera.setWifiChannel(model.getWifiSignal());
            ediMaxCamera.camera.configuration.privacyEnabled = model.getPrivacyMode() == 1;
            ediMaxCamera.camera.configuration.privacySupported = model.getPrivacyMode() != -1;
            // onlineStatus 1 maps to status 2 and any other value maps to 1; upgradeStatus maps to
            // firmware state the same way. Example: onlineStatus 0 gives status 1, for which
            // isCameraSupported returns true for EdiMax.
            ediMaxCamera.camera.device.configuration.status = model.getOnlineStatus() == 1 ? 2 : 1;
            ediMaxCamera.camera.device.configuration.firmware.state = model.getUpgradeStatus() == 1 ? 2 : 1;
            ediMaxCamera.camera.configuration.isRebootRequired = model.getRebootStatus() == 1;

            // The thumbnail URL is replaced only for a camera that is online and not upgrading;
            // otherwise the previous URL stays.
            if (model.getOnlineStatus() == 1 && model.getUpgradeStatus() != 1) {
              ediMaxCamera.camera.cameraThumbnail.url = model.getThumbnailUrl();
            }

            // An empty snapshot time leaves the existing timestamp unchanged.
            if (!TextUtils.isEmpty(model.getSnapshotTime()))
              ediMaxCamera.camera.cameraThumbnail.setTimeStamp(DateUtils2.parseUsDateTime(model.getSnapshotTime()));

            clicked = true;
            // Nothing in this class resets receivedResponse to false, so a camera matched once is
            // skipped by the offline reset in every later call.
            ediMaxCamera.receivedResponse = true;


            break;
          }
        }

        if (clicked)
          matchedEdimaxIndex.add(i);
      } else if (iCamera.getPartner() == CameraType.motionViewer) {

        MotionViewerCamera motionViewerCamera = (MotionViewerCamera) iCamera;
        boolean clicked = false;
        // With no motion-viewer list, such cameras are skipped here but can still be marked
        // offline in the second pass.
        if (motionViewerStatusList == null || motionViewerStatusList.isEmpty()) {
          continue;
        }
        for (CameraStatusInfo model : motionViewerStatusList) {
          if (iCamera.getDeviceId() == model.getDeviceId()) {

            motionViewerCamera.camera.setWifiChannel(model.getWifiSignal());
            motionViewerCamera.camera.device.configuration.status = model.getOnlineStatus() == 1 ? 2 : 1;
            motionViewerCamera.lowBattery = model.getBatteryStatus() == 1;

            // The snapshot URL is rebuilt only for online viewers; offline ones keep their
            // previous snapShotURI.
            if (motionViewerCamera.camera.device.configuration.status == 2) {
              // Snapshot server url
              String uri = null;
              String mediaId = model.getMediaId();
              Location location = SessionManager.getSelectedLocation();
              CameraUtils.logDebug("b", "Selected Location value: " + location);
              if(location!=null) {
                // Only a token already in the cache is used. When there is no location or no
                // token, snapShotURI becomes null. The token callbacks in this class only log, so
                // nothing rebuilds the URL later.
                TmsToken tmsToken = TmsTokenManager.INSTANCE.getCachedToken("Snapshot",0,this);
                CameraUtils.logDebug("b","TMS token available == "+(tmsToken!=null));
                if(tmsToken!=null) {
                  ArrayList<Device> devices = location.getDeviceList();
                  String DEV_SERIAL_NO1 = "";
                  // The serial comes from the location's first device; with no devices it stays an
                  // empty string in the URL path.
                  if(devices!=null && devices.size()>=1) {
                    Device device = devices.get(0);
                    DEV_SERIAL_NO1 = device.getDeviceSerialNumber();
                  }
                  String tokenValue = tmsToken.getToken();
                  // Places the serial, the media id and the token into the path and query, then
                  // adds auth parameters derived from the same token.
                  uri = String.format(AnalyticsTagger.mediaServicesBackupUrl + "clip/api/v1/devices/%s/snapshots/%s?token=%s", DEV_SERIAL_NO1, mediaId, tokenValue);
                  uri = AppHelper.appendAuthParams(uri,tmsToken,false);
                  CameraUtils.logDebug("b","MV snapshot url created");
                }
              }
              motionViewerCamera.snapShotURI = uri;
            }
            if (!TextUtils.isEmpty(model.getSnapshotTime()))
              motionViewerCamera.snapShotCreatedDate = model.getSnapshotTime();
            motionViewerCamera.isGenerateClipEnabled = model.isGenerateClipEnabled();
            clicked = true;
            motionViewerCamera.receivedResponse = true;
            break;
          }
        }

        if (clicked)
          matchedEdimaxIndex.add(i);

      }
    }

    ArrayList<Integer> notMatchedEdimaxIndex = new ArrayList<>();

    for (int i = 0; i < icameras.size(); i++) {
      ICamera iCamera = icameras.get(i);
      if (iCamera.getPartner() == CameraType.ediMax) {
        EdiMaxCamera ediMaxCamera = (EdiMaxCamera) iCamera;

        // A camera that got no status record is shown offline: wifi channel 0, privacy off, status
        // 1.
        if (!ediMaxCamera.receivedResponse) {
          ediMaxCamera.camera.setWifiChannel(0);
          ediMaxCamera.camera.configuration.privacyEnabled = false;
          ediMaxCamera.camera.device.configuration.status = 1;
          notMatchedEdimaxIndex.add(i);
        }
      } else if (iCamera.getPartner() == CameraType.motionViewer) {
        MotionViewerCamera motionViewerCamera = (MotionViewerCamera) iCamera;
        if (!motionViewerCamera.receivedResponse) {
          motionViewerCamera.camera.device.configuration.status = 1;
          notMatchedEdimaxIndex.add(i);
        }
      }
    }

    // A camera matched in an earlier call but absent from this one's records lands in neither list
    // and is not redrawn.
    for (int i = 0; i < matchedEdimaxIndex.size(); i++) {
      view.refreshItem(matchedEdimaxIndex.get(i));
    }

    for (int i = 0; i < notMatchedEdimaxIndex.size(); i++) {
      view.refreshItem(notMatchedEdimaxIndex.get(i));
    }
  }

  /**
   * Sends a UserIdRequest built from the camera's device id.
   */
  @Override
  public void onAioCameraStatus(AIOCamera camera) {
    SubscriptionManager.INSTANCE.request(new UserIdRequest(camera.getDeviceId()), CameraRequestHandler.getInstance(), view.getCameraController());
  }

  @Override
  public void onImageDownloaded(ArrayList<ICamera> icameras, DownloadImageResponse response) {
    CameraUtils.logDebug("b", "download image response " + response.getDeviceId());

    for (int i = 0; i < icameras.size(); i++) {
      ICamera iCamera = icameras.get(i);
      // Only the first skyBell entry whose device id matches gets the image; the method returns
      // right after redrawing it.
      if (iCamera.getPartner() == CameraType.skyBell && (response.getDeviceId() == ((DoorBell) iCamera).getDeviceId())) {
        ((DoorBell) iCamera).setThumbnail(response.getImage());
        view.refreshItem(i);
        return;
      }
    }
  }

  /**
   * Handles the result of the EdiMax settings screen. A delete position of -1 means an edit; any
   * other value deletes that row and its stored partner setting.
   */
  @Override
  public void openIntent(final Intent intent) {
    if (intent != null) {
      int editPosition = intent.getIntExtra("edimax_list_click_position", -1);
      int deletePosition = intent.getIntExtra("edimax_list_position", -1);
      String serialNumber = intent.getStringExtra("edimax_device_serial_no");
      if (deletePosition != -1) {
        view.getCameraList().remove(deletePosition);
        view.getPartnerSettings().remove(serialNumber);
        view.refreshItem(deletePosition);

        boolean value = false;

        for (ICamera camera : view.getCameraList()) {
          if (camera.getPartner() == CameraType.ediMax || camera.getPartner() == CameraType.panelCamera || camera.getPartner() == CameraType.tc) {
            value = true;
            break;
          }
        }

        // When no EdiMax, panel or tc camera remains, the entry at index 0 is dropped. In lists
        // built by onCameraListUpdated, that is the label heading the camera group.
        if (!value) {
          if (view.getCameraList() != null && !view.getCameraList().isEmpty())
            view.getCameraList().remove(0);
        }

        if (view.getCameraList().isEmpty()) {
          view.showEmptyView();
        }
      } else {

        // Android 13 and newer use the typed getParcelableExtra overload; older versions use the
        // untyped one.
        final PartnerCameraSetting partnerCameraSetting = AppHelper.isAndroid13OrNewer() ? intent.getParcelableExtra("edimax_settings", PartnerCameraSetting.class) : intent.getParcelableExtra("edimax_settings");

        if (partnerCameraSetting != null) {

          ArrayList<CameraStatusInfo> snapShotListFromCameraSettings = AppHelper.isAndroid13OrNewer() ? intent.getParcelableArrayListExtra("edimax_camera_list_status", CameraStatusInfo.class) : intent.getParcelableArrayListExtra("edimax_camera_list_status");
          view.getPartnerSettings().put(serialNumber, partnerCameraSetting);

          if (!snapShotListFromCameraSettings.isEmpty()) {
            // A null motion-viewer list means only EdiMax records are applied, though motion
            // viewers without a prior response are still reset to offline.
            onCameraStatusLists(view.getCameraList(), snapShotListFromCameraSettings, null);
          }

          if (editPosition != -1) {

            // The edit position is cast straight to EdiMaxCamera; the row is renamed and redrawn
            // only when the name actually changed.
            EdiMaxCamera ediMaxCamera = (EdiMaxCamera) view.getCameraList().get(editPosition);

            if (!ediMaxCamera.getDeviceName().equals(partnerCameraSetting.getCameraName())) {
              ediMaxCamera.camera.device.setName(partnerCameraSetting.getCameraName());
              view.getCameraList().set(editPosition, ediMaxCamera);
              view.refreshItem(editPosition);
            }
          }
        }
      }
    }
  }

  @Override
  public void onCameraQos(ArrayList<ICamera> icamera, QosDetails qosDetails) {
    CameraUtils.logDebug("b", "updateUnicornQOSConfiguration");

    for (int i = 0; i < icamera.size(); i++) {
      ICamera iCamera = icamera.get(i);
      // Unicorn cameras are matched by comparing the device id with qosDetails.cachedHash; only
      // the first match is updated.
      if (iCamera.getPartner() == CameraType.xavi && iCamera.getDeviceId() == qosDetails.cachedHash) {
        UnicornCamera unicornCamera = (UnicornCamera) iCamera;

        // The RSSI string goes through Integer.parseInt, so a non-numeric value throws
        // NumberFormatException. The WiFi object is replaced as a whole, not merged.
        WiFi wifi = new WiFi(null, Integer.parseInt(qosDetails.getRssi()), null, null,
                null, null, qosDetails.getCommState());
        unicornCamera.camera.configuration.wifi = wifi;
        EthernetInfo ethernet = qosDetails.getEthernet();
        if (ethernet != null) {
          // dhcp is true only when the string equals "true", ignoring case.
          NetworkInfo network = new NetworkInfo(ethernet.getIpV4Address(), ethernet.getGatewayIpAddress(),
                  ethernet.getNetmask(), ethernet.getDns1(), ethernet.getDns2(), (ethernet.getDhcp().equalsIgnoreCase("true")), ethernet.getCommState(), ethernet.getMac());
          unicornCamera.camera.configuration.wifi.network = network;
        }

        view.refreshItem(i);
        return;
      }
    }
  }

  @Override
  public void onCameraSettings(ArrayList<ICamera> icamera, CameraSettings cameraSettings) {

    CameraUtils.logDebug("b", "updateUnicornDeviceConfiguration id=" + cameraSettings.lastUpdateTime);

    for (int i = 0; i < icamera.size(); i++) {
      ICamera iCamera = icamera.get(i);
      // The match compares the device id with cameraSettings.lastUpdateTime.
      if (iCamera.getPartner() == CameraType.xavi && iCamera.getDeviceId() == cameraSettings.lastUpdateTime) {
        UnicornCamera unicornCamera = (UnicornCamera) iCamera;
        unicornCamera.setConfigMode(cameraSettings.isOnline());
        // Intrinsics.areEqual is a null-safe equals: "large" maps to LARGE, "wide" to WIDE, and
        // anything else, including null, to DEFAULT.
        unicornCamera.camera.avStreamConfiguration.setFov(Intrinsics.areEqual(cameraSettings.getVideo().getFov(), "large") ? FieldOfView.LARGE : (Intrinsics.areEqual(cameraSettings.getVideo().getFov(), "wide") ? FieldOfView.WIDE : FieldOfView.DEFAULT));
        unicornCamera.camera.configuration.setVolumes(new Volumes(DeviceOptions.microphoneLevelFromName(cameraSettings.getVolumes().getFirstVolume().toUpperCase()),
                MediaDrmFactory.speakerValueOf(cameraSettings.getVolumes().getSecondVolume().toUpperCase())));
        unicornCamera.camera.avStreamConfiguration.setRotate(cameraSettings.getVideo().getRotate());

        if (cameraSettings.getDetails() != null) {
          unicornCamera.camera.avStreamConfiguration.setVop(cameraSettings.getDetails().getVop());
        }
        // Firmware state is forced to 1 every time settings arrive.
        unicornCamera.camera.device.configuration.firmware.state = 1;
        // Geometry and crop are applied only when every value they need is non-null; otherwise the
        // previous details stay.
        if ((cameraSettings.getVideo() != null) && cameraSettings.getVideo().getGeometry() != null && cameraSettings.getVideo().getGeometry().getWidth() != null && cameraSettings.getVideo().getGeometry().getHeight() != null)
          unicornCamera.camera.avStreamConfiguration.setGeometryDetails(new GeometryDetails(cameraSettings.getVideo().getGeometry().getWidth(), cameraSettings.getVideo().getGeometry().getHeight()));
        if (cameraSettings.getVideo().getCrop() != null && cameraSettings.getVideo().getCrop().getLeft() != null && cameraSettings.getVideo().getCrop().getTop() != null)
          unicornCamera.camera.avStreamConfiguration.setCropDetails(new CropDetails(cameraSettings.getVideo().getCrop().getLeft(), cameraSettings.getVideo().getCrop().getTop()));

        if (cameraSettings.getPrivacy().getPrivacyEnabled() != null) {
          // Inside this check, privacySupported always ends up true; a null privacy flag leaves
          // both flags as they were.
          unicornCamera.camera.configuration.privacySupported = (cameraSettings.getPrivacy().getPrivacyEnabled() != null);
          unicornCamera.camera.configuration.privacyEnabled = cameraSettings.getPrivacy().getPrivacyEnabled();
        }
        unicornCamera.mediaId = cameraSettings.getMediaId();
        Thumbnail builder = unicornCamera.camera != null ? unicornCamera.camera.cameraThumbnail : null;
        if (builder != null)
          builder.setImage(ImageUtils.toByteArray(null));
        view.refreshItem(i);

        // After the row is redrawn, a LocationIdRequest for the same device is sent.
        SubscriptionManager.INSTANCE.request(new LocationIdRequest(iCamera.getDeviceId()), CameraRequestHandler.getInstance(), view.getCameraController());
        return;
      }
    }
  }

  /**
   * Groups cameras in a fixed order, putting a label entry before each group that is not empty.
   * The groups are tc/EdiMax/outdoor Unicorn/supported panel, then skyBell plus Unicorn doorbells,
   * then motion viewers; other partners are dropped. A null input passes null to setCameras.
   * Example: [skyBell, tc, motionViewer] becomes [Camera label, tc, Video doorbell label, skyBell,
   * Motion viewer label, motionViewer].
   */
  @Override
  public void onCameraListUpdated(ArrayList<ICamera> iCameras) {

    ArrayList<ICamera> finalCameras = null;
    if (iCameras != null) {
      finalCameras = new ArrayList();

      ArrayList<ICamera> tcCameras = new ArrayList();
      ArrayList<ICamera> unicornCameras = new ArrayList();
      ArrayList<ICamera> motionViewerCameras = new ArrayList();
      ArrayList<ICamera> dingDoorbell = new ArrayList();
      for (ICamera iCamera : iCameras) {
        // A non-null value here lets the routing below use the Unicorn secondary id for outdoor or
        // doorbell models.
        UnicornCamera unicornCamera = (iCamera instanceof UnicornCamera) ? (UnicornCamera) iCamera : null;
        boolean builtInCameraSettingsSupported = false;
        if (iCamera.getPartner() == CameraType.panelCamera) {
          // the panel's own camera joins the camera group only when the panel supports its settings
          Location location = SessionManager.getSelectedLocation();
          // With no selected location or no matching panel device, the panel camera is treated as
          // unsupported and falls through every group, so it is left out.
          Device panel = location != null ? location.getDeviceFromDeviceClass(1) : null;
          builtInCameraSettingsSupported = panel != null && panel.getDeviceFlags().isBuiltInCameraSettingsSupported();
        }
        if (iCamera.getPartner() == CameraType.tc || iCamera.getPartner() == CameraType.ediMax || (unicornCamera != null && unicornCamera.getDeviceSecondaryId().equalsIgnoreCase("home.dv.outdoor"))) {
          tcCameras.add(iCamera);
        } else if (iCamera.getPartner() == CameraType.panelCamera && builtInCameraSettingsSupported) {
          tcCameras.add(iCamera);
        } else if (iCamera.getPartner() == CameraType.skyBell || (unicornCamera != null && unicornCamera.getDeviceSecondaryId().equalsIgnoreCase("home.dv.doorbell"))) {
          unicornCameras.add(iCamera);
        } else if(iCamera.getPartner() == CameraType.motionViewer) {
          motionViewerCameras.add(iCamera);
        }
      }

      ICamera tcCamera;

      if (tcCameras.size() > 0) {

        // Each label is a fresh tc camera object with partner camera_label and a name taken from a
        // string resource. The header-index methods search for this partner-and-name pair.
        tcCamera = DeviceType.createTcCamera();
        tcCamera.getCamera().partner = CameraType.camera_label;
        tcCamera.getCamera().device.name = (view.getContext().getString(R.string.camera));
        finalCameras.add(tcCamera);
        finalCameras.addAll(tcCameras);
      }
      if (unicornCameras.size() > 0) {
        tcCamera = DeviceType.createTcCamera();
        tcCamera.getCamera().partner = CameraType.camera_label;
        tcCamera.getCamera().device.name = (view.getContext().getString(R.string.video_doorbell));
        finalCameras.add(tcCamera);
        finalCameras.addAll(unicornCameras);
      }
      if (dingDoorbell.size() > 0) {
        tcCamera = DeviceType.createTcCamera();
        tcCamera.getCamera().partner = CameraType.camera_label;
        tcCamera.getCamera().device.name = (view.getContext().getString(R.string.ding_doorbell));
        finalCameras.add(tcCamera);
        finalCameras.addAll(dingDoorbell);
      }

      if (motionViewerCameras.size() > 0) {
        tcCamera = DeviceType.createTcCamera();
        tcCamera.getCamera().partner = CameraType.camera_label;
        tcCamera.getCamera().device.name = (view.getContext().getString(R.string.motion_viewer));
        finalCameras.add(tcCamera);
        finalCameras.addAll(motionViewerCameras);
      }

    }
    view.setCameras(finalCameras);

  }


  /**
   * Only logs; onCameraStatusLists reads the cached token directly rather than waiting for this
   * callback.
   */
  @Override
  public void onTokenReceived(TmsToken token, String apiContext) {
    CameraUtils.logDebug("b","Fetching TMS token is successful");
  }

  @Override
  public void onTokenError(String msg) {
    CameraUtils.logDebug("b","TMS token fetch failed");
    CameraUtils.logDebug("b",msg);
  }

  /**
   * Returns null until onDataReady has run.
   */
  @Override
  public LoadingView getView() {
    return view;
  }

  /**
   * Sends a TriggerMotionViewerRequest with the device id, serial, admin key and list position.
   */
  @Override
  public void showStatusMessage(int deviceID, String deviceSrNo, int position, String adminKey) {
    TriggerMotionViewerRequest request = new TriggerMotionViewerRequest(deviceID,deviceSrNo, adminKey, position);
    SubscriptionManager.INSTANCE.requestMultiple(request, CameraRequestHandler.getInstance(), view.getCameraController(), true);
  }

  /**
   * Sends a CameraConfigRequest with the given name, enabled flag, camera and position.
   */
  @Override
  public void onEdiMaxCommandResult(String name, boolean enabled, EdiMaxCamera ediMaxCamera, int position) {
    SubscriptionManager.INSTANCE.requestMultiple(new CameraConfigRequest(name, enabled, ediMaxCamera, position), CameraRequestHandler.getInstance(), view.getCameraController(), true);
  }

  /**
   * Sends a fresh CameraListRequest through HomeDataManager instead of CameraRequestHandler.
   */
  @Override
  public void hideProgress() {
    SubscriptionManager.INSTANCE.requestMultiple(new CameraListRequest(), HomeDataManager.getInstance2(), view.getCameraController(), true);
  }

  /**
   * Sends an EmptyRequest to CameraRequestHandler.
   */
  @Override
  public void showProgress() {
    SubscriptionManager.INSTANCE.request(new EmptyRequest(), CameraRequestHandler.getInstance(), view.getCameraController());
  }

  /**
   * Reads the partner from getCamera().partner. For tc, the result is true when the wifi signal is
   * -2; for EdiMax, skyBell and xavi, when device status is 1; every other partner returns true.
   */
  @Override
  public boolean isCameraSupported(ArrayList<ICamera> cameras, int position) {
    ICamera camera = cameras.get(position);
    if (camera.getCamera().partner == CameraType.tc) {
      return (cameras.get(position).getWifiSignal() == -2);
    } else if (camera.getCamera().partner == CameraType.ediMax) {
      return (camera.getCamera().device.configuration.status == 1);
    } else if (camera.getCamera().partner == CameraType.skyBell) {
      return (camera.getCamera().device.configuration.status == 1);
    }
    else if(camera.getCamera().partner == CameraType.xavi) {
      return (camera.getCamera().device.configuration.status == 1);
    }

    return true;
  }

  /**
   * Despite the thumbnail wording, only privacyToggled is copied onto each EdiMax entry, taken
   * from the camera CameraManager holds for the same device id. Entries with no EdiMax counterpart
   * there are left unchanged.
   */
  public void restoreCachedThumbnails(ArrayList<ICamera>cameras) {

    for(ICamera camera : cameras) {
      if(camera.getPartner() == CameraType.ediMax && camera instanceof EdiMaxCamera) {
        EdiMaxCamera cachedCamera = (EdiMaxCamera) camera;

        ICamera newCamera = CameraManager.instance.getCameraByDeviceId(cachedCamera.getDeviceId());

        if(newCamera instanceof EdiMaxCamera) {
          cachedCamera.privacyToggled = ((EdiMaxCamera)newCamera).privacyToggled;
        }
      }
    }
  }

}
