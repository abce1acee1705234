/*
 * Checks a URL by issuing a plain GET and reporting its HTTP status code to a ResponseCallback.
 * performRequest connects to the task's name, reads the status code and returns it in a
 * UrlResponse under the request's API key. It disconnects whether or not the request succeeded.
 * The three callback methods pass the outcome on: a response goes to onResponse, an ApiException
 * to the listener's onSuccess, and any other exception to onError.
 */
package app.account;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.response.login.UrlResponse;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.NetworkCall;
import callback.ResponseCallback;
import request2.NamedRetryRequest;

/**
 * Requests a URL and reports its HTTP response code, or 404 when the request fails.
 */

public class UrlCheckTask implements NetworkCall.Callback2 {

    public final NamedRetryRequest task;
    public final BaseRequestModel request;
    public final ResponseCallback listener;

    public UrlCheckTask(NamedRetryRequest task,
            BaseRequestModel request,
            ResponseCallback listener) {
        this.task = task;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public BaseResponseModel performRequest() throws IOException {
        URL url = new URL(task.name);
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        try {
            // The read timeout is 10 seconds and the connect timeout 15 seconds, since both values
            // are in milliseconds.
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(15000);
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            urlConnection.connect();
            // Any HTTP status the server sends, 500 included, is returned as a normal response.
            // getResponseCode throws only when no status can be read.
            Integer responseCode = urlConnection.getResponseCode();
            CameraUtils.logDebug("g", "response code =" + new UrlResponse(responseCode, request.getApiKey()));
            return new UrlResponse(responseCode, request.getApiKey());
        } catch (IOException e) {
            CameraUtils.logDebug("g", "Exception during hitting " + task.name);
            CameraUtils.logDebug("g", "And Exception is " + e.getMessage());
            return new UrlResponse(404, request.getApiKey());
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    @Override
    public void onSuccess(BaseResponseModel response) {
        // The task name labels the log lines here and in the two failure handlers.
        CameraUtils.logError("g", task.name + ": onPostSuccess ");
        listener.onResponse(response);
    }

    @Override
    public void onApiFailure(ApiException apiException) {
        CameraUtils.logError("g", task.name + "onPostAPIFailure: " + apiException);
        listener.onSuccess(request.getApiKey(), apiException);
    }

    @Override
    public void onFailure(Exception exception) {
        CameraUtils.logErrorWithThrowable("g", task.name + " onPostFault ", exception);
        listener.onError(request.getApiKey(), exception);
    }
}
