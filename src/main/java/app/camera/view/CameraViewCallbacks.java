/*
 * Declares what a camera screen must accept from the code that drives it. This covers status
 * messages, progress, recording state and intents to open. It also covers results for camera
 * lists, settings, QoS, downloaded images, doorbell and camera events, and per-type status for
 * AIO, Unicorn and EdiMax cameras, along with error and failure responses. Many callbacks pass the
 * whole ArrayList of ICamera together with the changed item or response, so the screen can refresh
 * against the current list. It extends ScreenContract.
 */
package app.camera.view;

import android.content.Intent;

import com.caldeto.tc2.core.data.model.response.Image.DownloadImageResponse;
import com.caldeto.tc2.video.camera.data.model.response.CameraStatusInfo;
import com.caldeto.tc2.video.model.camera.AIOCamera;
import com.caldeto.tc2.video.model.camera.DoorBell;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;
import com.caldeto.tc2.video.model.camera.ICamera;
import com.caldeto.tc2.video.model.camera.UnicornCamera;

import java.util.ArrayList;

import app.camera.model.CameraSettings;
import app.camera.model.DeviceTransactionData;
import app.camera.model.QosDetails;

import app.camera.model3.CameraPayloadResponse;
import app.camera.model3.EdiMaxCameraStatusResponse;
import app.camera.model3.PartnerCameraSettingResponse;

import presenter.ScreenContract;

public interface CameraViewCallbacks extends ScreenContract {
    void openIntent(Intent intent);

    void showStatusMessage(final int txtTitleMsg, String txtDescription, final int btnTextMsg, String strCameraName);

    void onUnicornCameraStatus(final UnicornCamera unicornCamera, final int n);

    void onCameraInfo(DeviceTransactionData shadowDeviceInfo);

    void onCameraStatusLists(ArrayList<ICamera> cameraList, ArrayList<CameraStatusInfo> camerasStatusInfo, ArrayList<CameraStatusInfo> viewerOnlineStatus);

    public void onCameraSettings(ArrayList<ICamera> arrayList, CameraSettings cameraSettings);

    void onImageDownloaded(ArrayList<ICamera> cameraList, DownloadImageResponse downloadImageResponse);

    public void onAioCameraStatus(final AIOCamera p0);

    void hideProgress();

    void showProgress();

    public void onCameraQos(ArrayList<ICamera> arrayList, QosDetails qosDetails);

    public void onEdiMaxCameraStatus(final EdiMaxCamera p0, final int p1);

    void setRecordingEnabled(boolean isStopRecordingEnabled);

    void onCameraListUpdated(ArrayList<ICamera> cameraList);

    void onCameraChanged(ArrayList<ICamera> cameraList, ICamera iCamera);

    /**
     * These query methods return an int or a boolean that the implementing screen computes from
     * the list and index it is given, so callers rely on the answer at once. How an out-of-range
     * index is handled is left to the implementation.
     */
    int getCameraCount(ArrayList<ICamera> cameraList);

    void onError(EdiMaxCameraStatusResponse error);

    int getOnlineCameraCount(ArrayList<ICamera> cameraList);

    boolean isCameraOnline(ArrayList<ICamera> cameraList, int zoneIndex);

    void removeCamera(ArrayList<ICamera> cameraList, int zoneIndex);

    void onDoorBellEvent(ArrayList<ICamera> cameraList, DoorBell iCamera, long notificationTimeInMillis);

    void onCameraEvent(ArrayList<ICamera> cameraList, CameraPayloadResponse cameraPayload);

    void onEdiMaxCommandResult(String verb, boolean status, EdiMaxCamera iCamera, int partitionId);

    void onCameraFailure(PartnerCameraSettingResponse cameraPayload);

    boolean hasCameraAt(ArrayList<ICamera> cameraList, int position);

    boolean isCameraSupported(ArrayList<ICamera> cameraList, int position);

}
