/*
 * A lazily created singleton that dispatches each request by its API key to a matching network
 * task. Keys 6, 7, 8, 11, 25, 28, 42, 57 and 116 each start work, and any other key does nothing.
 * Several paths report through the shared callback field, which republishes outcomes to
 * SubscriptionManager under the key the network layer passes back. Location info, sync status and
 * master-code saves use dedicated callbacks that publish under the request's own key. Syncing all
 * locations fans out one request per location and relies on SyncLocationCallback to count down
 * pendingCount and publish one combined result.
 */
package locationsync;

import android.util.LongSparseArray;

import request.DeviceIdRequest;
import request.LocationRequest2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.request.location.ConnectionStatusRequest;
import com.caldeto.tc2.core.data.model.request.location.GetLocationRequest;
import com.caldeto.tc2.core.data.model.request.location.LocationSyncStatusRequest;
import com.caldeto.tc2.core.data.model.request.location.SyncLocationInfoRequest;
import com.caldeto.tc2.network.panel.IPanelRestManager;

import java.util.HashMap;
import java.util.Objects;

import api.callbacks.ImageFetcher;

import cache.CacheClearedException;

import callback.ResponseCallback;

import app.error.ApiException;

import geofence.GeofenceSaver;

import app.network.location.LocationApiTasks;

import mapper.ResponseMapper;

import app.network2.RetrofitProvider;

import session.SessionManager;

import subscription.SubscriptionManager;

import app.camera.util.CameraUtils;
import app.camera.util.PanelRequests;
import app.camera.util.SaveMasterUserCodeCallback;

import video.LegacyVideoUrlLoader;

import wrapper.Wrapper;

public class LocationSyncHandler extends ApiRequestHandler {
    /**
     * Set by getInstance; the callback classes also read it before logging.
     */
    public static LocationSyncHandler instance;
    /**
     * Shared by keys 7, 28, 42, 57 and 116. Unlike the dedicated callbacks, it forwards the apiKey
     * argument it receives, so events carry whatever key the network layer reports.
     */
    public ResponseCallback callback = new ResponseCallback() {
        @Override // callback.ResponseCallback
        public void onSuccess(int apiKey, ApiException apiException) {
            LocationSyncHandler unused = LocationSyncHandler.instance;
            CameraUtils.logError("b", "Entered  onApiFailure ");
            SubscriptionManager.INSTANCE.publishApiFailure(apiKey, apiException);
        }

        @Override // callback.ResponseCallback
        public void onResponse(BaseResponseModel baseResponseModel) {
            LocationSyncHandler unused = LocationSyncHandler.instance;
            CameraUtils.logInfo("b", "Entered  onDataReceived ");
            SubscriptionManager.INSTANCE.publishResponse(baseResponseModel);
        }

        @Override // callback.ResponseCallback
        public void onError(int apiKey, Exception exc) {
            LocationSyncHandler unused = LocationSyncHandler.instance;
            CameraUtils.logError("b", "Entered  onExceptionReceived ");
            SubscriptionManager.INSTANCE.publishException(apiKey, exc);
        }
    };
    /**
     * Marks that some per-location sync in the current sync-all run failed; it is reset at the
     * start of each run.
     */
    public boolean hadFailure;
    /**
     * Number of per-location syncs still outstanding; SyncLocationCallback decrements it and
     * publishes once it reaches zero.
     */
    public int pendingCount;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static LocationSyncHandler getInstance() {
        if (instance == null) {
            instance = new LocationSyncHandler();
        }
        return instance;
    }

    @Override // locationsync.ApiRequestHandler
    public void handleRequest(final BaseRequestModel baseRequestModel) {
        // The nested checks act as a switch on the key: for example, key 11 reaches the
        // location-info branch, while key 9 matches none and returns without any call.
        int apiKey = baseRequestModel.getApiKey();
        if (apiKey != 6) {
            if (apiKey != 7) {
                if (apiKey != 8) {
                    if (apiKey != 11) {
                        if (apiKey != 25) {
                            if (apiKey != 28) {
                                if (apiKey != 42) {
                                    if (apiKey != 57) {
                                        if (apiKey == 116) {
                                            CameraUtils.logDebug("b", "Enter requestPanelConnectionStatus");
                                            // Key 116: the request is cast to
                                            // ConnectionStatusRequest, so any other type with this
                                            // key throws ClassCastException.
                                            ConnectionStatusRequest connectionStatusRequest = (ConnectionStatusRequest) baseRequestModel;
                                            CameraUtils cameraUtils = CameraUtils.getInstance();
                                            ResponseCallback responseCallback = this.callback;
                                            // Fails fast if CameraUtils has no instance before the
                                            // static session provider is used.
                                            Objects.requireNonNull(cameraUtils);
                                            CameraUtils.logDebug("k", "requestPanelConnectionStatus");
                                            CameraUtils.sessionProvider.requestConnectionStatus(connectionStatusRequest, responseCallback);
                                        }
                                    } else {
                                        // Key 57: the legacy video URL lookup reports through the
                                        // shared callback.
                                        LegacyVideoUrlLoader.getLegacyVideoUrl(baseRequestModel, this.callback);
                                    }
                                } else {
                                    // Key 42: the geofence save reports through the shared
                                    // callback.
                                    GeofenceSaver.saveGeofence(baseRequestModel, this.callback);
                                }
                            } else {
                                // Key 28: the image fetch for a device-ID request.
                                CameraUtils.logDebug("b", "Enter getImage");
                                ImageFetcher.getImage((DeviceIdRequest) baseRequestModel, this.callback);
                            }
                        } else {
                            // Key 25: saves the panel master user code over Retrofit.
                            // SaveMasterCodeCallback publishes the outcome under this request's
                            // key.
                            LocationRequest2 locationRequest2 = (LocationRequest2) baseRequestModel;
                            SaveMasterCodeCallback saveMasterCodeCallback = new SaveMasterCodeCallback(this, baseRequestModel);
                            // Read only so that PanelRequests is initialised before the request.
                            int initToken = PanelRequests.initToken;
                            CameraUtils.logInfo("b", "Enter saveMasterUserCode");
                            IPanelRestManager iPanelRestManager;
                            // If the client cannot be created because the cache was cleared, the
                            // request is dropped after logging and no event is published.
                            try {
                                iPanelRestManager = RetrofitProvider.createClientService(IPanelRestManager.class);
                            } catch (CacheClearedException unused) {
                                CameraUtils.logError("b", "CacheClearedException");
                                return;
                            }
                            // The Retrofit callback receives the request's retry count, an empty
                            // int array, saveMasterCodeCallback and the request itself.
                            SaveMasterUserCodeCallback saveMasterUserCodeCallback = new SaveMasterUserCodeCallback(locationRequest2.getmNumberOfRetries(), new int[0], saveMasterCodeCallback, locationRequest2);
                            // The request's userId, locationId and name are sent as ManageUserID,
                            // DeviceID and PanelUserCode.
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("ManageUserID", locationRequest2.userId);
                            params.put("DeviceID", locationRequest2.locationId);
                            params.put("PanelUserCode", locationRequest2.name);
                            // enqueue runs the call asynchronously, so the Exit log line is
                            // written before any result arrives.
                            iPanelRestManager.saveMasterCode("TRANSITIONAL", params).enqueue(saveMasterUserCodeCallback);
                            CameraUtils.logInfo("b", "Exit saveMasterUserCode");
                        }
                    } else {
                        // Key 11: the location-info lookup uses its own callback, which publishes
                        // under this request's key.
                        LocationApiTasks.getLocationInfo((GetLocationRequest) baseRequestModel, new GetLocationInfoCallback(this, baseRequestModel));
                    }
                } else {
                    // Key 8: synchronizes every location held by the session.
                    CameraUtils.logDebug("b", "Enter syncAllLocations");
                    // Reset before fanning out, so a failure from an earlier run does not mark
                    // this run as failed.
                    this.hadFailure = false;
                    // Copying into a map keyed by location ID collapses entries that share an ID,
                    // so each location is synced once; for example, entries with IDs 4, 4 and 9
                    // give two requests.
                    LongSparseArray longSparseArray = new LongSparseArray();
                    LongSparseArray<Location> locations = SessionManager.getLocations();
                    // With null locations nothing is sent; with an empty array pendingCount
                    // becomes 0 and no request goes out, so in neither case is any event
                    // published.
                    if (locations != null) {
                        for (int index = 0; index < locations.size(); index++) {
                            Location valueAt = locations.valueAt(index);
                            longSparseArray.put(valueAt.getLocationID(), valueAt);
                        }
                        // Set to the full total before the first request goes out, so early
                        // callbacks count down from the right number.
                        this.pendingCount = longSparseArray.size();
                        for (int index = 0; index < longSparseArray.size(); index++) {
                            SyncLocationInfoRequest syncLocationInfoRequest = new SyncLocationInfoRequest(((Location) longSparseArray.valueAt(index)).getLocationID());
                            CameraUtils.logDebug("b", "Enter syncLocation - Multiple");
                            // Each location gets its own SyncLocationCallback, but all of them
                            // share this handler's counter and failure flag.
                            PanelRequests.synchronizeSecurityPanel(syncLocationInfoRequest, new SyncLocationCallback(this, baseRequestModel));
                        }
                    }
                }
            } else {
                // Key 7: syncs one location through the shared callback.
                CameraUtils.logDebug("b", "Enter syncLocation");
                PanelRequests.synchronizeSecurityPanel((SyncLocationInfoRequest) baseRequestModel, this.callback);
            }
        } else {
            // Key 6: starts the sync-status request while holding this handler's lock.
            synchronized (this) {
                CameraUtils.logDebug("b", "Enter getSyncData");
                PanelRequests.syncLocationStatus((LocationSyncStatusRequest) baseRequestModel, new GetSyncStatusCallback(this, baseRequestModel));
            }
        }
    }

    // The remaining members of ApiRequestHandler are not supported by this handler.
    @Override
    public void addSuppressed(Throwable cause, Throwable suppressed) {
        throw new AbstractMethodError();
    }

    @Override
    public Object constructInstance(Class<?> cls) {
        throw new AbstractMethodError();
    }

    @Override
    public void linkMembers(ResponseMapper responseMapper, ResponseMapper responseMapper2) {
        throw new AbstractMethodError();
    }

    @Override
    public void registerMember(ResponseMapper responseMapper) {
        throw new AbstractMethodError();
    }

    @Override
    public Object resolveInstance(Class<?> cls) {
        throw new AbstractMethodError();
    }

    @Override
    public Wrapper wrap(Wrapper wrapper) {
        throw new AbstractMethodError();
    }
}
