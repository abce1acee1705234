/*
 * Routes device-status requests by their numeric api key to the matching backend call and passes
 * the outcomes back to SubscriptionManager. Most keys go through the shared partition API on
 * PanelApiHolder and report through the shared apiCallback. Keys 111 and 1027 build a Retrofit
 * call themselves and enqueue it with a retrying callback. Key 63 picks an authority API from the
 * login mode, and key 1024 uses FullStatusListCallback so onboarding can run before publishing.
 * The single instance is created lazily, and apiCallback keeps no per-request state, so one
 * callback object serves every request.
 */
package app.home;

import app.account.AuthApi;
import app.account.LoginService;
import app.account.TestDriveAuthApi;
import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.RetrofitProvider;
import app.partition.model.ApiResult;
import app.partition.model.ResultCallback;
import app.partition.model.PanelApiHolder;
import app.partition.model.CommandCallback;
import authority.UserAuthorityCallback;
import cache.CacheClearedException;
import callback.ResponseCallback;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.request.user.UserAuthorityRequest;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;
import com.caldeto.tc2.network.partition.IPartitionsManager;
import locationsync.ApiRequestHandler;
import request.ArmRequest;
import request.CustomArmSettings;
import request.CustomArmBody;
import request.IntRequest;
import request.ZoneBypass;
import session.SessionManager;
import subscription.SubscriptionManager;
import auth.KeyUtils;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * This class is the handler class for requests needing device status
 */

public class DeviceStatusManager extends ApiRequestHandler {
    static final String TAG = "m";
    /**
     * Shared instance, created on the first getInstance call and reused afterwards; it is public
     * and non-final, so other code can replace it.
     */
    public static DeviceStatusManager instance;

    public static DeviceStatusManager getInstance() {
        if (instance == null) {
            instance = new DeviceStatusManager();
        }
        return instance;
    }

    /**
     * Relays results without changing them: onSuccess carries an ApiException and publishes it as
     * an API failure, onResponse publishes the response model as is, and onError publishes the
     * exception. Both failure paths use the key the caller passes in, not a stored request key.
     */
    public final ResponseCallback apiCallback = new ResponseCallback() {
        @Override
        public void onSuccess(int apiKey, ApiException ex) {
            CameraUtils.logInfo(TAG, "Entered getDeviceStatus: onApiFailure" +
                    ", apiKey :: " + apiKey + " ex :: " + ex.getMessage());
            SubscriptionManager.INSTANCE.publishApiFailure(apiKey, ex);
        }

        @Override
        public void onResponse(BaseResponseModel baseResponseModel) {
            CameraUtils.logInfo(TAG, "Entered: onDataReceived ");
            SubscriptionManager.INSTANCE.publishResponse(baseResponseModel);
        }

        @Override
        public void onError(int apiKey, Exception e) {
            CameraUtils.logInfo(TAG, "Entered getDeviceStatus: onExceptionReceived" +
                    ", apiKey :: " + apiKey + " ex :: " + e.getMessage());
            SubscriptionManager.INSTANCE.publishException(apiKey, e);
        }
    };

    /**
     * Picks the backend call from request.getApiKey(); a key not listed here falls through the
     * switch, and nothing is sent or published. Requests for keys 111, 63 and 1027 are cast to
     * their concrete request classes, so a request with one of those keys but another class throws
     * ClassCastException.
     */
    @Override
    public void handleRequest(BaseRequestModel request) {
        switch (request.getApiKey()) {
            case 13:
                CameraUtils.logDebug(TAG, "armPartitions");
                // The holder instance is obtained before its shared partition API is used
                PanelApiHolder.getInstance();
                PanelApiHolder.partitionApi.armPartitions(request, apiCallback);
                break;

            case 14:
                CameraUtils.logDebug(TAG, "disarmPartitions");
                PanelApiHolder.getInstance();
                PanelApiHolder.partitionApi.disarmPartitions(request, apiCallback);
                break;

            case 32:
                CameraUtils.logDebug(TAG, "checkLastCommandState");
                PanelApiHolder.getInstance();
                PanelApiHolder.partitionApi.checkLastCommandState(request, apiCallback);
                break;

            case 1025:
                CameraUtils.logDebug(TAG, "getStatus");
                PanelApiHolder.getInstance();
                PanelApiHolder.partitionApi.getStatus(request, apiCallback);
                break;

            case 111: {
                CameraUtils.logInfo("f", "Enter armCustomSecuritySettings");
                ArmRequest armRequest = (ArmRequest) request;
                IPartitionsManager partitionsManager;
                try {
                    // If the client service can't be built because the cache was cleared, the
                    // method returns without enqueuing or publishing anything, so subscribers
                    // waiting on key 111 get no callback.
                    partitionsManager = RetrofitProvider.createClientService(IPartitionsManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("f", "CacheClearedException");
                    return;
                }
                // Location and device ids come from the current session, not from the request.
                long locationId = SessionManager.getLocationId();
                long deviceId = SessionManager.getDeviceId();
                CustomArmSettings settings = armRequest.settings;
                int partitionId = settings.partitionId;
                int armingMode = settings.armingMode;
                int userCode = armRequest.userCode;
                int commandType = armRequest.commandType;
                // Every zone listed in the settings is sent as bypassed and keeps its own
                // partition id; an empty zone list sends an empty bypass list.
                ArrayList<ZoneBypass> zoneBypassList = new ArrayList<>();
                for (ZoneInfo zoneInfo : settings.zones) {
                    ZoneBypass zoneBypass = new ZoneBypass();
                    zoneBypass.setZoneId(zoneInfo.getZoneId());
                    zoneBypass.setBypassed(true);
                    zoneBypass.setPartitionId(zoneInfo.getPartitionId());
                    zoneBypassList.add(zoneBypass);
                }
                Call<ApiResult> call = partitionsManager.customArm(locationId, deviceId,
                        new CustomArmBody(partitionId, armingMode, userCode, commandType, zoneBypassList));
                // The retry count comes from the request, and outcomes reach apiCallback.
                call.enqueue(new ResultCallback(armRequest.getmNumberOfRetries(), new int[0], apiCallback, armRequest));
                CameraUtils.logInfo("f", "Exit armCustomSecuritySettings ");
                break;
            }

            // Key 128 is passed straight to the partition API with the shared apiCallback and no
            // log line.
            case 128:
                PanelApiHolder.getInstance();
                PanelApiHolder.partitionApi.sendPartitionRequest(request, apiCallback);
                break;

            case 63: {
                CameraUtils.logDebug(TAG, "Enter getUserAuthority");

                UserAuthorityRequest authReq = (UserAuthorityRequest) request;

                // Use the authority API that matches the current login mode
                if (app.events4.AppConfig.loginType == 2002) {
                    if (!(KeyUtils.authApi instanceof TestDriveAuthApi)) {
                        KeyUtils.authApi = new TestDriveAuthApi();
                    }
                } else if (!(KeyUtils.authApi instanceof LoginService)) {
                    KeyUtils.authApi = new LoginService();
                }

                // Authority results go to UserAuthorityCallback, which receives this manager,
                // instead of going to apiCallback.
                UserAuthorityCallback cb = new UserAuthorityCallback(this);

                AuthApi userAuthApi = KeyUtils.authApi;
                if (userAuthApi != null) {
                    userAuthApi.getUserAuthority(authReq, cb);
                }
                break;
            }

            case 1024:
                CameraUtils.logDebug(TAG, "getFullStatusList");
                PanelApiHolder.getInstance();
                // This key uses FullStatusListCallback instead of apiCallback, so partition manager
                // authority may be set before the result is published.
                FullStatusListCallback fullStatusListCallback = new FullStatusListCallback(this);
                PanelApiHolder.partitionApi.getFullStatusList(request, fullStatusListCallback);
                break;

            // Key 1027 sends the alarm verification value carried by the IntRequest; like key 111,
            // it returns without any callback when the cache has been cleared.
            case 1027: {
                CameraUtils.logDebug("f", "inside verifyAlarm");
                IntRequest verifyAlarmRequest = (IntRequest) request;
                IPartitionsManager partitionsManager;
                try {
                    partitionsManager = RetrofitProvider.createClientService(IPartitionsManager.class);
                } catch (CacheClearedException e) {
                    CameraUtils.logError("f", "caught cache clear exception");
                    return;
                }
                Location location = SessionManager.getCurrentLocation();
                // A missing current location is sent as location id "0" rather than failing; the
                // device id always comes from the session.
                Call<ApiResult> call = partitionsManager.verifyAlarm(String.valueOf(location != null
                        ? location.getLocationID() : 0L), String.valueOf(SessionManager.getDeviceId()), verifyAlarmRequest.value);
                // CommandCallback gets the request's retry count and an empty int array, the same
                // way ResultCallback does for key 111.
                call.enqueue(new CommandCallback(verifyAlarmRequest.getmNumberOfRetries(), new int[0], apiCallback, verifyAlarmRequest));
                break;
            }
        }
    }
}
