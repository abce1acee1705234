package app.network2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.partition.model.ApiResult;

import retrofit2.Response;

/**
 * Holds one API call's outcome. response and exception are null until something sets them.
 */
public abstract class ApiTask<T extends ApiResult> {

    public final String tag;
    public final int requestCode;
    public int attempts;
    @Nullable public Response<T> response;
    @Nullable public Exception exception;

    public ApiTask(final int requestCode) {
        // This is always "ApiTask", even in subclasses, because it names ApiTask.class.
        tag = ApiTask.class.getSimpleName();
        this.requestCode = requestCode;
    }

    /**
     * Execute the API call. Should be implemented by the specific API logic
     */
    public abstract Response<T> execute();

    public abstract void onSuccess(@NonNull Response<T> response);

    public abstract void onError(@NonNull Exception error);

    public abstract void onResult(@NonNull Response<T> response);

    /**
     * Check if the response returned success
     * @param response the response
     * @return true if successful
     */
    public final boolean isSuccessResponse(Response<T> response){

        // Success needs an HTTP 2xx, a non-null body and result code 0. A null response returns
        // false and does not throw.
        return response != null && response.isSuccessful() && response.body() != null && response.body().getResultCode() == 0;
    }
}
