/*
 * Dispatches API requests by key to the matching panel, location, camera, partition and account
 * calls, and republishes their outcomes through SubscriptionManager. handleRequest is the single
 * entry point. Most branches hand defaultCallback to the call, while a few use dedicated callbacks
 * that also store results on this object. ZonesListCallback keeps the latest zone list in
 * zoneListResponse and PanelMetaDataCallback keeps the latest panel status in panelMetaData.
 * buildZoneDisplayList merges these two into one list ordered by urgency, and a single instance is
 * shared through getInstance.
 */
package app.home;

import android.os.Build;
import android.util.Log;

import session.SessionManager;
import api.callbacks.ChangeUserCodeCallback;
import api.callbacks.ImageFetcher;
import app.camera.requests.CameraCommands;
import app.camera.util.CameraUtils;
import app.camera.util.ClearBypassCallback;
import app.camera.util.CustomArmSettingsTask;
import app.camera.util.WrappedResponseCallback;
import app.camera.util.PanelRequests;
import app.camera.util.TimedResponseCallback;
import app.camera.util.ZoneBypassCallback;
import app.download.DownloadRequestHandler;
import app.error.ApiException;
import app.network2.NetworkCall;
import app.network2.RetrofitProvider;
import app.network.location.LocationApiTasks;
import app.network.location.UserCodeLengthCallback;
import app.partition.model.PartitionManager;
import app.session2.CommonCache;
import ble.PanelBleCallback;
import cache.CacheClearedException;
import callback.ResponseCallback;
import data.response.PanelStatusResponse;
import data.response.ZoneListResponse;
import app.camera.request.CameraRequestManager;
import events2.EventsLoader;
import image.ImageDownloader;
import locationsync.ApiRequestHandler;
import request.ClearBypassRequest;
import request.SessionRequest;
import request.ClientInfoRequest;
import request.GenericRequest;
import request.SnapshotRequest;
import request.PingRequest;
import request.SubmitFeedbackRequest;
import request.ZoneSetRequest;
import request.DefaultRequest;
import app.mfa.request.MfaSettingsRequest;
import subscription.SubscriptionManager;
import app.request.AccountRequest;
import weather.ForecastWeatherLoader;
import zones.ZoneDisplayList;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.request.events.EventRequest;
import com.caldeto.tc2.core.data.model.request.location.GetLocationRequest;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;
import com.caldeto.tc2.network.common.ICommonApiManager;
import com.caldeto.tc2.network.location.ILocationManager;
import com.caldeto.tc2.network.panel.IPanelRestManager;
import com.caldeto.tc2.network.sensor.IFilterSensorManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.TreeMap;

public class HomeDataManager extends ApiRequestHandler {

    /**
     * Created lazily by getInstance, and getInstance2 returns the same object.
     */
    public static HomeDataManager instance;

    /**
     * Latest zone list, replaced by ZonesListCallback on each response and read by
     * buildZoneDisplayList. It stays null until the first zone list arrives.
     */
    public ZoneListResponse zoneListResponse;

    /**
     * Latest panel status response, written by PanelMetaDataCallback. Its zones supply the
     * resolved status that buildZoneDisplayList copies onto the zone list.
     */
    public PanelStatusResponse panelMetaData;

    /**
     * Set to false, under this object's lock, when a combined zone status round (key 1008) starts.
     */
    public boolean statusPending;

    /**
     * Set to 2, under this object's lock, when a combined zone status round (key 1008) starts.
     * That round sends two requests.
     */
    public int statusStep;

    /**
     * Used by most branches of handleRequest. Each of the three outcomes is republished unchanged
     * through SubscriptionManager, and onSuccess receives an ApiException and publishes it as an
     * API failure.
     */
    public final ResponseCallback defaultCallback = new ResponseCallback() {
        @Override
        public void onSuccess(int i, ApiException apiException) {
            SubscriptionManager.INSTANCE.publishApiFailure(i, apiException);
        }

        @Override
        public void onResponse(BaseResponseModel baseResponseModel) {
            SubscriptionManager.INSTANCE.publishResponse(baseResponseModel);
        }

        @Override
        public void onError(int i, Exception exc) {
            SubscriptionManager.INSTANCE.publishException(i, exc);
        }
    };

    /**
     * The first code found in a zone's state list picks its group, checked in the order 256, 8,
     * 16, 2, 64, and anything else is normal. Inside a group, zones are sorted by zone id through
     * the TreeMap, and a repeated id keeps only the last zone. For example, zones 3 {}, 7 {2}, 1
     * {2} and 5 {8, 256} come out as 5, 1, 7, 3. With a null zone list, the returned display list
     * gets no zoneInfos assigned here.
     */
    public static ZoneDisplayList buildZoneDisplayList(HomeDataManager manager) {
        // A null manager throws NullPointerException here, before any work is done.
        Objects.requireNonNull(manager);
        ZoneDisplayList zoneDisplayList = new ZoneDisplayList();
        TreeMap alarmZones = new TreeMap<>();
        TreeMap troubleZones = new TreeMap<>();
        TreeMap tamperZones = new TreeMap<>();
        TreeMap faultZones = new TreeMap<>();
        TreeMap lowBatteryZones = new TreeMap<>();
        TreeMap normalZones = new TreeMap<>();
        ArrayList sortedZones = new ArrayList<>();
        ZoneListResponse zoneList = manager.zoneListResponse;
        if (zoneList != null) {
            for (ZoneInfo zoneInfo : zoneList.zoneInfos) {
                // Take over the status reported for the same zone by the panel status response
                if (manager.panelMetaData != null)
                for (ZoneInfo statusZoneInfo : manager.panelMetaData.zoneInfos) {
                    // One line is logged for every pair compared, so n zones against m status
                    // zones can log up to n×m lines.
                    CameraUtils.logDebug("HomeDataManager",
                            android.support.v4.media.b_2.f("PanelStatusResponse Zone id: ").append(statusZoneInfo.getZoneId())
                            .append(" status: ").append(statusZoneInfo.getStatus()).append(" state list: ").append(zoneInfo.stateList).toString());
                    // The first status zone with the same id wins. Its resolved status is written
                    // onto the cached ZoneInfo itself, so zoneListResponse keeps it after this
                    // call. Without a panel status, zones keep whatever status they already had.
                    if (zoneInfo.getZoneId() == statusZoneInfo.getZoneId()) {
                        zoneInfo.setResolvedStatus(statusZoneInfo.resolveStatus(null));
                        break;
                    }
                }
                // The order of these checks sets the priority: a zone holding both 8 and 256 goes
                // only to the alarm group.
                if (zoneInfo.stateList.contains(256)) {
                    alarmZones.put(zoneInfo.getZoneId(), zoneInfo);
                } else if (zoneInfo.stateList.contains(8)) {
                    troubleZones.put(zoneInfo.getZoneId(), zoneInfo);
                } else if (zoneInfo.stateList.contains(16)) {
                    tamperZones.put(zoneInfo.getZoneId(), zoneInfo);
                } else if (zoneInfo.stateList.contains(2)) {
                    faultZones.put(zoneInfo.getZoneId(), zoneInfo);
                } else if (zoneInfo.stateList.contains(64)) {
                    lowBatteryZones.put(zoneInfo.getZoneId(), zoneInfo);
                } else {
                    normalZones.put(zoneInfo.getZoneId(), zoneInfo);
                }
                CameraUtils.logDebug("HomeDataManager",
                        android.support.v4.media.b_2.f("Zone id: ").append(zoneInfo.getZoneId()).append(" status: ")
                        .append(zoneInfo.getStatus()).append(" state list: ").append(zoneInfo.stateList).toString());
            }
            CameraUtils.logDebug("HomeDataManager",
                    android.support.v4.media.b_2.f("alarmZoneInfoList size").append(alarmZones.size()).toString());
            CameraUtils.logDebug("HomeDataManager", "troubleZoneInfoList size" + troubleZones.size());
            CameraUtils.logDebug("HomeDataManager", "tamperZoneInfoList size" + tamperZones.size());
            CameraUtils.logDebug("HomeDataManager", "faultZoneInfoList size" + faultZones.size());
            CameraUtils.logDebug("HomeDataManager", "lowBatteryZoneInfoList size" + lowBatteryZones.size());
            CameraUtils.logDebug("HomeDataManager", "normalZoneInfoList size" + normalZones.size());
            // Order: alarm, trouble, tamper, fault, low battery, then normal zones
            sortedZones.addAll(alarmZones.values());
            sortedZones.addAll(troubleZones.values());
            sortedZones.addAll(tamperZones.values());
            sortedZones.addAll(faultZones.values());
            sortedZones.addAll(lowBatteryZones.values());
            sortedZones.addAll(normalZones.values());
            // The list is replaced by a new one, so an empty zone list yields an empty display
            // list.
            zoneDisplayList.zoneInfos = sortedZones;
        }
        return zoneDisplayList;
    }

    /** The zones grouped by status, as the combined zone status request (1008) publishes them. */
    public static ZoneDisplayList groupZonesByStatus(HomeDataManager manager) {
        return buildZoneDisplayList(manager);
    }

    /** The same instance as getInstance(). */
    public static HomeDataManager getInstance2() {
        return getInstance();
    }

    @Override // locationsync.ApiRequestHandler
    public void handleRequest(BaseRequestModel baseRequestModel) {
        // A null request throws here. Each key picks one branch, and most branches cast the
        // request to the type they need, so a request of another type carrying that key throws
        // ClassCastException. Unknown keys reach default and do nothing.
        int apiKey = baseRequestModel.getApiKey();
        // j stays 0 and is used only as the fallback user id in the 132 branch.
        long j = 0;
        switch (apiKey) {
            case 2:
                // Takes the same instance lock as the 1008 branch.
                synchronized (this) {
                    Log.i("HomeDataManager", "Enter getHomeData");
                    long v = SessionManager.getLocationId();
                    // With no location id above 0, nothing is sent and no callback fires, so
                    // subscribers hear nothing for this request.
                    if (v > 0) {
                        GetLocationRequest getLocationRequest = new GetLocationRequest(v);
                        LocationApiTasks.getLocationInfo(getLocationRequest, new LocationInfoCallback(this, baseRequestModel));
                    }
                }
                return;
            case 9:
                // The request must be an EventRequest. EventsPublishCallback receives the outcome
                // together with the original request.
                EventsLoader.getEvents((EventRequest) baseRequestModel, new EventsPublishCallback(this, baseRequestModel));
                Log.i("HomeDataManager", "Exit getHomeData");
                return;
            case 13: {
                // The PartitionManager instance is fetched only to check that it is not null,
                // because the call itself goes through the static service field. Keys 14, 32 and
                // 1024 follow the same pattern.
                PartitionManager partitionManager = PartitionManager.getInstance();
                ResponseCallback responseCallback = this.defaultCallback;
                Objects.requireNonNull(partitionManager);
                PartitionManager.service.query(baseRequestModel, responseCallback);
                return;
            }
            case 14: {
                PartitionManager partitionManager = PartitionManager.getInstance();
                ResponseCallback responseCallback = this.defaultCallback;
                Objects.requireNonNull(partitionManager);
                PartitionManager.service.modify(baseRequestModel, responseCallback);
                return;
            }
            case 15:
                CameraUtils.logDebug("HomeDataManager", "getPanelArmStatus request " + baseRequestModel);
                // PanelMetaDataCallback stores the result in panelMetaData before publishing it.
                PanelRequests.getPanelMetaDataAndFullStatus(baseRequestModel, new PanelMetaDataCallback(this));
                return;
            case 32: {
                PartitionManager partitionManager = PartitionManager.getInstance();
                ResponseCallback responseCallback = this.defaultCallback;
                Objects.requireNonNull(partitionManager);
                PartitionManager.service.refresh(baseRequestModel, responseCallback);
                return;
            }
            case 35: {
                ResponseCallback responseCallback = this.defaultCallback;
                String tag = ForecastWeatherLoader.class.getSimpleName();
                CameraUtils.logInfo(tag, "Enter getForecastWeatherDetails");
                // The request must be a GenericRequest. Its retry count goes into the NetworkCall
                // that wraps the weather loader.
                GenericRequest weatherRequest = (GenericRequest) baseRequestModel;
                androidx.fragment.app.l_2.h(baseRequestModel,
                        new NetworkCall(weatherRequest.getmNumberOfRetries(), new ForecastWeatherLoader(weatherRequest, responseCallback, baseRequestModel)),
                        tag, "Exit getForecastWeatherDetails");
                return;
            }
            case 36: {
                CameraUtils.logInfo("HomeDataManager", "Enter submitFeedback");
                SubmitFeedbackRequest submitFeedbackRequest = (SubmitFeedbackRequest) baseRequestModel;
                // The request must be a SubmitFeedbackRequest. FeedbackCallback receives the
                // submission outcome.
                FeedbackCallback feedbackCallback = new FeedbackCallback(this, submitFeedbackRequest);
                CameraUtils.logInfo("a", "Enter submit Feedback");
                CameraUtils.logDebug("a", "Rating: " + submitFeedbackRequest.toString());
                String errorMessage = "caught cache clear exception";
                boolean submitted = false;
                // Three failure paths each end in one log line below: creating the service,
                // filling the map, or enqueueing. A failure while filling the map is only printed,
                // and whatever entries were already added are still sent. If the service cannot be
                // created, the default message is logged.
                try {
                    ICommonApiManager manager = RetrofitProvider.createClientService(ICommonApiManager.class);
                    HashMap<String, Object> hashMap = new HashMap<>();
                    try {
                        hashMap.put("userName", CommonCache.getInstance().userInfo != null ? CommonCache.getInstance().userInfo.getUsername() : "");
                        hashMap.put("appId", 779884L);
                        hashMap.put("appVer", "6.34.3.361.pr.");
                        hashMap.put("clientName", submitFeedbackRequest.clientName);
                        hashMap.put("clientOS", Build.VERSION.RELEASE);
                        hashMap.put("UserMessage", submitFeedbackRequest.feedback);
                        hashMap.put("EmailID", submitFeedbackRequest.email);
                        hashMap.put("Rating", submitFeedbackRequest.rating);
                        hashMap.put("Category", "Other");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        manager.submitUserFeedback(hashMap)
                                .enqueue(new ChangeUserCodeCallback(submitFeedbackRequest.getmNumberOfRetries(), new int[0], feedbackCallback, submitFeedbackRequest));
                        // submitted becomes true only once enqueue returns. The response arrives
                        // later through ChangeUserCodeCallback and feedbackCallback.
                        submitted = true;
                    } catch (Exception e) {
                        errorMessage = e.getMessage();
                    }
                } catch (CacheClearedException e) {
                    // the service could not be created; errorMessage keeps its default text
                }
                if (!submitted) {
                    CameraUtils.logError("a", errorMessage);
                }
                // Logged on every path, including failures.
                CameraUtils.logInfo("HomeDataManager", "Exit Submit Feedback");
                return;
            }
            // Keys 40, 41, 72, 77, 97, 107 and 108 pass the request unchanged to a single call,
            // with defaultCallback receiving the outcome.
            case 40:
                CameraRequestManager.getInstance().getWiFiDoorBellDeviceDetails(baseRequestModel, this.defaultCallback);
                return;
            case 41:
                ImageDownloader.downloadImage(baseRequestModel, this.defaultCallback);
                return;
            case 72:
                CameraCommands.requestCameraStatus(baseRequestModel, this.defaultCallback);
                return;
            case 77:
                DownloadRequestHandler.execute(baseRequestModel, this.defaultCallback);
                return;
            case 97: {
                CameraUtils cameraUtils = CameraUtils.getInstance();
                ResponseCallback responseCallback = this.defaultCallback;
                Objects.requireNonNull(cameraUtils);
                CameraUtils.sessionProvider.getFilterSensorList(baseRequestModel, responseCallback);
                return;
            }
            case 106:
                // The incoming request is ignored. A new PingRequest is sent, and its result is
                // published like any other.
                LocationApiTasks.getHomeCardOrder(new PingRequest(), this.defaultCallback);
                return;
            case 107:
                LocationApiTasks.setHomeCardOrder(baseRequestModel, this.defaultCallback);
                return;
            case 108: {
                CameraUtils cameraUtils = CameraUtils.getInstance();
                ResponseCallback responseCallback = this.defaultCallback;
                Objects.requireNonNull(cameraUtils);
                CameraUtils.sessionProvider.getPanelSecurityStatus(baseRequestModel, responseCallback);
                return;
            }
            case 109: {
                // The request must be a SessionRequest. CustomArmSettingsCallback publishes the
                // outcome.
                CustomArmSettingsCallback customArmSettingsCallback = new CustomArmSettingsCallback(this);
                int initMarker = PanelRequests.initMarker;
                CameraUtils.logInfo("b", "Enter getCustomArmSettings");
                SessionRequest armSettingsRequest = (SessionRequest) baseRequestModel;
                androidx.fragment.app.l_2.h(baseRequestModel,
                        new NetworkCall(armSettingsRequest.getmNumberOfRetries(), new CustomArmSettingsTask(armSettingsRequest, customArmSettingsCallback, baseRequestModel)),
                        "b", "Exit getCustomArmSettings");
                return;
            }
            case 129: {
                CameraUtils.logInfo("HomeDataManager", "triggerEnablePanelBle");
                PanelBleCallback panelBleCallback = new PanelBleCallback(this);
                int initMarker = PanelRequests.initMarker;
                CameraUtils.logDebug("b", "triggerEnableBle entered");
                ClientInfoRequest enableBleRequest = (ClientInfoRequest) baseRequestModel;
                IPanelRestManager manager;
                // If the client service cannot be created, the error is logged and the branch
                // returns without calling panelBleCallback, so no outcome is published. Keys 130,
                // 132, 1010 and 1028 behave the same way.
                try {
                    manager = RetrofitProvider.createClientService(IPanelRestManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("b", "CacheClearedException");
                    return;
                }
                manager.enableBle(SessionManager.getLocationId(), SessionManager.getDeviceId())
                        .enqueue(new WrappedResponseCallback(enableBleRequest.getmNumberOfRetries(), new int[0], panelBleCallback, enableBleRequest));
                return;
            }
            case 130: {
                CameraUtils.logInfo("HomeDataManager", "clearBypassRequest");
                ResponseCallback clearBypassHandler = this.defaultCallback;
                int initMarker = PanelRequests.initMarker;
                CameraUtils.logDebug("b", "clearBypassSecurity entered");
                ClearBypassRequest clearBypassRequest = (ClearBypassRequest) baseRequestModel;
                IPanelRestManager manager;
                try {
                    manager = RetrofitProvider.createClientService(IPanelRestManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("b", "CacheClearedException");
                    return;
                }
                // The body holds arm type, user code and partition list. Location and security
                // device ids come from the request itself, while the other panel branches read
                // them from SessionManager.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("armType", clearBypassRequest.commandType);
                hashMap.put("userCode", clearBypassRequest.userCode);
                hashMap.put("partitions", clearBypassRequest.partitionList);
                manager.clearBypass(clearBypassRequest.locationId, clearBypassRequest.securityDeviceId, hashMap)
                        .enqueue(new ClearBypassCallback(clearBypassRequest.getmNumberOfRetries(), new int[0], clearBypassHandler, clearBypassRequest));
                return;
            }
            case 132: {
                ResponseCallback responseCallback = this.defaultCallback;
                CameraUtils.logInfo("b", "Enter updateUserCodeLengthFlag");
                AccountRequest codeLengthRequest = (AccountRequest) baseRequestModel;
                ILocationManager manager;
                try {
                    manager = RetrofitProvider.createClientService(ILocationManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("b", "CacheClearedException");
                    return;
                }
                UserCodeLengthCallback userCodeLengthCallback = new UserCodeLengthCallback(codeLengthRequest.getmNumberOfRetries(), new int[0], responseCallback, codeLengthRequest);
                // When no user info is cached, j (0) is sent as the user id.
                manager.updateCodeLengthFlag(SessionManager.getLocationId(), SessionManager.getDeviceId(),
                        CommonCache.getInstance().userInfo != null ? CommonCache.getInstance().userInfo.getUserID() : j).enqueue(userCodeLengthCallback);
                return;
            }
            case 1003:
                // ZonesListCallback stores the result in zoneListResponse before publishing it.
                PanelRequests.getZonesListInStateEx(baseRequestModel, new ZonesListCallback(this));
                return;
            case 1008:
                // Takes the same instance lock as the key 2 branch.
                synchronized (this) {
                    statusStep = 2;
                    statusPending = false;
                    // The incoming request is not used, and fresh DefaultRequest and
                    // MfaSettingsRequest objects are built instead. The zone list goes to
                    // ZonesListCallback2 and the full status list to FullStatusCallback, and both
                    // callbacks hold this manager.
                    PanelRequests.getZonesListInStateEx(new DefaultRequest(), new ZonesListCallback2(this));
                    PartitionManager partitionManager = PartitionManager.getInstance();
                    MfaSettingsRequest fullStatusRequest = new MfaSettingsRequest();
                    FullStatusCallback fullStatusCallback = new FullStatusCallback(this);
                    Objects.requireNonNull(partitionManager);
                    PartitionManager.service.getFullStatusList(fullStatusRequest, fullStatusCallback);
                }
                return;
            case 1010: {
                ResponseCallback responseCallback = this.defaultCallback;
                int initMarker = PanelRequests.initMarker;
                ZoneSetRequest zoneSetRequest = (ZoneSetRequest) baseRequestModel;
                IFilterSensorManager manager;
                try {
                    manager = RetrofitProvider.createClientService(IFilterSensorManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("b", "CacheClearedException");
                    return;
                }
                // Location and device ids are sent as strings. The zone ids are copied into a new
                // list, and the user code is SessionManager.formatUserCode applied to the
                // request's mode field.
                manager.bypassZones(String.valueOf(SessionManager.getLocationId()), String.valueOf(SessionManager.getDeviceId()),
                        new ArrayList<>(zoneSetRequest.zoneIds), SessionManager.formatUserCode(zoneSetRequest.mode))
                        .enqueue(new ZoneBypassCallback(zoneSetRequest.getmNumberOfRetries(), new int[0], responseCallback, zoneSetRequest));
                return;
            }
            case 1024: {
                CameraUtils.logDebug("HomeDataManager", "getFullStatusList");
                PartitionManager partitionManager = PartitionManager.getInstance();
                ResponseCallback responseCallback = this.defaultCallback;
                Objects.requireNonNull(partitionManager);
                // Unlike the 1008 branch, this passes the caller's own request and publishes
                // through defaultCallback.
                PartitionManager.service.getFullStatusList(baseRequestModel, responseCallback);
                return;
            }
            case 1028: {
                CameraUtils.logInfo("HomeDataManager", "triggerPanicAlarm");
                PanicAlarmCallback panicAlarmCallback = new PanicAlarmCallback(this);
                int initMarker = PanelRequests.initMarker;
                CameraUtils.logDebug("b", "triggerPanicAlarm entered");
                SnapshotRequest panicAlarmRequest = (SnapshotRequest) baseRequestModel;
                IPanelRestManager manager;
                try {
                    manager = RetrofitProvider.createClientService(IPanelRestManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("b", "CacheClearedException");
                    return;
                }
                // The request must be a SnapshotRequest. PanicAlarmCallback expects the response
                // to be a ResponseWithTimestamp.
                manager.panicAlarm(SessionManager.getLocationId(), SessionManager.getDeviceId())
                        .enqueue(new TimedResponseCallback(panicAlarmRequest.getmNumberOfRetries(), new int[0], panicAlarmRequest, panicAlarmCallback));
                return;
            }
            default:
                return;
        }
    }

    /**
     * Creation runs under the class lock, so concurrent first calls still build only one instance.
     */
    public static synchronized HomeDataManager getInstance() {
        if (instance == null) {
            instance = new HomeDataManager();
        }
        return instance;
    }

    /** Clear-bypass outcomes go out like every other outcome, through defaultCallback. */
    public void onClearBypassFailure(int requestCode, ApiException exception) {
        // A failed clear bypass goes through defaultCallback.onSuccess, which publishes it as an
        // API failure.
        defaultCallback.onSuccess(requestCode, exception);
    }

    public void onClearBypassResponse(data.response.ClearBypassResponse response) {
        defaultCallback.onResponse(response);
    }

    public void onClearBypassError(int requestCode, Exception exception) {
        defaultCallback.onError(requestCode, exception);
    }
}
