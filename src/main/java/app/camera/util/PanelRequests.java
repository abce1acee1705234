/*
 * Issues panel and location requests and relays each outcome to a caller's ResponseCallback. Two
 * methods call the inherited soapClient inside a NetworkCall.Callback2 and map the reply onto a
 * PanelStatusResponse or a ZoneListResponse. The others create a REST service through
 * RetrofitProvider and enqueue the call with an anonymous RetryCallback, which parses the body
 * through ResponseParser or casts it directly. Each path casts the incoming BaseRequestModel to a
 * specific request type and takes its retry count from getmNumberOfRetries(). Errors are reported
 * under that request's API key. The three interface methods are instance methods; the rest are
 * static.
 */
package app.camera.util;

import app.error.ApiException;
import app.error.NoInternetException;
import app.error.ResultNotReceivedException;
import app.location4.LocationListResponse;
import app.location4.LocationRequest;
import app.network2.NetworkCall;
import app.network2.RetrofitProvider;
import app.network2.RetryCallback;
import app.session2.CommonCache;
import app.events4.AppConfig;
import cache.CacheClearedException;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.ConnectionStatus;
import com.caldeto.tc2.core.data.model.FilterZoneStatus;
import com.caldeto.tc2.core.data.model.request.location.ConnectionStatusRequest;
import com.caldeto.tc2.core.data.model.request.location.LocationSyncStatusRequest;
import com.caldeto.tc2.core.data.model.request.location.SyncLocationInfoRequest;
import com.caldeto.tc2.core.data.model.request.sensors.FilterSensorListRequest;
import com.caldeto.tc2.core.data.model.response.location.AutomationSyncResponse;
import com.caldeto.tc2.core.data.model.response.location.AutomationSyncResult;
import com.caldeto.tc2.core.data.model.response.location.ConnectionStatusResponse;
import com.caldeto.tc2.core.data.model.response.sensors.FilterSensorListResponse;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;
import com.caldeto.tc2.network.panel.IPanelRestManager;
import com.caldeto.tc2.network.sensor.IFilterSensorManager;
import com.caldeto.tc2.network.signalr.models.partitionstatus.Partition;
import com.obrinia.wcf.GetZonesListInStateExResult;
import com.obrinia.wcf.PanelMetadataAndStatusResultsEx_V1;
import com.obrinia.wcf.PartitionInfo;
import com.obrinia.wcf.ZoneInfoEx;
import com.obrinia.wcf.ZoneStatusInfoEx;
import app.analytics.AnalyticsTagger;
import data.response.PanelStatusResponse;
import data.response.ZoneListResponse;
import panel.status.LocationSyncResult;
import request.CheckRequest;
import request.DefaultRequest;
import session.SessionManager;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Extends AppConfig so its soapClient can be used here without qualification.
 */
public class PanelRequests extends AppConfig implements PanelRequestHandler {

    public static final int ZERO = 0;
    /** Read by callers only to have this class initialised before a request. */
    public static final int initMarker = ZERO;
    public static final int initToken = ZERO;

    /** The zone list with each zone's state (GetZonesListInStateEx). */
    public static void getZonesListInStateEx(final BaseRequestModel baseRequest, final ResponseCallback responseCallback) {
        // Delegates unchanged, so baseRequest must be a DefaultRequest.
        getZonesInState(baseRequest, responseCallback);
    }

    /**
     * Loads panel metadata and full status for SessionManager's current location over SOAP and
     * delivers a PanelStatusResponse. baseRequest must be a CheckRequest, whose retry count
     * configures the NetworkCall. The call is then passed with baseRequest and two strings to
     * l_2.h.
     */
    public static void getPanelMetaDataAndFullStatus(final BaseRequestModel baseRequest,
                                                     final ResponseCallback responseCallback) {
        CameraUtils.logInfo("b", "Enter getPanelMetaDataAndFullStatusEx");
        // Any other request type makes this cast throw ClassCastException before a NetworkCall is
        // built.
        final CheckRequest snapRequest = (CheckRequest) baseRequest;
        NetworkCall call = new NetworkCall(snapRequest.getmNumberOfRetries(), new NetworkCall.Callback2() {
            @Override
            public BaseResponseModel performRequest() throws Exception {
                // Without connectivity, control falls to the NoInternetException below and the
                // client is never contacted.
                if (NetworkCall.isConnectedOrDemo()) {
                    CameraUtils.logDebug("b", "doNetworkAction");
                    // Sends the cached session id and the session's location id. The remaining
                    // arguments are the constants 1, 0L and 1 on every call.
                    PanelMetadataAndStatusResultsEx_V1 soapResponse = soapClient.GetPanelMetaDataAndFullStatusEx_V1(
                            CommonCache.getInstance().sessionId, SessionManager.getLocationId(), 1, 0L, 1
                    );
                    CameraUtils.logDebug("b", "soapResponse");
                    // A null reply becomes ResultNotReceivedException. Any nonzero ResultCode
                    // becomes a plain ApiException; unlike getZonesInState, no code is treated
                    // specially.
                    if (soapResponse == null) {
                        throw new ResultNotReceivedException();
                    }
                    if (soapResponse.ResultCode.intValue() != 0) {
                        throw new ApiException(soapResponse.ResultCode, soapResponse.ResultData);
                    }
                    ArrayList<ZoneInfo> zoneList = new ArrayList<>();
                    // Each zone keeps its id, status, bypassable flag and description. The second
                    // constructor argument is always 0 here and the fifth an empty string.
                    for (int i = 0; i < soapResponse.PanelMetadataAndStatus.Zones.size(); i++) {
                        ZoneInfoEx zoneInfoEx = soapResponse.PanelMetadataAndStatus.Zones.get(i);
                        zoneList.add(new ZoneInfo(zoneInfoEx.ZoneID.intValue(), 0, zoneInfoEx.ZoneStatus.intValue(),
                                zoneInfoEx.CanBeBypassed.intValue(), "", zoneInfoEx.ZoneDescription));
                    }
                    ArrayList<Partition> partitionList = new ArrayList<>();
                    // Partitions become Partition objects holding only id and arming state, kept
                    // in the order received.
                    for (int i = 0; i < soapResponse.PanelMetadataAndStatus.Partitions.size(); i++) {
                        PartitionInfo partitionInfo = soapResponse.PanelMetadataAndStatus.Partitions.get(i);
                        partitionList.add(new Partition(partitionInfo.PartitionID, partitionInfo.ArmingState));
                    }
                    PanelStatusResponse response = new PanelStatusResponse();
                    response.zoneInfos = zoneList;
                    response.partitions = partitionList;
                    // Timestamp ticks, configuration sequence number and the two flags after
                    // armingMode are copied as received.
                    response.lastUpdatedTimestampTicks = soapResponse.PanelMetadataAndStatus.LastUpdatedTimestampTicks;
                    response.configurationSequenceNumber = soapResponse.PanelMetadataAndStatus.ConfigurationSequenceNumber;
                    // 1 when the panel reports the condition, 2 otherwise
                    response.isInACLoss = soapResponse.PanelMetadataAndStatus.IsInACLoss.booleanValue() ? 1 : 2;
                    // armingMode is 1 when IsInLowBattery is true and 2 otherwise, the same 1/2
                    // encoding used for isInACLoss.
                    response.armingMode = !soapResponse.PanelMetadataAndStatus.IsInLowBattery.booleanValue() ? 2 : 1;
                    response.syncSecDeviceFlag = soapResponse.PanelMetadataAndStatus.SyncSecDeviceFlag;
                    response.promptForImportSecuritySettings = soapResponse.PanelMetadataAndStatus.PromptForImportSecuritySettings;
                    CameraUtils.logDebug("j", "response" + response.toString());
                    return response;
                }
                throw new NoInternetException();
            }

            @Override
            public void onSuccess(BaseResponseModel response) {
                CameraUtils.logDebug("b", "getPanelMetaDataAndFullStatusEx: onPostSuccess ");
                responseCallback.onResponse(response);
            }

            @Override
            public void onFailure(Exception exception) {
                CameraUtils.logErrorWithThrowable("b", "getPanelMetaDataAndFullStatusEx: onPostFault ", exception);
                responseCallback.onError(baseRequest.getApiKey(), exception);
            }

            @Override
            public void onApiFailure(ApiException exception) {
                CameraUtils.logError("b", "getPanelMetaDataAndFullStatusEx: " + exception);
                responseCallback.onApiError(baseRequest.getApiKey(), exception);
            }
        });
        androidx.fragment.app.l_2.h(baseRequest, call, "b", "Exit getPanelMetaDataAndFullStatusEx");
    }

    /**
     * Fetches the zone list with per-zone state for the session's location over SOAP and delivers
     * a ZoneListResponse. baseRequest must be a DefaultRequest, or the cast throws
     * ClassCastException before anything is sent.
     */
    public static void getZonesInState(final BaseRequestModel baseRequest,
                                       final ResponseCallback responseCallback) {

        CameraUtils.logInfo("b", "Enter getZonesListInStateEx");
        final DefaultRequest defaultRequest = (DefaultRequest) baseRequest;
        NetworkCall call = new NetworkCall(defaultRequest.getmNumberOfRetries(), new NetworkCall.Callback2() {
            @Override
            public BaseResponseModel performRequest() throws Exception {
                if (NetworkCall.isConnectedOrDemo()) {
                    // Logging turns on for any environment whose string form lacks "prod",
                    // including a null environment ("null"). It is not turned off again here.
                    if (!String.valueOf(AnalyticsTagger.environment).contains("prod")) {
                        soapClient.enableLogging = true;
                    }
                    // The session id comes from CommonCache and the location id from
                    // SessionManager, followed by the fixed constants 1 and 0.
                    GetZonesListInStateExResult soapResponse = soapClient.GetZonesListInStateEx(
                            CommonCache.getInstance().sessionId, SessionManager.getLocationId(), 1, 0
                    );
                    if (soapResponse == null) {
                        throw new ResultNotReceivedException();
                    }
                    if (soapResponse.ResultCode.intValue() != 0) {
                        CameraUtils.logError("j", "result.ResultCode" + soapResponse.ResultCode
                                + "result.ResultData::" + soapResponse.ResultData);
                        // Only result code 4101 becomes a ResultNotReceivedException with 5000L. Every
                        // other nonzero code is a plain ApiException.
                        if (soapResponse.ResultCode.intValue() == 4101) {
                            throw new ResultNotReceivedException(5000L, soapResponse.ResultCode.intValue(), soapResponse.ResultData);
                        }
                        throw new ApiException(soapResponse.ResultCode, soapResponse.ResultData);
                    }
                    ArrayList<ZoneInfo> zoneList = new ArrayList<>();
                    // Each zone's id, type id, status, bypassable flag and flags are copied. The
                    // intValue() calls throw NullPointerException if any of those boxed fields is
                    // null.
                    for (ZoneStatusInfoEx zoneStatusInfo : soapResponse.ZoneStatus.Zones) {
                        zoneList.add(new ZoneInfo(zoneStatusInfo.ZoneID.intValue(), zoneStatusInfo.ZoneTypeId.intValue(),
                                zoneStatusInfo.ZoneStatus.intValue(), zoneStatusInfo.CanBeBypassed.intValue(),
                                zoneStatusInfo.ZoneFlags));
                    }
                    ZoneListResponse response = new ZoneListResponse();
                    response.zoneInfos = zoneList;
                    return response;
                }
                // Reached only when isConnectedOrDemo() is false.
                throw new NoInternetException();
            }

            @Override
            public void onSuccess(BaseResponseModel response) {
                CameraUtils.logInfo("b", "getZonesListInStateEx onPostSuccess");
                responseCallback.onResponse(response);
            }

            @Override
            public void onFailure(Exception exception) {
                responseCallback.onError(baseRequest.getApiKey(), exception);
                CameraUtils.logInfo("b", "getZonesListInStateEx onPostFault");
            }

            @Override
            public void onApiFailure(ApiException exception) {
                CameraUtils.logError("b", "onPostAPIFailure: " + exception);
                responseCallback.onApiError(baseRequest.getApiKey(), exception);
            }
        });
        androidx.fragment.app.l_2.h(baseRequest, call, "b", "Exit getZonesListInStateEx");
    }

    /**
     * Asks the REST panel service for the sync status of the request's location and delivers the
     * parsed result. baseRequest must be a LocationSyncStatusRequest. Its location id selects the
     * location, and its retry count configures the RetryCallback.
     */
    public static void syncLocationStatus(final BaseRequestModel baseRequest,
                                          final ResponseCallback responseCallback) {
        CameraUtils.logDebug("b", "Enter  syncLocationStatus");
        final LocationSyncStatusRequest locationSyncStatusRequest = (LocationSyncStatusRequest) baseRequest;
        IPanelRestManager mPanelRestManager;
        try {
            mPanelRestManager = RetrofitProvider.createClientService(IPanelRestManager.class);
            mPanelRestManager.getPanelStatusInfo(locationSyncStatusRequest.getLocationID()).enqueue(new RetryCallback(locationSyncStatusRequest.getmNumberOfRetries()) {
                @Override
                public void onSuccess(Object object) {
                    LocationSyncResult response = (LocationSyncResult) object;
                    // An ApiException thrown by parseLocationSyncStatus is reported through
                    // onApiError under the same key as a server API error, so the two look alike
                    // to the caller.
                    try {
                        CameraUtils.logDebug("b", "syncLocationStatus on success");
                        BaseResponseModel locationSync = ResponseParser.parseLocationSyncStatus(response);
                        responseCallback.onResponse(locationSync);
                    } catch (ApiException e) {
                        CameraUtils.logDebug("b", e.getMessage());
                        responseCallback.onApiError(baseRequest.getApiKey(), e);
                    }
                }

                @Override
                public void onApiError(ApiException e) {
                    CameraUtils.logDebug("b", "syncLocationStatus onApiException");
                    responseCallback.onApiError(baseRequest.getApiKey(), e);
                }

                @Override
                public void onRequestFailed(String message) {
                    CameraUtils.logDebug("b", "syncLocationStatus onFailure");
                    // The failure message is wrapped in a plain Exception and sent to onError. The
                    // other REST paths here pass the message to h_2.j instead.
                    Exception exception = new Exception(message);
                    responseCallback.onError(baseRequest.getApiKey(), exception);
                }
            });
        } catch (CacheClearedException e) {
            CameraUtils.logError("b", "CacheClearedException");
            return;
        }
        CameraUtils.logInfo("b", "Exit syncLocationStatus");
    }

    /**
     * Starts a security panel and automation synchronization for the request's location and
     * delivers an AutomationSyncResult holding the returned job id. The SyncLocationInfoRequest
     * itself is passed to the service along with its location id.
     */
    public static void synchronizeSecurityPanel(final BaseRequestModel baseRequest,
                                                final ResponseCallback responseCallback) {
        CameraUtils.logDebug("b", "Security Panel and Automation Synchronization");
        IPanelRestManager mPanelRestManager;
        final SyncLocationInfoRequest syncLocationInfoRequest = (SyncLocationInfoRequest) baseRequest;
        try {
            mPanelRestManager = RetrofitProvider.createClientService(IPanelRestManager.class);
            mPanelRestManager.synchronizeSecurityPanel(syncLocationInfoRequest.getLocationID(), syncLocationInfoRequest).enqueue(new RetryCallback(baseRequest.getmNumberOfRetries()) {
                @Override
                public void onSuccess(Object object) {
                    AutomationSyncResponse apiResponse = (AutomationSyncResponse) object;
                    // Only the job id from the response is passed on, inside a new
                    // AutomationSyncResult.
                    responseCallback.onResponse(new AutomationSyncResult(apiResponse.getJobID()));
                }

                @Override
                public void onApiError(ApiException e) {
                    responseCallback.onApiError(baseRequest.getApiKey(), e);
                }

                @Override
                public void onRequestFailed(String message) {
                    androidx.activity.h_2.j(message, responseCallback, baseRequest.getApiKey());
                }
            });
        } catch (CacheClearedException e) {
            CameraUtils.logError("b", "CacheClearedException");
        }
    }

    /**
     * Requests panel security status with both arguments fixed at 0 and delivers the partition
     * list built by ResponseParser. baseRequest must be a LocationRequest, which supplies only the
     * retry count and the API key; none of its other fields reaches the request.
     */
    @Override
    public void getPanelSecurityStatus(final BaseRequestModel baseRequest, final ResponseCallback responseCallback) {
        IPanelRestManager mPanelRestManager;
        final LocationRequest locationRequest = (LocationRequest) baseRequest;
        try {
            mPanelRestManager = RetrofitProvider.createClientService(IPanelRestManager.class);
            mPanelRestManager.getPanelSecurityStatus(0, 0).enqueue(new RetryCallback(locationRequest.getmNumberOfRetries()) {
                @Override
                public void onSuccess(Object object) {
                    LocationListResponse response = (LocationListResponse) object;
                    responseCallback.onResponse(ResponseParser.parsePartitionList(response));
                }

                @Override
                public void onApiError(ApiException e) {
                    responseCallback.onApiError(baseRequest.getApiKey(), e);
                }

                @Override
                public void onRequestFailed(String message) {
                    androidx.activity.h_2.j(message, responseCallback, baseRequest.getApiKey());
                }
            });
        } catch (CacheClearedException e) {
            CameraUtils.logError("b", "CacheClearedException");
        }
    }

    @Override
    public void getFilterSensorList(final BaseRequestModel baseRequest, final ResponseCallback responseCallback) {
        IFilterSensorManager mFilterSensorManager;
        // baseRequest must be a FilterSensorListRequest. Its location and filter ids are converted
        // to strings for the service, while the partition ids pass through unchanged.
        final FilterSensorListRequest filterSensorListRequest = (FilterSensorListRequest) baseRequest;
        try {
            mFilterSensorManager = RetrofitProvider.createClientService(IFilterSensorManager.class);
            mFilterSensorManager.getZoneInfo(String.valueOf(filterSensorListRequest.getLocationID()),
                    String.valueOf(filterSensorListRequest.getFilterId()),
                    filterSensorListRequest.getPartitionIds()).enqueue(new RetryCallback(filterSensorListRequest.getmNumberOfRetries()) {
                @Override
                public void onSuccess(Object object) {
                    FilterZoneStatus filterZoneStatus = (FilterZoneStatus) object;
                    // A null body throws NullPointerException here, so parseFilterSensorList never
                    // receives null.
                    Objects.requireNonNull(filterZoneStatus);
                    FilterSensorListResponse filterSensorList = ResponseParser.parseFilterSensorList(filterZoneStatus);
                    responseCallback.onResponse(filterSensorList);
                }

                @Override
                public void onApiError(ApiException e) {
                    responseCallback.onApiError(filterSensorListRequest.getApiKey(), e);
                }

                @Override
                public void onRequestFailed(String message) {
                    androidx.activity.h_2.j(message, responseCallback, filterSensorListRequest.getApiKey());
                }
            });
        } catch (CacheClearedException e) {
            CameraUtils.logError("b", "CacheClearedException");
        }
    }

    /**
     * Fetches the connection status for a location and device and delivers the response parsed by
     * ResponseParser, which is also given the location id. baseRequest must be a
     * ConnectionStatusRequest.
     */
    @Override
    public void requestConnectionStatus(BaseRequestModel baseRequest, final ResponseCallback responseCallback) {
        CameraUtils.logDebug("b", "requestPanelConnectionStatus enter");
        IPanelRestManager mPanelRestManager;
        final ConnectionStatusRequest connectionStatusRequest = (ConnectionStatusRequest) baseRequest;
        try {
            mPanelRestManager = RetrofitProvider.createClientService(IPanelRestManager.class);
            mPanelRestManager.connectionStatus(connectionStatusRequest.getLocationID(), connectionStatusRequest.getDeviceId()).enqueue(new RetryCallback(connectionStatusRequest.getmNumberOfRetries()) {
                @Override
                public void onSuccess(Object object) {
                    ConnectionStatus connectionStatus = (ConnectionStatus) object;
                    ConnectionStatusResponse apiResponse = ResponseParser.parseConnectionStatus(connectionStatus, connectionStatusRequest.getLocationID());
                    responseCallback.onResponse(apiResponse);
                }

                @Override
                public void onApiError(ApiException e) {
                    responseCallback.onApiError(connectionStatusRequest.getApiKey(), e);
                }

                @Override
                public void onRequestFailed(String message) {
                    androidx.activity.h_2.j(message, responseCallback, connectionStatusRequest.getApiKey());
                }
            });
        } catch (CacheClearedException e) {
            CameraUtils.logError("b", "CacheClearedException");
            return;
        }
        CameraUtils.logDebug("b", "requestPanelConnectionStatus exit");
    }

}
