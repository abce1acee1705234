/*
 * Routes automation API requests to network calls by the request's API key. handleRequest casts
 * the model to the request type tied to that key and passes it to the matching
 * AutomationNetworkCalls method with the shared listener. That listener republishes every failure,
 * response and exception through SubscriptionManager. Add-new-device requests (key 1017) instead
 * get their own AddNewDeviceCallback. One shared instance is reached through getInstance.
 */
package app.automation3;

import com.caldeto.tc2.automation.common.data.model.request.AutomationDeviceLiveRequest;
import com.caldeto.tc2.automation.common.data.model.request.AutomationDeviceRequest;
import com.caldeto.tc2.automation.common.data.model.request.AutomationNewDeviceRequest;
import com.caldeto.tc2.automation.common.data.model.request.ControlAutomationLockRequest;
import com.caldeto.tc2.automation.common.data.model.request.ControlAutomationSwitchRequest;
import com.caldeto.tc2.automation.common.data.model.request.ControlThermostatExRequest;
import com.caldeto.tc2.automation.common.data.model.request.ControlThermostatRequest;
import com.caldeto.tc2.automation.common.data.model.request.GetAutomationDeviceRequest;
import com.caldeto.tc2.automation.common.data.model.request.GetWifiAuthTokenRequest;
import com.caldeto.tc2.automation.common.data.model.request.GetWifiLocksRequest;
import com.caldeto.tc2.automation.common.data.model.request.SaveWifiLocksRequest;
import com.caldeto.tc2.automation.common.data.model.request.ThermostatScheduleStatusRequest;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.request.main.GetDeviceStatusRequest;
import com.caldeto.tc2.network.automation.AutomationNetworkCalls;

import locationsync.ApiRequestHandler;
import callback.ResponseCallback;
import app.camera.util.CameraUtils;
import app.carrier.request.CarrierInfoListRequest;
import app.carrier.request.CarrierSimpleRequest;
import garagedoor.AccessCodeRequest;
import garagedoor.GarageDoorListRequest;
import garagedoor.TimestampedRequest;
import app.error.ApiException;
import app.lyric.request.LyricDevicesRequest;
import app.lyric.request.LyricLoginRequest;
import tccrequests.TccLocationRequest;
import tccrequests.TccSaveRequest;
import subscription.SubscriptionManager;

/**
 * this is the entry point for all automation APIS
 */
public class AutomationRequestHandler extends ApiRequestHandler {
    /**
     * Public and writable, so code elsewhere can replace the instance that getInstance returns.
     */
    public static AutomationRequestHandler instance;

    /**
     * Creates the handler on the first call and returns that same object on later calls while the
     * field is unchanged.
     */
    public static AutomationRequestHandler getInstance() {
        if(null == instance) {
            instance = new AutomationRequestHandler();
        }
        return instance;
    }

    @Override
    public void handleRequest(BaseRequestModel requestModel) {
        // Each key expects one request subclass. A model whose key does not match its class throws
        // ClassCastException at the cast, before any network call; for example, key 1002 must
        // carry an AutomationDeviceRequest.
        switch (requestModel.getApiKey()) {
            case 93:
                // Each case only casts and forwards. Supporting another API means adding a case
                // here with its request class and network call.
                AutomationNetworkCalls.getLyricLocation((LyricLoginRequest) requestModel, listener);
                break;
            case 94:
                AutomationNetworkCalls.addRemoveLyricThermostat((LyricDevicesRequest) requestModel, listener);
                break;
            case 1045:
                AutomationNetworkCalls.getWifiThermostatLocations( (CarrierSimpleRequest) requestModel, listener);
                break;
            case 131:
                AutomationNetworkCalls.addRemoveCarrierThermostat((CarrierInfoListRequest) requestModel, listener);
                break;
            case 99:
                AutomationNetworkCalls.addRemoveTccThermostat((TccSaveRequest) requestModel, listener);
                break;
            case 98:
                AutomationNetworkCalls.getTccLocation((TccLocationRequest) requestModel, listener);
                break;
            case 1002:
                AutomationNetworkCalls.getAllDeviceDetails( (AutomationDeviceRequest) requestModel, listener);
                break;
            case 1031:
                AutomationNetworkCalls.getWifiLocks((GetWifiLocksRequest) requestModel, listener);
                break;
            case 1032:
                AutomationNetworkCalls.saveWifiLocks((SaveWifiLocksRequest) requestModel, listener);
                break;
            case 1030:
                AutomationNetworkCalls.getWifiAuthToken((GetWifiAuthTokenRequest)requestModel, listener);
                    break;
            case 1022:
                AutomationNetworkCalls.updateThermostatScheduleStatus((ThermostatScheduleStatusRequest)requestModel, listener);
                    break;
            case 1034:
                AutomationNetworkCalls.getThermostatDeviceDetails((GetAutomationDeviceRequest) requestModel, listener);
                break;
            case 96:
                AutomationNetworkCalls.controlThermostatEx((ControlThermostatExRequest) requestModel, listener);
                break;
            case 1017:
                // A new callback per call holds this request, so its failures and exceptions are
                // published under the request's own key.
                AutomationNetworkCalls.addNewDevice((AutomationNewDeviceRequest)requestModel, new AddNewDeviceCallback(this,requestModel));
                break;
            case 1033:
                AutomationNetworkCalls.getSwitchDeviceDetails((GetAutomationDeviceRequest) requestModel, listener);
                break;
            case 1014:
                AutomationNetworkCalls.controlAutomationSwitch((ControlAutomationSwitchRequest)requestModel, listener);
                break;
            case 1016:
                AutomationNetworkCalls.controlThermostat((ControlThermostatRequest)requestModel, listener);
                break;
            case 1015:
                AutomationNetworkCalls.controlAutomationLock((ControlAutomationLockRequest)requestModel, listener);
                break;
            case 110:
                AutomationNetworkCalls.getAutomationLiveDevices((AutomationDeviceLiveRequest)requestModel, listener);
                break;
            case 1018:
                AutomationNetworkCalls.getDeviceStatus((GetDeviceStatusRequest)requestModel, listener);
                break;
            case 104:
                AutomationNetworkCalls.getChamberlainJalnoLio( (TimestampedRequest) requestModel, listener);
                break;
            case 105:
                AutomationNetworkCalls.addRemoveChamberlainJalnoLio((GarageDoorListRequest) requestModel, listener);
                break;
            case 103:
                AutomationNetworkCalls.getChamberlainAccessCode((AccessCodeRequest) requestModel, listener);
                break;
            default:
                // Unknown keys only log; nothing is called on the network side and nothing is
                // published for that key.
                CameraUtils.logInfo("n", "No Action Taken");
        }
    }

    /**
     * Set during construction by the field initializer, so it is already in place when
     * handleRequest runs on a constructed handler.
     */
    public final ResponseCallback listener = new ResponseCallback() {
        // This will be trigger any status error is received from the backend.
        @Override
        public void onSuccess(int apiKey, ApiException apiException) {
            CameraUtils.logInfo("n", "Entered getDeviceStatus: onApiFailure, apiKey :: "+apiKey+" ex :: "+apiException.getMessage());
            SubscriptionManager.INSTANCE.publishApiFailure(apiKey, apiException);
        }

        // This will be trigger any data is received from the backend.
        @Override
        public void onResponse(BaseResponseModel response) {
            // response must be non-null, because its own API key is read for the log before the
            // whole model is published.
            CameraUtils.logInfo("n", "Entered getDeviceStatus: onDataReceived API key: "+response.getApiKey());
            SubscriptionManager.INSTANCE.publishResponse(response);
        }

        @Override
        public void onError(int apiKey, Exception exception) {
            // Like the failure path, this logs the exception by message and then publishes it
            // under apiKey; a null exception would throw at the log.
            CameraUtils.logInfo("n", "Entered getDeviceStatus: onExceptionReceived, apiKey :: "+apiKey+" ex :: "+exception.getMessage());
            SubscriptionManager.INSTANCE.publishException(apiKey, exception);
        }
    };
}
