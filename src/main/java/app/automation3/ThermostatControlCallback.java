/*
 * ResponseCallback for a thermostat command that posts the outcome to
 * AutomationManager.commandLiveData under the given device id. On a response, the thermostat is
 * either marked as updated on custom models or handed to scheduleDeviceRefresh. It is then passed
 * to the manager's storeDevice and posted as a success. onError and onSuccess both post a
 * Result.Error.
 */
package app.automation3;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.data.model.response.automation.AutomationCommandResponse;
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat;
import com.caldeto.tc2.core.utils.AppHelper;

import app.error.ApiException;
import app.error.DataParseException;

import thermostat.KeyUtils;

import callback.ResponseCallback;

public final class ThermostatControlCallback implements ResponseCallback {
    public final AutomationThermostat thermostat;
    public final long deviceId;

    public ThermostatControlCallback(AutomationThermostat thermostat, long deviceId) {
        this.thermostat = thermostat;
        this.deviceId = deviceId;
    }

    @Override
    public void onResponse(BaseResponseModel baseResponseModel) {
        if (AppHelper.isCustomDeviceModel()) {
            thermostat.mUpdateStatus = 2;
        } else {
            // The refresh flag is true exactly when KeyUtils.isTypeSupported rejects the
            // thermostat's device type.
            boolean scheduleStatus = !KeyUtils.isTypeSupported(thermostat.mDeviceType);
            thermostat.mUpdateStatus = 4;
            AutomationManager.INSTANCE.scheduleDeviceRefresh(deviceId, AutomationDeviceType.THERMOSTAT, scheduleStatus);
        }

        AutomationManager.INSTANCE.storeDevice(thermostat);

        AutomationManager.commandLiveData.setValue(new AutomationCommandResponse(deviceId, new Result.Success(thermostat)));
    }

    @Override
    public void onError(int i, Exception exc) {
        // The code and exception are ignored; observers always get a DataParseException.
        AutomationManager.commandLiveData.setValue(new AutomationCommandResponse(deviceId, new Result.Error(new DataParseException())));
    }

    @Override
    public void onSuccess(int i, ApiException apiException) {
        // A new ApiException copies the received one's code and message; a null argument gives
        // null for both.
        ApiException error = new ApiException(apiException != null ? apiException.errorCode : null, apiException != null ? apiException.message : null);
        AutomationManager.commandLiveData.setValue(new AutomationCommandResponse(deviceId, new Result.Error(error)));
    }
}
