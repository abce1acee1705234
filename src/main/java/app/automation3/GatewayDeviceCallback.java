/*
 * Handles the three outcomes RetryCallback reports for a gateway device control request: an API
 * error, a request failure message and a success. Errors are posted to
 * AutomationManager.commandLiveData keyed by the garage id from the GatewayDeviceParameter. On
 * success the cached device with that id is looked up. A switch of type 6 or 7 is toggled locally
 * on custom models; otherwise it is marked and given a delayed GenieStatusRunnable. Any switch is
 * then posted as a success keyed by its mSwitchID.
 */
package app.automation3;

import com.caldeto.tc2.automation.common.data.model.AutomationDevice;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.data.model.response.automation.AutomationCommandResponse;
import com.caldeto.tc2.core.data.model.response.automation.AutomationSwitch;
import com.caldeto.tc2.core.utils.AppHelper;

import app.codes.CodeMappings;
import onboarding.StateHelper;
import app.network2.RetryCallback;
import app.camera.util.CameraUtils;
import app.partition.model.ApiResult;
import app.gateway.GatewayDeviceParameter;
import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;

public final class GatewayDeviceCallback extends RetryCallback<ApiResult> {
    public final GatewayDeviceParameter deviceIdProvider;

    public GatewayDeviceCallback(GatewayDeviceParameter deviceParameter, int retryNum,
                                 int... retryCodes) {
        // retryNum and retryCodes are only passed on to RetryCallback; this class never reads
        // them.
        super(retryNum, retryCodes);
        deviceIdProvider = deviceParameter;
    }

    @Override
    public void onApiError(ApiException exc) {
        Intrinsics.checkNotNullParameter(exc, "apiFailedException");
        CodeMappings.validateConcat("controlAGatewayDeviceRequest onApiException called with result code == ", exc.errorCode, "b");
        AutomationManager automationManager = AutomationManager.INSTANCE;
        // The garage id is narrowed through intValue and widened back to long to key the response.
        AutomationManager.commandLiveData.setValue((new AutomationCommandResponse(
                deviceIdProvider.getGarageId().intValue(),
                new Result.Error(exc))));
    }

    @Override
    public void onRequestFailed(String str) {
        AutomationManager automationManager = AutomationManager.INSTANCE;
        CameraUtils.logDebug("b", "controlAGatewayDeviceRequest onFailure called");

        AutomationManager automationManager1 = AutomationManager.INSTANCE;
        long garageId = (long) deviceIdProvider.getGarageId().intValue();
        // The failure text becomes the message of a plain Exception, so observers still receive a
        // Result.Error like the other paths.
        Result.Error error = new Result.Error(new Exception(str));
        AutomationManager.commandLiveData.setValue(new AutomationCommandResponse(garageId, error));
    }

    @Override
    public void onSuccess(ApiResult obj) {
        ApiResult apiResult = obj;
        AutomationManager automationManager = AutomationManager.INSTANCE;
        CameraUtils.logDebug("b", "controlAGatewayDeviceRequest on success called");

        AutomationManager automationManager1 = AutomationManager.INSTANCE;
        // Looked up by the garage id, while the success below is keyed by the switch's mSwitchID.
        AutomationDevice automationDevice = automationManager1.getDeviceById((long) deviceIdProvider.getGarageId().intValue());

        if (automationDevice instanceof AutomationSwitch) {
            AutomationSwitch automationSwitch = (AutomationSwitch) automationDevice;
            if (automationSwitch.mAutomationDeviceType == 6 || automationSwitch.mAutomationDeviceType == 7) {
                CameraUtils.logDebug("b", "Adding Runnable with postdelay-> automationSwitch.mSwitchID " + automationSwitch.mSwitchID);
                AutomationManager.GenieStatusRunnable genieRunnable = new AutomationManager.GenieStatusRunnable(automationSwitch.mSwitchID);
                if (!AppHelper.isCustomDeviceModel()) {
                    automationSwitch.mUpdateStatus = 4;
                    // The runnable fires after 30000 ms, that is 30 seconds, on the main handler;
                    // it is also kept in switchCallbacks under mSwitchID, so it can be found later
                    // by that id.
                    AutomationManager.mainHandler.postDelayed(genieRunnable, 30000L);
                    AutomationManager.switchCallbacks.put(automationSwitch.mSwitchID, genieRunnable);
                } else {
                    automationSwitch.mUpdateStatus = 2;
                    automationSwitch.mSwitchState = StateHelper.toggleBinary(automationSwitch.mSwitchState);
                }
            }
        }

        // Non-switch devices and a missing device post nothing, so observers get no result for
        // them on success.
        if (automationDevice != null && (automationDevice instanceof AutomationSwitch)) {
            long deviceID = ((AutomationSwitch) automationDevice).mSwitchID;
            Result.Success success = new Result.Success(automationDevice);
            AutomationManager.commandLiveData.setValue(new AutomationCommandResponse(deviceID, success));
        }
    }
}
