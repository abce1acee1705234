/*
 * Converts a retried camera-configuration result into a PartnerCameraSettingResponse holding
 * motion areas and passes it to a ResponseCallback. The response combines the returned partner
 * camera settings with the request's camera id, enabled flag, camera and mode. Failures use the
 * request model's API key: API errors reach callback.onSuccess, while transport failures and
 * results without settings reach callback.onError.
 */
package app.camera.requests;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.video.camera.data.model.response.MotionArea;

import java.util.ArrayList;

import app.camera.model3.PartnerCameraSettingResponse;
import app.camera.model3.PartnerCameraSettingsData;
import app.error.ApiException;
import app.network2.RetryCallback;
import app.camera.util.CameraUtils;
import callback.ResponseCallback;
import camera.request.CameraConfigRequest;

public class MotionAreaCallback extends RetryCallback {

    public final CameraConfigRequest request;

    public final ResponseCallback callback;

    public final BaseRequestModel requestModel;

    public MotionAreaCallback(int maxRetriesAllowed, int[] httpExceptions, CameraConfigRequest request,
                              ResponseCallback callback, BaseRequestModel requestModel) {
        super(maxRetriesAllowed, httpExceptions);
        this.request = request;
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
        PartnerCameraSettingsData response = (PartnerCameraSettingsData) data;
        CameraUtils.logDebug("b", "onPostAPISuccess: " + response.getResultData());
        PartnerCameraSettingResponse partnerCameraSettingResponse = null;
        // Missing settings are reported through onError with a message-less Exception instead of a
        // response.
        if (response.getPartnerCameraSettings() != null) {
            partnerCameraSettingResponse = new PartnerCameraSettingResponse(request.cameraId, request.enabled);
            partnerCameraSettingResponse.partnerCameraSetting = response.getPartnerCameraSettings();
            // getMotionAreas must return a non-null, modifiable list, since the padding below
            // calls size and add on it.
            ArrayList<MotionArea> motionAreas = partnerCameraSettingResponse.partnerCameraSetting.getMotionAreas();
            int motionAreaCount = partnerCameraSettingResponse.partnerCameraSetting.getMaxMotionAreas();
            // Pad the list with empty areas up to the reported count
            if (motionAreas.size() < motionAreaCount) {
                for (int i = motionAreas.size(); i < motionAreaCount; i++) {
                    motionAreas.add(new MotionArea());
                }
            }
            partnerCameraSettingResponse.ediMaxCamera = request.camera;
            partnerCameraSettingResponse.index = request.mode;
            callback.onResponse(partnerCameraSettingResponse);
        } else {
            Exception ex = new Exception();
            callback.onError(requestModel.getApiKey(), ex);
        }
    }
}
