package app.network2;

import java.util.Arrays;

import app.camera.util.CameraUtils;
import retrofit2.Call;
import retrofit2.Response;

/**
 * A Unicorn service callback (see app.retry.RetryCallback) that also sends the request again,
 * up to maxRetries times, when the server answers with one of the given HTTP status codes.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class StatusCodeRetryCallback extends app.retry.RetryCallback {
    public final int[] retryHttpCodes;

    public StatusCodeRetryCallback(int maxRetries, int[] retryHttpCodes) {
        super(maxRetries);
        this.retryHttpCodes = retryHttpCodes != null ? retryHttpCodes : new int[0];
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!response.isSuccessful() && retryCount < maxRetries
                && Arrays.stream(retryHttpCodes).anyMatch(code -> code == response.code())) {
            CameraUtils.logError(tag, "status " + response.code() + ", retrying with count " + retryCount);
            call.clone().enqueue(this);
            retryCount++;
            return;
        }
        super.onResponse(call, response);
    }
}
