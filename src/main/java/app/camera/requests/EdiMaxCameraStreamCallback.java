/*
 * Turns the result of a retrying account camera-list call into EdiMaxCamera models for the
 * listener. Each camera record from the server is rebuilt as a Device holding its ID, MAC, serial
 * number and name. That device is placed into a fresh camera from DeviceType.createEdiMaxCamera,
 * and the camera is typed by its camera type when one is given. Request failures and API errors
 * are logged and sent to the listener under the PartitionIdRequest's API key.
 */
package app.camera.requests;

import com.caldeto.tc2.video.camera.VideoUtils;
import com.caldeto.tc2.video.model.camera.Camera;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;
import com.caldeto.tc2.video.model.device.Device;

import java.util.ArrayList;

import app.camera.model3.AccountCameraListData;
import app.camera.model3.EdiMaxCameraListResponse;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.RetryCallback;
import callback.ResponseCallback;
import camera.request.PartitionIdRequest;
import device.DeviceType;
import session.SessionManager;

public class EdiMaxCameraStreamCallback extends RetryCallback {
    public final ResponseCallback listener;
    public final PartitionIdRequest request;

    public EdiMaxCameraStreamCallback(final int maxRetry, final int[] retryErrorCodes,
                                      final ResponseCallback listener, PartitionIdRequest request) {
        super(maxRetry, retryErrorCodes);
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onSuccess(final Object result) {
        final AccountCameraListData response = ((AccountCameraListData) result);
        CameraUtils.logDebug(CameraCommands.TAG, "edimaxcamerastream response:" + response.getResultData());
        // With no location selected (-1) the listener gets no callback at all, neither response nor
        // error.
        if (SessionManager.getSelectedLocationId() != -1L) {
            final EdiMaxCameraListResponse cameraResponse = new EdiMaxCameraListResponse();
            final ArrayList<EdiMaxCamera> cameras = new ArrayList<>();
            // A null camera-data block leaves the list empty, and the listener still receives a
            // response.
            if (response.getAccountAllCameraList().getCameraData() != null) {
                // The server-side EdiMaxCamera type is fully qualified because the simple name is
                // already imported for the app's camera model.
                for (final com.caldeto.tc2.video.camera.data.model.response.EdiMaxCamera ediMaxCamera : response.getAccountAllCameraList().getCameraData().getCameras()) {
                    final String cameraName = ediMaxCamera.getCameraName();
                    final String mac = ediMaxCamera.getMac();
                    final String serialId = ediMaxCamera.getSerialNumber();
                    // Math.toIntExact throws ArithmeticException for an ID outside the int range,
                    // for example 3000000000. That aborts the whole list before the listener is
                    // called, rather than skipping that one camera.
                    final int deviceIdValue = Math.toIntExact(ediMaxCamera.getDeviceId());
                    // Only the ID, MAC, serial number and name are filled in; the five other
                    // constructor arguments are passed as null.
                    final Device device = new Device(deviceIdValue, mac, serialId, null, null, cameraName, null, null, null);
                    final EdiMaxCamera edimaxCamera = DeviceType.createEdiMaxCamera();
                    final Camera camera = edimaxCamera.camera;
                    camera.device = device;
                    // Without a camera type, typeID and model keep whatever createEdiMaxCamera
                    // set. With one, the model is looked up from that same type name.
                    if (ediMaxCamera.getCameraType() != null) {
                        edimaxCamera.camera.device.typeID = ediMaxCamera.getCameraType();
                        edimaxCamera.camera.model = VideoUtils.cameraModelForName(ediMaxCamera.getCameraType());
                    }
                    cameras.add(edimaxCamera);
                }
            }
            cameraResponse.cameras = cameras;
            listener.onResponse(cameraResponse);
        }
    }

    @Override
    public void onRequestFailed(String apiStatusMessage) {
        CameraUtils.logError(CameraCommands.TAG, "onFailure: " + apiStatusMessage);
        final Exception exception = new Exception(apiStatusMessage);
        listener.onError(request.getApiKey(), exception);
    }

    @Override
    public void onApiError(ApiException exception) {
        CameraUtils.logError(CameraCommands.TAG, "onPostAPIFailure: " + exception);
        listener.onApiException(request.getApiKey(), exception);
    }
}
