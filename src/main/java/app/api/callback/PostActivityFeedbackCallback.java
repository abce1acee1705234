/*
 * Reports the outcome of posting activity feedback. A failure is logged and passed to
 * callback.onError as a new Exception, and an API exception is passed to callback.onSuccess with
 * the api key. A success ends in callback.onResponse.
 */
package app.api.callback;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.partition.model.ApiResult;
import app.retry.RetryCallback;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import data.response.SwitchableResponse;

public class PostActivityFeedbackCallback extends RetryCallback {

    public final ResponseCallback callback;
    public final BaseRequestModel request;

    public PostActivityFeedbackCallback(int retries, ResponseCallback callback, BaseRequestModel request) {
        super(retries);
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onRequestFailed(String error) {
        CameraUtils.logError("m", "postActivityFeedback: onFailure: " + error);
        callback.onError(request.getApiKey(), new Exception(error));
    }

    @Override
    public void onSuccess(Object o) {
        ApiResult response = (ApiResult) o;
        CameraUtils.logDebug("m", "postActivityFeedback: onSuccess");
        // The success result is the same SwitchableResponse(4) whatever the ApiResult holds. Only
        // the cast above depends on the body, and it fails with ClassCastException for another
        // type.
        callback.onResponse(new SwitchableResponse(4));
    }

    @Override
    public void onApiError(ApiException e) {
        android.support.v4.media.a_2.k("postActivityFeedback: onApiException: ", e, "m");
        callback.onSuccess(request.getApiKey(), e);
    }
}
