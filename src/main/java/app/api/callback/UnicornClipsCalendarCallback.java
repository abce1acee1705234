/*
 * Completion handler for a retrying request whose reply is a list of CalendarClipCount entries:
 * the list is wrapped in a CalendarCountResponse for the listener. API errors go to the listener's
 * onSuccess and transport failures to its onError, each with the request's API key.
 */
package app.api.callback;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import java.util.ArrayList;

import app.camera.model.CalendarClipCount;
import app.camera.model.CalendarCountResponse;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.retry.RetryCallback;
import callback.ResponseCallback;

public class UnicornClipsCalendarCallback extends RetryCallback<ArrayList<CalendarClipCount>> {
    public final ResponseCallback callback;
    public final BaseRequestModel request;

    @Override
    public void onSuccess(ArrayList resultValue) {
        CameraUtils.logDebug("m", "UnicornClipsCalendarResponse: onSuccess: " + resultValue);
        CalendarCountResponse calendarCountResponse = new CalendarCountResponse(resultValue);
        callback.onResponse(calendarCountResponse);
    }

    public UnicornClipsCalendarCallback(int i, ResponseCallback responseCallback, BaseRequestModel baseRequest) {
        // Only the retry count is passed to the app.retry RetryCallback.
        super(i);
        this.callback = responseCallback;
        this.request = baseRequest;
    }

    @Override
    public void onApiError(ApiException e) {
        CameraUtils.logDebug("m", "unicornGetAllEvents: onApiException: " + e);
        callback.onSuccess(request.getApiKey(), e);
    }

    @Override
    public void onRequestFailed(String errMsg) {
        CameraUtils.logError("m", "unicornClipsCalendarData: onFailure: " + errMsg);
        Exception e = new Exception(errMsg);
        callback.onError(request.getApiKey(), e);
    }
}
