/*
 * A Retrofit Callback that retries by enqueuing a clone of the call with itself as callback, so
 * retryCount grows across attempts and one of the ApiCallback hooks fires at the end. I/O failures
 * and bodies whose result code is listed in retryCodes are retried until maxRetries; other
 * outcomes go straight to onApiError or onRequestFailed.
 */
package app.network2;

import app.error.ApiException;
import app.partition.model.ApiResult;

import kotlin.collections.ArraysKt;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;

import app.camera.util.CameraUtils;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RetryCallback<T extends ApiResult> implements Callback<T>, ApiCallback<T> {

    public final String tag;
    public final int maxRetries;
    public final int[] retryCodes;
    public int retryCount;

    public RetryCallback(int maxRetries, int... retryCodes){

        this.tag = RetryCallback.class.getSimpleName();
        this.maxRetries = maxRetries;
        this.retryCodes = retryCodes;
    }

    /**
     * Example with maxRetries 2: the first failure at count 0 retries (count 1), the second
     * retries (count 2), and the third reports onRequestFailed, so there are at most three
     * attempts. The clone is needed because a Retrofit Call runs only once.
     */
    public final void retryOnError(Call<T> call, Throwable error) {
        if(retryCount < maxRetries) {
            CameraUtils.logError(tag, "error == " + error.getMessage() + " and retrying api with count " + retryCount);
            call.clone().enqueue(this);
            retryCount++;
        } else
            onRequestFailed(error.getMessage());
    }

    public boolean isSuccessResponse(Response<T> response){

        return response.isSuccessful() && response.body() != null && response.body().getResultCode() == 0;
    }

    @Override
    public void onResponse(@NotNull Call<T> call, @NotNull Response<T> response) {

        if(isSuccessResponse(response))
            onSuccess(response.body());
        else {
            if(response.body() != null){
                final int code = response.body().getResultCode();
                // I/O retries use the same counter. With retryCodes {5}, code 5 is retried and
                // code 7 goes to onApiError with the body's resultData.
                if(retryCount < maxRetries && ArraysKt.indexOf(retryCodes, code) >= 0) {
                    call.clone().enqueue(this);
                    retryCount++;
                } else
                    onApiError(new ApiException(response.body().getResultCode(), response.body().getResultData()));
            } else {
                // With no parsed body, the error body must be JSON with both errorCode and
                // message. An errorCode of JSON null reads back as the string "null", so status is
                // used instead. Any parse or number error is swallowed and ends in onUnknownError.
                boolean sent = false;
                if (response.errorBody() != null) {
                    try {
                        String error = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(error);
                        if (jObjError.has("errorCode") && jObjError.has("message")) {
                            String errCode = Objects.equals(jObjError.getString("errorCode"), "null") ?
                                    jObjError.getString("status") : jObjError.getString("errorCode");
                            int code = Integer.parseInt(errCode);
                            String errMsg = jObjError.getString("message");

                            onApiError(new ApiException(code, errMsg));
                            sent = true;
                        }
                    } catch (Exception ignored) {}
                }
                if(!sent)
                    onUnknownError();
            }
        }
    }

    public final void onUnknownError() {
        onApiError(new ApiException(-999, "Unknown error"));
    }

    @Override
    public void onFailure(@NotNull Call<T> call, @NotNull Throwable error) {

        // SocketTimeoutException is itself an IOException, so every I/O failure is retried; any
        // other throwable is reported at once.
        if(error instanceof SocketTimeoutException || error instanceof IOException)
            retryOnError(call, error);
        else
            onRequestFailed(error.getMessage());
    }
}
