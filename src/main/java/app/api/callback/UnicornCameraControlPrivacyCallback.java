/*
 * Turns the answer to a camera privacy-control request into a DeviceTransactionData for the
 * ResponseCallback. The transaction id and data come from the TransactionDataResponse body. The
 * priority, device id, api key and privacy flag come from the OperationRequest held as
 * privacyHolder. Failures and API exceptions are logged and reported with the api key of request.
 */
package app.api.callback;

import app.camera.model.DeviceTransactionData;
import app.camera.model.TransactionDataResponse;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.request.models.OperationRequest;
import params.PrivacyParameters;
import app.retry.RetryCallback;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;

public class UnicornCameraControlPrivacyCallback extends RetryCallback {

    public final ResponseCallback callback;
    public final OperationRequest privacyHolder;
    public final BaseRequestModel request;

    public UnicornCameraControlPrivacyCallback(int retries, ResponseCallback callback, OperationRequest privacyHolder,
                                        BaseRequestModel request) {
        super(retries);
        this.callback = callback;
        this.privacyHolder = privacyHolder;
        this.request = request;
    }

    @Override
    public void onRequestFailed(String error) {
        CameraUtils.logError("m", "unicornCameraControlPrivacy: onFailure: " + error);
        callback.onError(request.getApiKey(), new Exception(error));
    }

    @Override
    public void onSuccess(Object o) {
        TransactionDataResponse response = (TransactionDataResponse) o;
        CameraUtils.logDebug("m", "unicornCameraControlPrivacy: onSuccess");

        BaseResponseModel responseModel;
        // The privacy flag is read only when the parameters are PrivacyParameters. Any other type,
        // or null parameters, gives false, since instanceof is false for null.
        if (privacyHolder.getParameters() instanceof PrivacyParameters) {
            PrivacyParameters parameters = (PrivacyParameters) privacyHolder.getParameters();
            // In both branches a null body throws NullPointerException at
            // response.getTransactionId().
            responseModel = new DeviceTransactionData(response.getTransactionId(),
                    response.getData(), privacyHolder.priority, parameters.isPrivacyEnabled(), privacyHolder.deviceId);
        } else {
            responseModel = new DeviceTransactionData(response.getTransactionId(),
                    response.getData(), privacyHolder.priority, false, privacyHolder.deviceId);
        }
        // The result gets privacyHolder's key, whereas onRequestFailed and onApiError use the key
        // of request.
        responseModel.setApiKey(privacyHolder.getApiKey());
        callback.onResponse(responseModel);
    }

    @Override
    public void onApiError(ApiException e) {
        android.support.v4.media.a_2.k("unicornCameraControlPrivacy: onApiException: ", e, "m");
        callback.onSuccess(request.getApiKey(), e);
    }
}
