/*
 * Connects the camera request interface to a doorbell device and its backend over three
 * transports. The first is HTTP calls from a client service with RetryCallback handlers. The
 * second is CoAP exchanges run inside NetworkCall. The third is RxJava streams collected in the
 * shared CameraUtils.eventSink. Each public method casts the generic BaseRequestModel to the
 * concrete request class it expects, so passing any other subclass fails with ClassCastException.
 * Results return through the given ResponseCallback, either as onResponse with a response model or
 * as onError/onApiException keyed by the request's API key. Provisioning and invite-token work is
 * handed as tasks to one single-thread executor, so those tasks run one at a time in submission
 * order.
 */
package app.camera.request;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;

import base.BaseRequestService;
import cache.CacheClearedException;
import callback.ResponseCallback;
import app.camera.model.ResultResponse;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.WiFiDoorBellEnrollment;
import com.caldeto.tc2.core.data.model.request.main.AssociatedPrisaRaMultiRequest;
import com.caldeto.tc2.core.data.model.response.main.AssociatedPrisaRaMultiResponse;
import com.caldeto.tc2.core.data.model.response.main.PartnerInfo;
import com.caldeto.tc2.core.data.model.response.main.PartnerListMultiLocationResult;
import com.caldeto.tc2.core.utils.DateUtils2;
import com.caldeto.tc2.network.wifidoorbell.service.IWiFiDoorbellRestManager;
import com.caldeto.tc2.network.wifidoorbell.service.WiFiDoorBellDeviceService;
import com.caldeto.tc2.wifidoorbell.controller.watchlive.streaming.StreamConfiguration;
import app.session2.CommonCache;
import app.config.AcceptRootUsageResult;

import doorbell.AutomationLockListResponse;
import doorbell.AvailableNetworksResponse;
import doorbell.DeviceInviteToken;
import doorbell.DeviceInviteTokenResponse;
import doorbell.DiagnosticInfoResult;
import doorbell.DiagnosticsResponse;
import doorbell.DoorbellResponse;
import doorbell.DoorbellInfoResponse;
import doorbell.DoorbellListResult;
import doorbell.LockInfoResult;
import doorbell.ResultWrapperResponse;
import doorbell.StatusResponse;
import doorbell.WiFiDoorBellSettingsResponse;
import doorbell.WiFiDoorBellSettingsResult;
import doorbell.WifiDoorBellCameraListResult;

import encoding.InviteTokenTask;
import encoding.ProvisionTask;

import app.error.ApiException;
import app.error.DataParseException;
import app.error.NoInternetException;
import app.error.ResultNotReceivedException;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;


import app.network2.NetworkCall;
import app.network2.RetryCallback;
import app.network.ServiceFactory;
import app.network2.RetrofitProvider;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import requests2.DeviceIdRequest;
import requests2.DeviceRegistrationRequest;
import requests2.TimeRequest;
import requests2.InitRequest;
import requests2.InviteRequest;
import requests2.LocationIdRequest;
import requests2.LocationPairRequest;
import requests2.NameRequest;
import requests2.PairRequest;
import requests2.ProvisionRequest;
import requests2.ProvisionRetryRequest;
import requests2.SessionRequest;
import requests2.SettingsRequest;
import requests2.StreamRequest;
import requests2.TimestampRequest;
import requests2.TokenRequest;
import requests2.WifiSettingsRequest;

import data.response.ConditionalResponse;
import data.response.SwitchableResponse;

import app.partition.model.ApiResult;

import session.SessionManager;

import metadata.EmptyMetadata;

import org.eclipse.californium.core.coap.Request;
import org.eclipse.californium.core.coap.Token;
import org.eclipse.californium.core.CoapClient;
import org.eclipse.californium.core.CoapResponse;
import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.coap.Option;
import org.eclipse.californium.core.coap.Response;
import org.eclipse.californium.core.config.CoapConfig;
import org.eclipse.californium.core.network.Endpoint;
import org.eclipse.californium.elements.exception.ConnectorException;
import java.util.concurrent.TimeUnit;

import wifi.WifiNetwork;
import retrofit2.adapter.rxjava.HttpException;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import app.camera.util.CameraUtils;

/**
 * Most methods return as soon as their work is started or queued, and the outcome reaches the
 * caller later through the ResponseCallback. Callers must not expect a result by the time the
 * method returns.
 */
public class SkybellRequestHandler extends BaseRequestService implements CameraRequestService {
    /**
     * Used both as the client field a and as the exchange lifetime for the ping in pingSkybell.
     */
    public static final Long defaultTimeout = 3000L;
    /**
     * One worker thread shared by ProvisionTask and InviteTokenTask. A second submission waits
     * until the first task finishes, so device exchanges from these tasks never overlap.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void getWiFiDoorBellSettingsDetails(BaseRequestModel baseRequestModel, ResponseCallback responseCallback) {
        CameraUtils.logInfo("f", "Enter getWiFiDoorBellSettingsDetails");
        // The request must be a TokenRequest; its token is sent as a string via String.valueOf.
        TokenRequest tokenRequest = (TokenRequest) baseRequestModel;
        try {
            // The user id comes from SessionManager and the retry count from the request. All
            // three outcomes arrive in the overrides below.
            RetrofitProvider.createClientService(IWiFiDoorbellRestManager.class).getWiFiDoorBellSettings(SessionManager.getUserId(), String.valueOf(tokenRequest.token)).enqueue(new RetryCallback(tokenRequest.getmNumberOfRetries()) {
                @Override
                public void onSuccess(Object result) {
                    WiFiDoorBellSettingsResult wiFiDoorBellSettingsResult = (WiFiDoorBellSettingsResult) result;
                    WiFiDoorBellSettingsResponse wiFiDoorBellSettingsResponse = new WiFiDoorBellSettingsResponse();
                    // Only the settings object is copied out of the result into a new response.
                    wiFiDoorBellSettingsResponse.settings = wiFiDoorBellSettingsResult.getWiFiDoorBellSettings();
                    responseCallback.onResponse(wiFiDoorBellSettingsResponse);
                }

                @Override
                public void onRequestFailed(String errorMessage) {
                    androidx.activity.h_2.j(errorMessage, responseCallback, baseRequestModel.getApiKey());
                }

                @Override
                public void onApiError(ApiException apiException) {
                    // API errors are passed through unchanged, keyed by the request's API key.
                    responseCallback.onApiException(tokenRequest.getApiKey(), apiException);
                }
            });
        } catch (CacheClearedException unused) {
            // A CacheClearedException thrown while building or enqueuing the call is only logged.
            // The callback is not invoked, and the return skips the Exit log.
            CameraUtils.logError("f", "CacheClearedException");
            return;
        }
        CameraUtils.logInfo("f", "Exit getWiFiDoorBellSettingsDetails");
    }

    @Override
    public void updateDoorBellDetails(BaseRequestModel baseRequestModel, ResponseCallback responseCallback) {
        CameraUtils.logDebug("f", "Enter updateDoorBellDetails");
        // The request must be a PairRequest; localKey and remoteKey form the body.
        PairRequest pairRequest = (PairRequest) baseRequestModel;
        try {
            IWiFiDoorbellRestManager iWiFiDoorbellRestManager = RetrofitProvider.createClientService(IWiFiDoorbellRestManager.class);
            // The map becomes the call body: WifiDoorBellInfo carries localKey and
            // WiFiDoorBellUserInfo carries remoteKey.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("WifiDoorBellInfo", pairRequest.localKey);
            hashMap.put("WiFiDoorBellUserInfo", pairRequest.remoteKey);
            // Unlike most calls here, the user id is passed as a String.
            iWiFiDoorbellRestManager.updateDoorbellDetails(String.valueOf(SessionManager.getUserId()), hashMap).enqueue(new RetryCallback(pairRequest.getmNumberOfRetries()) {
                @Override
                public void onRequestFailed(String str) {
                    androidx.activity.h_2.j(str, responseCallback, baseRequestModel.getApiKey());
                }

                @Override
                public void onApiError(ApiException apiException) {
                    responseCallback.onApiException(pairRequest.getApiKey(), apiException);
                }

                @Override
                public void onSuccess(Object result) {
                    ApiResult apiResult = (ApiResult) result;
                    // The raw ApiResult is wrapped in ConditionalResponse with the fixed value 1.
                    responseCallback.onResponse(new ConditionalResponse(apiResult, 1));
                }
            });
        } catch (CacheClearedException unused) {
            // No return is needed here because nothing follows the try block; the callback is not
            // invoked.
            CameraUtils.logError("f", "CacheClearedException");
        }
    }

    @Override
    public void pingSkybell(BaseRequestModel baseRequestModel, final ResponseCallback responseCallback) {
        CameraUtils.logDebug("f", "Enter pingSkybell");
        final InitRequest initRequest = (InitRequest) baseRequestModel;
        // NetworkCall runs performRequest with the request's retry count and routes its result or
        // exception to the three callbacks above it.
        final NetworkCall networkCall = new NetworkCall(initRequest.getmNumberOfRetries(), new NetworkCall.Callback2() {
            @Override
            public void onSuccess(BaseResponseModel baseResponseModel) {
                CameraUtils.logDebug("f", "onPostSuccess ping");
                responseCallback.onResponse(baseResponseModel);
            }

            @Override
            public void onFailure(Exception exc) {
                CameraUtils.logDebug("f", "SKYBELL onPostFault");
                responseCallback.onError(baseRequestModel.getApiKey(), exc);
            }

            @Override
            public void onApiFailure(ApiException apiException) {
                android.support.v4.media.a_2.k("SKYBELL onPostAPIFailure:", apiException, "f");
                responseCallback.onApiException(baseRequestModel.getApiKey(), apiException);
            }

            @Override
            public BaseResponseModel performRequest() throws DataParseException {
                CameraUtils.logDebug("f", "SKYBELL makePing coap api call for skybell");
                String uri = String.format(Locale.US, "coap://%s:%d/apscan", "192.168.1.1", 5683);
                CoapClient client = new CoapClient(uri);
                // Sets a 3000 ms client timeout and sends confirmable messages.
                client.setTimeout(SkybellRequestHandler.defaultTimeout);
                client.useCONs();
                Boolean bool = Boolean.FALSE;
                try {
                    // A null code builds an empty confirmable message. Under CoAP, an empty CON is
                    // a ping, which a live peer answers with a reset.
                    Request request = new Request(null, CoAP.Type.CON);
                    // Empty messages must carry a zero-length token, so the token is set to
                    // Token.EMPTY.
                    request.setToken(Token.EMPTY);
                    request.setURI(uri);
                    Endpoint endpoint = client.getEndpoint();
                    Long lifetime = SkybellRequestHandler.defaultTimeout;
                    // defaultTimeout is a non-null constant, so lifetime is always 3000 here and
                    // EXCHANGE_LIFETIME from the endpoint configuration is not read. That setting,
                    // in milliseconds, would only be used if the constant were null.
                    if (SkybellRequestHandler.defaultTimeout == null) {
                        lifetime = endpoint.getConfig().get(CoapConfig.EXCHANGE_LIFETIME, TimeUnit.MILLISECONDS);
                    }
                    // Sending through the endpoint and then waiting on the request lets isRejected
                    // report whether a reset came back.
                    endpoint.sendRequest(request);
                    // Blocks this worker thread for up to lifetime milliseconds, 3000 here, unless
                    // a reply arrives sooner.
                    request.waitForResponse(lifetime);
                    // isRejected is true only if the peer answered with a reset; a timeout leaves
                    // it false.
                    bool = Boolean.valueOf(request.isRejected());
                } catch (InterruptedException unused) {
                }
                // If the wait is interrupted, bool stays FALSE. In either case the flag only
                // reaches these log lines.
                CameraUtils.logInfo("b", "parsePingToSkybell: ping" + bool);
                CameraUtils.logDebug("b", "SKYBELL ping = " + bool);
                if (bool == null) {
                    CameraUtils.logDebug("b", "Exit parsePingToSkybell DataParseException");
                    throw new DataParseException();
                }
                // Whether or not the ping was answered, performRequest completes with
                // SwitchableResponse(5).
                return new SwitchableResponse(5);
            }
        });
        androidx.fragment.app.l_2.h(baseRequestModel, networkCall, "f", "Exit pingSkybell");
    }

    @Override
    public void removeWiFiDoorBellDevice(BaseRequestModel baseRequestModel, ResponseCallback responseCallback) {
        CameraUtils.logDebug("f", "Enter removeWiFiDoorBellDevice");
        // The request must be a LocationIdRequest; its locationId picks the doorbell to delete.
        LocationIdRequest locationIdRequest = (LocationIdRequest) baseRequestModel;
        try {
            // Sends the session user id, the location id and a fixed 0.
            RetrofitProvider.createClientService(IWiFiDoorbellRestManager.class).deleteDoorbell(SessionManager.getUserId(), locationIdRequest.locationId, 0).enqueue(new RetryCallback(locationIdRequest.getmNumberOfRetries()) {
                @Override
                public void onSuccess(Object result) {
                    // The response payload is ignored; any successful call yields an empty
                    // DoorbellResponse (code 53).
                    responseCallback.onResponse(new DoorbellResponse());
                }

                @Override
                public void onApiError(ApiException apiException) {
                    responseCallback.onApiException(locationIdRequest.getApiKey(), apiException);
                }

                @Override
                public void onRequestFailed(String errorMessage) {
                    // The failure text is wrapped in a plain Exception before it reaches the
                    // caller.
                    responseCallback.onError(locationIdRequest.getApiKey(), new Exception(errorMessage));
                }
            });
        } catch (CacheClearedException unused) {
            CameraUtils.logError("f", "CacheClearedException");
            return;
        }
        CameraUtils.logDebug("f", "Exit removeWiFiDoorBellDevice");
    }

    @Override
    public void getWiFiDoorBellDetails(BaseRequestModel baseRequestModel, ResponseCallback responseCallback) {
        CameraUtils.logInfo("f", "Enter getAssociatedWiFiDoorBellDevices");
        // The request must be a DeviceIdRequest; only its deviceId is sent.
        DeviceIdRequest deviceIdRequest = (DeviceIdRequest) baseRequestModel;
        try {
            // Sends the session user id, a fixed 0 and the device id.
            RetrofitProvider.createClientService(IWiFiDoorbellRestManager.class).getAssociatedDevices(SessionManager.getUserId(), 0, deviceIdRequest.deviceId).enqueue(new RetryCallback(deviceIdRequest.getmNumberOfRetries()) {
                @Override
                public void onSuccess(Object result) {
                    DoorbellListResult doorbellListResult = (DoorbellListResult) result;
                    DoorbellInfoResponse doorbellListResponse = new DoorbellInfoResponse();
                    // The list result is stored as is, with no parsing or filtering.
                    doorbellListResponse.doorbellList = doorbellListResult;
                    responseCallback.onResponse(doorbellListResponse);
                }

                @Override
                public void onApiError(ApiException apiException) {
                    responseCallback.onApiException(deviceIdRequest.getApiKey(), apiException);
                }

                @Override
                public void onRequestFailed(String errorMessage) {
                    responseCallback.onError(deviceIdRequest.getApiKey(), new Exception(errorMessage));
                }
            });
        } catch (CacheClearedException unused) {
            CameraUtils.logError("f", "CacheClearedException");
            return;
        }
        CameraUtils.logInfo("f", "Exit getUserDetails");
    }

    @Override
    public void startSkybellStream(BaseRequestModel baseRequestModel, ResponseCallback responseCallback) {
        // The request must be a DeviceRegistrationRequest. Its macAddress and model fields supply
        // the deviceId and callId sent to the server.
        final DeviceRegistrationRequest deviceRegistrationRequest = (DeviceRegistrationRequest) baseRequestModel;
        ArrayMap arrayMap = new ArrayMap();
        String deviceId = deviceRegistrationRequest.macAddress;
        String callId = deviceRegistrationRequest.model;
        arrayMap.put("deviceId", deviceId);
        arrayMap.put("callId", callId);
        // For example, macAddress "m1" and model "c7" produce
        // {"deviceId":"m1","callId":"c7","event":"application:on-demand"}, with key order not
        // fixed.
        arrayMap.put("event", "application:on-demand");
        // The payload is serialized once, outside performRequest, so every run of performRequest
        // sends the same string.
        final String jSONObject = new JSONObject(arrayMap).toString();
        new NetworkCall(deviceRegistrationRequest.getmNumberOfRetries(), new NetworkCall.Callback2() {
            @Override
            public void onSuccess(BaseResponseModel baseResponseModel) {
                responseCallback.onResponse(baseResponseModel);
            }

            @Override
            public void onFailure(Exception exc) {
                // Errors here are keyed by the request's API key, as in the other methods.
                responseCallback.onError(deviceRegistrationRequest.getApiKey(), exc);
            }

            @Override
            public void onApiFailure(ApiException apiException) {
                responseCallback.onApiException(deviceRegistrationRequest.getApiKey(), apiException);
            }

            @Override
            public BaseResponseModel performRequest() throws ConnectorException, IOException, NoInternetException, ResultNotReceivedException {
                // When isConnectedOrDemo() returns false, the call fails with
                // NoInternetException before any request is built.
                if (!NetworkCall.isConnectedOrDemo()) {
                    throw new NoInternetException();
                }
                // Unlike the ping and the network scan, this call goes to a remote host on the
                // CoAP port, not to the local address.
                String format = String.format(Locale.US, "coap://%s:%d/event", "srv.myskybell.com", 5683);
                CoapClient client = new CoapClient("");
                client.setDestinationContext(null);
                client.setURI(format);
                client.useCONs();
                // The event is sent as a confirmable POST to the event resource.
                Request request = new Request(CoAP.Code.POST);
                request.setURI(format);
                request.setPayload(jSONObject.getBytes());
                // Content format 50 is application/json in the CoAP registry, matching the JSON
                // payload.
                request.getOptions().setContentFormat(50);
                // random 8-byte CoAP token
                SecureRandom secureRandom = new SecureRandom();
                // Eight bytes is the longest token CoAP allows. Each run of performRequest draws a
                // fresh token.
                byte[] tokenBytes = new byte[8];
                secureRandom.nextBytes(tokenBytes);
                request.setToken(new Token(tokenBytes));
                String str = deviceRegistrationRequest.serialNumber;
                // Option 61 is added only when serialNumber is neither null nor empty; otherwise
                // the request carries no such option.
                if (str != null && !str.isEmpty()) {
                    request.getOptions().addOption(new Option(61, deviceRegistrationRequest.serialNumber));
                }
                // advanced sends synchronously and blocks this worker thread. It returns null when
                // no response arrives.
                CoapResponse coapResponse = client.advanced(request);
                AcceptRootUsageResult acceptRootUsageResult = new AcceptRootUsageResult(4);
                // Only a 2.05 Content reply counts as success and yields AcceptRootUsageResult(4).
                if (coapResponse != null && coapResponse.getCode() == CoAP.ResponseCode.CONTENT) {
                    return acceptRootUsageResult;
                }
                if (coapResponse != null && coapResponse.getCode() == CoAP.ResponseCode.BAD_OPTION) {
                    throw new ResultNotReceivedException();
                }
                // Any other response code, or a null response, ends in ResultNotReceivedException,
                // which NetworkCall handles.
                throw new ResultNotReceivedException();
            }
        }).execute(baseRequestModel.isSerial());
    }

    @Override
    public void getDeviceInviteToken(BaseRequestModel baseRequestModel, ResponseCallback responseCallback) {
        CameraUtils.logInfo("f", "Enter getDeviceInviteToken");
        // The request must be a SettingsRequest; apart from the session user id, the call sends
        // only a fixed string.
        SettingsRequest settingsRequest = (SettingsRequest) baseRequestModel;
        try {
            RetrofitProvider.createClientService(IWiFiDoorbellRestManager.class).getDeviceInviteToken(SessionManager.getUserId(), "").enqueue(new RetryCallback(settingsRequest.getmNumberOfRetries()) {
                @Override
                public void onSuccess(Object result) {
                    DeviceInviteToken deviceInviteToken = (DeviceInviteToken) result;
                    // The returned token is wrapped unchanged in a DeviceInviteTokenResponse.
                    responseCallback.onResponse(new DeviceInviteTokenResponse(deviceInviteToken));
                }

                @Override
                public void onRequestFailed(String errorMessage) {
                    androidx.activity.h_2.j(errorMessage, responseCallback, settingsRequest.getApiKey());
                }

                @Override
                public void onApiError(ApiException apiException) {
                    responseCallback.onApiException(settingsRequest.getApiKey(), apiException);
                }
            });
        } catch (CacheClearedException unused) {
            CameraUtils.logError("f", "CacheClearedException");
            return;
        }
        CameraUtils.logInfo("f", "Exit getDeviceInviteToken");
    }

    @Override
    public void watchLiveHangUp(BaseRequestModel baseRequestModel, ResponseCallback responseCallback) {
        CameraUtils.logDebug("f", "Enter watchLiveHangUpWithHttp");
        // The request must be a StreamRequest. Its streamConfiguration may be null, and sessionId
        // must be non-null when the call is sent.
        StreamRequest streamRequest = (StreamRequest) baseRequestModel;
        StreamConfiguration streamConfiguration = streamRequest.streamConfiguration;
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("event", "event:hangup");
        // The hang-up time is taken from new Date() at call time and formatted by formatUtcIso.
        arrayMap.put("time", DateUtils2.formatUtcIso(new Date()));
        if (streamConfiguration != null) {
            // role is added only when a configuration is present.
            arrayMap.put("role", streamConfiguration.getRole());
        }
        // The body is built before the connectivity check, so it is created even when it is not
        // sent.
        RequestBody create = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(arrayMap).toString());
        // The call needs both a connection (or demo mode) and a non-null configuration. If either
        // is missing, the caller gets NoInternetException, even when only the configuration is
        // absent.
        if (NetworkCall.isConnectedOrDemo() && streamConfiguration != null) {
            // nameUUIDFromBytes derives a name-based (type 3, MD5) UUID, so the same sessionId
            // always maps to the same UUID. getBytes uses the platform default charset.
            String sessionUuid = UUID.nameUUIDFromBytes(streamRequest.sessionId.getBytes()).toString();
            // The shared sink is created lazily on first use; inviteSkybellForStream uses the same
            // sink.
            if (CameraUtils.eventSink == null) {
                CameraUtils.eventSink = new CompositeSubscription();
            }
            // The bearer value here is built from userId. The work runs on the IO scheduler and is
            // observed on the main thread, so the callbacks below run on the UI thread.
            CameraUtils.eventSink.add(ServiceFactory.createService(WiFiDoorBellDeviceService.class).hangUp(String.format("Bearer %s", streamRequest.userId), sessionUuid, streamRequest.token, streamConfiguration.getDeviceId(), create).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
                @Override
                public void onError(Throwable th2) {
                    CameraUtils.logError("f", "Error watchLiveHangUpWithHttp " + th2.getMessage());
                    responseCallback.onError(streamRequest.getApiKey(), new Exception(th2));
                }

                @Override
                public void onCompleted() {
                    CameraUtils.logInfo("f", "Response received watchLiveHangUpWithHttp");
                    // Success is signalled on completion, with SwitchableResponse(6).
                    SwitchableResponse switchableResponse = new SwitchableResponse(6);
                    responseCallback.onResponse(switchableResponse);
                }

                // Emitted items are ignored, because only completion or error matters for a
                // hang-up.
                @Override
                public void onNext(Object value) {
                }
            }));
        } else {
            responseCallback.onError(streamRequest.getApiKey(), new NoInternetException());
        }
        CameraUtils.logInfo("f", "Exit watchLiveHangUpWithHttp");
    }

    @Override
    public void inviteSkybellForStream(BaseRequestModel baseRequestModel, ResponseCallback responseCallback) {
        CameraUtils.logInfo("f", "Enter inviteSkybellForStreamWithHttp");
        // The request must be an InviteRequest with a non-null callId and device.
        InviteRequest inviteRequest = (InviteRequest) baseRequestModel;
        // The UUID is computed before the connectivity check, so a null callId throws even when
        // offline. Equal callIds always give equal UUIDs.
        String uuid = UUID.nameUUIDFromBytes(inviteRequest.callId.getBytes()).toString();
        // A disabled invite is reported to the caller the same way as no connection, with
        // NoInternetException.
        if (!NetworkCall.isConnectedOrDemo() || !inviteRequest.inviteEnabled) {
            responseCallback.onError(inviteRequest.getApiKey(), new NoInternetException());
        } else {
            // The body is an empty JSON object, {}.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject().toString());
            // The event sink is created on first use and shared with watchLiveHangUp.
            if (CameraUtils.eventSink == null) {
                CameraUtils.eventSink = new CompositeSubscription();
            }
            // Unlike hangUp, the bearer value here is built from token, and userId is passed as a
            // separate argument. The device id comes from the request's device object.
            CameraUtils.eventSink.add(ServiceFactory.createService(WiFiDoorBellDeviceService.class).invite(String.format("Bearer %s", inviteRequest.token), uuid, inviteRequest.userId, inviteRequest.device.getDeviceId(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
                @Override
                public void onError(Throwable th2) {
                    // The code is taken from code() when the throwable is a HttpException and is 0
                    // otherwise, so every failure reaches the caller as an ApiException.
                    int code = th2 instanceof HttpException ? ((HttpException) th2).code() : 0;
                    ApiException apiException = new ApiException(Integer.valueOf(code), th2.getMessage());
                    CameraUtils.logError("f", "Error in inviteSkybellForStreamWithHttp " + th2.getMessage());
                    responseCallback.onApiException(inviteRequest.getApiKey(), apiException);
                }

                // Success is reported only from onNext, so a stream that completes without
                // emitting an item produces no callback.
                @Override
                public void onCompleted() {
                }

                @Override
                public void onNext(Object value) {
                    // The emitted value must be an EmptyMetadata; it becomes the response's
                    // status.
                    EmptyMetadata emptyMetadata = (EmptyMetadata) value;
                    CameraUtils.logDebug("f", "inviteSkybellForStreamWithHttp success");
                    StatusResponse statusResponse = new StatusResponse();
                    statusResponse.status = emptyMetadata;
                    responseCallback.onResponse(statusResponse);
                }
            }));
        }
        CameraUtils.logInfo("f", "Exit inviteSkybellForStreamWithHttp");
    }

    @Override
    public void updateWiFiDoorBellSettingsDetails(BaseRequestModel baseRequestModel, ResponseCallback responseCallback) {
        CameraUtils.logInfo("f", "Enter updateWiFiDoorBellSettingsDetails");
        // The request must be a WifiSettingsRequest; its deviceId and settings are sent with the
        // session user id.
        WifiSettingsRequest wifiSettingsRequest = (WifiSettingsRequest) baseRequestModel;
        try {
            RetrofitProvider.createClientService(IWiFiDoorbellRestManager.class).updateDoorbellDetails(SessionManager.getUserId(), wifiSettingsRequest.deviceId, wifiSettingsRequest.settings).enqueue(new RetryCallback(wifiSettingsRequest.getmNumberOfRetries()) {
                @Override
                public void onSuccess(Object result) {
                    ApiResult apiResult = (ApiResult) result;
                    // The ApiResult is wrapped in a ResultWrapperResponse without inspection.
                    responseCallback.onResponse(new ResultWrapperResponse(apiResult));
                }

                @Override
                public void onRequestFailed(String errorMessage) {
                    androidx.activity.h_2.j(errorMessage, responseCallback, baseRequestModel.getApiKey());
                }

                @Override
                public void onApiError(ApiException apiException) {
                    responseCallback.onApiException(wifiSettingsRequest.getApiKey(), apiException);
                }
            });
        } catch (CacheClearedException e2) {
            // This is the only handler here that logs the exception itself; the callback is still
            // not invoked.
            CameraUtils.logErrorWithThrowable("f", "CacheClearedException", e2);
        }
    }

    @Override
    public void getAutomationLock(BaseRequestModel baseRequestModel, ResponseCallback responseCallback) {
        CameraUtils.logDebug("f", "Enter getAutomationLock");
        // The request must be a LocationPairRequest, which supplies its own location id and the
        // from and to location ids.
        LocationPairRequest locationPairRequest = (LocationPairRequest) baseRequestModel;
        try {
            // The fourth argument is a fixed JSON string literal sent with every lock query.
            RetrofitProvider.createClientService(IWiFiDoorbellRestManager.class).getLocks(locationPairRequest.getLocationId(), locationPairRequest.fromLocationId, locationPairRequest.toLocationId, "{\"PanelInformation\" :\"Cache\"}").enqueue(new RetryCallback(locationPairRequest.getmNumberOfRetries()) {
                @Override
                public void onSuccess(Object result) {
                    // Converting the lock result into a response is delegated to
                    // WiFiDoorbellParser.
                    AutomationLockListResponse automationLockListResponse = WiFiDoorbellParser.parseAutomationLocks((LockInfoResult) result);
                    responseCallback.onResponse(automationLockListResponse);
                }

                @Override
                public void onApiError(ApiException apiException) {
                    responseCallback.onApiException(locationPairRequest.getApiKey(), apiException);
                }

                @Override
                public void onRequestFailed(String errorMessage) {
                    responseCallback.onError(locationPairRequest.getApiKey(), new Exception(errorMessage));
                }
            });
        } catch (CacheClearedException unused) {
            CameraUtils.logError("f", "CacheClearedException");
            return;
        }
        CameraUtils.logDebug("f", "Exit getAutomationLock");
    }

    @Override
    public void provisionSkybell(BaseRequestModel baseRequestModel, ResponseCallback responseCallback) {
        CameraUtils.logInfo("f", "Enter provisionSkybell");
        // Queues a ProvisionTask that receives this handler, the request both typed and raw, the
        // callback and 1. The method returns before any provisioning happens.
        this.executor.execute(new ProvisionTask(this, (ProvisionRequest) baseRequestModel, responseCallback, baseRequestModel, 1));
    }

    @Override
    public void sendInviteToken(BaseRequestModel baseRequestModel, ResponseCallback responseCallback) {
        CameraUtils.logInfo("f", "Enter sendInviteTokenToSkybell");
        // Queues an InviteTokenTask the same way. Because the executor has one thread, it waits
        // behind any provisioning task still running.
        this.executor.execute(new InviteTokenTask(this, (SessionRequest) baseRequestModel, responseCallback, baseRequestModel, 1));
        CameraUtils.logInfo("f", "Exit sendInviteTokenToSkybell");
    }

    @Override
    public void scanAvailableNetwork(BaseRequestModel baseRequestModel, ResponseCallback responseCallback) {
        CameraUtils.logInfo("f", "Enter scanForAvailableNetworks");
        // The request must be a ProvisionRetryRequest, though only its retry count is used.
        final ProvisionRetryRequest provisionRetryRequest = (ProvisionRetryRequest) baseRequestModel;
        final NetworkCall networkCall = new NetworkCall(provisionRetryRequest.getmNumberOfRetries(), new NetworkCall.Callback2() {
            @Override
            public BaseResponseModel performRequest() throws ConnectorException, IOException, ResultNotReceivedException {
                // Uses the same local apscan URI as the ping, but this time sends a confirmable
                // POST.
                String uri = String.format(Locale.US, "coap://%s:%d/apscan", "192.168.1.1", 5683);
                CoapClient client = new CoapClient(uri);
                client.useCONs();
                // Posts a null payload with content format 50 (application/json). The call is
                // synchronous and yields null when no response arrives.
                CoapResponse coapResponse = client.post((String) null, 50);
                CameraUtils.logDebug("b", "Enter parseScanForAvailableNetworks");
                AvailableNetworksResponse availableNetworksResponse = new AvailableNetworksResponse();
                ArrayList<WifiNetwork> networks = new ArrayList<>();
                if (coapResponse != null) {
                    Response response = coapResponse.advanced();
                    // Only a 2.05 Content reply is parsed. Any other code falls through to
                    // ResultNotReceivedException.
                    if (response.getCode() == CoAP.ResponseCode.CONTENT) {
                        try {
                            // The payload bytes are decoded with the platform default charset.
                            JSONObject object = new JSONObject(new String(response.getPayload()));
                            // A missing or null aplist is not an error: the response carries an
                            // empty list.
                            if (!object.isNull("aplist")) {
                                JSONArray apList = object.getJSONArray("aplist");
                                int length = apList.length();
                                for (int index = 0; index < length; index++) {
                                    // Each entry is parsed in its own try, so one malformed entry
                                    // is logged and skipped without losing the others.
                                    try {
                                        JSONObject accessPoint = apList.getJSONObject(index);
                                        if (!accessPoint.isNull("ssid")) {
                                            String ssid = accessPoint.getString("ssid");
                                            // Entries with a missing, null or empty SSID are
                                            // skipped. For example,
                                            // {"aplist":[{"ssid":"A"},{"ssid":""},{}]} yields one
                                            // network, A.
                                            if (!TextUtils.isEmpty(ssid)) {
                                                WifiNetwork wifiNetwork = new WifiNetwork();
                                                wifiNetwork.ssid = ssid;
                                                networks.add(wifiNetwork);
                                            }
                                        }
                                    } catch (Exception e2) {
                                        CameraUtils.logInfo("b", "parseScanForAvailableNetworks: SSID issue: " + e2);
                                    }
                                }
                            }
                            availableNetworksResponse.networks = networks;
                            return availableNetworksResponse;
                        } catch (JSONException e2) {
                            CameraUtils.logInfo("b", "parseScanForAvailableNetworks: " + e2);
                            throw new ResultNotReceivedException();
                        }
                    }
                }
                CameraUtils.logDebug("b", "Exit parseScanForAvailableNetworks ResultPendingException");
                throw new ResultNotReceivedException();
            }

            @Override
            public void onSuccess(BaseResponseModel baseResponseModel) {
                responseCallback.onResponse(baseResponseModel);
            }

            @Override
            public void onFailure(Exception exc) {
                responseCallback.onError(baseRequestModel.getApiKey(), exc);
            }

            @Override
            public void onApiFailure(ApiException apiException) {
                CameraUtils.logError("f", "onPostAPIFailure: " + apiException);
                responseCallback.onApiException(baseRequestModel.getApiKey(), apiException);
            }
        });
        androidx.fragment.app.l_2.h(baseRequestModel, networkCall, "f", "Exit scanavailable networks");
    }

    @Override
    public void getAssociatedMultiPrisaRa(final BaseRequestModel baseRequestModel, final ResponseCallback responseCallback) {
        CameraUtils.logDebug("f", "Enter getAssociatedMultiPrisaRa");
        // The request must be an AssociatedPrisaRaMultiRequest; its location list is sent under
        // the key LocationID.
        AssociatedPrisaRaMultiRequest associatedPrisaRaMultiRequest = (AssociatedPrisaRaMultiRequest) baseRequestModel;
        try {
            IWiFiDoorbellRestManager iWiFiDoorbellRestManager = RetrofitProvider.createClientService(IWiFiDoorbellRestManager.class);
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("LocationID", associatedPrisaRaMultiRequest.getLocationList());
            iWiFiDoorbellRestManager.postAssociatedPartnersMultiLocation(hashMap).enqueue(new RetryCallback(baseRequestModel.getmNumberOfRetries()) {
                @Override
                public void onSuccess(Object result) {
                    PartnerListMultiLocationResult partnerListMultiLocationResult = (PartnerListMultiLocationResult) result;
                    CameraUtils.logDebug("b", "Enter parseMultiAssociatedPartner:" + partnerListMultiLocationResult.toString());
                    AssociatedPrisaRaMultiResponse associatedPrisaRaMultiResponse = new AssociatedPrisaRaMultiResponse();
                    // Walks every location and then every partner within that location.
                    for (int i2 = 0; i2 < partnerListMultiLocationResult.getPartnerListMultiLocation().size(); i2++) {
                        Long locationId = partnerListMultiLocationResult.getPartnerListMultiLocation().get(i2).getLocationId();
                        for (PartnerInfo partnerInfo : partnerListMultiLocationResult.getPartnerListMultiLocation().get(i2).getPartnerList()) {
                            // Only partners whose ID is 2 become enrollments. For example, a
                            // location listing partners 1 and 2 adds one enrollment.
                            if (2 == partnerInfo.getPartnerID().intValue()) {
                                // The enrollment is keyed by the partner's client id. getDeviceId
                                // must be non-null, because intValue is called on it.
                                WiFiDoorBellEnrollment wiFiDoorBellEnrollment = new WiFiDoorBellEnrollment(partnerInfo.getClientID());
                                wiFiDoorBellEnrollment.setSetupStateID(partnerInfo.getSetupStateID());
                                wiFiDoorBellEnrollment.setAccessToken(partnerInfo.getAccessToken());
                                wiFiDoorBellEnrollment.setCallBackUrl(partnerInfo.getCallBackUrl());
                                wiFiDoorBellEnrollment.setDeviceId(partnerInfo.getDeviceId().intValue());
                                // The new-flow flag is true exactly when isExistingSkybellUser is
                                // 0.
                                wiFiDoorBellEnrollment.setSkybellNewFlow(partnerInfo.isExistingSkybellUser().intValue() == 0);
                                // the supported device count is read but not stored
                                partnerInfo.getMaxDeviceSupported().intValue();
                                // Each matching enrollment is stored in CommonCache under its
                                // location id.
                                CommonCache.getInstance().addEnrollment(wiFiDoorBellEnrollment, locationId);
                            }
                        }
                    }
                    // The response object is always empty. Callers read the enrollments from
                    // CommonCache, which is filled before this call.
                    responseCallback.onResponse(associatedPrisaRaMultiResponse);
                }

                @Override
                public void onApiError(ApiException apiException) {
                    CameraUtils.logErrorWithThrowable("f", "getAssociatedMultiPrisaRa: onApiException ", apiException);
                    responseCallback.onApiException(baseRequestModel.getApiKey(), apiException);
                }

                @Override
                public void onRequestFailed(String str) {
                    // The failure text is logged and then wrapped in a plain Exception for the
                    // caller.
                    Exception exception = new Exception(str);
                    androidx.activity.m.j("getAssociatedMultiPrisaRa: onFailure: ", str, "f");
                    responseCallback.onError(baseRequestModel.getApiKey(), exception);
                }
            });
        } catch (CacheClearedException unused) {
            CameraUtils.logError("f", "CacheClearedException");
            return;
        }
        CameraUtils.logInfo("f", "Exit getAssociatedMultiPrisaRa");
    }

    // Builds the provisioning payload sent to the doorbell, with a static IP configuration when requested.
    public final String buildProvisionJson(ProvisionRequest provisionRequest) throws JSONException {
        JSONObject jSONObject;
        // isSecure selects a full payload with wireless and static IP settings; otherwise only the
        // network name and key are sent.
        if (provisionRequest.isSecure) {
            LinkedHashMap ipConfig = new LinkedHashMap();
            // Both dns0 and dns1 take firmwareVersion. mask takes hardwareVersion, ip takes
            // accountId and gateway takes privateKey, each trimmed, so none of these fields may be
            // null.
            ipConfig.put("dns1", provisionRequest.firmwareVersion.trim());
            ipConfig.put("dns0", provisionRequest.firmwareVersion.trim());
            ipConfig.put("mask", provisionRequest.hardwareVersion.trim());
            ipConfig.put("type", "manual");
            ipConfig.put("ip", provisionRequest.accountId.trim());
            ipConfig.put("gateway", provisionRequest.privateKey.trim());
            LinkedHashMap wirelessConfig = new LinkedHashMap();
            // certificate must be non-null. A value of wep in any case stores the key from
            // macAddress as wep_key0; any other value stores it as psk.
            if (provisionRequest.certificate.equalsIgnoreCase("wep")) {
                wirelessConfig.put("wep_key0", provisionRequest.macAddress);
            } else {
                wirelessConfig.put("psk", provisionRequest.macAddress);
            }
            // essid comes from serialNumber, and type is the lower-cased certificate.
            wirelessConfig.put("essid", provisionRequest.serialNumber);
            wirelessConfig.put("type", provisionRequest.certificate.toLowerCase());
            wirelessConfig.put("hidden_essid", Boolean.FALSE);
            // The device name is always the fixed text My Doorbell.
            wirelessConfig.put("deviceName", "My Doorbell");
            LinkedHashMap config = new LinkedHashMap();
            config.put("wirelessConfig", wirelessConfig);
            config.put("ipConfig", ipConfig);
            jSONObject = new JSONObject(config);
        } else {
            ArrayMap arrayMap = new ArrayMap();
            // The psk key is left out only when certificate equals None, ignoring case, so an open
            // network sends just essid.
            if (!"None".equalsIgnoreCase(provisionRequest.certificate.toLowerCase())) {
                arrayMap.put("psk", provisionRequest.macAddress);
            }
            arrayMap.put("essid", provisionRequest.serialNumber);
            // For example, certificate "WPA2", macAddress "k" and serialNumber "Home" give
            // {"essid":"Home","psk":"k"}, with key order not fixed.
            jSONObject = new JSONObject(arrayMap);
        }
        JSONObject jSONObject2 = new JSONObject();
        // On a fresh object, accumulate stores a single value, so the result is
        // {"provision":{...}}.
        jSONObject2.accumulate("provision", jSONObject);
        return jSONObject2.toString();
    }

    @Override
    public void getWiFiDoorBellDiagnosticInfo(BaseRequestModel baseRequestModel, ResponseCallback responseCallback) {
        CameraUtils.logDebug("f", "Enter getWiFiDoorBellDiagnosticInfo");
        // The request must be a TimeRequest; its time is sent with the session user id.
        TimeRequest diagnosticInfoRequest = (TimeRequest) baseRequestModel;
        try {
            RetrofitProvider.createClientService(IWiFiDoorbellRestManager.class).getDoorbellDiagonsticDetails(SessionManager.getUserId(), diagnosticInfoRequest.time).enqueue(new RetryCallback(diagnosticInfoRequest.getmNumberOfRetries()) {
                @Override
                public void onSuccess(Object result) {
                    // Turning the diagnostic result into a response is delegated to
                    // WiFiDoorbellParser.
                    DiagnosticsResponse diagnosticsResponse = WiFiDoorbellParser.parseDiagnosticInfo((DiagnosticInfoResult) result);
                    responseCallback.onResponse(diagnosticsResponse);
                }

                @Override
                public void onApiError(ApiException apiException) {
                    responseCallback.onApiException(diagnosticInfoRequest.getApiKey(), apiException);
                }

                @Override
                public void onRequestFailed(String errorMessage) {
                    responseCallback.onError(diagnosticInfoRequest.getApiKey(), new Exception(errorMessage));
                }
            });
        } catch (CacheClearedException unused) {
            CameraUtils.logError("f", "CacheClearedException");
            return;
        }
        CameraUtils.logDebug("f", "Exit getWiFiDoorBellDiagnosticInfo");
    }

    @Override
    public void getWiFiDoorBellDeviceDetails(BaseRequestModel baseRequestModel, ResponseCallback responseCallback) {
        CameraUtils.logInfo("f", "Enter getWiFiDoorBellDeviceDetails");
        // The request must be a TimestampRequest; its offset can replace the user id and its
        // timestamp is also passed to the parser.
        TimestampRequest timestampRequest = (TimestampRequest) baseRequestModel;
        try {
            IWiFiDoorbellRestManager iWiFiDoorbellRestManager = RetrofitProvider.createClientService(IWiFiDoorbellRestManager.class);
            long sessionId = timestampRequest.offset;
            // A positive offset is sent in place of the user id; zero or negative falls back to
            // the session user id. For example, offset 42 sends 42, and offset 0 sends
            // getUserId().
            iWiFiDoorbellRestManager.getWifiDoorbellDeviceDetails(sessionId <= 0L ? SessionManager.getUserId() : sessionId, timestampRequest.timestamp).enqueue(new RetryCallback(timestampRequest.getmNumberOfRetries()) {
                @Override
                public void onApiError(ApiException apiException) {
                    responseCallback.onApiException(timestampRequest.getApiKey(), apiException);
                }

                @Override
                public void onRequestFailed(String errorMessage) {
                    androidx.activity.h_2.j(errorMessage, responseCallback, timestampRequest.getApiKey());
                }

                @Override
                public void onSuccess(Object result) {
                    WifiDoorBellCameraListResult wifiDoorBellCameraListResult = (WifiDoorBellCameraListResult) result;
                    // Only a non-null, non-empty camera list is parsed, together with the
                    // request's timestamp.
                    if (wifiDoorBellCameraListResult.getCameras() != null && !wifiDoorBellCameraListResult.getCameras().isEmpty()) {
                        BaseResponseModel responseModel = CameraResponseParser.parseWifiDoorBell(wifiDoorBellCameraListResult, timestampRequest.timestamp);
                        responseCallback.onResponse(responseModel);
                    } else {
                        // A null or empty camera list becomes an ApiException built from the
                        // result's code and data, even though the call itself succeeded.
                        responseCallback.onApiException(timestampRequest.getApiKey(), new ApiException(Integer.valueOf(wifiDoorBellCameraListResult.getResultCode()), wifiDoorBellCameraListResult.getResultData()));
                    }
                }
            });
        } catch (CacheClearedException unused) {
            CameraUtils.logError("f", "CacheClearedException");
            return;
        }
        CameraUtils.logInfo("f", "Exit getWiFiDoorBellDeviceDetails");
    }

    @Override
    public void getDeviceProvisionStatus(BaseRequestModel baseRequestModel, ResponseCallback responseCallback) {
        CameraUtils.logDebug("f", "Enter getDeviceProvisioningStatus");
        // The request must be a NameRequest; only its name and the session user id are sent.
        NameRequest nameRequest = (NameRequest) baseRequestModel;
        try {
            RetrofitProvider.createClientService(IWiFiDoorbellRestManager.class).getDeviceProvisioningStatus(SessionManager.getUserId(), nameRequest.name).enqueue(new RetryCallback(nameRequest.getmNumberOfRetries()) {
                @Override
                public void onSuccess(Object result) {
                    // The result payload is ignored, and any success becomes ResultResponse(8).
                    responseCallback.onResponse(new ResultResponse(8));
                }

                @Override
                public void onApiError(ApiException apiException) {
                    responseCallback.onApiException(nameRequest.getApiKey(), apiException);
                }

                @Override
                public void onRequestFailed(String errorMessage) {
                    androidx.activity.h_2.j(errorMessage, responseCallback, nameRequest.getApiKey());
                }
            });
        } catch (CacheClearedException unused) {
            CameraUtils.logError("f", "CacheClearedException");
            return;
        }
        CameraUtils.logInfo("f", "Exit getDeviceProvisioningStatus");
    }
}
