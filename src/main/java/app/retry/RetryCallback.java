/*
 * Retrofit callback that retries transport failures and maps responses onto ApiCallback calls.
 * onFailure sends any IOException, which includes SocketTimeoutException, to retryOnFailure. That
 * method re-enqueues a clone with this same callback until retryCount reaches maxRetries, then
 * calls onRequestFailed. onResponse sends a non-2xx response, or a null body other than a 204, to
 * onApiError with the parsed error body. Every other response goes to onSuccess, and a
 * UnicornBaseResponseModel body first gets the request's correlation id.
 */
package app.retry;

import androidx.activity.g_2;

import com.caldeto.tc2.core.data.model.UnicornBaseResponseModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import app.camera.util.CameraUtils;
import app.error.ApiErrorBody;
import app.error.HttpApiException;
import app.network2.ApiCallback;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RetryCallback<T> implements Callback<T>, ApiCallback<T> {
  /**
   * Shared by every clone re-enqueued with this instance and never reset, so one callback object
   * covers one request's retry cycle.
   */
  public int retryCount;
  public final int maxRetries;
  public final String tag;

  public RetryCallback(int maxRetries) {
    this.maxRetries = maxRetries;
    this.tag = RetryCallback.class.getSimpleName();
  }

  public final void retryOnFailure(Call<T> call, Throwable error) {
    if (this.retryCount < this.maxRetries) {
      CameraUtils.logError(this.tag, "error == " + error.getMessage() + " and retrying api with count " + this.retryCount);
      // A Retrofit Call runs only once, so a clone is enqueued, and passing this keeps the
      // counter. With maxRetries 2, retries happen at counts 0 and 1, making three requests in all
      // before onRequestFailed.
      call.clone().enqueue(this);
      this.retryCount++;
      return;
    }
    onRequestFailed(error.getMessage());
  }

  @Override
  public void onFailure(Call<T> call, Throwable error) {
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(error, "error");
    if ((error instanceof SocketTimeoutException) || (error instanceof IOException)) {
      retryOnFailure(call, error);
      return;
    }
    // For non-I/O failures, a CorrelationId header sends the error to onApiError with code -999 so
    // the handler sees the id. Without the header, only the message goes to onRequestFailed.
    String header = call.request().header("CorrelationId");
    g_2.h("[UnicornRetrofit] correlation id at on Failure: ", header, this.tag);
    if (header != null) {
      HttpApiException apiError = new HttpApiException(-999, error.getMessage());
      apiError.requestCorrelationId = header;
      onApiError(apiError);
      return;
    }
    onRequestFailed(error.getMessage());
  }

  @Override
  public void onResponse(Call<T> call, Response<T> response) {
    int i;
    UnicornBaseResponseModel model;
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(response, "response");
    String header = call.request().header("CorrelationId");
    CameraUtils.logDebug(this.tag, "[UnicornRetrofit] correlationId at callBack: " + header);
    // A 204 No Content is a success with a null body. Any other null body counts as an error even
    // on a 2xx code.
    if (!response.isSuccessful() || (response.body() == null && response.code() != 204)) {
      i = 0;
    } else {
      i = 1;
    }
    if (i == 0) {
      // networkResponse is null when OkHttp served the response without the network, and then the
      // code is -999 and the message is null.
      okhttp3.Response networkRes = response.raw().networkResponse();

      HttpApiException apiError = new HttpApiException(networkRes != null ? networkRes.code() : -999,
          networkRes != null ? networkRes.message() : null);
      apiError.requestCorrelationId = header;
      try {
        Gson parser = new Gson();
        ResponseBody body = response.errorBody();
        // string() reads the error stream once. Gson returns null for a null string, and invalid
        // JSON throws into the catch, which still reports apiError without a body.
        ApiErrorBody parsedBody = parser.fromJson(body != null ? body.string() : null, ApiErrorBody.class);
        if (parsedBody != null) {
          apiError.apiErrorBody = parsedBody;
        }
        onApiError(apiError);

      } catch (Exception e) {
        String logTag = this.tag;
        CameraUtils.logDebug(logTag, "exception fired with value == " + e.getLocalizedMessage());
        e.printStackTrace();
        onApiError(apiError);
      }
    } else {
      T body2 = response.body();

      // Only UnicornBaseResponseModel bodies receive the correlation id. A 204 passes a null body
      // to onSuccess.
      if (body2 instanceof UnicornBaseResponseModel) {
        model = (UnicornBaseResponseModel) body2;
      } else {
        model = null;
      }
      if (model != null) {
        model.setCorrelationId(header);
      }
      onSuccess(body2);
    }

  }
}
