/*
 * Runs two independent device requests, each with its own LiveData. requestData fetches QoS
 * details for a location through a callback API and posts Loading followed by Success or Error to
 * responseResult. requestSnapshot sends a "home.do.clipcapture" request through CameraManager and
 * posts Loading, then the returned result, to snapshotResult.
 */
package unicorn.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Result;

import app.api.callback.UnicornQosRequests;
import app.camera.model.TransactionDataResponse;
import app.camera3.CameraManager;
import app.request.models.DeviceOperationRequest;
import params.ClipRequest;
import app.automation.ui.DebugLog;
import app.camera.model.QosDetails;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.request.models.LocationIdRequest;
import callback.ResponseCallback;

public final class RequestViewModel extends ViewModel {

    public final String TAG = RequestViewModel.class.getSimpleName();

    public final MutableLiveData<Result<Boolean>> booleanResult = new MutableLiveData<>();
    public final MutableLiveData<Result<QosDetails>> responseResult = new MutableLiveData<>();

    /**
     * Uses setValue, so it must be called on the main thread. Exactly one callback method below
     * then posts the outcome.
     */
    public final void requestData(int locationId) {
        responseResult.setValue(Result.Loading.INSTANCE);
        UnicornQosRequests.fetchUnicornQosDetails(new LocationIdRequest(locationId), new ResponseCallback() {

            // Receives an ApiException: it logs the API key and error code, then posts the
            // exception as an Error.
            @Override
            public void onSuccess(int apiKey, ApiException ex) {
                CameraUtils.logError(TAG, "onApiFailure... apiKey :: " + apiKey + " ResultCode" + ex.errorCode);
                responseResult.setValue(new Result.Error(ex));
            }

            @Override
            public void onResponse(BaseResponseModel responseModel) {
                DebugLog.logWithValue("onDataReceived... apiKey :: ", responseModel.getApiKey(), TAG);
                responseResult.setValue(new Result.Success<>((QosDetails) responseModel));
            }

            // Any other exception is logged with its message and posted as an Error.
            @Override
            public void onError(int apiKey, Exception ex) {
                CameraUtils.logError(TAG, "onExceptionReceived... apiKey :: " + apiKey + " Exception" + ex.getMessage());
                responseResult.setValue(new Result.Error(ex));
            }
        });
    }

    /**
     * Holds the same string as TAG, copied when the instance is created.
     */
    public final String logTag = TAG;

    /** Outcome of the last snapshot request: Success once the camera was asked to take one. */
    public final MutableLiveData<Result<TransactionDataResponse>> snapshotResult = new MutableLiveData<>();

    /**
     * Asks the camera for a new snapshot (a "snapshot" clip capture) and posts the outcome to
     * snapshotResult. A blocking call, so it must run off the main thread.
     */
    public final void requestSnapshot(long deviceId) {
        snapshotResult.postValue(Result.Loading.INSTANCE);
        // The device id is sent as a decimal string in the request's fourth argument.
        Result<TransactionDataResponse> result = CameraManager.INSTANCE.unicornCameraControl(
                new DeviceOperationRequest(1058, "home.do.clipcapture", new ClipRequest("snapshot"), String.valueOf(deviceId)));
        // Logs only success or failure; the full result is posted next.
        CameraUtils.logDebug(TAG, "requestSnapshot api " + (result instanceof Result.Success ? "success" : "failed"));
        snapshotResult.postValue(result);
    }
}
