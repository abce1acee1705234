/*
 * Retrofit callback for a dimmer or switch command that carries a requested level, following the
 * same outcome mapping as the lock callback. A transport failure or empty body becomes a
 * DataParseException error, a non-zero result code goes to AutomationManager.onCommandFailed, and
 * a zero code updates the cached device and posts a Result.Success on commandLiveData. Devices of
 * type 5, and every device on custom models, are updated locally; others are marked and handed to
 * scheduleDeviceRefresh. Type 5 also records the requested level in
 * AutomationManager.pendingSwitchStates.
 */
package app.automation3;

import androidx.lifecycle.MutableLiveData;

import com.caldeto.tc2.automation.common.data.model.AutomationDevice;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.data.model.response.automation.AutomationCommandResponse;
import com.caldeto.tc2.core.data.model.response.automation.AutomationSwitch;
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

public final class DimmerControlCallback implements Callback<ControlSwitchResponse> {
    public final long deviceId;
    /**
     * Requested level, applied to the cached device or recorded as pending once a successful
     * response arrives.
     */
    public final int level;

    public DimmerControlCallback(long deviceId, int level) {
        this.deviceId = deviceId;
        this.level = level;
    }

    @Override
    public void onFailure(Call<ControlSwitchResponse> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        AutomationManager automationManager = AutomationManager.INSTANCE;
        CameraUtils.logDebug("b", "response failure for " + this.deviceId + " with body " + throwable.getMessage());
        MutableLiveData<AutomationCommandResponse> commandLiveData = AutomationManager.commandLiveData;
        long id = this.deviceId;
        // Transport failures report a generic DataParseException; the throwable's message only
        // reaches the log.
        commandLiveData.setValue(new AutomationCommandResponse(id, new Result.Error(new DataParseException())));
    }

    @Override
    public void onResponse(Call<ControlSwitchResponse> call, Response<ControlSwitchResponse> response) {
        SwitchResponse switchResponse;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        AutomationManager automationManager = AutomationManager.INSTANCE;
        CameraUtils.logDebug("b", "response for " + this.deviceId + " with body " + response.body());
        if (response.body() != null) {
            ControlSwitchResponse body = response.body();
            if (body != null && body.getResultCode() == 0) {
                long id = this.deviceId;

                int switchLevel = this.level;
                // Null when the id is unknown; the match test then fails for every entry and no
                // success is posted.
                AutomationDevice device = automationManager.getDeviceById(id);

                Iterable arrayOfSwitchResponse = response.body().getArrayOfSwitchResponse();
                if (arrayOfSwitchResponse != null) {
                    Iterator it = arrayOfSwitchResponse.iterator();
                    while (it.hasNext()) {
                        switchResponse = (SwitchResponse) it.next();
                        boolean matches = device != null && switchResponse.getId() == device.mAutomationDeviceID;
                        if (matches) {

                            // Type 5 takes the local-update branch even on non-custom models, so
                            // it is never scheduled for refresh here.
                            if (AppHelper.isCustomDeviceModel() || device.mAutomationDeviceType == 5) {
                                device.mUpdateStatus = 2;
                                if (device instanceof AutomationSwitch) {
                                    AutomationSwitch switchDevice = (AutomationSwitch) device;
                                    // The state is toggled, not read from the response; each
                                    // matching entry toggles it once more.
                                    switchDevice.mSwitchState = StateHelper.toggleBinary(switchDevice.mSwitchState);

                                    // A requested level of 99 is stored as 100
                                    switch (device.mAutomationDeviceType) {

                                        // Only these four types get a level written; a type 5
                                        // device reaches this branch but keeps its previous
                                        // mSwitchLevel and has the level recorded in
                                        // pendingSwitchStates below instead.
                                        case 200:
                                        case 201:
                                        case 202:
                                        case 256:
                                            switchDevice.mSwitchLevel = switchLevel == 99 ? 100 : switchLevel;
                                            break;
                                    }
                                }

                            } else {
                                device.mUpdateStatus = 4;
                                // The refresh flag is always false here, unlike the lock callback,
                                // which computes it.
                                automationManager.scheduleDeviceRefresh(id, AutomationDeviceType.SWITCH, false);
                            }
                            if (device.mAutomationDeviceType == 5){
                                // Recorded on whichever branch ran, keyed by the device id rather
                                // than the switch response id.
                                AutomationManager.pendingSwitchStates.put(id, switchLevel);
                            }
                        }
                    }
                }

                // Posted even when no switch response matched the device.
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
