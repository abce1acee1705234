/*
 * Static helpers that send automation requests for switches, locks, thermostats, garage doors and
 * Wi-Fi device locations, and turn each answer into a BaseResponseModel for a ResponseCallback.
 * Nearly every method takes the same path. It casts the request, gets an IAutomationManager from
 * RetrofitProvider and enqueues the call with an anonymous RetryCallback given the request's retry
 * count. It then routes onSuccess, onApiError and onRequestFailed to the caller's callback under
 * the request's API key. Some methods read the selected location from SessionManager instead of
 * the request, and getWifiAuthToken alone goes through NetworkCall and a SOAP client.
 */
package com.caldeto.tc2.network.automation;

import androidx.activity.g_2;
import androidx.activity.h_2;
import androidx.activity.m;

import base.BaseNetworkCalls;

import cache.CacheClearedException;
import callback.ResponseCallback;
import carriermodels.ResultCodeResponse;
import carrierresponse.CarrierAccessTokenResponse;
import wifi.WiFiLocation;
import carrierresponse.CarrierWifiLocationsResponse;
import app.carrier.request.CarrierInfoListRequest;
import app.carrier.request.CarrierSimpleRequest;
import checks.ValueChecks;
import app.error.ApiException;
import app.error.DataParseException;
import app.error.NoInternetException;
import garagedoor.AccessCodeRequest;
import garagedoor.GarageDoorListRequest;
import garagedoor.TimestampedRequest;
import app.jalnolio.model.WifiJalnoLio;
import app.camera.util.CameraUtils;
import app.lyric.request.LyricDevicesRequest;
import app.lyric.request.LyricLoginRequest;
import app.network2.NetworkCall;
import app.network2.RetrofitProvider;
import app.network2.RetryCallback;
import app.camera.model.ResultResponse;
import app.partition.model.ApiResult;
import session.SessionManager;
import app.location5.DeviceLocationResponse;
import tccrequests.TccLocationRequest;
import tccrequests.TccSaveRequest;

import com.caldeto.tc2.automation.common.data.model.DeviceConfiguration;
import com.caldeto.tc2.automation.common.data.model.DeviceLocationInfo;
import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.caldeto.tc2.automation.common.data.model.Devices;
import com.caldeto.tc2.automation.common.data.model.request.AutomationDeviceLiveRequest;
import com.caldeto.tc2.automation.common.data.model.request.AutomationDeviceRequest;
import com.caldeto.tc2.automation.common.data.model.request.AutomationNewDeviceRequest;
import com.caldeto.tc2.automation.common.data.model.request.ControlAutomationLockRequest;
import com.caldeto.tc2.automation.common.data.model.request.ControlAutomationSwitchRequest;
import com.caldeto.tc2.automation.common.data.model.request.ControlThermostatExRequest;
import com.caldeto.tc2.automation.common.data.model.request.ControlThermostatRequest;
import com.caldeto.tc2.automation.common.data.model.request.GenerateThermostatAccessTokenRequest;
import com.caldeto.tc2.automation.common.data.model.request.GetAutomationDeviceRequest;
import com.caldeto.tc2.automation.common.data.model.request.GetWifiAuthTokenRequest;
import com.caldeto.tc2.automation.common.data.model.request.GetWifiLocksRequest;
import com.caldeto.tc2.automation.common.data.model.request.SaveWifiLocksRequest;
import com.caldeto.tc2.automation.common.data.model.request.ThermostatScheduleStatusRequest;
import com.caldeto.tc2.automation.common.data.model.response.AutomationDeviceDetailsRestResponse;
import com.caldeto.tc2.automation.common.data.model.response.GetWiFiThermostatLocationsResponse;
import com.caldeto.tc2.automation.common.data.model.response.GetWiFiThermostatLocationsRestResponse;
import com.caldeto.tc2.automation.common.data.model.response.GetWifiAuthTokenResponse;
import com.caldeto.tc2.automation.common.data.model.response.GetWifiLocksResponse;
import com.caldeto.tc2.automation.common.data.model.response.LockConfiguration;
import com.caldeto.tc2.automation.common.data.model.response.SaveWifiLocksResponse;
import com.caldeto.tc2.automation.common.data.model.response.WiFiDeviceInfo;
import com.caldeto.tc2.automation.common.data.model.response.WiFiLocationInfo;
import com.caldeto.tc2.automation.common.data.model.response.WiFiLocations;
import com.caldeto.tc2.automation.common.data.model.response.WiFiLockLocationsResults;
import com.caldeto.tc2.automation.common.data.model.response.WiFiThermostatConfigInfo;
import com.caldeto.tc2.automation.common.data.model.response.WifiLocks;
import com.caldeto.tc2.automation.prisara.augustlock.data.AugustLockInfo;
import com.caldeto.tc2.automation.prisara.carrier.data.CarrierInfo;
import com.caldeto.tc2.automation.prisara.lyric.data.model.LyricDeviceInfo;
import com.caldeto.tc2.automation.prisara.lyric.data.model.response.LyricLocationsResponse;
import com.caldeto.tc2.automation.prisara.tcc.data.model.TCCDeviceInfo;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.request.main.GetDeviceStatusRequest;
import com.caldeto.tc2.core.data.model.request.main.GetDeviceStatusResult;
import com.caldeto.tc2.core.data.model.response.automation.AddNewDeviceResponse;
import com.caldeto.tc2.core.data.model.response.automation.AutomationSwitch;
import com.caldeto.tc2.core.data.model.response.automation.AutomationSwitchResponse;
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat;
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostatResponse;
import com.caldeto.tc2.core.data.model.response.automation.ControlSwitchResponse;
import com.caldeto.tc2.core.data.model.response.automation.ThermostatScheduleStatusResponse;
import com.caldeto.tc2.core.data.model.response.main.GetDeviceStatusAPIResponse;
import com.obrinia.wcf.WiFiAuthTokenResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Holds no fields, so every method keeps its state in the request it receives and in the anonymous
 * callbacks that close over it; the only shared state read here is the selected location in
 * SessionManager.
 */
public class AutomationNetworkCalls extends BaseNetworkCalls {

    /**
     * Sends the request's location, device, switch and switch icon ids through updateSwitchIcon.
     * On success it answers with an AddNewDeviceResponse built only from the request's
     * isChangeIcon() flag, so the server's body is never read.
     */
    public static void addNewDevice(BaseRequestModel baseRequest, ResponseCallback callback) {
        CameraUtils.logInfo("c", "Enter addNewDevice");
        // The downcast runs before anything else, so passing any other BaseRequestModel subtype
        // throws ClassCastException to the caller and no network work starts.
        AutomationNewDeviceRequest request = (AutomationNewDeviceRequest) baseRequest;
        IAutomationManager iAutomationManager;
        // Every Retrofit-based method in this class handles CacheClearedException the same way: it
        // logs it and returns without touching the callback, so the caller gets neither a response
        // nor an error for that request.
        try {
            iAutomationManager = RetrofitProvider.createClientService(IAutomationManager.class);
        } catch (CacheClearedException unused) {
            CameraUtils.logError("c", "CacheClearedException");
            return;
        }
        // The callback is built before the call is enqueued so it can close over both request and
        // callback. A server-side ApiException is passed on through callback.onSuccess together
        // with the API key, and only onResponse carries a real result.
        RetryCallback retryCallback = new RetryCallback(baseRequest.getmNumberOfRetries()) {
            @Override
            public void onSuccess(Object result) {
                CameraUtils.logInfo("c", "addNewDevice api success response");
                // The result parameter is ignored entirely; whatever the server returns, the
                // response reflects only what the request asked for.
                callback.onResponse(new AddNewDeviceResponse(request.isChangeIcon()));
            }

            @Override
            public void onApiError(ApiException apiException) {
                CameraUtils.logInfo("c", "addNewDevice api failure");
                callback.onSuccess(request.getApiKey(), apiException);
            }

            @Override
            public void onRequestFailed(String str) {
                DeviceOptions.logMessage("addNewDevice api exception ", str, "c");
                h_2.j(str, callback, request.getApiKey());
            }
        };
        CameraUtils.logDebug("c", android.support.v4.media.b_2.f("addNewDevice loc id = ").append(request.getLocationId())
                .append(", device id = ").append(request.getDeviceId()).toString());
        iAutomationManager.updateSwitchIcon(request.getLocationId(), request.getDeviceId(), request.getSwitchId(), request.getSwitchIconId()).enqueue(retryCallback);
    }

    /**
     * Submits the request's carrierInfos for the session's selected location and maps the
     * ApiResult three ways. A null result becomes DataParseException via onError. A non-zero
     * result code becomes an ApiException via onSuccess. Zero becomes ResultCodeResponse(0, null)
     * via onResponse.
     */
    public static void addRemoveCarrierThermostat(BaseRequestModel baseRequestModel, ResponseCallback responseCallback) {
        IAutomationManager iAutomationManager;
        CameraUtils.logInfo("c", "Enter addRemoveCarrierThermostat");
        CarrierInfoListRequest carrierInfoListRequest = (CarrierInfoListRequest) baseRequestModel;
        try {
            iAutomationManager = RetrofitProvider.createClientService(IAutomationManager.class);
        } catch (CacheClearedException unused) {
            CameraUtils.logError("c", "CacheClearedException");
            return;
        }
        // A cast of null succeeds, so this check is where a null request first fails, with
        // NullPointerException. By then the client service has already been created, but nothing
        // has been sent.
        Objects.requireNonNull(carrierInfoListRequest);
        CameraUtils.logDebug("c", "loc id = " + SessionManager.getSelectedLocationId());
        // The selected location id is sent twice, once as a number and once as its string form,
        // followed by the fixed value 13 as a string and the carrier list taken straight from the
        // request.
        iAutomationManager.addRemoveCarrierThermostat(SessionManager.getSelectedLocationId(), String.valueOf(SessionManager.getSelectedLocationId()), String.valueOf(13), carrierInfoListRequest.carrierInfos).enqueue(new RetryCallback(carrierInfoListRequest.getmNumberOfRetries()) {
            @Override
            public void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                if (apiResult == null) {
                    responseCallback.onError(carrierInfoListRequest.getApiKey(), new DataParseException());
                } else if (apiResult.getResultCode() != 0) {
                    responseCallback.onSuccess(carrierInfoListRequest.getApiKey(), new ApiException(Integer.valueOf(apiResult.getResultCode()), apiResult.getResultData()));
                } else {
                    // On the zero-code path the result data is only logged, under tag "b", and is
                    // not copied into the response.
                    CameraUtils.logDebug("b", apiResult.getResultData());
                    responseCallback.onResponse(new ResultCodeResponse(0, null));
                }
            }

            @Override
            public void onApiError(ApiException apiException) {
                responseCallback.onSuccess(carrierInfoListRequest.getApiKey(), apiException);
            }

            @Override
            public void onRequestFailed(String str) {
                // Transport failures arrive here as a message string and are wrapped in a plain
                // Exception for onError, so the caller sees only that text.
                responseCallback.onError(carrierInfoListRequest.getApiKey(), new Exception(str));
            }
        });
    }

    /**
     * Sends the garage door list together with the request's createdTime, then lets
     * AutomationResponseMapper.toBaseResponse decide from the ApiResult whether the outcome is a
     * response or an error.
     */
    public static void addRemoveChamberlainJalnoLio(GarageDoorListRequest garageDoorListRequest, ResponseCallback responseCallback) {
        IAutomationManager iAutomationManager;
        try {
            iAutomationManager = RetrofitProvider.createClientService(IAutomationManager.class);
        } catch (CacheClearedException unused) {
            CameraUtils.logError("c", "CacheClearedException");
            return;
        }
        CameraUtils.logDebug("c", "inside add addRemoveChamberlainJalnoLio");
        iAutomationManager.addRemoveChamberlainJalnoLio(garageDoorListRequest.createdTime, garageDoorListRequest.doors).enqueue(new RetryCallback(garageDoorListRequest.getmNumberOfRetries()) {
            @Override
            public void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                // toBaseResponse signals failure by throwing. An ApiException goes to onSuccess
                // and a DataParseException to onError, each after its message has been logged.
                try {
                    responseCallback.onResponse(AutomationResponseMapper.toBaseResponse(apiResult));
                } catch (ApiException e) {
                    CameraUtils.logError("c", e.getMessage());
                    responseCallback.onSuccess(garageDoorListRequest.getApiKey(), e);
                } catch (DataParseException e2) {
                    CameraUtils.logError("c", e2.getMessage());
                    responseCallback.onError(garageDoorListRequest.getApiKey(), e2);
                }
            }

            // In this method an API error from the transport goes to onError, whereas a mapper
            // ApiException above goes to onSuccess; a caller must therefore watch both methods for
            // server errors.
            @Override
            public void onApiError(ApiException apiException) {
                responseCallback.onError(garageDoorListRequest.getApiKey(), apiException);
            }

            @Override
            public void onRequestFailed(String str) {
                responseCallback.onError(garageDoorListRequest.getApiKey(), new Exception(str));
            }
        });
    }

    /**
     * Converts each LyricDeviceInfo in the request into a WiFiDeviceInfo and posts the list with
     * the Lyric username, password, flags and timestamp. Any success is answered with
     * ResultCodeResponse(2, null) without reading the body, and the conversion here is the reverse
     * of the one in getLyricLocation.
     */
    public static void addRemoveLyricThermostat(LyricDevicesRequest lyricDevicesRequest, ResponseCallback responseCallback) {
        IAutomationManager iAutomationManager;
        CameraUtils.logInfo("c", "Enter addRemoveLyricThermostat");
        try {
            iAutomationManager = RetrofitProvider.createClientService(IAutomationManager.class);
        } catch (CacheClearedException unused) {
            CameraUtils.logError("c", "CacheClearedException");
            return;
        }
        RetryCallback retryCallback = new RetryCallback(lyricDevicesRequest.getmNumberOfRetries()) {
            @Override
            public void onSuccess(Object result) {
                CameraUtils.logDebug("c", "addRemoveLyricThermostat api success response");
                responseCallback.onResponse(new ResultCodeResponse(2, null));
            }

            @Override
            public void onApiError(ApiException apiException) {
                CameraUtils.logDebug("c", "addRemoveLyricThermostat api failure");
                responseCallback.onSuccess(lyricDevicesRequest.getApiKey(), apiException);
            }

            @Override
            public void onRequestFailed(String str) {
                g_2.h("addRemoveLyricThermostat api exception ", str, "c");
                h_2.j(str, responseCallback, lyricDevicesRequest.getApiKey());
            }
        };
        m.k(android.support.v4.media.b_2.f("GetLyricLocation Username:").append(lyricDevicesRequest.username)
                .append(" LyricLocationID(): "), lyricDevicesRequest.flags, "c");
        // Every device must carry a DeviceConfiguration, because its state and id are read
        // unconditionally; a null one throws NullPointerException before anything is enqueued. An
        // empty devices list still sends a request, with an empty list.
        ArrayList<WiFiDeviceInfo> wiFiDeviceInfos = new ArrayList<>();
        for (LyricDeviceInfo lyricDeviceInfo : lyricDevicesRequest.devices) {
            WiFiDeviceInfo wiFiDeviceInfo = new WiFiDeviceInfo();
            wiFiDeviceInfo.setDeviceName(lyricDeviceInfo.getDeviceName());
            wiFiDeviceInfo.setDeviceClass(lyricDeviceInfo.deviceClass);
            wiFiDeviceInfo.setLyricDeviceID(lyricDeviceInfo.getDeviceID());
            wiFiDeviceInfo.setLyricDevicetype(lyricDeviceInfo.deviceType);
            wiFiDeviceInfo.setProvisioned(lyricDeviceInfo.isProvisioned);
            wiFiDeviceInfo.setUpgrading(lyricDeviceInfo.isUpgrading);
            wiFiDeviceInfo.setIsAlive(lyricDeviceInfo.isAlive);
            WiFiThermostatConfigInfo wiFiThermostatConfigInfo = new WiFiThermostatConfigInfo();
            wiFiThermostatConfigInfo.setThermostatConfigState(lyricDeviceInfo.getDeviceConfiguration().getConfigState());
            // The configuration's device id is narrowed to int before it becomes the thermostat id
            // of the outgoing configuration.
            wiFiThermostatConfigInfo.setThermostatID((int) lyricDeviceInfo.getDeviceConfiguration().getDeviceID());
            wiFiDeviceInfo.setThermostatConfiguration(wiFiThermostatConfigInfo);
            wiFiDeviceInfos.add(wiFiDeviceInfo);
        }
        iAutomationManager.addRemoveLyricThermostat((long) ((int) lyricDevicesRequest.timestamp), lyricDevicesRequest.username, lyricDevicesRequest.password, lyricDevicesRequest.flags, wiFiDeviceInfos).enqueue(retryCallback);
    }

    /**
     * Builds one WiFiDeviceInfo per TCC device in the request and posts them for the request's
     * location and TCC location ids, with the fixed value 1 as a string. Any success is answered
     * with ResultResponse(0), regardless of the body.
     */
    public static void addRemoveTccThermostat(TccSaveRequest tccSaveRequest, ResponseCallback responseCallback) {
        IAutomationManager iAutomationManager;
        CameraUtils.logInfo("c", "Enter addRemoveTCCThermostat");
        try {
            iAutomationManager = RetrofitProvider.createClientService(IAutomationManager.class);
        } catch (CacheClearedException unused) {
            CameraUtils.logError("c", "CacheClearedException");
            return;
        }
        RetryCallback retryCallback = new RetryCallback(tccSaveRequest.getmNumberOfRetries()) {
            @Override
            public void onSuccess(Object result) {
                CameraUtils.logInfo("c", "addRemoveTCCThermostat api success response");
                responseCallback.onResponse(new ResultResponse(0));
            }

            @Override
            public void onApiError(ApiException apiException) {
                CameraUtils.logInfo("c", "addRemoveTCCThermostat api failure");
                responseCallback.onSuccess(tccSaveRequest.getApiKey(), apiException);
            }

            @Override
            public void onRequestFailed(String str) {
                DeviceOptions.logMessage("addRemoveTCCThermostat api exception ", str, "c");
                h_2.j(str, responseCallback, tccSaveRequest.getApiKey());
            }
        };
        ArrayList<WiFiDeviceInfo> wiFiDeviceInfos = new ArrayList<>();
        // Long.parseLong turns each string device id back into a number. For example "12345"
        // becomes 12345L, while a non-numeric id such as "12a" throws NumberFormatException out of
        // this method before anything is enqueued.
        for (TCCDeviceInfo tccDeviceInfo : tccSaveRequest.tccDevices) {
            WiFiDeviceInfo wiFiDeviceInfo = new WiFiDeviceInfo();
            wiFiDeviceInfo.setTCCDeviceID(Long.parseLong(tccDeviceInfo.getDeviceID()));
            wiFiDeviceInfo.setDeviceName(tccDeviceInfo.getDeviceName());
            WiFiThermostatConfigInfo wiFiThermostatConfigInfo = new WiFiThermostatConfigInfo();
            wiFiThermostatConfigInfo.setThermostatConfigState(tccDeviceInfo.getDeviceConfiguration().getConfigState());
            wiFiThermostatConfigInfo.setThermostatID((int) tccDeviceInfo.getDeviceConfiguration().getDeviceID());
            wiFiDeviceInfo.setThermostatConfiguration(wiFiThermostatConfigInfo);
            wiFiDeviceInfos.add(wiFiDeviceInfo);
        }
        iAutomationManager.addRemoveTCCThermostat(tccSaveRequest.locationId, tccSaveRequest.tccLocationId, String.valueOf(1), wiFiDeviceInfos).enqueue(retryCallback);
    }

    /**
     * Sends the lock's device details to controlLock under the fixed path value "locks". It then
     * maps the ControlSwitchResponse together with the device id and the requested state, and
     * stamps the request's API key onto the mapped response before handing it on.
     */
    public static void controlAutomationLock(BaseRequestModel baseRequest, ResponseCallback callback) {
        CameraUtils.logInfo("c", "Enter controlSwitchDeviceDetails");
        ControlAutomationLockRequest request = (ControlAutomationLockRequest) baseRequest;
        IAutomationManager iAutomationManager;
        try {
            iAutomationManager = RetrofitProvider.createClientService(IAutomationManager.class);
        } catch (CacheClearedException unused) {
            CameraUtils.logError("c", "CacheClearedException");
            return;
        }
        CameraUtils.logDebug("c", android.support.v4.media.b_2.f("loc id = ").append(request.getLocationId())
                .append(", device id = ").append(request.getDeviceId()).toString());
        iAutomationManager.controlLock(request.getLocationId(), request.getDeviceId(), "locks", request.getDeviceDetails()).enqueue(new RetryCallback(request.getmNumberOfRetries()) {
            @Override
            public void onSuccess(Object result) {
                ControlSwitchResponse controlSwitchResponse = (ControlSwitchResponse) result;
                try {
                    // The state given to the mapper is the one the request asked for, read from
                    // the request's device details, not from the server's reply.
                    BaseResponseModel normalizeSwitch = AutomationResponseMapper.toControlSwitchApiResponse(controlSwitchResponse, request.getDeviceId(), request.getDeviceDetails().getState());
                    normalizeSwitch.setApiKey(baseRequest.getApiKey());
                    callback.onResponse(normalizeSwitch);
                } catch (ApiException e) {
                    // A mapper ApiException reaches the caller through onSuccess and a
                    // DataParseException through onError, each logged first.
                    CameraUtils.logError("c", e.getMessage());
                    callback.onSuccess(baseRequest.getApiKey(), e);
                } catch (DataParseException e2) {
                    CameraUtils.logError("c", e2.getMessage());
                    callback.onError(baseRequest.getApiKey(), e2);
                }
            }

            @Override
            public void onApiError(ApiException apiException) {
                callback.onSuccess(request.getApiKey(), apiException);
            }

            @Override
            public void onRequestFailed(String str) {
                callback.onError(request.getApiKey(), new Exception(str));
            }
        });
    }

    /**
     * Follows the same flow as controlAutomationLock but uses controlSwitch with the path value
     * "switches" and gives the mapper the requested level instead of a state. The mapped response
     * is passed on without this method setting its API key.
     */
    public static void controlAutomationSwitch(BaseRequestModel baseRequest, ResponseCallback callback) {
        CameraUtils.logInfo("c", "Enter controlSwitchDeviceDetails");
        ControlAutomationSwitchRequest request = (ControlAutomationSwitchRequest) baseRequest;
        IAutomationManager iAutomationManager;
        try {
            iAutomationManager = RetrofitProvider.createClientService(IAutomationManager.class);
        } catch (CacheClearedException unused) {
            CameraUtils.logError("c", "CacheClearedException");
            return;
        }
        CameraUtils.logDebug("c", android.support.v4.media.b_2.f("loc id = ").append(request.getLocationId())
                .append(", device id = ").append(request.getDeviceId()).toString());
        iAutomationManager.controlSwitch(request.getLocationId(), request.getDeviceId(), "switches", request.getDeviceDetails()).enqueue(new RetryCallback(request.getmNumberOfRetries()) {
            @Override
            public void onSuccess(Object result) {
                ControlSwitchResponse controlSwitchResponse = (ControlSwitchResponse) result;
                try {
                    // As in the lock method, the mapper may throw ApiException or
                    // DataParseException, which are routed to onSuccess and onError respectively.
                    callback.onResponse(AutomationResponseMapper.toControlSwitchApiResponse(controlSwitchResponse, request.getDeviceId(), request.getDeviceDetails().getLevel()));
                } catch (ApiException e) {
                    CameraUtils.logError("c", e.getMessage());
                    callback.onSuccess(baseRequest.getApiKey(), e);
                } catch (DataParseException e2) {
                    CameraUtils.logError("c", e2.getMessage());
                    callback.onError(baseRequest.getApiKey(), e2);
                }
            }

            @Override
            public void onApiError(ApiException apiException) {
                callback.onSuccess(request.getApiKey(), apiException);
            }

            @Override
            public void onRequestFailed(String str) {
                callback.onError(request.getApiKey(), new Exception(str));
            }
        });
    }

    /**
     * Converts the request's thermostat data with toControlDeviceThermostatRequest and sends it to
     * the location and device under "thermostats". The returned ApiResult is mapped together with
     * the original request object.
     */
    public static void controlThermostat(BaseRequestModel baseRequestModel, ResponseCallback responseCallback) {
        IAutomationManager iAutomationManager;
        CameraUtils.logInfo("c", "Enter control thermostat");
        ControlThermostatRequest controlThermostatRequest = (ControlThermostatRequest) baseRequestModel;
        try {
            iAutomationManager = RetrofitProvider.createClientService(IAutomationManager.class);
        } catch (CacheClearedException unused) {
            CameraUtils.logError("c", "CacheClearedException");
            return;
        }
        RetryCallback retryCallback = new RetryCallback(baseRequestModel.getmNumberOfRetries()) {
            @Override
            public void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                CameraUtils.logInfo("c", "control thermostat api success response");
                try {
                    // Any exception from the mapper, checked or unchecked, goes to onError; a
                    // mapping failure never reaches onSuccess, unlike server errors reported
                    // through onApiError.
                    responseCallback.onResponse(AutomationResponseMapper.toControlThermostatApiResponse(apiResult, controlThermostatRequest));
                } catch (Exception e) {
                    responseCallback.onError(controlThermostatRequest.getApiKey(), e);
                }
            }

            @Override
            public void onApiError(ApiException apiException) {
                CameraUtils.logInfo("c", "control thermostat api failure");
                responseCallback.onSuccess(controlThermostatRequest.getApiKey(), apiException);
            }

            @Override
            public void onRequestFailed(String str) {
                DeviceOptions.logMessage("control thermostat api exception ", str, "c");
                h_2.j(str, responseCallback, controlThermostatRequest.getApiKey());
            }
        };
        // The request is cast again inline; it is the same object as controlThermostatRequest, so
        // both names see the same thermostat data.
        iAutomationManager.controlThermostat(controlThermostatRequest.getLocationId(), controlThermostatRequest.getDeviceID(), "thermostats", AutomationResponseMapper.toControlDeviceThermostatRequest(((ControlThermostatRequest) baseRequestModel).getThermostatData())).enqueue(retryCallback);
    }

    /**
     * Takes a ControlThermostatExRequest directly and sends to the same controlThermostat endpoint
     * with the same request conversion as controlThermostat. The ApiResult is mapped through
     * toControlThermostatExApiResponse together with that request, and any mapping exception goes
     * to onError.
     */
    public static void controlThermostatEx(ControlThermostatExRequest controlThermostatExRequest, ResponseCallback responseCallback) {
        IAutomationManager iAutomationManager;
        CameraUtils.logInfo("c", "Enter thermostat");
        try {
            iAutomationManager = RetrofitProvider.createClientService(IAutomationManager.class);
        } catch (CacheClearedException unused) {
            CameraUtils.logError("c", "CacheClearedException");
            return;
        }
        RetryCallback retryCallback = new RetryCallback(controlThermostatExRequest.getmNumberOfRetries()) {
            @Override
            public void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                CameraUtils.logInfo("c", "control thermostat api success response");
                try {
                    responseCallback.onResponse(AutomationResponseMapper.toControlThermostatExApiResponse(apiResult, controlThermostatExRequest));
                } catch (Exception e) {
                    responseCallback.onError(controlThermostatExRequest.getApiKey(), e);
                }
            }

            @Override
            public void onApiError(ApiException apiException) {
                CameraUtils.logInfo("c", "control thermostat api failure");
                responseCallback.onSuccess(controlThermostatExRequest.getApiKey(), apiException);
            }

            @Override
            public void onRequestFailed(String str) {
                DeviceOptions.logMessage("control thermostat api exception ", str, "c");
                h_2.j(str, responseCallback, controlThermostatExRequest.getApiKey());
            }
        };
        iAutomationManager.controlThermostat(controlThermostatExRequest.getLocationId(), controlThermostatExRequest.getDeviceID(), "thermostats", AutomationResponseMapper.toControlDeviceThermostatRequest(controlThermostatExRequest.getThermostatData())).enqueue(retryCallback);
    }

    /**
     * Sends the request's auth code for its location to the access-token endpoint. The answer is
     * reduced to a result code carried in CarrierAccessTokenResponse, and no token value appears
     * in the response built here.
     */
    public static void generateThermostatAccessToken(GenerateThermostatAccessTokenRequest generateThermostatAccessTokenRequest, ResponseCallback responseCallback) {
        IAutomationManager iAutomationManager;
        try {
            iAutomationManager = RetrofitProvider.createClientService(IAutomationManager.class);
        } catch (CacheClearedException unused) {
            CameraUtils.logError("c", "CacheClearedException");
            return;
        }
        RetryCallback retryCallback = new RetryCallback(generateThermostatAccessTokenRequest.getmNumberOfRetries()) {
            @Override
            public void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                CameraUtils.logInfo("c", "update schedule api success response");
                // On the success path only result code 0 gives a response. A null result or any
                // non-zero code is reported as DataParseException through onError, not as
                // ApiException.
                if (apiResult != null && apiResult.getResultCode() == 0) {
                    responseCallback.onResponse(new CarrierAccessTokenResponse(apiResult.getResultCode()));
                } else {
                    responseCallback.onError(generateThermostatAccessTokenRequest.getApiKey(), new DataParseException());
                }
            }

            @Override
            public void onApiError(ApiException apiException) {
                CameraUtils.logInfo("c", "update schedule api failure");
                // Result code 1 is passed on as a response rather than as an error
                if (apiException.errorCode == 1) {
                    // The temporary ApiResult only carries the code across. Example: errorCode 1
                    // gives CarrierAccessTokenResponse(1) through onResponse, while errorCode 2
                    // reaches onSuccess as the original ApiException.
                    ApiResult apiResult = new ApiResult();
                    apiResult.setResultCode(apiException.errorCode);
                    apiResult.setResultData(apiException.message);
                    responseCallback.onResponse(new CarrierAccessTokenResponse(apiResult.getResultCode()));
                } else {
                    responseCallback.onSuccess(generateThermostatAccessTokenRequest.getApiKey(), apiException);
                }
            }

            @Override
            public void onRequestFailed(String str) {
                DeviceOptions.logMessage("update schedule api exception ", str, "c");
                h_2.j(str, responseCallback, generateThermostatAccessTokenRequest.getApiKey());
            }
        };
        CameraUtils.logInfo("c", "GenerateThermostatAccessToken");
        iAutomationManager.getGenerateThermostatAccessToken(generateThermostatAccessTokenRequest.getLocationId(), generateThermostatAccessTokenRequest.getAuthCode()).enqueue(retryCallback);
    }

    /**
     * Fetches all automation device details for a location and device, with the request's
     * additional input. A non-null body is mapped through toAutomationDeviceResponse and a null
     * body becomes DataParseException via onError.
     */
    public static void getAllDeviceDetails(BaseRequestModel baseRequestModel, ResponseCallback responseCallback) {
        IAutomationManager iAutomationManager;
        CameraUtils.logInfo("c", "Enter getAllDeviceDetails");
        AutomationDeviceRequest automationDeviceRequest = (AutomationDeviceRequest) baseRequestModel;
        try {
            iAutomationManager = RetrofitProvider.createClientService(IAutomationManager.class);
        } catch (CacheClearedException unused) {
            CameraUtils.logError("c", "CacheClearedException");
            return;
        }
        RetryCallback retryCallback = new RetryCallback(baseRequestModel.getmNumberOfRetries()) {
            @Override
            public void onSuccess(Object result) {
                AutomationDeviceDetailsRestResponse automationDeviceDetailsRestResponse = (AutomationDeviceDetailsRestResponse) result;
                CameraUtils.logInfo("c", "getAllDeviceDetails api success response");
                if (automationDeviceDetailsRestResponse != null) {
                    responseCallback.onResponse(AutomationResponseMapper.toAutomationDeviceResponse(automationDeviceDetailsRestResponse));
                } else {
                    responseCallback.onError(baseRequestModel.getApiKey(), new DataParseException());
                }
            }

            @Override
            public void onApiError(ApiException apiException) {
                responseCallback.onSuccess(automationDeviceRequest.getApiKey(), apiException);
            }

            @Override
            public void onRequestFailed(String str) {
                h_2.j(str, responseCallback, automationDeviceRequest.getApiKey());
            }
        };
        // The log line shows the location and device ids that are sent in the request below.
        CameraUtils.logDebug("c", android.support.v4.media.b_2.f("getAllDeviceDetails loc id = ").append(automationDeviceRequest.getLocationId())
                .append(", device id = ").append(automationDeviceRequest.getmDeviceId()).toString());
        iAutomationManager.getAllDeviceDetails(automationDeviceRequest.getLocationId(), automationDeviceRequest.getmDeviceId(), automationDeviceRequest.getmAdditionalInput()).enqueue(retryCallback);
    }

    /**
     * Takes an AutomationDeviceLiveRequest but calls the same getAllDeviceDetails endpoint with
     * the same three values and maps the answer in the same way. The two methods differ only in
     * the request type they cast to and in their log text.
     */
    public static void getAutomationLiveDevices(BaseRequestModel baseRequestModel, ResponseCallback responseCallback) {
        IAutomationManager iAutomationManager;
        CameraUtils.logInfo("c", "Enter get Automation Live Devices");
        AutomationDeviceLiveRequest automationDeviceLiveRequest = (AutomationDeviceLiveRequest) baseRequestModel;
        try {
            iAutomationManager = RetrofitProvider.createClientService(IAutomationManager.class);
        } catch (CacheClearedException unused) {
            CameraUtils.logError("c", "CacheClearedException");
            return;
        }
        RetryCallback retryCallback = new RetryCallback(baseRequestModel.getmNumberOfRetries()) {
            @Override
            public void onSuccess(Object result) {
                AutomationDeviceDetailsRestResponse automationDeviceDetailsRestResponse = (AutomationDeviceDetailsRestResponse) result;
                CameraUtils.logInfo("c", "get Automation Live Devices api success response");
                if (automationDeviceDetailsRestResponse != null) {
                    responseCallback.onResponse(AutomationResponseMapper.toAutomationDeviceResponse(automationDeviceDetailsRestResponse));
                } else {
                    responseCallback.onError(baseRequestModel.getApiKey(), new DataParseException());
                }
            }

            @Override
            public void onApiError(ApiException apiException) {
                responseCallback.onSuccess(automationDeviceLiveRequest.getApiKey(), apiException);
            }

            @Override
            public void onRequestFailed(String str) {
                h_2.j(str, responseCallback, automationDeviceLiveRequest.getApiKey());
            }
        };
        CameraUtils.logDebug("c", android.support.v4.media.b_2.f("get Automation Live Devices loc id = ").append(automationDeviceLiveRequest.getLocationId())
                .append(", device id = ").append(automationDeviceLiveRequest.getmDeviceId()).toString());
        iAutomationManager.getAllDeviceDetails(automationDeviceLiveRequest.getLocationId(), automationDeviceLiveRequest.getmDeviceId(), automationDeviceLiveRequest.getmAdditionalInput()).enqueue(retryCallback);
    }

    /**
     * Posts the whole AccessCodeRequest as the body, alongside its createdTime, and lets
     * toSettingsResponse turn the ApiResult into a response or throw.
     */
    public static void getChamberlainAccessCode(AccessCodeRequest accessCodeRequest, ResponseCallback responseCallback) {
        IAutomationManager iAutomationManager;
        try {
            iAutomationManager = RetrofitProvider.createClientService(IAutomationManager.class);
        } catch (CacheClearedException unused) {
            CameraUtils.logError("c", "CacheClearedException");
            return;
        }
        CameraUtils.logDebug("c", "inside getChamberlainAccessCodeRequest");
        iAutomationManager.chamberlainAccessToken(accessCodeRequest.createdTime, accessCodeRequest).enqueue(new RetryCallback(accessCodeRequest.getmNumberOfRetries()) {
            @Override
            public void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                // A thrown ApiException goes to onSuccess and a DataParseException to onError,
                // after logging, the same split used by the other mapper-based methods.
                try {
                    responseCallback.onResponse(AutomationResponseMapper.toSettingsResponse(apiResult));
                } catch (ApiException e) {
                    CameraUtils.logError("c", e.getMessage());
                    responseCallback.onSuccess(accessCodeRequest.getApiKey(), e);
                } catch (DataParseException e2) {
                    CameraUtils.logError("c", e2.getMessage());
                    responseCallback.onError(accessCodeRequest.getApiKey(), e2);
                }
            }

            @Override
            public void onApiError(ApiException apiException) {
                responseCallback.onSuccess(accessCodeRequest.getApiKey(), apiException);
            }

            @Override
            public void onRequestFailed(String str) {
                responseCallback.onError(accessCodeRequest.getApiKey(), new Exception(str));
            }
        });
    }

    /**
     * Reads the location from SessionManager rather than from the request. The timestamped request
     * only supplies the retry count and the API key used in every callback.
     */
    public static void getChamberlainJalnoLio(TimestampedRequest timestampedRequest, ResponseCallback responseCallback) {
        IAutomationManager iAutomationManager;
        try {
            iAutomationManager = RetrofitProvider.createClientService(IAutomationManager.class);
        } catch (CacheClearedException unused) {
            CameraUtils.logError("c", "CacheClearedException");
            return;
        }
        CameraUtils.logDebug("c", "inside get getChamberlainJalnoLio");
        Location location = SessionManager.getSelectedLocation();
        // With no selected location nothing is enqueued and no callback method runs, so the caller
        // receives no answer for this request.
        if (location != null) {
            iAutomationManager.getChamberlainJalnoLio(location.getLocationID()).enqueue(new RetryCallback(timestampedRequest.getmNumberOfRetries()) {
                @Override
                public void onSuccess(Object result) {
                    WifiJalnoLio wifiJalnoLio = (WifiJalnoLio) result;
                    // getLocationResponse may throw ApiException, routed to onSuccess, or
                    // DataParseException, routed to onError.
                    try {
                        responseCallback.onResponse(AutomationResponseMapper.getLocationResponse(wifiJalnoLio));
                    } catch (ApiException e) {
                        CameraUtils.logError("c", e.getMessage());
                        responseCallback.onSuccess(timestampedRequest.getApiKey(), e);
                    } catch (DataParseException e2) {
                        CameraUtils.logError("c", e2.getMessage());
                        responseCallback.onError(timestampedRequest.getApiKey(), e2);
                    }
                }

                @Override
                public void onApiError(ApiException apiException) {
                    responseCallback.onSuccess(timestampedRequest.getApiKey(), apiException);
                }

                @Override
                public void onRequestFailed(String str) {
                    responseCallback.onError(timestampedRequest.getApiKey(), new Exception(str));
                }
            });
        }
    }

    /**
     * Asks for the status of the listed device type and id pairs at a location. A result whose
     * getDeviceInfo() is non-null becomes a GetDeviceStatusAPIResponse, and otherwise onError
     * receives a plain Exception with no message.
     */
    public static void getDeviceStatus(BaseRequestModel baseRequest, ResponseCallback callback) {
        CameraUtils.logDebug("c", "on getDeviceStatus");
        GetDeviceStatusRequest request = (GetDeviceStatusRequest) baseRequest;
        IAutomationManager iAutomationManager;
        try {
            iAutomationManager = RetrofitProvider.createClientService(IAutomationManager.class);
        } catch (CacheClearedException unused) {
            CameraUtils.logError("c", "CacheClearedException");
            return;
        }
        // getArrayOfDeviceTypeAndID() must be non-null, because toArray() is called on it for this
        // log line before the request is sent.
        CameraUtils.logDebug("c", android.support.v4.media.b_2.f("request response message").append(request.getLocationId()).append(",")
                .append(request.getSessionId()).append(" , ")
                .append(Arrays.toString(request.getArrayOfDeviceTypeAndID().toArray())).toString());
        iAutomationManager.getDeviceStatus(request.getLocationId(), request.getArrayOfDeviceTypeAndID()).enqueue(new RetryCallback(request.getmNumberOfRetries()) {
            @Override
            public void onSuccess(Object result) {
                GetDeviceStatusResult getDeviceStatusResult = (GetDeviceStatusResult) result;
                CameraUtils.logDebug("c", android.support.v4.media.b_2.f("onPostAPISuccess: ").append(getDeviceStatusResult.getResultData()).toString());
                if (getDeviceStatusResult.getDeviceInfo() != null) {
                    // The debug line builds its own GetDeviceStatusAPIResponse just for the text;
                    // the object passed to onResponse is a second, separate instance.
                    CameraUtils.logDebug("c", android.support.v4.media.b_2.f("automationlockresponse: ")
                            .append(new GetDeviceStatusAPIResponse(getDeviceStatusResult)).toString());
                    callback.onResponse(new GetDeviceStatusAPIResponse(getDeviceStatusResult));
                    return;
                }
                CameraUtils.logDebug("c", "response.getDeviceInfo() is null: ");
                callback.onError(baseRequest.getApiKey(), new Exception());
            }

            @Override
            public void onApiError(ApiException apiException) {
                android.support.v4.media.a_2.k("onPostAPIFailure: ", apiException, "c");
                callback.onSuccess(baseRequest.getApiKey(), apiException);
            }

            @Override
            public void onRequestFailed(String str) {
                callback.onError(baseRequest.getApiKey(), new Exception(str));
            }
        });
    }

    /**
     * Logs in with Lyric credentials and converts each returned WiFiLocationInfo into a
     * DeviceLocationInfo whose devices wrap LyricDeviceInfo entries. This mapping is the reverse
     * of the one in addRemoveLyricThermostat.
     */
    public static void getLyricLocation(LyricLoginRequest lyricLoginRequest, ResponseCallback responseCallback) {
        CameraUtils.logDebug("c", "Enter GetLyricLocation");
        IAutomationManager iAutomationManager;
        try {
            iAutomationManager = RetrofitProvider.createClientService(IAutomationManager.class);
        } catch (CacheClearedException unused) {
            CameraUtils.logError("c", "CacheClearedException");
            return;
        }
        RetryCallback retryCallback = new RetryCallback(lyricLoginRequest.getmNumberOfRetries()) {
            @Override
            public void onSuccess(Object result) {
                GetWiFiThermostatLocationsRestResponse getWiFiThermostatLocationsRestResponse = (GetWiFiThermostatLocationsRestResponse) result;
                CameraUtils.logDebug("c", "GetLyricLocation api success response");
                LyricLocationsResponse lyricLocationsResponse;
                // A null body leaves lyricLocationsResponse null and ends in DataParseException. A
                // body whose location list is null still succeeds, with an empty locations list.
                if (getWiFiThermostatLocationsRestResponse != null) {
                    lyricLocationsResponse = new LyricLocationsResponse();
                    ArrayList<WiFiLocationInfo> wiFiLocations = getWiFiThermostatLocationsRestResponse.getWiFiLocations();
                    ArrayList<DeviceLocationInfo> deviceLocationInfos = new ArrayList<>();
                    if (wiFiLocations != null) {
                        for (WiFiLocationInfo wiFiLocationInfo : wiFiLocations) {
                            DeviceLocationInfo deviceLocationInfo = new DeviceLocationInfo();
                            deviceLocationInfo.setLocationName(wiFiLocationInfo.getLocationName());
                            // The location id is the numeric TCC location id turned into a string;
                            // for example 4521 becomes "4521".
                            deviceLocationInfo.setLocationID(String.valueOf(wiFiLocationInfo.getTCCLocationID()));
                            List<WiFiDeviceInfo> wiFiDeviceInfos = wiFiLocationInfo.getDevices();
                            ArrayList<Devices> devicesList = new ArrayList<>();
                            if (wiFiDeviceInfos != null) {
                                for (WiFiDeviceInfo wiFiDeviceInfo : wiFiDeviceInfos) {
                                    // A Devices object is created before the type check and simply
                                    // dropped when the device is skipped. Example: devices of
                                    // types 1, 2 and 5 in one location give two Devices entries.
                                    Devices devices = new Devices();
                                    int lyricDeviceType = wiFiDeviceInfo.getLyricDevicetype();
                                    // Only device types 1, 3 and 5 are listed
                                    if (lyricDeviceType != 1 && lyricDeviceType != 3 && lyricDeviceType != 5) {
                                        continue;
                                    }
                                    LyricDeviceInfo lyricDeviceInfo = new LyricDeviceInfo();
                                    lyricDeviceInfo.setDeviceName(wiFiDeviceInfo.getDeviceName());
                                    lyricDeviceInfo.deviceClass = wiFiDeviceInfo.getDeviceClass();
                                    lyricDeviceInfo.setDeviceID(wiFiDeviceInfo.getLyricDeviceID());
                                    lyricDeviceInfo.deviceType = wiFiDeviceInfo.getLyricDevicetype();
                                    lyricDeviceInfo.isProvisioned = wiFiDeviceInfo.isProvisioned();
                                    lyricDeviceInfo.isUpgrading = wiFiDeviceInfo.isUpgrading();
                                    lyricDeviceInfo.isAlive = wiFiDeviceInfo.getIsAlive();
                                    // Every device that passes the type check must have a
                                    // thermostat configuration, because its id and state are
                                    // copied without a null check.
                                    WiFiThermostatConfigInfo thermostatConfiguration = wiFiDeviceInfo.getThermostatConfiguration();
                                    DeviceConfiguration deviceConfiguration = new DeviceConfiguration();
                                    deviceConfiguration.setDeviceID(thermostatConfiguration.getThermostatID());
                                    deviceConfiguration.setConfigState(thermostatConfiguration.getThermostatConfigState());
                                    lyricDeviceInfo.setDeviceConfiguration(deviceConfiguration);
                                    devices.setDeviceInfo(lyricDeviceInfo);
                                    devicesList.add(devices);
                                }
                            }
                            deviceLocationInfo.setDevices(devicesList);
                            deviceLocationInfos.add(deviceLocationInfo);
                        }
                    }
                    lyricLocationsResponse.locations = deviceLocationInfos;
                } else {
                    lyricLocationsResponse = null;
                }
                if (lyricLocationsResponse != null) {
                    responseCallback.onResponse(lyricLocationsResponse);
                } else {
                    responseCallback.onError(lyricLoginRequest.getApiKey(), new DataParseException());
                }
            }

            @Override
            public void onApiError(ApiException apiException) {
                CameraUtils.logDebug("c", "GetLyricLocation api failure");
                responseCallback.onSuccess(lyricLoginRequest.getApiKey(), apiException);
            }

            @Override
            public void onRequestFailed(String str) {
                g_2.h("GetLyricLocation api exception ", str, "c");
                h_2.j(str, responseCallback, lyricLoginRequest.getApiKey());
            }
        };
        // The password value is not written to the log; a fixed mask is appended in its place,
        // while the username is logged as given.
        android.support.v4.media.b_2.i(android.support.v4.media.b_2.f("GetLyricLocation Username:").append(lyricLoginRequest.username)
                .append(" Password:"), "****", "c");
        iAutomationManager.getLyricLocation(lyricLoginRequest.timestamp, lyricLoginRequest.username, lyricLoginRequest.password).enqueue(retryCallback);
    }

    /**
     * Fetches one switch and treats the answer as a switch only when mSwitchID is non-zero.
     * Otherwise the result code and result data of the same object are turned into an ApiException
     * for onSuccess.
     */
    public static void getSwitchDeviceDetails(BaseRequestModel baseRequestModel, ResponseCallback responseCallback) {
        CameraUtils.logInfo("c", "Enter getSwitchDeviceDetails");
        GetAutomationDeviceRequest getAutomationDeviceRequest = (GetAutomationDeviceRequest) baseRequestModel;
        IAutomationManager iAutomationManager;
        try {
            iAutomationManager = RetrofitProvider.createClientService(IAutomationManager.class);
        } catch (CacheClearedException unused) {
            CameraUtils.logError("c", "CacheClearedException");
            return;
        }
        iAutomationManager.getSwitchDetails(getAutomationDeviceRequest.getLocationId(), getAutomationDeviceRequest.getDeviceId(), getAutomationDeviceRequest.getAutomationDeviceId(), getAutomationDeviceRequest.getAdditionalInput()).enqueue(new RetryCallback(getAutomationDeviceRequest.getmNumberOfRetries()) {
            @Override
            public void onSuccess(Object result) {
                AutomationSwitch automationSwitch = (AutomationSwitch) result;
                // Example: mSwitchID 0 with result code 3 and data "none" reaches onSuccess as
                // ApiException(3, "none"), while mSwitchID 17 is wrapped in an
                // AutomationSwitchResponse for onResponse.
                if (automationSwitch.mSwitchID != 0L) {
                    AutomationSwitchResponse automationSwitchResponse = new AutomationSwitchResponse();
                    automationSwitchResponse.setAutomationSwitch(automationSwitch);
                    responseCallback.onResponse(automationSwitchResponse);
                    return;
                }
                responseCallback.onSuccess(getAutomationDeviceRequest.getApiKey(), new ApiException(Integer.valueOf(automationSwitch.getResultCode()), automationSwitch.getResultData()));
            }

            @Override
            public void onApiError(ApiException apiException) {
                responseCallback.onSuccess(getAutomationDeviceRequest.getApiKey(), apiException);
            }

            @Override
            public void onRequestFailed(String str) {
                responseCallback.onError(getAutomationDeviceRequest.getApiKey(), new Exception(str));
            }
        });
    }

    /**
     * Has the same shape as getSwitchDeviceDetails but for thermostats, with a non-zero
     * mThermostatID as the test for a real result and the thermostat wrapped in an
     * AutomationThermostatResponse.
     */
    public static void getThermostatDeviceDetails(BaseRequestModel baseRequestModel, ResponseCallback responseCallback) {
        CameraUtils.logInfo("c", "Enter getThermostatDeviceDetails");
        GetAutomationDeviceRequest getAutomationDeviceRequest = (GetAutomationDeviceRequest) baseRequestModel;
        IAutomationManager iAutomationManager;
        try {
            iAutomationManager = RetrofitProvider.createClientService(IAutomationManager.class);
        } catch (CacheClearedException unused) {
            CameraUtils.logError("c", "CacheClearedException");
            return;
        }
        CameraUtils.logDebug("c", android.support.v4.media.b_2.f("loc id = ").append(getAutomationDeviceRequest.getLocationId())
                .append(", device id = ").append(getAutomationDeviceRequest.getDeviceId())
                .append(", thermostat id = ").append(getAutomationDeviceRequest.getAutomationDeviceId()).toString());
        iAutomationManager.getThermostatDetails(getAutomationDeviceRequest.getLocationId(), getAutomationDeviceRequest.getDeviceId(), getAutomationDeviceRequest.getAutomationDeviceId(), getAutomationDeviceRequest.getAdditionalInput()).enqueue(new RetryCallback(getAutomationDeviceRequest.getmNumberOfRetries()) {
            @Override
            public void onSuccess(Object result) {
                AutomationThermostat automationThermostat = (AutomationThermostat) result;
                // An mThermostatID of 0 turns the object's own result code and data into the
                // ApiException passed to onSuccess.
                if (automationThermostat.mThermostatID != 0L) {
                    AutomationThermostatResponse automationThermostatResponse = new AutomationThermostatResponse();
                    automationThermostatResponse.setAutomationThermostat(automationThermostat);
                    responseCallback.onResponse(automationThermostatResponse);
                    return;
                }
                responseCallback.onSuccess(getAutomationDeviceRequest.getApiKey(), new ApiException(Integer.valueOf(automationThermostat.getResultCode()), automationThermostat.getResultData()));
            }

            @Override
            public void onApiError(ApiException apiException) {
                responseCallback.onSuccess(getAutomationDeviceRequest.getApiKey(), apiException);
            }

            @Override
            public void onRequestFailed(String str) {
                responseCallback.onError(getAutomationDeviceRequest.getApiKey(), new Exception(str));
            }
        });
    }

    /**
     * Logs in with TCC credentials and converts the returned locations into DeviceLocationInfo
     * lists of TCCDeviceInfo. It counts added devices in the response's addedDeviceCount as it
     * goes.
     */
    public static void getTccLocation(TccLocationRequest tccLocationRequest, ResponseCallback responseCallback) {
        CameraUtils.logInfo("c", "Enter GetTCCLocation");
        IAutomationManager iAutomationManager;
        try {
            iAutomationManager = RetrofitProvider.createClientService(IAutomationManager.class);
        } catch (CacheClearedException unused) {
            CameraUtils.logError("c", "CacheClearedException");
            return;
        }
        RetryCallback retryCallback = new RetryCallback(tccLocationRequest.getmNumberOfRetries()) {
            @Override
            public void onSuccess(Object result) {
                GetWiFiThermostatLocationsRestResponse getWiFiThermostatLocationsRestResponse = (GetWiFiThermostatLocationsRestResponse) result;
                CameraUtils.logDebug("c", "getTCCLocations api success response");
                DeviceLocationResponse deviceLocationResponse;
                if (getWiFiThermostatLocationsRestResponse != null) {
                    deviceLocationResponse = new DeviceLocationResponse();
                    ArrayList<WiFiLocationInfo> wiFiLocations = getWiFiThermostatLocationsRestResponse.getWiFiLocations();
                    ArrayList<DeviceLocationInfo> deviceLocationInfos = new ArrayList<>();
                    if (wiFiLocations != null) {
                        for (WiFiLocationInfo wiFiLocationInfo : wiFiLocations) {
                            DeviceLocationInfo deviceLocationInfo = new DeviceLocationInfo();
                            deviceLocationInfo.setLocationName(wiFiLocationInfo.getLocationName());
                            deviceLocationInfo.setLocationID(String.valueOf(wiFiLocationInfo.getTCCLocationID()));
                            List<WiFiDeviceInfo> wiFiDeviceInfos = wiFiLocationInfo.getDevices();
                            ArrayList<Devices> devicesList = new ArrayList<>();
                            if (wiFiDeviceInfos != null) {
                                for (WiFiDeviceInfo wiFiDeviceInfo : wiFiDeviceInfos) {
                                    Devices devices = new Devices();
                                    TCCDeviceInfo tccDeviceInfo = new TCCDeviceInfo();
                                    tccDeviceInfo.setDeviceName(wiFiDeviceInfo.getDeviceName());
                                    // The long TCC device id becomes a string here, which is the
                                    // form addRemoveTccThermostat later parses back with
                                    // Long.parseLong.
                                    tccDeviceInfo.setDeviceID("" + wiFiDeviceInfo.getTCCDeviceID());
                                    WiFiThermostatConfigInfo thermostatConfiguration = wiFiDeviceInfo.getThermostatConfiguration();
                                    DeviceConfiguration deviceConfiguration = new DeviceConfiguration();
                                    // Each device's thermostat configuration must be present,
                                    // since its id and state are read without a null check.
                                    deviceConfiguration.setDeviceID(thermostatConfiguration.getThermostatID());
                                    deviceConfiguration.setConfigState(thermostatConfiguration.getThermostatConfigState());
                                    // Config state 1 counts as an added device
                                    if (thermostatConfiguration.getThermostatConfigState() == 1) {
                                        // The count runs over all locations together. Example:
                                        // devices in states 1, 0 and 1 spread across two locations
                                        // leave addedDeviceCount at 2.
                                        deviceLocationResponse.addedDeviceCount++;
                                    }
                                    tccDeviceInfo.setDeviceConfiguration(deviceConfiguration);
                                    devices.setDeviceInfo(tccDeviceInfo);
                                    devicesList.add(devices);
                                }
                            }
                            deviceLocationInfo.setDevices(devicesList);
                            deviceLocationInfos.add(deviceLocationInfo);
                        }
                    }
                    deviceLocationResponse.deviceLocations = deviceLocationInfos;
                } else {
                    deviceLocationResponse = null;
                }
                // A null body leaves the response null, which is reported as DataParseException,
                // as getLyricLocation does for the same case.
                if (deviceLocationResponse != null) {
                    responseCallback.onResponse(deviceLocationResponse);
                } else {
                    responseCallback.onError(tccLocationRequest.getApiKey(), new DataParseException());
                }
            }

            @Override
            public void onApiError(ApiException apiException) {
                CameraUtils.logDebug("c", "getTCCLocations api failure");
                responseCallback.onSuccess(tccLocationRequest.getApiKey(), apiException);
            }

            @Override
            public void onRequestFailed(String str) {
                g_2.h("getTCCLocations api exception ", str, "c");
                h_2.j(str, responseCallback, tccLocationRequest.getApiKey());
            }
        };
        android.support.v4.media.b_2.i(android.support.v4.media.b_2.f("GetTCCLocations Username:").append(tccLocationRequest.username)
                .append(" Password:"), "****", "c");
        iAutomationManager.getTCCLocation(tccLocationRequest.timestamp, tccLocationRequest.username, tccLocationRequest.password).enqueue(retryCallback);
    }

    /**
     * Unlike the Retrofit methods, this builds a NetworkCall whose performRequest makes the SOAP
     * GenerateAccessToken call with the session id, location id and access code. Success yields an
     * empty GetWifiAuthTokenResponse, and execute is given the request's isSerial flag.
     */
    public static void getWifiAuthToken(GetWifiAuthTokenRequest getWifiAuthTokenRequest, ResponseCallback responseCallback) {
        CameraUtils.logDebug("c", "on getWifiAuthToken");
        new NetworkCall(getWifiAuthTokenRequest.getmNumberOfRetries(), new NetworkCall.Callback2() {
            @Override
            public void onSuccess(BaseResponseModel baseResponse) {
                // The response returned by performRequest is passed on unchanged.
                responseCallback.onResponse(baseResponse);
            }

            @Override
            public void onFailure(Exception exc) {
                responseCallback.onError(getWifiAuthTokenRequest.getApiKey(), exc);
            }

            @Override
            public BaseResponseModel performRequest() throws Exception {
                // The SOAP call goes ahead only when NetworkCall.isConnectedOrDemo() returns
                // true. Any other answer ends the request with NoInternetException before anything
                // is sent.
                if (!NetworkCall.isConnectedOrDemo()) {
                    throw new NoInternetException();
                }
                // The SOAP client is read from the static AppConfig.soapClient field when
                // performRequest runs, not when the NetworkCall is built.
                WiFiAuthTokenResponse wiFiAuthTokenResponse = app.events4.AppConfig.soapClient.GenerateAccessToken(getWifiAuthTokenRequest.getSessionId(), getWifiAuthTokenRequest.getLocationId(), getWifiAuthTokenRequest.getAccessCode());
                // A null SOAP answer ends the request with DataParseException, before the result
                // code is examined.
                if (wiFiAuthTokenResponse == null) {
                    throw new DataParseException();
                }
                CameraUtils.logDebug("b", "on parseAccessToken");
                // Only ResultCode 0 counts as success; any other value, for example 4, is thrown
                // as ApiException carrying that ResultCode and the ResultData.
                if (wiFiAuthTokenResponse.ResultCode.intValue() != 0) {
                    CameraUtils.logDebug("b", android.support.v4.media.b_2.f("result.ResultCode::+").append(wiFiAuthTokenResponse.ResultCode).toString());
                    throw new ApiException(wiFiAuthTokenResponse.ResultCode, wiFiAuthTokenResponse.ResultData);
                }
                return new GetWifiAuthTokenResponse();
            }

            @Override
            public void onApiFailure(ApiException apiException) {
                responseCallback.onSuccess(getWifiAuthTokenRequest.getApiKey(), apiException);
            }
        }).execute(getWifiAuthTokenRequest.isSerial());
    }

    /**
     * Fetches Wi-Fi lock locations for the request's location id and rebuilds them as
     * DeviceLocationInfo lists of AugustLockInfo. Locks whose configuration state is 1 are counted
     * into totalDeviceAdded.
     */
    public static void getWifiLocks(BaseRequestModel baseRequestModel, ResponseCallback responseCallback) {
        CameraUtils.logDebug("c", "on getWifiLocks");
        GetWifiLocksRequest getWifiLocksRequest = (GetWifiLocksRequest) baseRequestModel;
        IAutomationManager iAutomationManager;
        try {
            iAutomationManager = RetrofitProvider.createClientService(IAutomationManager.class);
        } catch (CacheClearedException unused) {
            CameraUtils.logError("c", "CacheClearedException");
            return;
        }
        // Math.toIntExact throws ArithmeticException when the location id lies outside the int
        // range, for example 3000000000, so for such an id nothing is enqueued.
        iAutomationManager.GetWiFiLockLocations(Math.toIntExact(getWifiLocksRequest.getLocationId())).enqueue(new RetryCallback(getWifiLocksRequest.getmNumberOfRetries()) {
            @Override
            public void onSuccess(Object result) {
                WiFiLockLocationsResults wiFiLockLocationsResults = (WiFiLockLocationsResults) result;
                CameraUtils.logDebug("c", android.support.v4.media.b_2.f("GetWifiLock onPostAPISuccess: ").append(wiFiLockLocationsResults.getResultData()).toString());
                GetWifiLocksResponse getWifiLocksResponse = new GetWifiLocksResponse();
                ArrayList<DeviceLocationInfo> arrayList = new ArrayList<>();
                // The location list, each lock list and each lock configuration are read without
                // null checks, so the response must supply every level.
                for (WiFiLocations wiFiLocations : wiFiLockLocationsResults.getWifiLocationsList()) {
                    DeviceLocationInfo deviceLocationInfo = new DeviceLocationInfo();
                    deviceLocationInfo.setLocationID(wiFiLocations.getLocationId());
                    deviceLocationInfo.setLocationName(wiFiLocations.getLocationName());
                    ArrayList<Devices> arrayList2 = new ArrayList<>();
                    Iterator<WifiLocks> it = wiFiLocations.getWifilocksList().iterator();
                    while (it.hasNext()) {
                        WifiLocks next = it.next();
                        Devices devices = new Devices();
                        AugustLockInfo augustLockInfo = new AugustLockInfo();
                        augustLockInfo.setDeviceID(next.getLockId());
                        augustLockInfo.setDeviceName(next.getLockName());
                        augustLockInfo.setDeviceStatus(next.getLockStatus());
                        DeviceConfiguration deviceConfiguration = new DeviceConfiguration();
                        deviceConfiguration.setDeviceID(next.getLockConfiguration().getLockID());
                        deviceConfiguration.setConfigState(next.getLockConfiguration().getLockConfigState());
                        // Example: locks in states 1 and 0 at one location and one lock in state 1
                        // at another leave totalDeviceAdded at 2.
                        if (next.getLockConfiguration().getLockConfigState() == 1) {
                            getWifiLocksResponse.setTotalDeviceAdded(getWifiLocksResponse.getTotalDeviceAdded() + 1);
                        }
                        augustLockInfo.setDeviceConfiguration(deviceConfiguration);
                        devices.setDeviceInfo(augustLockInfo);
                        arrayList2.add(devices);
                    }
                    deviceLocationInfo.setDevices(arrayList2);
                    arrayList.add(deviceLocationInfo);
                }
                // The response holds the rebuilt locations and the running count, and goes to
                // onResponse whatever the result data logged above says.
                getWifiLocksResponse.setWifiLockLocations(arrayList);
                responseCallback.onResponse(getWifiLocksResponse);
            }

            @Override
            public void onApiError(ApiException apiException) {
                android.support.v4.media.a_2.k("onPostAPIFailure: ", apiException, "c");
                responseCallback.onSuccess(getWifiLocksRequest.getApiKey(), apiException);
            }

            @Override
            public void onRequestFailed(String str) {
                responseCallback.onError(getWifiLocksRequest.getApiKey(), new Exception(str));
            }
        });
    }

    /**
     * Fetches carrier thermostat locations for the session's selected location. Result code 0
     * yields a CarrierWifiLocationsResponse with totalDeviceAdded filled in, any other code gives
     * an ApiException via onSuccess, and a null result gives DataParseException via onError.
     */
    public static void getWifiThermostatLocations(CarrierSimpleRequest carrierSimpleRequest, ResponseCallback responseCallback) {
        IAutomationManager iAutomationManager;
        try {
            iAutomationManager = RetrofitProvider.createClientService(IAutomationManager.class);
        } catch (CacheClearedException unused) {
            CameraUtils.logError("c", "CacheClearedException");
            return;
        }
        RetryCallback retryCallback = new RetryCallback(carrierSimpleRequest.getmNumberOfRetries()) {
            @Override
            public void onSuccess(Object result) {
                GetWiFiThermostatLocationsResponse getWiFiThermostatLocationsResponse = (GetWiFiThermostatLocationsResponse) result;
                CameraUtils.logInfo("c", "get wifi thermostat locations api success response");
                if (getWiFiThermostatLocationsResponse == null) {
                    responseCallback.onError(carrierSimpleRequest.getApiKey(), new DataParseException());
                } else if (getWiFiThermostatLocationsResponse.getResultCode() == 0) {
                    CarrierWifiLocationsResponse wiFiLocationsResponse = new CarrierWifiLocationsResponse(getWiFiThermostatLocationsResponse.getWiFiLocations());
                    Iterator<WiFiLocation> iterator = wiFiLocationsResponse.locations.iterator();
                    // The count runs over every location and each of its carriers, counting
                    // configuration state 1. Example: carriers in states 1, 1 and 0 give
                    // totalDeviceAdded 2.
                    int addedDeviceCount = 0;
                    while (iterator.hasNext()) {
                        for (CarrierInfo carrierInfo : iterator.next().getCarriers()) {
                            if (carrierInfo.getDeviceConfiguration().getConfigState() == 1) {
                                addedDeviceCount++;
                            }
                        }
                    }
                    wiFiLocationsResponse.totalDeviceAdded = addedDeviceCount;
                    responseCallback.onResponse(wiFiLocationsResponse);
                } else {
                    responseCallback.onSuccess(carrierSimpleRequest.getApiKey(), new ApiException(Integer.valueOf(getWiFiThermostatLocationsResponse.getResultCode()), getWiFiThermostatLocationsResponse.getResultData()));
                }
            }

            @Override
            public void onApiError(ApiException apiException) {
                CameraUtils.logInfo("c", "get wifi thermostat locations api failure");
                responseCallback.onSuccess(carrierSimpleRequest.getApiKey(), apiException);
            }

            @Override
            public void onRequestFailed(String str) {
                DeviceOptions.logMessage("get wifi thermostat locations api exception ", str, "c");
                h_2.j(str, responseCallback, carrierSimpleRequest.getApiKey());
            }
        };
        CameraUtils.logInfo("c", "get wifi thermostat locations");
        Location location = SessionManager.getSelectedLocation();
        Long locationId;
        // With no selected location the id stays null, and that null is what reaches
        // ValueChecks.check and the request below.
        if (location != null) {
            locationId = location.getLocationID();
        } else {
            locationId = null;
        }
        ValueChecks.check(locationId);
        // Besides the location id, the call sends fixed literal arguments, ending with the string
        // "13".
        iAutomationManager.getWiFiThermostatLocationsRequest(locationId, "", "", "13").enqueue(retryCallback);
    }

    /**
     * Converts the request's AugustLockInfo list into WifiLocks, each with its own
     * LockConfiguration, and saves them for the location and lock location ids. On success the
     * ApiResult is only logged and an empty SaveWifiLocksResponse is returned.
     */
    public static void saveWifiLocks(BaseRequestModel baseRequestModel, ResponseCallback responseCallback) {
        CameraUtils.logDebug("c", "on saveWifiLocks");
        SaveWifiLocksRequest saveWifiLocksRequest = (SaveWifiLocksRequest) baseRequestModel;
        IAutomationManager iAutomationManager;
        try {
            iAutomationManager = RetrofitProvider.createClientService(IAutomationManager.class);
        } catch (CacheClearedException unused) {
            CameraUtils.logError("c", "CacheClearedException");
            return;
        }
        List<AugustLockInfo> lockList = saveWifiLocksRequest.getLockList();
        ArrayList<WifiLocks> arrayList = new ArrayList<>();
        // Each lock must carry a device configuration, whose id and state are copied. The field
        // mapping mirrors the one in getWifiLocks in the opposite direction.
        for (AugustLockInfo augustLockInfo : lockList) {
            WifiLocks wifiLocks = new WifiLocks();
            CameraUtils.logDebug("b", android.support.v4.media.b_2.f("lockid").append(augustLockInfo.getDeviceID()).toString());
            wifiLocks.setLockId(augustLockInfo.getDeviceID());
            wifiLocks.setLockName(augustLockInfo.getDeviceName());
            wifiLocks.setLockStatus(augustLockInfo.getDeviceStatus());
            LockConfiguration lockConfiguration = new LockConfiguration();
            lockConfiguration.setLockID(augustLockInfo.getDeviceConfiguration().getDeviceID());
            lockConfiguration.setLockConfigState(augustLockInfo.getDeviceConfiguration().getConfigState());
            wifiLocks.setLockConfiguration(lockConfiguration);
            arrayList.add(wifiLocks);
        }
        CameraUtils.logDebug("c", android.support.v4.media.b_2.f("saveWifiLock response :").append(saveWifiLocksRequest.getLocationId()).append(" , ")
                .append(saveWifiLocksRequest.getLockLocationId()).append(" , ").append(arrayList).toString());
        // The request itself is used for retries and API keys; the callbacks below take the key
        // from baseRequestModel, which is the same object.
        iAutomationManager.SaveWiFiLockDevice(saveWifiLocksRequest.getLocationId(), saveWifiLocksRequest.getLockLocationId(), arrayList).enqueue(new RetryCallback(saveWifiLocksRequest.getmNumberOfRetries()) {
            @Override
            public void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                CameraUtils.logDebug("c", android.support.v4.media.b_2.f("SaveWifilock onPostAPISuccess: ").append(apiResult.getResultData()).toString());
                responseCallback.onResponse(new SaveWifiLocksResponse());
            }

            @Override
            public void onApiError(ApiException apiException) {
                android.support.v4.media.a_2.k("onPostAPIFailure: ", apiException, "c");
                responseCallback.onSuccess(baseRequestModel.getApiKey(), apiException);
            }

            @Override
            public void onRequestFailed(String str) {
                responseCallback.onError(baseRequestModel.getApiKey(), new Exception(str));
            }
        });
    }

    /**
     * Sends a thermostat's schedule status for a location and device. Result code 0 yields a
     * ThermostatScheduleStatusResponse holding apiResult.toString(), while a null result or a
     * non-zero code gives DataParseException through onError.
     */
    public static void updateThermostatScheduleStatus(BaseRequestModel baseRequestModel, ResponseCallback responseCallback) {
        CameraUtils.logInfo("c", "Enter thermostat schedule status update");
        ThermostatScheduleStatusRequest thermostatScheduleStatusRequest = (ThermostatScheduleStatusRequest) baseRequestModel;
        IAutomationManager iAutomationManager;
        try {
            iAutomationManager = RetrofitProvider.createClientService(IAutomationManager.class);
        } catch (CacheClearedException unused) {
            CameraUtils.logError("c", "CacheClearedException");
            return;
        }
        RetryCallback retryCallback = new RetryCallback(baseRequestModel.getmNumberOfRetries()) {
            @Override
            public void onSuccess(Object result) {
                ApiResult apiResult = (ApiResult) result;
                CameraUtils.logInfo("c", "update schedule api success response");
                // A server-side failure reported inside a successful ApiResult is therefore never
                // passed on as ApiException here; only errors arriving through onApiError take
                // that route.
                if (apiResult != null && apiResult.getResultCode() == 0) {
                    ThermostatScheduleStatusResponse thermostatScheduleStatusResponse = new ThermostatScheduleStatusResponse();
                    thermostatScheduleStatusResponse.setResponse(apiResult.toString());
                    responseCallback.onResponse(thermostatScheduleStatusResponse);
                } else {
                    responseCallback.onError(thermostatScheduleStatusRequest.getApiKey(), new DataParseException());
                }
            }

            @Override
            public void onApiError(ApiException apiException) {
                CameraUtils.logInfo("c", "update schedule api failure");
                responseCallback.onSuccess(thermostatScheduleStatusRequest.getApiKey(), apiException);
            }

            @Override
            public void onRequestFailed(String str) {
                DeviceOptions.logMessage("update schedule api exception ", str, "c");
                h_2.j(str, responseCallback, thermostatScheduleStatusRequest.getApiKey());
            }
        };
        CameraUtils.logInfo("c", android.support.v4.media.b_2.f("Thermostat device id:").append(thermostatScheduleStatusRequest.getThermostatID())
                .append(" scheduleStatus:").append(thermostatScheduleStatusRequest.getThermostatScheduleStatus()).toString());
        iAutomationManager.updateThermostatScheduleStatus(thermostatScheduleStatusRequest.getLocationID(), thermostatScheduleStatusRequest.getDeviceID(), thermostatScheduleStatusRequest.getThermostatID(), thermostatScheduleStatusRequest.getThermostatScheduleStatus()).enqueue(retryCallback);
    }
}
