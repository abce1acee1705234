/*
 * Sends the panel calls through a Retrofit IPartitionsManager client and turns each reply into a
 * ResponseCallback event. Every method casts the generic request to its own request type, builds
 * the client, and enqueues the call with a RetryCallback sized by the request's retry count.
 * Success goes to onResponse. API errors go to onSuccess with the API key, and failed requests are
 * passed with the message, callback and API key to androidx.activity.h_2.j. getStatus and
 * getFullStatus send screenMode and lastUpdateTime from the CommonCache singleton and overwrite
 * them from each reply that has a status. If CacheClearedException is thrown while the call is
 * built, it is only logged and the callback is never called.
 */
package app.partition.model;

import android.util.SparseArray;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;
import com.caldeto.tc2.network.partition.IPartitionsManager;

import java.util.ArrayList;
import java.util.Iterator;

import cache.CacheClearedException;
import app.camera.util.CameraUtils;
import app.events4.AppConfig;
import app.error.ApiException;
import app.mfa.request.MfaSettingsRequest;
import app.mfa.request.ResourceRequest;
import app.network2.RetrofitProvider;
import app.network2.RetryCallback;
import app.response.DefaultPayloadResponse;
import app.response.PayloadResponse;
import app.response2.ErrorResponse;
import session.SessionManager;
import app.session2.CommonCache;
import callback.ResponseCallback;
import data.response.IdListResponse;
import data.response.IntegerListResponse;
import data.response.TypedResponse;
import request.SessionIdRequest;
import request.SetBypassRequest;
import request.SetZoneModeRequest;
import request.ZoneIdListRequest;

public class PanelApiImpl extends AppConfig implements PanelApi {
    public static final int NO_ERROR = 0;

    @Override
    public void getStatus(final BaseRequestModel request, final ResponseCallback callback) {
        final ResourceRequest cameraStatusRequest = (ResourceRequest) request;
        try {
            IPartitionsManager client = RetrofitProvider.createClientService(IPartitionsManager.class);
            // The resource id is sent as a string together with the cached screenMode and
            // lastUpdateTime, which the last status reply set.
            client.getStatus(String.valueOf(cameraStatusRequest.resourceId), CommonCache.getInstance().screenMode, CommonCache.getInstance().lastUpdateTime).enqueue(new RetryCallback(cameraStatusRequest.getmNumberOfRetries()) {
                @Override
                public void onSuccess(Object o) {
                    PanelFullStatus response = (PanelFullStatus) o;
                    DefaultPayloadResponse payloadResponse = new DefaultPayloadResponse();
                    // A reply without status changes nothing and produces no callback, so the
                    // cached values stay as they were.
                    if (response.getStatus() != null) {
                        CameraUtils.logDebug("f", "get panel meta data and status");
                        // Both cache fields are written before onResponse runs, so code inside the
                        // callback already sees the new values; the configuration sequence number
                        // is stored as screenMode.
                        CommonCache.getInstance().lastUpdateTime = response.getStatus().getLastUpdatedTimestampTicks();
                        CommonCache.getInstance().screenMode = response.getStatus().getConfigurationSequenceNumber();
                        payloadResponse.payload = response;
                        callback.onResponse(payloadResponse);
                    }
                }

                @Override
                public void onApiError(ApiException e) {
                    callback.onSuccess(cameraStatusRequest.getApiKey(), e);
                }

                @Override
                public void onRequestFailed(String message) {
                    androidx.activity.h_2.j(message, callback, cameraStatusRequest.getApiKey());
                }
            });
        } catch (CacheClearedException e) {
            CameraUtils.logError("f", "CacheClearedException");
        }
    }

    @Override
    public void disarm(final BaseRequestModel request, final ResponseCallback callback) {
        CameraUtils.logDebug("f", "disarmPartitions");
        final SetZoneModeRequest requst = (SetZoneModeRequest) request;
        try {
            IPartitionsManager client = RetrofitProvider.createClientService(IPartitionsManager.class);
            // Arguments in order: location id and device id as strings, value, the user code from
            // formatUserCode(mode), and the partition list.
            client.disArmPartitions(String.valueOf(requst.locationId), String.valueOf(requst.deviceId), requst.value, SessionManager.formatUserCode(requst.mode), requst.partitions).enqueue(new RetryCallback(request.getmNumberOfRetries()) {
                @Override
                public void onSuccess(Object o) {
                    ApiResult response = (ApiResult) o;
                    // The requested partition list goes back with the result, so the receiver gets
                    // both together.
                    TypedResponse commandResponse = new TypedResponse(response, requst.partitions);
                    callback.onResponse(commandResponse);
                }

                @Override
                public void onApiError(ApiException e) {
                    // API errors are wrapped in a PartitionIdsRequest with the error code, message
                    // and the requested partitions, instead of the raw exception that getStatus
                    // passes on.
                    PartitionIdsRequest apiError = new PartitionIdsRequest(e.errorCode, e.message, requst.partitions);
                    callback.onSuccess(request.getApiKey(), apiError);
                }

                @Override
                public void onRequestFailed(String message) {
                    androidx.activity.h_2.j(message, callback, request.getApiKey());
                }
            });
        } catch (CacheClearedException e) {
            CameraUtils.logError("f", "CacheClearedException");
        }
    }

    @Override
    public void arm(final BaseRequestModel request, final ResponseCallback callback) {
        final SetBypassRequest bypassRequest = (SetBypassRequest) request;
        try {
            IPartitionsManager client = RetrofitProvider.createClientService(IPartitionsManager.class);
            // Same shape as disarm, but sends armType and zoneIds from a SetBypassRequest and
            // replies with an IdListResponse.
            client.armPartitions(String.valueOf(bypassRequest.locationId), String.valueOf(bypassRequest.deviceId), bypassRequest.armType, SessionManager.formatUserCode(bypassRequest.mode), bypassRequest.zoneIds).enqueue(new RetryCallback(bypassRequest.getmNumberOfRetries()) {
                @Override
                public void onSuccess(Object o) {
                    ApiResult response = (ApiResult) o;
                    IdListResponse commandResponse = new IdListResponse(response, bypassRequest.zoneIds);
                    callback.onResponse(commandResponse);
                }

                @Override
                public void onApiError(ApiException e) {
                    PartitionIdsRequest apiError = new PartitionIdsRequest(e.errorCode, e.message, bypassRequest.zoneIds);
                    callback.onSuccess(bypassRequest.getApiKey(), apiError);
                }

                @Override
                public void onRequestFailed(String message) {
                    androidx.activity.h_2.j(message, callback, bypassRequest.getApiKey());
                }
            });
        } catch (CacheClearedException e) {
            CameraUtils.logError("f", "CacheClearedException");
        }
    }

    @Override
    public void refreshPanelSecurityStatus(final BaseRequestModel request, final ResponseCallback callback) {
        CameraUtils.logDebug("f", "Enter  Refresh Panel Security Status");
        final SessionIdRequest sessionIdRequest = (SessionIdRequest) request;
        try {
            IPartitionsManager client = RetrofitProvider.createClientService(IPartitionsManager.class);
            // With no selected location this returns without sending anything. Only the location
            // id is sent. Nothing from the SessionIdRequest is used besides its retry count and
            // API key.
            Location location = SessionManager.getSelectedLocation();
            if (location == null) {
                return;
            }
            client.refreshSecurityPanelStatus(String.valueOf(location.getLocationID())).enqueue(new RetryCallback(request.getmNumberOfRetries()) {
                @Override
                public void onSuccess(Object o) {
                    CameraUtils.logDebug("f", "refreshPanelSecurityStatus: onSuccess");
                    // The reply body is not read: any success becomes a new ErrorResponse(1).
                    callback.onResponse(new ErrorResponse(1));
                }

                @Override
                public void onApiError(ApiException e) {
                    android.support.v4.media.a_2.k("refreshPanelSecurityStatus: onApiException: ", e, "f");
                    callback.onSuccess(sessionIdRequest.getApiKey(), e);
                }

                @Override
                public void onRequestFailed(String message) {
                    androidx.activity.g_2.h("refreshPanelSecurityStatus: onFailure: ", message, "f");
                    androidx.activity.h_2.j(message, callback, sessionIdRequest.getApiKey());
                }
            });
            // Logged right after enqueue, before any reply arrives.
            CameraUtils.logDebug("f", "Exit refreshPanelSecurityStatus");
        } catch (CacheClearedException e) {
            CameraUtils.logError("f", "CacheClearedException");
        }
    }

    @Override
    public void checkLastCommandState(final BaseRequestModel request, final ResponseCallback callback) {
        CameraUtils.logDebug("f", "checkLastCommandState");
        // The request's ids are never sent; they only come back in the IntegerListResponse or the
        // wrapped error.
        final ZoneIdListRequest zoneIdListRequest = (ZoneIdListRequest) request;
        try {
            IPartitionsManager client = RetrofitProvider.createClientService(IPartitionsManager.class);
            // Location and device ids come from the selected location, not the request; with none
            // selected, nothing is sent and no callback fires.
            Location location = SessionManager.getSelectedLocation();
            if (location == null) {
                return;
            }
            String locationId = String.valueOf(location.getLocationID());
            String deviceId = String.valueOf(location.getSecurityDeviceID());
            client.checkLastCommandState(locationId, deviceId).enqueue(new RetryCallback(request.getmNumberOfRetries()) {
                @Override
                public void onSuccess(Object o) {
                    IntegerListResponse commandResponse = new IntegerListResponse(zoneIdListRequest.ids);
                    callback.onResponse(commandResponse);
                }

                @Override
                public void onApiError(ApiException e) {
                    PartitionIdsRequest apiError = new PartitionIdsRequest(e.errorCode, e.message, zoneIdListRequest.ids);
                    callback.onSuccess(zoneIdListRequest.getApiKey(), apiError);
                }

                @Override
                public void onRequestFailed(String message) {
                    androidx.activity.h_2.j(message, callback, zoneIdListRequest.getApiKey());
                }
            });
        } catch (CacheClearedException e) {
            CameraUtils.logError("f", "CacheClearedException");
        }
    }

    @Override
    public void getFullStatus(final BaseRequestModel request, final ResponseCallback callback) {
        // The cast request supplies only the retry count; the location id comes from the session
        // and the other values from CommonCache.
        MfaSettingsRequest mfaSettingsRequest = (MfaSettingsRequest) request;
        try {
            IPartitionsManager client = RetrofitProvider.createClientService(IPartitionsManager.class);
            String locationId = String.valueOf(SessionManager.getSelectedLocationId());
            int screenMode = CommonCache.getInstance().screenMode;
            long lastUpdateTime = CommonCache.getInstance().lastUpdateTime;
            // The fixed string "1,2,3,4,5,6,7,8" is sent as the last argument with every call.
            client.getFullStatus(locationId, screenMode, lastUpdateTime, "1,2,3,4,5,6,7,8").enqueue(new RetryCallback(mfaSettingsRequest.getmNumberOfRetries()) {
                @Override
                public void onSuccess(Object o) {
                    PanelFullStatus response = (PanelFullStatus) o;
                    PayloadResponse payloadResponse = new PayloadResponse(response);
                    // A response without status is passed on without touching the cache or the
                    // zone map.
                    if (response.getStatus() == null) {
                        callback.onResponse(payloadResponse);
                        return;
                    }
                    // Builds a map from zone id to zone name and stores it on the selected
                    // location, replacing its previous map; with no zone list, the location's map
                    // is left unchanged.
                    ArrayList<ZoneInfo> zones = payloadResponse.payload.getStatus().getZones();
                    SparseArray<String> zoneMap = new SparseArray<>();
                    if (zones != null) {
                        Iterator<ZoneInfo> it = zones.iterator();
                        while (it.hasNext()) {
                            ZoneInfo zoneInfo = it.next();
                            zoneInfo.setZoneStatus(zoneInfo.getZoneStatus());
                            // A later zone with the same id overwrites the earlier name in the
                            // SparseArray.
                            zoneMap.put(zoneInfo.getZoneId(), zoneInfo.getZoneName(null));
                        }
                        Location location = SessionManager.getSelectedLocation();
                        if (location != null) {
                            location.setZoneNameMap(zoneMap);
                        }
                    }
                    // The cache is updated whether or not zones were present, and before the
                    // callback runs.
                    CommonCache.getInstance().lastUpdateTime = payloadResponse.payload.getStatus().getLastUpdatedTimestampTicks();
                    CommonCache.getInstance().screenMode = payloadResponse.payload.getStatus().getConfigurationSequenceNumber();
                    callback.onResponse(payloadResponse);
                }

                @Override
                public void onApiError(ApiException e) {
                    callback.onSuccess(request.getApiKey(), e);
                }

                @Override
                public void onRequestFailed(String message) {
                    androidx.activity.h_2.j(message, callback, request.getApiKey());
                }
            });
        } catch (CacheClearedException e) {
            CameraUtils.logError("f", "CacheClearedException");
        }
    }
}
