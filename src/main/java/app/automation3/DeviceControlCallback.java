/*
 * Retrofit callback for a lock control request on one device; it turns the outcome into an
 * AutomationCommandResponse on AutomationManager.commandLiveData, keyed by the requested device
 * id. A transport failure or a missing body becomes a DataParseException error, and a non-zero
 * result code goes to AutomationManager.onCommandFailed. A zero result code updates the cached
 * device from getDeviceById and then posts it as a success. AppHelper.isCustomDeviceModel decides
 * whether the lock state is flipped locally or a refresh is scheduled instead.
 */
package app.automation3;

import androidx.lifecycle.MutableLiveData;

import com.caldeto.tc2.automation.common.data.model.AutomationDevice;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.data.model.response.automation.AutomationCommandResponse;
import com.caldeto.tc2.core.data.model.response.automation.AutomationLock;
import com.caldeto.tc2.core.data.model.response.automation.ControlSwitchResponse;
import com.caldeto.tc2.core.data.model.response.automation.SwitchResponse;
import com.caldeto.tc2.core.utils.AppHelper;

import java.util.Iterator;

import onboarding.StateHelper;
import app.camera.util.CameraUtils;
import app.error.DataParseException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceControlCallback implements Callback<ControlSwitchResponse> {
    /**
     * Id the command was sent for; it keys every posted response and the device lookup.
     */
    public final long deviceId;

    public DeviceControlCallback(long deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void onFailure(Call<ControlSwitchResponse> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        AutomationManager automationManager = AutomationManager.INSTANCE;
        CameraUtils.logDebug("b", "response failure for " + this.deviceId + " with body " + throwable.getMessage());
        MutableLiveData<AutomationCommandResponse> commandLiveData = AutomationManager.commandLiveData;
        long id = this.deviceId;
        // The throwable only reaches the log; observers get a generic DataParseException, not the
        // original cause.
        commandLiveData.setValue(new AutomationCommandResponse(id, new Result.Error(new DataParseException())));
    }

    @Override
    public void onResponse(Call<ControlSwitchResponse> call, Response<ControlSwitchResponse> response) {
        SwitchResponse switchResponse;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        AutomationManager automationManager = AutomationManager.INSTANCE;
        CameraUtils.logDebug("b", "response for " + this.deviceId + " with body " + response.body());
        // Three outcomes follow: no body, a body with result code 0, and a body with any other
        // result code.
        if (response.body() != null) {
            ControlSwitchResponse body = response.body();
            if (body != null && body.getResultCode() == 0) {
                long id = this.deviceId;
                // Null when the manager has no device for this id; then no entry can match and
                // nothing is posted on this path.
                AutomationDevice device = automationManager.getDeviceById(id);

                Iterable arrayOfSwitchResponse = response.body().getArrayOfSwitchResponse();
                if (arrayOfSwitchResponse != null) {
                    Iterator it = arrayOfSwitchResponse.iterator();
                    while (it.hasNext()) {
                        switchResponse = (SwitchResponse) it.next();
                        // Only entries whose id equals the cached device's mAutomationDeviceID
                        // touch the device; when several match, each repeats the update, so a lock
                        // state is flipped once per matching entry.
                        boolean matches = device != null && switchResponse.getId() == device.mAutomationDeviceID;
                        if (matches) {
                            // On custom models the result is applied to the cached device right
                            // away instead of waiting for a refresh.
                            if (AppHelper.isCustomDeviceModel()) {
                                if (device instanceof AutomationLock) {
                                    AutomationLock automationLockDevice = (AutomationLock) device;
                                    automationLockDevice.mLockState = StateHelper.flipState(automationLockDevice.mLockState);
                                }
                                device.mUpdateStatus = 2;

                            } else {
                                AutomationLock lock = (device instanceof AutomationLock) ? (AutomationLock) device : null;
                                // A device that is not an AutomationLock passes -1 to isOneValue;
                                // whatever it returns is forwarded as the refresh flag.
                                boolean isOne = StateHelper.isOneValue(lock != null ? lock.mDeviceTypeID : -1L);

                                device.mUpdateStatus = 4;
                                automationManager.scheduleDeviceRefresh(id, AutomationDeviceType.LOCK, isOne);
                            }
                        }
                    }
                }

                // The success is posted whenever the device exists, even if no switch response
                // matched it.
                if (device != null) {
                    AutomationDevice finalDevice = device;
                    MutableLiveData<AutomationCommandResponse> commandLiveData = AutomationManager.commandLiveData;
                    long responseId = this.deviceId;
                    commandLiveData.setValue(new AutomationCommandResponse(responseId, new Result.Success(finalDevice)));
                }
            } else {
                AutomationManager.INSTANCE.onCommandFailed(response.body(), this.deviceId);
            }
        } else {
            AutomationManager automationManager2 = AutomationManager.INSTANCE;
            MutableLiveData<AutomationCommandResponse> commandLiveData = AutomationManager.commandLiveData;
            long responseId = this.deviceId;
            commandLiveData.setValue(new AutomationCommandResponse(responseId, new Result.Error(new DataParseException())));
        }
    }
}
