/*
 * Routes camera, device and partner-camera requests, each identified by an integer API key, to
 * REST calls or task objects, and sends most results through one shared callback that republishes
 * them. Callers reach a lazily created instance through getInstance and pass requests to
 * handleRequest. handleRequest switches on the key, casts the request to the type that key
 * implies, builds a service client from RetrofitProvider, and enqueues the call with a
 * key-specific callback that carries the request's retry count. Most callbacks receive
 * responseListener, which forwards responses, API failures and exceptions to
 * SubscriptionManager.INSTANCE; keys 61 and 87 instead report to handler objects built around this
 * instance. cameraListResponse is the only mutable state, cleared at the start of each key-61
 * fetch.
 */
package app.camera.request2;

import androidx.activity.e_2;
import androidx.fragment.app.l_2;

import app.api.callback.AioCameraInfoCallback;
import app.api.callback.CameraActivationStatusCall;
import app.api.callback.CameraSettingsCallback;
import app.api.callback.CreateDeviceCallback;
import app.api.callback.DeleteDeviceCallback;
import app.api.callback.DeviceStatusCallback;
import app.api.callback.EnrollPartnerCameraCallback;
import app.api.callback.GetAllEventsCallback;
import app.api.callback.GetDeviceConfigurationCallback;
import app.api.callback.GetFiltersCallback;
import app.api.callback.PostActivityFeedbackCallback;
import app.api.callback.PrivacyAcceptanceCallback;
import app.api.callback.RemovePartnerCameraCallback;
import app.api.callback.SaveVavZoneInfoCallback;
import app.api.callback.TakeVideoPirSnapshotsCall;
import app.api.callback.TransactionsCallback;
import app.api.callback.ArmingStateCallback;
import app.api.callback.UnicornCameraControlCallback;
import app.api.callback.UnicornCameraControlPrivacyCallback;
import app.api.callback.UnicornClipsCalendarCallback;
import app.api.callback.UnicornQosRequests;
import app.api.callback.UpdateDeviceCallback;
import app.api.callback.ZoneSaveCallback;
import app.api.callback.UserPrivacyCallback;

import cache.CacheClearedException;
import callback.ResponseCallback;

import app.camera.requests.CameraCommandCallback;
import app.camera.requests.CameraCommands;
import app.camera.requests.CameraDetailsCallback;
import app.camera.requests.CameraIoStateTask;
import app.camera.requests.CameraListCallback;
import app.camera.requests.ConfigStreamModeTask;
import app.camera.requests.EdiMaxCameraStreamCallback;
import app.camera.requests.EventMetadataCallback;
import app.camera.requests.MotionAreaCallback;
import app.camera.requests.CameraPropertyCallback;
import app.camera.requests.LedControlCallback;
import app.camera.requests.ZoneListCallback;
import app.camera.requests.DeviceActionCallback;
import app.camera.requests.RecordPartnerCameraVideoTask;
import app.camera.requests.RemovePartnerCameraTask;
import app.camera.requests.CameraLiveStreamCallback;
import app.camera.requests.SavePresetCallback;
import app.camera.requests.SaveVideoPirConfigCallback;
import app.camera.requests.SetHomeCardOrderCallback;
import app.camera.requests.TriggerVideoCaptureCallback;
import app.camera.requests.CameraInfoCallback;
import app.camera.requests.VideoPirConfigCallback;

import camera.request.AioSettingsRequest;
import camera.request.CameraChannelRequest;
import camera.request.CameraConfigRequest;
import camera.request.CameraIdRequest;
import camera.request.CameraInterfaceRequest;
import camera.request.CameraLocationRequest;
import camera.request.CameraMacRequest;
import camera.request.CameraRequest;
import camera.request.CameraSettingRequest;
import camera.request.CameraSettingsRequest;
import camera.request.CameraSlotRequest;
import camera.request.CameraTokenRequest;
import camera.request.PartitionIdRequest;
import camera.request.EmptyRequest;
import camera.request.PresetRequest;
import camera.request.LocationIdRequest;
import camera.request.PanTiltMoveRequest;
import camera.request.PartnerCameraInfo;
import camera.request.PresetIdRequest;
import camera.request.TriggerMotionViewerRequest;
import camera.request.UpdateCameraPartitionFtueFlagRequest;
import camera.request.UserIdRequest;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.request.camera.CameraActivationStatusRequest;
import com.caldeto.tc2.core.data.model.request.camera.EnrollPartnerCameraRequest;
import com.caldeto.tc2.core.data.model.request.camera.RemovePartnerCameraRequest;
import com.caldeto.tc2.core.data.model.request.camera.SaveVAVZoneInfoRequest;
import com.caldeto.tc2.core.data.model.request.camera.TriggerVideoCaptureRequest;
import com.caldeto.tc2.network.camera.ICameraManager;
import com.caldeto.tc2.network.ipvideo.IVideoRestManager;
import com.caldeto.tc2.network.location.ILocationManager;

import app.error.ApiException;

import requests.CameraStatusRequest;
import requests.CameraListRequest;

import app.events4.AppConfig;
import app.events4.NotificationPayload;

import locationsync.ApiRequestHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import request.UserInfoRequest;

import app.camera.model.NameValuePair;

import app.network2.NetworkCall;
import app.network2.RetrofitProvider;

import session.SessionManager;

import subscription.SubscriptionManager;

import app.request.models.MediaFeedbackRequest;
import app.request.models.DeviceAddRequest;
import app.request.models.DeviceSelectRequest;
import app.request.models.DeviceCreateRequest;
import app.request.models.DeviceIdRequest;
import app.request.models.DeviceToggleRequest;
import app.request.models.EmptyRequestBase;
import app.request.models.EmptyRequestB;
import app.request.models.EmptyRequestA;
import app.request.models.DeviceOperationRequest;
import app.request.models.UnicornClipCalendarRequest;
import app.request.models.EmptyRequestC;
import app.request.models.UnicornGetAllEventsRequest;
import app.request.models.OperationRequest;

import app.camera.util.CameraUtils;

import app.camera.model3.CameraListResponse;
import app.camera.model3.DeviceInfo2;

/**
 * Dispatcher for camera-related API keys; it overrides handleRequest from ApiRequestHandler and is
 * normally used as a single shared instance through getInstance, though the implicit public
 * constructor and the public instance field also allow other instances to exist.
 */
public class CameraRequestHandler extends ApiRequestHandler {

    /**
     * Holds the shared instance once getInstance has run; because the field is public and
     * writable, assigning it directly replaces the instance that getInstance returns from then on,
     * with no null check involved.
     */
    public static CameraRequestHandler instance;

    /**
     * Synchronized on the class, so two threads calling this for the first time at once cannot
     * both see null and create two handlers; the check and the assignment happen under the same
     * lock.
     */
    public static synchronized CameraRequestHandler getInstance() {
        if (instance == null) {
            instance = new CameraRequestHandler();
        }
        return instance;
    }

    /**
     * Cached result of the full camera list; within this class it is only ever cleared (on key 61,
     * before the new fetch is enqueued), never set, so any value it holds comes from code outside
     * handleRequest.
     */
    public CameraListResponse cameraListResponse;

    /**
     * Common callback that publishes the results of api calls
     */
    public final ResponseCallback responseListener = new ResponseCallback() {
        // Successful responses are published as the whole response model; the API key is read here
        // only for the log text, so subscribers find out which request it answers from data
        // itself.
        @Override
        public void onResponse(BaseResponseModel data) {
            // data is dereferenced for the log message before publishing, so a null model throws
            // here and publishResponse is never reached.
            CameraUtils.logInfo("a",
                    android.support.v4.media.b_2.f("onDataReceived... apiKey :: ").append(data.getApiKey()).toString());
            SubscriptionManager.INSTANCE.publishResponse(data);
        }

        // Despite its name, this method carries API-level failures: it receives the event key and
        // the ApiException and forwards both to publishApiFailure, separately from the exception
        // path in onError.
        @Override
        public void onSuccess(int apiEvent, ApiException apiException) {
            // The log line reads apiException.errorCode, so a null exception would throw a
            // NullPointerException before the failure is published.
            CameraUtils.logError("a",
                    e_2.g("onApiFailure... apiKey :: ", apiEvent, " ResultCode").append(apiException.errorCode).toString());
            SubscriptionManager.INSTANCE.publishApiFailure(apiEvent, apiException);
        }

        // Exceptions that are not ApiException results arrive here with the API key and are
        // published through publishException, keeping them apart from the failure channel used by
        // onSuccess.
        @Override
        public void onError(int apiKey, Exception exception) {
            l_2.i(exception, e_2.g("onExceptionReceived... apiKey :: ", apiKey, " Exception"), "a");
            SubscriptionManager.INSTANCE.publishException(apiKey, exception);
        }

    };

    /**
     * Routes the request to the matching api call
     *
     * @param baseRequest
     */
    @Override
    public void handleRequest(BaseRequestModel baseRequest) {
        // Logged for every request, including ones whose key matches no case and are dropped by
        // the default branch.
        CameraUtils.logInfo("a", "makeRequest: ");
        // Each case casts baseRequest to the concrete class its key implies; a request whose key
        // and class do not match throws ClassCastException before any client is built or any
        // network work starts.
        switch (baseRequest.getApiKey()) {
            // Fetches every camera at the session location; unlike most keys, the result goes to
            // an ApiResultHandler built around this handler rather than to responseListener.
            case 61: {
                // Clearing the cached list first means nothing reading cameraListResponse sees the
                // previous list while the new fetch is in flight; it stays null even if the client
                // cannot be built below.
                cameraListResponse = null;
                baseRequest.getApiKey();
                ApiResultHandler resultHandler = new ApiResultHandler(this);
                CameraUtils.logDebug("b", "Enter getLocationAllCameraList");
                final EmptyRequest emptyRequest = (EmptyRequest) baseRequest;
                // The session location is read here for the log and read again when the call is
                // built, so the two reads are separate.
                CameraUtils.logDebug("b", "Session location :" + SessionManager.getLocationId());
                IVideoRestManager videoRestManager;
                // createClientService can throw CacheClearedException; the case logs and returns
                // without building a callback, so nothing is published for this request and the
                // caller gets no response, failure or exception. Every case that builds a client
                // handles the exception the same way.
                try {
                    videoRestManager = RetrofitProvider.createClientService(IVideoRestManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("b", "caught cache clear exception");
                    return;
                }
                // The EmptyRequest contributes only its retry count and itself to the callback;
                // the location comes from SessionManager at the moment the call is created.
                videoRestManager.getAllCameraLocationList(SessionManager.getLocationId())
                        .enqueue(new CameraListCallback(emptyRequest.getmNumberOfRetries(), new int[0], resultHandler, emptyRequest));
                return;
            }
            // Asks for the wireless status of one camera by MAC address, with search type 0 fixed
            // in the call, as the log on the way shows.
            case 62: {
                CameraRequest cameraRequest = (CameraRequest) baseRequest;
                // The log dereferences cameraRequest.camera.device.mac before the client is built,
                // so a request with a null camera or device throws here and no call is made.
                android.support.v4.media.b_2.i(android.support.v4.media.b_2.f("Session mac :"), cameraRequest.camera.device.mac, "b");
                ICameraManager cameraManager;
                try {
                    cameraManager = RetrofitProvider.createClientService(ICameraManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("b", "CacheClearedException");
                    return;
                }
                CameraUtils.logDebug("b", "search type :0");
                cameraManager.getWirelessStatus(cameraRequest.camera.device.mac, 0)
                        .enqueue(new CameraDetailsCallback(cameraRequest.getmNumberOfRetries(), new int[0], cameraRequest, this.responseListener, baseRequest));
                return;
            }
            // Reads the user's stored privacy acceptance. Keys above 1000 mostly build clients
            // with createSecureService; of those shown, 1029, 1038, 1047 and 1054 use
            // createClientService instead.
            case 1075: {
                CameraUtils.logDebug("m", "Enter getUserPrivacyResponse");
                EmptyRequestA privacyResponseRequest = (EmptyRequestA) baseRequest;
                ICameraManager cameraManager;
                try {
                    cameraManager = RetrofitProvider.createSecureService(ICameraManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("m", "getUserPrivacyResponse caught cache clear exception");
                    return;
                }
                cameraManager.getPrivacyAcceptanceResponse()
                        .enqueue(new UserPrivacyCallback(baseRequest.getmNumberOfRetries(), this.responseListener, baseRequest));
                CameraUtils.logDebug("m", "Exit getUserPrivacyResponse");
                return;
            }
            case 1076: {
                CameraUtils.logDebug("m", "Enter putUserPrivacyAcceptance");
                EmptyRequestB privacyAcceptanceRequest = (EmptyRequestB) baseRequest;
                ICameraManager cameraManager;
                try {
                    cameraManager = RetrofitProvider.createSecureService(ICameraManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("m", "putUserPrivacyAcceptance caught cache clear exception");
                    return;
                }
                // The body is a one-element list holding camera_privacy_response = accept; the
                // request supplies no choice, so this key can only record acceptance, never
                // refusal.
                NameValuePair acceptance = new NameValuePair("camera_privacy_response", "accept");
                ArrayList<NameValuePair> acceptances = new ArrayList<>();
                acceptances.add(acceptance);
                cameraManager.putPrivacyAcceptance(acceptances)
                        .enqueue(new PrivacyAcceptanceCallback(baseRequest.getmNumberOfRetries(), this.responseListener, baseRequest));
                CameraUtils.logDebug("m", "Exit putUserPrivacyAcceptance");
                return;
            }
            // Requests a firmware update for one camera, reaching its MAC through
            // camera.getCamera().device; that chain must be non-null, since the log on the next
            // line dereferences it before the client is built.
            case 64: {
                CameraInterfaceRequest cameraUpdateFirmwareRequest = (CameraInterfaceRequest) baseRequest;
                android.support.v4.media.b_2.i(android.support.v4.media.b_2.f("updateFirmware mac Session :"),
                        cameraUpdateFirmwareRequest.camera.getCamera().device.mac, "b");
                IVideoRestManager videoRestManager;
                try {
                    videoRestManager = RetrofitProvider.createClientService(IVideoRestManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("b", "caught cache clear exception");
                    return;
                }
                // The second argument to updateFirmware is the fixed value -1; CameraInfoCallback
                // receives baseRequest and the typed request, which are the same object.
                videoRestManager.updateFirmware(cameraUpdateFirmwareRequest.camera.getCamera().device.mac, -1)
                        .enqueue(new CameraInfoCallback(cameraUpdateFirmwareRequest.getmNumberOfRetries(), new int[0], this.responseListener, baseRequest, cameraUpdateFirmwareRequest));
                return;
            }
            // Pan/tilt move: the whole PanTiltMoveRequest is sent as the call's body, so every
            // field it carries reaches the endpoint, not just the MAC logged here.
            case 65: {
                PanTiltMoveRequest moveCameraRequest = (PanTiltMoveRequest) baseRequest;
                CameraUtils.logDebug("b", android.support.v4.media.b_2.f("moveCameraRequest mac Session :")
                        .append(moveCameraRequest.getMac()).toString());
                IVideoRestManager videoRestManager;
                try {
                    videoRestManager = RetrofitProvider.createClientService(IVideoRestManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("b", "caught cache clear exception");
                    return;
                }
                videoRestManager.moveCamera(moveCameraRequest)
                        .enqueue(new CameraCommandCallback(moveCameraRequest.getmNumberOfRetries(), new int[0], this.responseListener, moveCameraRequest));
                return;
            }
            // LED control for one camera: the request's slotNumber field is sent as the new LED
            // state, as the log on the way shows, together with cameraMac.
            case 66: {
                CameraSlotRequest ledControlRequest = (CameraSlotRequest) baseRequest;
                android.support.v4.media.b_2.i(android.support.v4.media.b_2.f("moveCameraRequest mac Session :"),
                        ledControlRequest.cameraMac, "b");
                ICameraManager cameraManager;
                try {
                    cameraManager = RetrofitProvider.createClientService(ICameraManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("b", "CacheClearedException");
                    return;
                }
                CameraUtils.logDebug("b", android.support.v4.media.b_2.f("new state :").append(ledControlRequest.slotNumber).toString());
                cameraManager.WLLED_Control(ledControlRequest.cameraMac, ledControlRequest.slotNumber)
                        .enqueue(new LedControlCallback(ledControlRequest.getmNumberOfRetries(), new int[0], this.responseListener, baseRequest));
                return;
            }
            // Reads the camera's IO state through a task run by NetworkCall instead of an enqueued
            // Retrofit call, so no client is built and no CacheClearedException is caught in this
            // method.
            case 67: {
                CameraMacRequest cameraMacRequest = (CameraMacRequest) baseRequest;
                CameraUtils.logDebug("b", android.support.v4.media.b_2.f("ledToggleStateRequest mac Session :")
                        .append(cameraMacRequest.macAddress).toString());
                // The request's own isSerial flag is passed to execute, so each request decides
                // that setting; NetworkCall also gets the retry count.
                new NetworkCall(cameraMacRequest.getmNumberOfRetries(), new CameraIoStateTask(cameraMacRequest, this.responseListener))
                        .execute(baseRequest.isSerial());
                return;
            }
            // Stores the camera's current position as a preset: cameraMac and presetId are sent,
            // and the callback is built before enqueue only to keep the call line short.
            case 68: {
                final PresetIdRequest savePresetRequest = (PresetIdRequest) baseRequest;
                android.support.v4.media.b_2.i(android.support.v4.media.b_2.f("savePresetRequest mac Session :"),
                        savePresetRequest.cameraMac, "b");
                IVideoRestManager videoRestManager;
                try {
                    videoRestManager = RetrofitProvider.createClientService(IVideoRestManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("b", "CacheClearedException");
                    return;
                }
                SavePresetCallback savePresetCallback = new SavePresetCallback(savePresetRequest.getmNumberOfRetries(), new int[0], this.responseListener, savePresetRequest);
                videoRestManager.storePreset(savePresetRequest.cameraMac, savePresetRequest.presetId).enqueue(savePresetCallback);
                return;
            }
            // Moves the camera to a stored preset; this key reads presetSlot from a PresetRequest,
            // while saving (key 68) reads presetId from a PresetIdRequest.
            case 69: {
                PresetRequest goToPresetRequest = (PresetRequest) baseRequest;
                android.support.v4.media.b_2.i(android.support.v4.media.b_2.f("goToPresetRequest mac Session :"),
                        goToPresetRequest.cameraMac, "b");
                IVideoRestManager videoRestManager;
                try {
                    videoRestManager = RetrofitProvider.createClientService(IVideoRestManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("b", "caught cache clear exception");
                    return;
                }
                videoRestManager.goToPresent(goToPresetRequest.cameraMac, goToPresetRequest.presetSlot)
                        .enqueue(new CameraPropertyCallback(goToPresetRequest.getmNumberOfRetries(), new int[0], this.responseListener, baseRequest, goToPresetRequest));
                return;
            }
            // Checks that the camera is ready by running ConfigStreamModeTask through NetworkCall
            // with the request's retry count and isSerial flag; like key 67, no Retrofit client is
            // built here.
            case 70: {
                CameraUtils.logInfo("a", "inside checkCameraReady");
                CameraSettingsRequest checkCameraReadyRequest = (CameraSettingsRequest) baseRequest;
                new NetworkCall(checkCameraReadyRequest.getmNumberOfRetries(), new ConfigStreamModeTask(checkCameraReadyRequest, this.responseListener))
                        .execute(checkCameraReadyRequest.isSerial());
                CameraUtils.logInfo("b", "Exit checkCameraReady");
                return;
            }
            // Uses the same location-wide camera list endpoint as key 61, but routes the result to
            // a CameraLookupCallback through EdiMaxCameraStreamCallback, and does not clear
            // cameraListResponse.
            case 87: {
                final PartitionIdRequest request = (PartitionIdRequest) baseRequest;
                // The lookup handler is built before the client; if the client cannot be built it
                // is discarded unused and nothing is published.
                CameraLookupCallback edimaxHandler = new CameraLookupCallback(this, request);
                CameraUtils.logInfo("b", "Enter EdimaxCameraStream getLocationAllCameraList");
                IVideoRestManager videoRestManager;
                try {
                    videoRestManager = RetrofitProvider.createClientService(IVideoRestManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("b", "caught cache clear exception");
                    return;
                }
                videoRestManager.getAllCameraLocationList(SessionManager.getLocationId())
                        .enqueue(new EdiMaxCameraStreamCallback(request.getmNumberOfRetries(), new int[0], edimaxHandler, request));
                return;
            }
            // Saves the home card order through ILocationManager, combining the request's user id,
            // the session location id and the request's userInfo as the body.
            case 107: {
                UserInfoRequest setCameraOrderRequest = (UserInfoRequest) baseRequest;
                ILocationManager locationManager;
                try {
                    locationManager = RetrofitProvider.createClientService(ILocationManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("b", "CacheClearedException");
                    return;
                }
                locationManager.setHomeCardOrder(setCameraOrderRequest.getUserId(), SessionManager.getLocationId(), setCameraOrderRequest.userInfo)
                        .enqueue(new SetHomeCardOrderCallback(baseRequest.getmNumberOfRetries(), new int[0], this.responseListener, setCameraOrderRequest));
                return;
            }
            // The fully qualified type is needed because camera.request.CameraSettingsRequest is
            // imported under the same simple name for key 70; these are two different classes.
            case 117: {
                CameraUtils.logInfo("b", "Enter  postNotificationList");
                requests.CameraSettingsRequest notificationListRequest = (requests.CameraSettingsRequest) baseRequest;
                ICameraManager cameraManager;
                try {
                    cameraManager = RetrofitProvider.createClientService(ICameraManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("b", "CacheClearedException");
                    return;
                }
                // getNotificationList takes no parameters, so the request contributes only its
                // retry count and itself, passed to ZoneListCallback both typed and as
                // baseRequest.
                cameraManager.getNotificationList()
                        .enqueue(new ZoneListCallback(baseRequest.getmNumberOfRetries(), new int[0], this.responseListener, notificationListRequest, baseRequest));
                return;
            }
            // Saves the zones linked to a camera: the body is a map with keys ZoneIds and
            // CameraSerialNumber, sent to the location chosen in the request rather than the
            // session location.
            case 1029: {
                CameraUtils.logInfo("m", "Enter saveVavZoneInfo");
                SaveVAVZoneInfoRequest saveVAVZoneInfoRequest = (SaveVAVZoneInfoRequest) baseRequest;
                ICameraManager cameraManager;
                try {
                    cameraManager = RetrofitProvider.createClientService(ICameraManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("m", "CacheClearedException");
                    return;
                }
                HashMap<String, Object> hashMap2 = new HashMap<>();
                hashMap2.put("ZoneIds", saveVAVZoneInfoRequest.getZoneIds());
                hashMap2.put("CameraSerialNumber", saveVAVZoneInfoRequest.getCameraSerialNumber());
                cameraManager.saveCameraSettings(saveVAVZoneInfoRequest.getSelectedLocationId(), hashMap2)
                        .enqueue(new SaveVavZoneInfoCallback(saveVAVZoneInfoRequest.getmNumberOfRetries(), new int[0], this.responseListener, baseRequest));
                CameraUtils.logInfo("m", "Exit saveVavZoneInfo");
                return;
            }
            // Updates the partition FTUE flag for the request's locationId with its enabled value;
            // the location here also comes from the request, not the session.
            case 1038: {
                CameraUtils.logInfo("m", "Enter updateCameraPartitionFtueFlag");
                UpdateCameraPartitionFtueFlagRequest ftueFlagRequest = (UpdateCameraPartitionFtueFlagRequest) baseRequest;
                ICameraManager cameraManager;
                try {
                    cameraManager = RetrofitProvider.createClientService(ICameraManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("m", "CacheClearedException");
                    return;
                }
                cameraManager.updateCameraPartitionFtueFlag(ftueFlagRequest.locationId, ftueFlagRequest.enabled)
                        .enqueue(new ZoneSaveCallback(ftueFlagRequest.getmNumberOfRetries(), new int[0], this.responseListener, baseRequest));
                CameraUtils.logInfo("m", "Exit updateCameraPartitionFtueFlag");
                return;
            }
            // Triggers a motion viewer video-on-demand: deviceId and deviceSerialNumber go in the
            // call with the fixed mode VOD, and the body map has the single key UserPin.
            case 1054: {
                CameraUtils.logDebug("m", "on triggerMotionViewerVoD");
                TriggerMotionViewerRequest motionViewerRequest = (TriggerMotionViewerRequest) baseRequest;
                ICameraManager cameraManager;
                try {
                    cameraManager = RetrofitProvider.createClientService(ICameraManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("m", "CacheClearedException");
                    return;
                }
                HashMap<String, Object> body = new HashMap<>();
                body.put("UserPin", motionViewerRequest.userPin);
                cameraManager.triggerMotionViewerVoD(motionViewerRequest.deviceId, motionViewerRequest.deviceSerialNumber, "VOD", body)
                        .enqueue(new ArmingStateCallback(motionViewerRequest.getmNumberOfRetries(), new int[0], motionViewerRequest, this.responseListener));
                return;
            }
            // Privacy control uses the same controlUnicornCamera endpoint as keys 1058 to 1070 but
            // with an OperationRequest and its own callback type.
            case 1073: {
                CameraUtils.logInfo("m", "Enter unicornCameraControlPrivacy");
                OperationRequest privacyControlRequest = (OperationRequest) baseRequest;
                CameraUtils.logInfo("m", android.support.v4.media.b_2.f("unicornCameraControlPrivacy operation=")
                        .append(privacyControlRequest.getOperationId()).toString());
                ICameraManager cameraManager;
                try {
                    cameraManager = RetrofitProvider.createSecureService(ICameraManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("m", "unicornCameraControlPrivacy caught cache clear exception");
                    return;
                }
                // A new random UUID string is generated on every pass through this case, so
                // handling the same request twice sends two different values.
                cameraManager.controlUnicornCamera(privacyControlRequest.deviceId, privacyControlRequest, UUID.randomUUID().toString())
                        .enqueue(new UnicornCameraControlPrivacyCallback(baseRequest.getmNumberOfRetries(), this.responseListener, privacyControlRequest, baseRequest));
                CameraUtils.logInfo("m", "Exit unicornCameraControlPrivacy");
                return;
            }
            // Fetches the clip calendar; the UnicornClipCalendarRequest itself is sent as the
            // body, so its fields define the query.
            case 1080: {
                CameraUtils.logInfo("m", "Enter unicornGetAllEvents");
                UnicornClipCalendarRequest clipCalendarRequest = (UnicornClipCalendarRequest) baseRequest;
                ICameraManager cameraManager;
                try {
                    cameraManager = RetrofitProvider.createSecureService(ICameraManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("m", "unicornClipsCalendarData caught cache clear exception");
                    return;
                }
                cameraManager.getUnicornClipsCalendar(clipCalendarRequest)
                        .enqueue(new UnicornClipsCalendarCallback(baseRequest.getmNumberOfRetries(), this.responseListener, baseRequest));
                CameraUtils.logInfo("m", "Exit UnicornClipsCalendarResponse");
                return;
            }
            // Keys 72 and 73 are delegated whole to static helpers in CameraCommands, which
            // receive the request and the shared listener; client creation and any cache-clear
            // handling happen there, not here.
            case 72:
                CameraCommands.requestCameraStatus(baseRequest, this.responseListener);
                return;
            case 73:
                CameraCommands.requestLiveStream(baseRequest, this.responseListener);
                return;
            // Enrolls a partner camera at a location for a partner, with -1 fixed as the third
            // argument to enrollPartnerCamera.
            case 74: {
                CameraUtils.logInfo("m", "Enter enrollPartnerCamera");
                final EnrollPartnerCameraRequest enrollPartnerCameraRequest = (EnrollPartnerCameraRequest) baseRequest;
                ICameraManager cameraManager;
                try {
                    cameraManager = RetrofitProvider.createClientService(ICameraManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("m", "caught cache clear exception");
                    return;
                }
                // The camera info bundles MAC, name, serial number and type from the request with
                // the brand read from the AppConfig singleton at the time of this call.
                PartnerCameraInfo partnerCameraInfo = new PartnerCameraInfo(enrollPartnerCameraRequest.getPartnerCameraMACAddress(), enrollPartnerCameraRequest.getPartnerCameraName(), enrollPartnerCameraRequest.getPartnerCameraSerialNumber(), enrollPartnerCameraRequest.getPartnerCameraType(), AppConfig.getInstance().brand);
                cameraManager.enrollPartnerCamera(enrollPartnerCameraRequest.getLocationId(), enrollPartnerCameraRequest.getPartnerId(), -1, partnerCameraInfo)
                        .enqueue(new EnrollPartnerCameraCallback(enrollPartnerCameraRequest.getmNumberOfRetries(), new int[0], this.responseListener, enrollPartnerCameraRequest));
                CameraUtils.logInfo("m", "Exit enrollPartnerCamera");
                return;
            }
            // Activation status for this key runs as a CameraActivationStatusCall inside a
            // NetworkCall; key 83 instead queries activation by token through ICameraManager.
            case 75: {
                CameraUtils.logInfo("m", "Enter getCameraActivationStatus");
                final CameraActivationStatusRequest activationStatusRequest = (CameraActivationStatusRequest) baseRequest;
                l_2.h(baseRequest,
                        new NetworkCall(activationStatusRequest.getmNumberOfRetries(), new CameraActivationStatusCall(activationStatusRequest, this.responseListener, baseRequest)),
                        "m", "Exit getCameraActivationStatus");
                return;
            }
            // Removes a partner camera through a REST call with partnerId, locationId and serial
            // number in that order; key 81 removes through RemovePartnerCameraTask instead.
            case 76: {
                CameraUtils.logInfo("m", "Enter removePartnerCamera");
                final RemovePartnerCameraRequest removePartnerCameraRequest = (RemovePartnerCameraRequest) baseRequest;
                ICameraManager cameraManager;
                try {
                    cameraManager = RetrofitProvider.createClientService(ICameraManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("m", "caught cache clear exception");
                    return;
                }
                cameraManager.removePartnerCamera(removePartnerCameraRequest.getPartnerId(), removePartnerCameraRequest.getLocationId(), removePartnerCameraRequest.getPartnerCameraSerialNumber())
                        .enqueue(new RemovePartnerCameraCallback(removePartnerCameraRequest.getmNumberOfRetries(), new int[0], this.responseListener, removePartnerCameraRequest));
                return;
            }
            // Reads a partner camera's settings for the session location and the request's
            // cameraId, with 10 fixed as the first argument, as the log text also shows.
            case 78: {
                CameraUtils.logDebug("b", "Starting call GetPartnerCameraSettings");
                CameraConfigRequest cameraConfigRequest = (CameraConfigRequest) baseRequest;
                ICameraManager cameraManager;
                try {
                    cameraManager = RetrofitProvider.createClientService(ICameraManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("b", "CacheClearedException");
                    return;
                }
                CameraUtils.logDebug("b", " Partner camera settings response:10");
                // Parameter order here is (10, location, cameraId); the matching save in key 79
                // uses (location, 10, cameraId, setting), so the positions differ between the two
                // calls.
                cameraManager.getPartnerCameraSettings(10, SessionManager.getLocationId(), cameraConfigRequest.cameraId)
                        .enqueue(new MotionAreaCallback(cameraConfigRequest.getmNumberOfRetries(), new int[0], cameraConfigRequest, this.responseListener, baseRequest));
                return;
            }
            // Saves a partner camera's settings: the request's setting object is the body, and
            // CameraLiveStreamCallback receives the request and the shared listener.
            case 79: {
                CameraUtils.logDebug("b", "savePartnerCameraSettings");
                CameraSettingRequest cameraSettingRequest = (CameraSettingRequest) baseRequest;
                IVideoRestManager videoRestManager;
                try {
                    videoRestManager = RetrofitProvider.createClientService(IVideoRestManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("b", "caught cache clear exception");
                    return;
                }
                videoRestManager.savePartnerCameraSettings(SessionManager.getLocationId(), 10, cameraSettingRequest.cameraId, cameraSettingRequest.setting)
                        .enqueue(new CameraLiveStreamCallback(cameraSettingRequest.getmNumberOfRetries(), new int[0], cameraSettingRequest, this.responseListener));
                return;
            }
            // Starts a partner camera recording through RecordPartnerCameraVideoTask wrapped in a
            // NetworkCall with the request's retry count; no Retrofit client is built in this
            // method.
            case 80: {
                CameraChannelRequest recordPartnerCameraRequest = (CameraChannelRequest) baseRequest;
                l_2.h(baseRequest,
                        new NetworkCall(recordPartnerCameraRequest.getmNumberOfRetries(), new RecordPartnerCameraVideoTask(recordPartnerCameraRequest, this.responseListener)),
                        "b", "Exit recordPartnerCamera");
                return;
            }
            // Partner camera removal for a CameraLocationRequest runs as a task through
            // NetworkCall, using the request's isSerial flag, unlike the REST-based removal in key
            // 76.
            case 81: {
                CameraLocationRequest removePartnerCameraRequest = (CameraLocationRequest) baseRequest;
                new NetworkCall(removePartnerCameraRequest.getmNumberOfRetries(), new RemovePartnerCameraTask(removePartnerCameraRequest, this.responseListener))
                        .execute(baseRequest.isSerial());
                return;
            }
            // Takes video PIR snapshots through a TakeVideoPirSnapshotsCall task that receives the
            // typed request, the listener and baseRequest, run through NetworkCall with the
            // request's isSerial flag.
            case 82: {
                UserIdRequest takeVideoPirSnapshotRequest = (UserIdRequest) baseRequest;
                new NetworkCall(takeVideoPirSnapshotRequest.getmNumberOfRetries(), new TakeVideoPirSnapshotsCall(takeVideoPirSnapshotRequest, this.responseListener, baseRequest))
                        .execute(baseRequest.isSerial());
                return;
            }
            // Queries a partner camera's activation status with the session location and the
            // request's token.
            case 83: {
                CameraUtils.logInfo("m", "Enter getPartnerCameraActivationStatus");
                final CameraTokenRequest cameraTokenRequest = (CameraTokenRequest) baseRequest;
                ICameraManager cameraManager;
                try {
                    cameraManager = RetrofitProvider.createClientService(ICameraManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("m", "CacheClearedException");
                    return;
                }
                cameraManager.getCameraActivationStatus(SessionManager.getLocationId(), cameraTokenRequest.token)
                        .enqueue(new CameraSettingsCallback(cameraTokenRequest.getmNumberOfRetries(), new int[0], this.responseListener, cameraTokenRequest));
                CameraUtils.logInfo("m", "Exit getPartnerCameraActivationStatus");
                return;
            }
            // Reads the video PIR configuration for the request's locationId, passing a fixed
            // string literal as the second argument.
            case 89: {
                CameraUtils.logDebug("b", "aioCamera Settings Entered");
                LocationIdRequest locationIdRequest = (LocationIdRequest) baseRequest;
                IVideoRestManager videoRestManager;
                try {
                    videoRestManager = RetrofitProvider.createClientService(IVideoRestManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("b", "caught cache clear exception");
                    return;
                }
                CameraUtils.logDebug("b", android.support.v4.media.b_2.f("video device id").append(locationIdRequest.locationId).toString());
                videoRestManager.getVideoPIRConfiguration(locationIdRequest.locationId, "empty string")
                        .enqueue(new VideoPirConfigCallback(locationIdRequest.getmNumberOfRetries(), new int[0], this.responseListener, locationIdRequest));
                return;
            }
            case 90: {
                CameraUtils.logDebug("b", "Save video pirconfiguration entered");
                AioSettingsRequest videoPirConfigRequest = (AioSettingsRequest) baseRequest;
                IVideoRestManager videoRestManager;
                try {
                    videoRestManager = RetrofitProvider.createClientService(IVideoRestManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("b", "CacheClearedException");
                    return;
                }
                // The device id (the request's partitionId) and the name and data sections of the
                // settings are copied. settings must be non-null, or the next lines throw a
                // NullPointerException before anything is sent.
                DeviceInfo2 configuration = new DeviceInfo2();
                // partitionId from the request, not a field of settings, becomes the device id of
                // the configuration that is sent.
                configuration.setDeviceId(videoPirConfigRequest.partitionId);
                configuration.setDeviceName(videoPirConfigRequest.settings.getDeviceName());
                configuration.setSystemData(videoPirConfigRequest.settings.getSystemData());
                configuration.setVideoData(videoPirConfigRequest.settings.getVideoData());
                configuration.setMotionData(videoPirConfigRequest.settings.getMotionData());
                configuration.setEventData(videoPirConfigRequest.settings.getEventData());
                configuration.setAdditionalInfo("");
                // Only the fields set above go into the body; any other DeviceInfo2 field keeps
                // whatever its constructor gives it.
                videoRestManager.updateVideoPIRConfiguration(configuration)
                        .enqueue(new SaveVideoPirConfigCallback(videoPirConfigRequest.getmNumberOfRetries(), new int[0], this.responseListener, videoPirConfigRequest));
                return;
            }
            // Reads camera information for the request's cameraId with the fixed value 1 as the
            // second argument.
            case 91: {
                CameraUtils.logDebug("m", "Enter getAioCameraInfo");
                CameraIdRequest getCameraInfoRequest = (CameraIdRequest) baseRequest;
                ICameraManager cameraManager;
                try {
                    cameraManager = RetrofitProvider.createClientService(ICameraManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("m", "caught cache clear exception");
                    return;
                }
                cameraManager.getCameraInformation(getCameraInfoRequest.cameraId, 1)
                        .enqueue(new AioCameraInfoCallback(getCameraInfoRequest.getmNumberOfRetries(), new int[0], this.responseListener, getCameraInfoRequest));
                return;
            }
            // Triggers a video capture for the request's MAC with 0L fixed as the second argument;
            // the MAC is logged on its own before the client is built.
            case 113: {
                CameraUtils.logDebug("b", "Enter  triggerVideoCapture");
                TriggerVideoCaptureRequest triggerVideoCaptureRequest = (TriggerVideoCaptureRequest) baseRequest;
                CameraUtils.logDebug("b", triggerVideoCaptureRequest.getMac());
                IVideoRestManager videoRestManager;
                try {
                    videoRestManager = RetrofitProvider.createClientService(IVideoRestManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("b", "caught cache clear exception");
                    return;
                }
                videoRestManager.postTriggerVideo(triggerVideoCaptureRequest.getMac(), 0L)
                        .enqueue(new TriggerVideoCaptureCallback(triggerVideoCaptureRequest.getmNumberOfRetries(), new int[0], this.responseListener, triggerVideoCaptureRequest));
                return;
            }
            // Reads event metadata for the session location; the CameraStatusRequest contributes
            // only its retry count and itself to the callback.
            case 114: {
                CameraUtils.logDebug("b", "getEventmetadata Entered:");
                CameraStatusRequest eventMetadataRequest = (CameraStatusRequest) baseRequest;
                IVideoRestManager videoRestManager;
                try {
                    videoRestManager = RetrofitProvider.createClientService(IVideoRestManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("b", "CacheClearedException");
                    return;
                }
                videoRestManager.getEventMetaData(SessionManager.getLocationId(), "")
                        .enqueue(new EventMetadataCallback(eventMetadataRequest.getmNumberOfRetries(), new int[0], this.responseListener, eventMetadataRequest));
                return;
            }
            // Posts a notification for the session location; the request supplies no body data,
            // only its retry count, and is passed to the callback both typed and as baseRequest.
            case 115: {
                CameraUtils.logInfo("b", "Enter  postNotificationList");
                CameraListRequest postNotificationRequest = (CameraListRequest) baseRequest;
                ICameraManager cameraManager;
                try {
                    cameraManager = RetrofitProvider.createClientService(ICameraManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("b", "CacheClearedException");
                    return;
                }
                // The payload is freshly constructed with no fields set in this method, so what is
                // sent is whatever NotificationPayload holds by default.
                NotificationPayload payload = new NotificationPayload();
                cameraManager.postNotification(SessionManager.getLocationId(), payload)
                        .enqueue(new DeviceActionCallback(postNotificationRequest.getmNumberOfRetries(), new int[0], this.responseListener, postNotificationRequest, baseRequest));
                return;
            }
            // Creates a device by sending the DeviceAddRequest itself as the body through a secure
            // client.
            case 1046: {
                CameraUtils.logInfo("m", "Enter createDevice");
                final DeviceAddRequest deviceAddRequest = (DeviceAddRequest) baseRequest;
                ICameraManager cameraManager;
                try {
                    cameraManager = RetrofitProvider.createSecureService(ICameraManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("m", "CacheClearedException");
                    return;
                }
                cameraManager.createDevice(deviceAddRequest)
                        .enqueue(new CreateDeviceCallback(deviceAddRequest.getmNumberOfRetries(), new int[0], this.responseListener, deviceAddRequest));
                CameraUtils.logInfo("m", "Exit createDevice");
                return;
            }
            // Fetches transactions with null as the only argument; the request adds only its retry
            // count and itself to the callback.
            case 1047: {
                CameraUtils.logInfo("m", "Enter getTransactions");
                final EmptyRequestBase emptyRequestBase = (EmptyRequestBase) baseRequest;
                ICameraManager cameraManager;
                try {
                    cameraManager = RetrofitProvider.createClientService(ICameraManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("m", "CacheClearedException");
                    return;
                }
                cameraManager.getTransactions(null)
                        .enqueue(new TransactionsCallback(emptyRequestBase.getmNumberOfRetries(), new int[0], this.responseListener, emptyRequestBase));
                CameraUtils.logInfo("m", "Exit getTransactions");
                return;
            }
            // Updates a device: the request is both the body and, through getDeviceId, the target
            // id. UpdateDeviceCallback takes no int array.
            case 1048: {
                CameraUtils.logInfo("m", "Enter updateDevice");
                final DeviceCreateRequest deviceCreateRequest = (DeviceCreateRequest) baseRequest;
                ICameraManager cameraManager;
                try {
                    cameraManager = RetrofitProvider.createSecureService(ICameraManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("m", "CacheClearedException");
                    return;
                }
                cameraManager.updateDevice(deviceCreateRequest, deviceCreateRequest.getDeviceId())
                        .enqueue(new UpdateDeviceCallback(deviceCreateRequest.getmNumberOfRetries(), this.responseListener, deviceCreateRequest));
                CameraUtils.logInfo("m", "Exit updateDevice");
                return;
            }
            // Reads one device's status; the request's shouldNotify flag is sent along with its
            // device id.
            case 1049: {
                CameraUtils.logInfo("m", "Enter getDeviceStatus");
                DeviceToggleRequest deviceStatusRequest = (DeviceToggleRequest) baseRequest;
                ICameraManager cameraManager;
                try {
                    cameraManager = RetrofitProvider.createSecureService(ICameraManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("m", "CacheClearedException");
                    return;
                }
                cameraManager.getDeviceStatus(deviceStatusRequest.getDeviceId(), deviceStatusRequest.shouldNotify)
                        .enqueue(new DeviceStatusCallback(deviceStatusRequest.getmNumberOfRetries(), new int[0], this.responseListener, deviceStatusRequest));
                CameraUtils.logInfo("m", "Exit getDeviceStatus");
                return;
            }
            // Deletes the device whose id the request carries; DeleteDeviceCallback receives the
            // typed request and baseRequest, which are the same object.
            case 1057: {
                CameraUtils.logInfo("m", "Enter deleteDevice");
                final DeviceIdRequest deleteDeviceRequest = (DeviceIdRequest) baseRequest;
                ICameraManager cameraManager;
                try {
                    cameraManager = RetrofitProvider.createSecureService(ICameraManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("m", "caught cache clear exception");
                    return;
                }
                cameraManager.deleteDevice(deleteDeviceRequest.getDeviceId())
                        .enqueue(new DeleteDeviceCallback(baseRequest.getmNumberOfRetries(), this.responseListener, deleteDeviceRequest, baseRequest));
                CameraUtils.logInfo("m", "Exit deleteDevice");
                return;
            }
            // Fetches all events by sending the UnicornGetAllEventsRequest as the body; the
            // callback gets only the retry count, the listener and baseRequest.
            case 1062: {
                CameraUtils.logInfo("m", "Enter unicornGetAllEvents");
                UnicornGetAllEventsRequest allEventsRequest = (UnicornGetAllEventsRequest) baseRequest;
                ICameraManager cameraManager;
                try {
                    cameraManager = RetrofitProvider.createSecureService(ICameraManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("m", "unicornGetAllEvents caught cache clear exception");
                    return;
                }
                cameraManager.getUnicornAllEvents(allEventsRequest)
                        .enqueue(new GetAllEventsCallback(baseRequest.getmNumberOfRetries(), this.responseListener, baseRequest));
                CameraUtils.logInfo("m", "Exit unicornGetAllEvents");
                return;
            }
            // Fetches the event filters; the call takes no parameters, so the request only
            // supplies its retry count and identity to the callback.
            case 1063: {
                CameraUtils.logInfo("m", "Enter unicornGetFilters");
                EmptyRequestC filtersRequest = (EmptyRequestC) baseRequest;
                ICameraManager cameraManager;
                try {
                    cameraManager = RetrofitProvider.createSecureService(ICameraManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("m", "unicornGetFilters caught cache clear exception");
                    return;
                }
                cameraManager.getUnicornFilters()
                        .enqueue(new GetFiltersCallback(baseRequest.getmNumberOfRetries(), this.responseListener, baseRequest));
                CameraUtils.logInfo("m", "Exit unicornGetFilters");
                return;
            }
            // Posts feedback on an activity: the request's requestKey is a separate argument, and
            // the whole request is also sent as the body.
            case 1067: {
                CameraUtils.logDebug("m", "Enter postActivityFeedback");
                MediaFeedbackRequest feedbackRequest = (MediaFeedbackRequest) baseRequest;
                ICameraManager cameraManager;
                try {
                    cameraManager = RetrofitProvider.createSecureService(ICameraManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("m", "postActivityFeedback caught cache clear exception");
                    return;
                }
                cameraManager.postActivityFeedback(feedbackRequest.requestKey, feedbackRequest)
                        .enqueue(new PostActivityFeedbackCallback(baseRequest.getmNumberOfRetries(), this.responseListener, baseRequest));
                CameraUtils.logDebug("m", "Exit postActivityFeedback");
                return;
            }
            // Reads a device's configuration; GetDeviceConfigurationCallback takes its arguments
            // in the order baseRequest, typed request, listener, unlike most callbacks here.
            case 1068: {
                CameraUtils.logInfo("m", "Enter getDeviceConfiguration");
                DeviceSelectRequest configurationRequest = (DeviceSelectRequest) baseRequest;
                ICameraManager cameraManager;
                try {
                    cameraManager = RetrofitProvider.createSecureService(ICameraManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("m", "getDeviceConfiguration caught cache clear exception");
                    return;
                }
                cameraManager.getDeviceConfiguration(configurationRequest.getDeviceId())
                        .enqueue(new GetDeviceConfigurationCallback(baseRequest.getmNumberOfRetries(), baseRequest, configurationRequest, this.responseListener));
                CameraUtils.logInfo("m", "Exit getDeviceConfiguration");
                return;
            }
            // QoS details are fetched by a static helper given the whole request and the shared
            // listener, so client creation happens there.
            case 1071:
                UnicornQosRequests.fetchUnicornQosDetails(baseRequest, this.responseListener);
                return;
            // These api keys all go through the unicorn camera control endpoint
            case 1058:
            case 1059:
            case 1060:
            case 1061:
            case 1069:
            case 1070: {
                // The API key itself is not passed to the call; the six keys are told apart only
                // by what each DeviceOperationRequest carries and by the key the callback reads
                // from baseRequest.
                CameraUtils.logInfo("m", "Enter unicornCameraControl");
                DeviceOperationRequest controlRequest = (DeviceOperationRequest) baseRequest;
                CameraUtils.logInfo("m", android.support.v4.media.b_2.f("unicornCameraControl operation=")
                        .append(controlRequest.getOperationId()).toString());
                ICameraManager cameraManager;
                try {
                    cameraManager = RetrofitProvider.createSecureService(ICameraManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("m", "unicornCameraControl caught cache clear exception");
                    return;
                }
                // As with key 1073, every pass generates a new random UUID string, while the
                // device id and the whole request go in as the target and body.
                cameraManager.controlUnicornCamera(controlRequest.deviceId, controlRequest, UUID.randomUUID().toString())
                        .enqueue(new UnicornCameraControlCallback(baseRequest.getmNumberOfRetries(), baseRequest, this.responseListener));
                CameraUtils.logInfo("m", "Exit unicornCameraControl");
                return;
            }
            // An unknown key is logged and dropped: no callback runs and nothing is published, so
            // a caller waiting on that key receives no response, failure or exception.
            default:
                CameraUtils.logError("a", "APIConstant not found. Could not make request.");
                return;
        }

    }
}
