/*
 * Dispatches device and camera requests by their integer API key. Each request goes to the
 * matching CameraRequestService method, to PanelRequests, to ImageDownloader or to the manager
 * instance, together with a callback object. The callbacks shown here keep a reference back to the
 * router for its log tag. They forward results, API failures and exceptions to
 * SubscriptionManager.INSTANCE, so callers learn outcomes by subscription rather than by return
 * value. Keys with no case are ignored. When CameraRequestManager.service is null, the guarded
 * cases drop the request and no callback fires, so subscribers hear nothing for it.
 */
package app.device;

import app.camera.request.CameraRequestManager;
import app.camera.request.CameraRequestService;
import app.camera.util.CameraUtils;
import app.camera.util.PanelRequests;
import app.error.ApiException;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import app.events4.AppConfig;
import image.ImageDownloader;
import locationsync.ApiRequestHandler;
import requests2.DeviceIdRequest;
import requests2.InitRequest;
import requests2.NameRequest;
import requests2.PairRequest;
import requests2.ProvisionRequest;
import requests2.ProvisionRetryRequest;
import requests2.SessionRequest;
import requests2.SettingsRequest;
import requests2.TimeRequest;
import subscription.SubscriptionManager;

public class ApiRequestRouter extends ApiRequestHandler {

    /**
     * Log tag that the listeners shown here read through their parent field, so their log lines
     * share the router's class name.
     */
    public final String tag = ApiRequestRouter.class.getSimpleName();
    /**
     * Set lazily by getInstance(). Because it is public and non-final, code that assigns it
     * changes which router later getInstance() calls return.
     */
    public static ApiRequestRouter instance;
    /**
     * Pass-through callback used only for key 59. It republishes each outcome with the errorCode
     * it receives, whereas most listeners here substitute the request's API key or a fixed code.
     */
    public final ResponseCallback dataListener = new ResponseCallback() {
        @Override
        public void onResponse(BaseResponseModel response) {
            SubscriptionManager.INSTANCE.publishResponse(response);
        }

        @Override
        public void onApiFailure(int errorCode, ApiException error) {
            SubscriptionManager.INSTANCE.publishApiFailure(errorCode, error);
        }

        @Override
        public void onError(int errorCode, Exception exception) {
            SubscriptionManager.INSTANCE.publishException(errorCode, exception);
        }
    };

    /**
     * Creates the router on the first call and returns that same object on later calls while the
     * field stays set.
     */
    public static ApiRequestRouter getInstance() {
        if (instance == null) {
            instance = new ApiRequestRouter();
        }
        return instance;
    }

    // Routes the request by its API key; service calls are skipped while no service is set.
    @Override
    public void handleRequest(BaseRequestModel request) {

        CameraUtils.logInfo(tag, "makeRequest: ");

        // Each case casts the request to the subclass its service method expects, so a key paired
        // with the wrong request class throws ClassCastException before any service call. For
        // example, key 45 must carry an InitRequest and key 49 a NameRequest.
        switch (request.getApiKey()) {
            case 39: {
                CameraUtils.logInfo(tag, "inside updateDoorBellDetails");
                PairRequest pairRequest = (PairRequest) request;
                // The return value is discarded. The call stays ahead of the read of the static
                // CameraRequestManager.service field, the same order every guarded case below
                // follows.
                CameraRequestManager.getInstance();
                // This is the only callback here built with the typed request (the PairRequest)
                // rather than the base request model.
                DoorBellRequestCallback callback = new DoorBellRequestCallback(this, pairRequest);
                CameraRequestService service = CameraRequestManager.service;
                // With no service set, the request is dropped and the callback is never invoked,
                // so no response, failure or exception reaches SubscriptionManager.
                if (service != null) {
                    service.updateDoorBellDetails(pairRequest, callback);
                }
                break;
            }

            case 44: {
                CameraUtils.logInfo(tag, "inside sendInviteToken");
                SessionRequest sessionRequest = (SessionRequest) request;
                CameraRequestManager.getInstance();
                // The base request is handed to the listener so it can report failures under
                // request.getApiKey(), which is 44 for this case.
                SendInviteTokenListener listener = new SendInviteTokenListener(this, request);
                CameraRequestService service = CameraRequestManager.service;
                if (service != null) {
                    service.sendInviteToken(sessionRequest, listener);
                }
                break;
            }

            case 45: {
                CameraUtils.logInfo(tag, "makeRequest: PING_DEVICE_REQUEST");
                CameraUtils.logInfo(tag, "inside pingSkybell");
                InitRequest initRequest = (InitRequest) request;
                CameraRequestManager.getInstance();
                PingSkybellListener listener = new PingSkybellListener(this, request);
                CameraRequestService service = CameraRequestManager.service;
                if (service != null) {
                    service.pingSkybell(initRequest, listener);
                }
                break;
            }

            case 46: {
                CameraUtils.logInfo(tag, "inside provisionSkybell");
                ProvisionRequest provisionRequest = (ProvisionRequest) request;
                CameraRequestManager.getInstance();
                ProvisionSkybellListener listener = new ProvisionSkybellListener(this, request);
                CameraRequestService service = CameraRequestManager.service;
                if (service != null) {
                    service.provisionSkybell(provisionRequest, listener);
                }
                break;
            }

            case 47: {
                CameraUtils.logInfo(tag, "inside scanAvailableNetwork");
                ProvisionRetryRequest provisionRetryRequest = (ProvisionRetryRequest) request;
                CameraRequestManager.getInstance();
                ScanAvailableNetworkListener listener = new ScanAvailableNetworkListener(this, request);
                CameraRequestService service = CameraRequestManager.service;
                if (service != null) {
                    service.scanAvailableNetwork(provisionRetryRequest, listener);
                }
                break;
            }

            case 48: {
                CameraUtils.logInfo(tag, "inside getDeviceInviteToken");
                SettingsRequest settingsRequest = (SettingsRequest) request;
                CameraRequestManager.getInstance();
                DeviceInviteTokenListener listener = new DeviceInviteTokenListener(this, request);
                CameraRequestService service = CameraRequestManager.service;
                if (service != null) {
                    service.getDeviceInviteToken(settingsRequest, listener);
                }
                break;
            }

            case 49: {
                CameraUtils.logInfo(tag, "APIConstants.GETDEVICE_PROVISIONINGSTATUS");
                CameraUtils.logInfo(tag, "WifiCredentialFragment inside getDeviceProvisionStatus");
                NameRequest nameRequest = (NameRequest) request;
                CameraRequestManager.getInstance();
                DeviceProvisionStatusListener listener = new DeviceProvisionStatusListener(this, request);
                CameraRequestService service = CameraRequestManager.service;
                if (service != null) {
                    service.getDeviceProvisionStatus(nameRequest, listener);
                }
                break;
            }

            case 71: {
                CameraUtils.logInfo(tag, "inside getWiFiDoorBellDiagnosticInfo");
                TimeRequest timeRequest = (TimeRequest) request;
                CameraRequestManager.getInstance();
                // The diagnostics callback receives the base request, while the service receives
                // the TimeRequest cast.
                DoorBellDiagnosticsCallback callback = new DoorBellDiagnosticsCallback(this, request);
                CameraRequestService service = CameraRequestManager.service;
                if (service != null) {
                    service.getWiFiDoorBellDiagnosticInfo(timeRequest, callback);
                }
                break;
            }
            case 38: {
                CameraUtils.logInfo(tag, "inside getWiFiDoorBellDetails");
                DeviceIdRequest deviceIdRequest = (DeviceIdRequest) request;
                CameraRequestManager.getInstance();
                DoorBellDetailsCallback callback = new DoorBellDetailsCallback(this, request);
                CameraRequestService service = CameraRequestManager.service;
                if (service != null) {
                    service.getWiFiDoorBellDetails(deviceIdRequest, callback);
                }
                break;
            }
            case 40:
                // Key 40 has no null-service guard. It calls getWiFiDoorBellDeviceDetails on the manager
                // instance directly.
                CameraRequestManager.getInstance().
                        getWiFiDoorBellDeviceDetails(request, new DoorBellDeviceDetailsCallback(this));
                break;
            case 41:
                // Key 41 bypasses CameraRequestManager entirely. It runs whether or not a service
                // is set, and ImageDownloader receives the untyped request.
                ImageDownloader.downloadImage(request, new DoorBellStatusImageCallback(this));
                break;

            case 60: {
                CameraRequestManager.getInstance();
                // A null device makes AutomationLockListener publish the raw lock-list response
                // and report failures as failures, instead of republishing a merged settings
                // object.
                AutomationLockListener listener = new AutomationLockListener(this, null);
                CameraRequestService service = CameraRequestManager.service;
                if (service != null) {
                    service.getAutomationLock(request, listener);
                }
                break;
            }
            case 59: {
                CameraRequestManager.getInstance();
                CameraRequestService service = CameraRequestManager.service;
                if (service != null) {
                    // Key 59 reuses the router's shared dataListener instead of a per-request
                    // callback, and it is the only case that does no logging of its own.
                    service.getAssociatedMultiPrisaRa(request, dataListener);
                }
                break;
            }
            case 56: {
                CameraRequestManager.getInstance();
                // Key 56 calls the service's getWiFiDoorBellDeviceDetails, while key 40 calls a
                // method of the same name on the manager. Both pass the untyped request.
                WifiDoorBellDeviceListener listener = new WifiDoorBellDeviceListener(this);
                CameraRequestService service = CameraRequestManager.service;
                if (service != null) {
                    service.getWiFiDoorBellDeviceDetails(request, listener);
                }
                break;
            }

            case 15:
                // Key 15 goes to PanelRequests rather than the camera service, so it does not
                // depend on CameraRequestManager.service being set.
                CameraUtils.logDebug(tag, "getPanelArmStatus request " + request);
                PanelRequests.getPanelMetaDataAndFullStatus(request, new PanelStatusListener(this));
                break;
            case 54: {
                CameraRequestManager.getInstance();
                // Keys 54 and 55 share StreamRequestCallback. The two are told apart only by the
                // method-name string passed in.
                StreamRequestCallback callback = new StreamRequestCallback(this, "inviteSkybellForStream");
                CameraRequestService service = CameraRequestManager.service;
                if (service != null) {
                    service.inviteSkybellForStream(request, callback);
                }
                break;
            }
            case 55: {
                CameraRequestManager.getInstance();
                StreamRequestCallback callback = new StreamRequestCallback(this, "startSkybellStream");
                CameraRequestService service = CameraRequestManager.service;
                if (service != null) {
                    service.startSkybellStream(request, callback);
                }
                break;
            }
            case 51: {
                CameraRequestManager.getInstance();
                DoorBellSettingsCallback callback = new DoorBellSettingsCallback(this);
                CameraRequestService service = CameraRequestManager.service;
                if (service != null) {
                    service.getWiFiDoorBellSettingsDetails(request, callback);
                }
                break;
            }
            case 52: {
                CameraRequestManager.getInstance();
                DoorBellSettingsUpdateCallback callback = new DoorBellSettingsUpdateCallback(this);
                CameraRequestService service = CameraRequestManager.service;
                if (service != null) {
                    service.updateWiFiDoorBellSettingsDetails(request, callback);
                }
                break;
            }
            case 53: {
                CameraRequestManager.getInstance();
                // Of keys 51 to 53, only the delete callback is given the request.
                DeleteDoorBellCallback callback = new DeleteDoorBellCallback(this, request);
                CameraRequestService service = CameraRequestManager.service;
                if (service != null) {
                    service.removeWiFiDoorBellDevice(request, callback);
                }
                break;
            }

            // Unlisted keys fall through silently: nothing is logged beyond the opening line and
            // nothing is published.
            default:
                break;
        }
    }
}
