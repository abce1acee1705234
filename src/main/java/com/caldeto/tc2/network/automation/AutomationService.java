/*
 * Turns request objects into calls on the IAutomationManager Retrofit interface: each method picks
 * ids, fixed path segments and bodies from its argument and returns the unsent Call. Most methods
 * get the interface through getManager (client service), while controlGatewayDevice and
 * getGenieOrOverheadJalnoLio ask RetrofitProvider for the secure service. Whenever service
 * creation throws CacheClearedException, the error is logged and the method returns null. Callers
 * must therefore check for null before executing or enqueuing the result.
 */
package com.caldeto.tc2.network.automation;

import app.events4.AppConfig;

import app.camera.util.CameraUtils;

import app.network2.RetrofitProvider;

import app.carrier.request.ControlCarrierThermostatRequest;
import app.device2.AutomationDeviceStatus;
import app.jalnolio.model.WifiJalnoLio;
import app.partition.model.ApiResult;
import app.request2.DeviceActionRequest;
import app.request2.SyncTimeRequest;
import garagedoor.TimestampedRequest;

import cache.CacheClearedException;

import com.caldeto.tc2.automation.common.data.model.request.AutomationDeviceRequest;
import com.caldeto.tc2.automation.common.data.model.request.ControlAutomationLockRequest;
import com.caldeto.tc2.automation.common.data.model.request.ControlAutomationSwitchRequest;
import com.caldeto.tc2.automation.common.data.model.request.GetAutomationDeviceRequest;
import com.caldeto.tc2.automation.common.data.model.response.AutomationDeviceDetailsRestResponse;
import com.caldeto.tc2.core.data.model.response.automation.AutomationLock;
import com.caldeto.tc2.core.data.model.response.automation.AutomationSwitch;
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat;
import com.caldeto.tc2.core.data.model.response.automation.ControlSwitchResponse;

import carrierresponse.CarrierThermostatResponse;

import retrofit2.Call;

import session.SessionManager;

public final class AutomationService extends AppConfig {

    /**
     * The literal "locks" fills the deviceTypeString path segment, so the device details are
     * POSTed to .../automation/locks; returns null if getManager failed.
     */
    public final Call<ControlSwitchResponse> controlLock(ControlAutomationLockRequest controlAutomationLockRequest) {
        IAutomationManager iAutomationManager = getManager();
        if (iAutomationManager != null) {
            return iAutomationManager.controlLock(controlAutomationLockRequest.getLocationId(), controlAutomationLockRequest.getDeviceId(), "locks", controlAutomationLockRequest.getDeviceDetails());
        }
        return null;
    }

    /**
     * Same endpoint template as controlLock, with "switches" as the device type segment, giving
     * .../automation/switches.
     */
    public final Call<ControlSwitchResponse> controlSwitch(ControlAutomationSwitchRequest controlAutomationSwitchRequest) {
        IAutomationManager iAutomationManager = getManager();
        if (iAutomationManager != null) {
            return iAutomationManager.controlSwitch(controlAutomationSwitchRequest.getLocationId(), controlAutomationSwitchRequest.getDeviceId(), "switches", controlAutomationSwitchRequest.getDeviceDetails());
        }
        return null;
    }

    /**
     * Shared instance; it holds no fields of its own, so each call asks RetrofitProvider for the
     * service again.
     */
    public static final AutomationService instance = new AutomationService();

    /**
     * The location id comes from SessionManager.getLocationId(), giving a GET on
     * api/v1/locations/{that id}/jalnoLio.
     */
    public final Call<WifiJalnoLio> getChamberlainJalnoLio(TimestampedRequest timestampedRequest) {
        IAutomationManager iAutomationManager = getManager();
        if (iAutomationManager != null) {
            return iAutomationManager.getChamberlainJalnoLio(SessionManager.getLocationId());
        }
        return null;
    }

    /**
     * Device id fills the path and getmAdditionalInput becomes the AdditionalInput query value,
     * e.g. location 12, device 34, input "x" gives
     * api/v1/locations/12/devices/34/automation?AdditionalInput=x.
     */
    public final Call<AutomationDeviceDetailsRestResponse> getAllDeviceDetails(AutomationDeviceRequest automationDeviceRequest) {
        IAutomationManager iAutomationManager = getManager();
        if (iAutomationManager != null) {
            return iAutomationManager.getAllDeviceDetails(automationDeviceRequest.getLocationId(), automationDeviceRequest.getmDeviceId(), automationDeviceRequest.getmAdditionalInput());
        }
        return null;
    }

    /**
     * getAutomationDeviceId supplies the lockId segment after .../automation/locks/, with
     * AdditionalInput as query.
     */
    public final Call<AutomationLock> getLockDetails(GetAutomationDeviceRequest getAutomationDeviceRequest) {
        IAutomationManager iAutomationManager = getManager();
        if (iAutomationManager != null) {
            return iAutomationManager.getLockDetails(getAutomationDeviceRequest.getLocationId(), getAutomationDeviceRequest.getDeviceId(), getAutomationDeviceRequest.getAutomationDeviceId(), getAutomationDeviceRequest.getAdditionalInput());
        }
        return null;
    }

    /**
     * getAutomationDeviceId supplies the switchId segment after .../automation/switches/.
     */
    public final Call<AutomationSwitch> getSwitchDetails(GetAutomationDeviceRequest getAutomationDeviceRequest) {
        IAutomationManager iAutomationManager = getManager();
        if (iAutomationManager != null) {
            return iAutomationManager.getSwitchDetails(getAutomationDeviceRequest.getLocationId(), getAutomationDeviceRequest.getDeviceId(), getAutomationDeviceRequest.getAutomationDeviceId(), getAutomationDeviceRequest.getAdditionalInput());
        }
        return null;
    }

    /**
     * getAutomationDeviceId supplies the thermostatId segment after .../automation/thermostats/.
     */
    public final Call<AutomationThermostat> getThermostatDetails(GetAutomationDeviceRequest getAutomationDeviceRequest) {
        IAutomationManager iAutomationManager = getManager();
        if (iAutomationManager != null) {
            return iAutomationManager.getThermostatDetails(getAutomationDeviceRequest.getLocationId(), getAutomationDeviceRequest.getDeviceId(), getAutomationDeviceRequest.getAutomationDeviceId(), getAutomationDeviceRequest.getAdditionalInput());
        }
        return null;
    }

    /**
     * Uses the secure service instead of getManager; automationDeviceId fills the path and
     * deviceActionRequest.action is sent as the PUT body to api/v1/devices/{id}/control.
     */
    public final Call<ApiResult> controlGatewayDevice(long automationDeviceId, DeviceActionRequest deviceActionRequest) {
        IAutomationManager iAutomationManager = null;
        try {
            iAutomationManager = RetrofitProvider.createSecureService(IAutomationManager.class);
        } catch (CacheClearedException unused) {
            CameraUtils.logError("a", "Cache cleared exception");
        }
        if (iAutomationManager != null) {
            return iAutomationManager.controlAGatewayDevice(automationDeviceId, deviceActionRequest.action);
        }
        return null;
    }

    /**
     * The typeId path segment is always 6 here, so the PUT goes to
     * .../automation/control/thermostats/types/6 with the request body.
     */
    public final Call<CarrierThermostatResponse> controlCarrierThermostat(ControlCarrierThermostatRequest controlCarrierThermostatRequest) {
        IAutomationManager iAutomationManager = getManager();
        if (iAutomationManager != null) {
            return iAutomationManager.controlCarrierThermostat(controlCarrierThermostatRequest.getLocationId(), controlCarrierThermostatRequest.getDeviceId(), 6, controlCarrierThermostatRequest.body);
        }
        return null;
    }

    /**
     * timerRequest.timestamp fills the automationDeviceId path segment and
     * timerRequest.lastTimestamp fills garageId, through the secure service.
     */
    public final Call<AutomationDeviceStatus> getGenieOrOverheadJalnoLio(SyncTimeRequest timerRequest) {
        IAutomationManager iAutomationManager = null;
        try {
            iAutomationManager = RetrofitProvider.createSecureService(IAutomationManager.class);
        } catch (CacheClearedException unused) {
            CameraUtils.logError("a", "Cache cleared exception");
        }
        if (iAutomationManager != null) {
            return iAutomationManager.getGenieOrOverheadJalnoLio(timerRequest.timestamp, timerRequest.lastTimestamp);
        }
        return null;
    }

    /**
     * Builds the client service; on CacheClearedException it logs under tag "a" and returns null,
     * which every caller turns into a null Call.
     */
    public final IAutomationManager getManager() {
        try {
            return RetrofitProvider.createClientService(IAutomationManager.class);
        } catch (CacheClearedException unused) {
            CameraUtils.logError("a", "Cache cleared exception");
            return null;
        }
    }
}
