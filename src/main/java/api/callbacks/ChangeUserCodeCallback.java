/*
 * Relays the outcome of a user-code change request to its ResponseCallback under the request's API
 * key. API errors go to onSuccess with the exception, and request failures go to onError wrapped
 * in an Exception. A successful result yields a newly constructed BasicResponse passed to
 * onResponse.
 */
package api.callbacks;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.RetryCallback;
import app.partition.model.ApiResult;
import callback.ResponseCallback;
import data.response.BasicResponse;

public class ChangeUserCodeCallback extends RetryCallback {
    public final ResponseCallback callback;
    public final BaseRequestModel request;

    public ChangeUserCodeCallback(final int n, final int[] array, final ResponseCallback responseCallback, final BaseRequestModel request) {
        super(n, array);
        this.callback = responseCallback;
        this.request = request;
    }

    @Override
    public void onApiError(final ApiException ex) {
        android.support.v4.media.a_2.k("onPostAPIFailure: ", ex, "a");
        this.callback.onSuccess(this.request.getApiKey(), ex);
    }

    @Override
    public void onRequestFailed(final String s) {
        this.callback.onError(this.request.getApiKey(), new Exception(s));
    }

    @Override
    public void onSuccess(Object _result) {
        // The result is only cast and logged, and none of its content reaches the BasicResponse.
        ApiResult result = (ApiResult) _result;
        CameraUtils.logDebug("i", "Enter parseChangeUserCodeResponse::" + result.toString());
        BasicResponse _return = new BasicResponse();
        this.callback.onResponse(_return);
    }
}
