/*
 * Handles the result of a retried camera-details request by copying signal strength and parsed
 * network details onto the request's Camera. The camera is then passed, wrapped in a
 * CameraPayloadResponse, to a ResponseCallback. Failures are forwarded with the request model's
 * API key: API errors to callback.onSuccess with the exception, transport failures to
 * callback.onError as a plain Exception. onSuccess requires data to be a SignalStrengthData,
 * otherwise the cast throws ClassCastException.
 */
package app.camera.requests;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.video.model.camera.Camera;

import java.util.StringTokenizer;

import app.camera.model3.CameraPayloadResponse;
import app.camera.model3.SignalStrengthData;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.RetryCallback;
import callback.ResponseCallback;
import camera.request.CameraRequest;

public class CameraDetailsCallback extends RetryCallback {

    public final CameraRequest cameraRequest;

    public final ResponseCallback callback;

    public final BaseRequestModel requestModel;

    public CameraDetailsCallback(int maxRetriesAllowed, int[] httpExceptions, CameraRequest cameraRequest,
                          ResponseCallback callback, BaseRequestModel requestModel) {
        super(maxRetriesAllowed, httpExceptions);
        this.cameraRequest = cameraRequest;
        this.callback = callback;
        this.requestModel = requestModel;
    }

    @Override
    public void onApiError(ApiException ex) {
        CameraUtils.logDebug("b", "onPostAPIFailure: " + ex);
        callback.onSuccess(requestModel.getApiKey(), ex);
    }

    @Override
    public void onRequestFailed(String message) {
        Exception ex = new Exception(message);
        callback.onError(requestModel.getApiKey(), ex);
    }

    @Override
    public void onSuccess(Object data) {
        SignalStrengthData response = (SignalStrengthData) data;
        CameraUtils.logDebug("b", "onPostAPISuccess: " + response.getResultData());
        CameraUtils.logDebug("b", "camera response" + cameraRequest.camera);
        CameraPayloadResponse profileData = null;
        Camera icams = cameraRequest.camera;
        // Signal strength is written to the camera's wifi channel before any details are parsed;
        // when there is no signal info, the camera is wrapped and returned without changes.
        if (response.getSignalStrengthInfo() != null) icams.setWifiChannel(response.getSignalStrengthInfo().getSignalStrength());
        profileData = new CameraPayloadResponse(icams);
        if (response.getSignalStrengthInfo() != null) {
            if (response.getSignalStrength().getDetails() != null) {
                Camera camera = profileData.camera;
                // Details arrive as '&'-separated "key:value" pairs
                StringTokenizer stringTokenizer = new StringTokenizer(response.getSignalStrengthInfo().getDetails(), "&");
                while (stringTokenizer.hasMoreTokens()) {
                    String token = stringTokenizer.nextToken();
                    CameraUtils.logInfo("d", "Details :" + token);
                    if (token.contains(":")) {
                        StringTokenizer data1 = new StringTokenizer(token, ":");
                        String key = data1.nextToken().trim();
                        // Only the second colon-separated piece is kept, so "Gateway:a:b" stores
                        // "a", and "Gateway:" with nothing after it stores an empty string;
                        // because empty tokens are dropped, ":x" yields key "x".
                        String value = data1.hasMoreTokens() ? data1.nextToken().trim() : "";
                        // Keys must match exactly after trimming, including case and inner spaces;
                        // any other key falls to the default branch and is ignored.
                        switch (key) {
                            case "IP Address":
                                CameraUtils.logInfo("d", "Details data :" + value);
                                camera.setIpAddress(value);
                                break;
                            case "Gateway":
                                DeviceOptions.logMessage("Details data :", value, "d");
                                // The gateway is stored only when configuration, wifi and network
                                // all exist; otherwise the value is dropped without any error.
                                if (camera.configuration != null && camera.configuration.wifi != null && camera.configuration.wifi.network != null) camera.configuration.wifi.network.gateway = value;
                                break;
                            case "Network Mask":
                                CameraUtils.logInfo("d", "Details data :" + value);
                                camera.setNetworkName(value);
                                break;
                            case "Camera Type":
                                DeviceOptions.logMessage("Details data :", value, "d");
                                // camera.device has to be non-null here, or a NullPointerException
                                // ends the parsing before the response is delivered.
                                camera.device.typeID = value;
                                break;
                            default:
                                break;
                        }
                    }
                }
                profileData = new CameraPayloadResponse(camera);

            }
            // The wifi channel is set again on the payload's camera after parsing, whether or not
            // details were present.
            profileData.camera.setWifiChannel(response.getSignalStrengthInfo().getSignalStrength());
        }

        // profileData is non-null at this point on every path, because it is created before the
        // signal-info check.
        callback.onResponse(profileData);
    }
}
