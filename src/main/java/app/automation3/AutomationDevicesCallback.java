/*
 * Turns the result of the automation devices request into a Result on
 * AutomationManager.deviceLiveData. Alongside that, it notifies AutomationManager2 through one
 * coroutine task per outcome, launched on the main dispatcher. Successful mappings also start
 * status fetches for certain device types and reset Chamberlain polling. Retry behaviour is left
 * to RetryCallback, which receives the API key and the retry codes.
 */
package app.automation3;

import android.os.Handler;
import android.util.LongSparseArray;

import com.caldeto.tc2.automation.common.data.model.AutomationDevice;
import com.caldeto.tc2.automation.common.data.model.request.AutomationDeviceRequest;
import com.caldeto.tc2.automation.common.data.model.response.AutomationDeviceDetailsRestResponse;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.data.model.response.automation.AutomationDeviceResponse;
import com.caldeto.tc2.core.data.model.response.automation.AutomationSwitch;
import com.caldeto.tc2.network.automation.AutomationResponseMapper;

import app.network2.RetryCallback;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.error.DataParseException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Callback class to handle response and errors of the automation devices request
 */
public final class AutomationDevicesCallback extends RetryCallback<AutomationDeviceDetailsRestResponse> {

    public final AutomationDeviceRequest request;

    /**
     * retryCodes may be empty; they are handed to RetryCallback as given.
     */
    public AutomationDevicesCallback(AutomationDeviceRequest request, int apiKey, int... retryCodes) {
        super(apiKey, retryCodes);
        this.request = request;
    }

    @Override
    public void onApiError(ApiException apiFailedException) {
        CameraUtils.logDebug("b", "get Automation devices request failed");
        // launch returns at once, so the LiveData update below is not delayed by the task. The
        // task reports the exception with key 0.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ApiExceptionTask(apiFailedException, null));

        AutomationManager.deviceLiveData.setValue(new Result.Error(apiFailedException));
    }

    @Override
    public void onRequestFailed(String errorMessage) {
        // Wraps the message in a plain Exception, so the FailureTask and the Error result carry
        // the same object.
        final Exception exception = new Exception(errorMessage);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FailureTask(exception, null));
        AutomationManager.deviceLiveData.setValue(new Result.Error(exception));
    }

    @Override
    public void onSuccess(AutomationDeviceDetailsRestResponse res) {
        Result response;
        AutomationDeviceDetailsRestResponse automationDevicesRestResponse =
                (AutomationDeviceDetailsRestResponse) res;

        // There are three outcomes. A null body gives a DataParseException. A body the mapper
        // cannot turn into a device response gives an ApiException built from its result code and
        // data. Otherwise the result is Success. In every case deviceLiveData is set once at the
        // end.
        if (null != automationDevicesRestResponse) {
            final AutomationDeviceResponse automationDevicesResponse =
                    AutomationResponseMapper.toAutomationDeviceResponse(automationDevicesRestResponse);
            if (automationDevicesResponse != null) {
                androidx.activity.g_2.g("response value device list ", (automationDevicesResponse.getDeviceList() == null ? null :
                                automationDevicesResponse.getDeviceList().size()), "b");

                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SuccessResponseTask(automationDevicesResponse, null));

                LongSparseArray<AutomationDevice> deviceListData = automationDevicesResponse.getDeviceList();
                // A null device list counts as size 0, so no status fetch runs but Success is
                // still posted.
                int size = deviceListData == null ? 0 : deviceListData.size();
                for (int index = 0; index < size; index++) {
                    deviceListData.keyAt(index);
                    AutomationDevice device = deviceListData.valueAt(index);
                    switch (device.mAutomationDeviceType) {
                        case 6:
                        case 7:
                            // Types 6 and 7 are cast to AutomationSwitch and fetched by switch ID.
                            AutomationManager.INSTANCE.fetchGenieOrOverheadStatus(((AutomationSwitch)device).mSwitchID);
                            break;
                        case 5:
                            AutomationManager.INSTANCE.fetchChamberlainStatus();
                            // restart the status polling
                            Handler handler = AutomationManager.mainHandler;
                            // Clearing all pending callbacks and messages first leaves only one
                            // polling run pending. With two type 5 devices, the second clears the
                            // first post and re-posts, which leaves one run 10000 ms (10 s) later.
                            handler.removeCallbacksAndMessages(null);
                            handler.postDelayed(AutomationManager.pollingRunnable, 10000L);
                            break;
                        default:
                            break;
                    }
                }
                response = new Result.Success<AutomationDeviceResponse>(
                        automationDevicesResponse);
            } else {
                final ApiException exception = new ApiException(
                        automationDevicesRestResponse.getResultCode(), automationDevicesRestResponse.getResultData());
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SuccessRequestTask(request, exception, null));
                response = new Result.Error(
                        exception);
            }
        } else {
            CameraUtils.logDebug("b", "get Automation devices request failed.");

            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new EmptyResponseTask(null));
            response = new Result.Error(
                    new DataParseException());
        }
        CameraUtils.logDebug("b", "response value == " + response);
        AutomationManager.deviceLiveData.setValue(response);
    }
}
