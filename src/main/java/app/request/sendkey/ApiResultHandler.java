package app.request.sendkey;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.console.ConsoleState;
import app.console.DisplayLinesResponse;
import app.error.ApiException;
import app.network2.RetryCallback;
import callback.ResponseCallback;

public class ApiResultHandler extends RetryCallback {

    public final ResponseCallback listener;
    public final BaseRequestModel requestModel;

    public ApiResultHandler(int maxNumberOfRetries, int retryTimingPattern[], ResponseCallback listener, BaseRequestModel request) {
        super(maxNumberOfRetries, retryTimingPattern);
        this.listener = listener;
        this.requestModel = request;
    }

    @Override
    public void onSuccess(Object responseData) {
        // Data that is not a ConsoleState throws ClassCastException here.
        ConsoleState consoleState = (ConsoleState) responseData;
        DisplayLinesResponse displayLinesResponse = new DisplayLinesResponse(consoleState.getConsoleDisplay().getLine1(),
                consoleState.getConsoleDisplay().getLine2(),
                consoleState.getConsoleDisplay().getLedStatus());
        listener.onResponse(displayLinesResponse);
    }

    @Override
    public void onApiError(ApiException exception) {
        final int resultOk = SendKeyConstants.RESULT_OK;
        android.support.v4.media.a_2.k("onPostAPIFailure: ", exception, "c");
        // API errors take the listener's success path, with the exception as the result.
        this.listener.onSuccess(requestModel.getApiKey(), exception);
    }

    /**
     * Callback that is invoked to notify the error
     *
     * @param error the error
     */
    @Override
    public void onRequestFailed(String error) {
        Exception exception = new Exception(error);
        this.listener.onError(requestModel.getApiKey(), exception);

    }
}
