/*
 * Routes each request model by its integer API key to the matching network call and reports
 * results to SubscriptionManager, either through the shared listener field or through callback
 * objects made for that request. Several keys enqueue Retrofit calls and return at once, while
 * keep-alive (23) and token refresh (102) run their call synchronously on the calling thread and
 * invoke their callbacks themselves. The static fetch helpers share the dispatcher's pendingCount:
 * each raises it before its call, and its callback is handed the dispatcher so it can lower it
 * again. AssociatedPartnerCallback publishes its shared holder only once that count is back to
 * zero.
 */
package session;

import android.util.LongSparseArray;

import api.callbacks.MultiAssociatedPrisaRaCallback;

import app.account.AcceptRootUsageCallback;
import app.account.AllAppKeysCallback;
import app.account.AuthApi;
import app.account.LoginCallback;
import app.account.LoginService;
import app.account.LogoutCallback;
import app.account.SessionParser;
import app.account.TestDriveAuthApi;
import app.account.TokenResponse;
import app.account.UrlCheckTask;
import app.analytics.AnalyticsTagger;
import app.api.settings.AnalyticsSettingsHelper;
import app.camera.model.ResultResponse;
import app.camera.util.CameraUtils;
import app.camera.util.PanelRequests;
import app.config.EulaResponse;
import app.config.SingleStringResponse;
import app.error.ApiException;
import app.network2.NetworkCall;
import app.network2.RetrofitProvider;
import app.push.PushSubscriptionController;
import app.session2.CommonCache;
import app.request.NotificationStatusRequest;
import request2.ConfigRequest1023;
import request2.ConfigRequest23;
import request2.RetryRequest;
import request2.NamedRetryRequest;
import request2.ConfigRequest102;
import request2.TimeRangeRequest;
import request2.TimestampRequest;
import request2.ToggleRequest;
import app.request3.IntValueRequestModel;
import app.update.UpdateAppStoreCrashLogsEnabledStatus;
import app.update.UpdateDataConsentFlagsStatus;
import app.update.UpdateLocalyticsEnabledStatus;
import app.update.UpdateSelfMonitoringStatus;

import app.events4.AppConfig;

import auth.KeyUtils;

import cache.CacheClearedException;

import callback.ResponseCallback;

import com.caldeto.tc2.core.data.model.BaseModel;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.RESTApiBaseErrorModel;
import com.caldeto.tc2.core.data.model.request.location.LocationSyncStatusRequest;
import com.caldeto.tc2.core.data.model.request.login.LogoutRequest;
import com.caldeto.tc2.core.data.model.request.main.AssociatedPrisaRaMultiRequest;
import com.caldeto.tc2.core.data.model.request.user.UserAuthorityRequest;
import com.caldeto.tc2.core.utils.LocaleUtils;
import com.caldeto.tc2.network.common.ICommonApiManager;
import com.caldeto.tc2.network.datausage.IDataUsageApiService;
import com.caldeto.tc2.network.login.ILoginRestManager;

import data.response.TypedResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import locationsync.ApiRequestHandler;

import kotlin.collections.MapsKt;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Response;

import subscription.SubscriptionManager;

import kotlin.Pair;

import session.SessionManager;

/**
 * Gateway to the REST APIs. Each request is dispatched by its API key and the results are
 * published through the subscription manager.
 */
public class RequestDispatcher extends ApiRequestHandler {
    /**
     * Set on the first getInstance call, so callers that go through getInstance share one
     * dispatcher and therefore one pendingCount.
     */
    public static RequestDispatcher instance;
    /**
     * Number of fetches started by the static fetch helpers whose replies are still outstanding;
     * the callbacks lower it, and AssociatedPartnerCallback publishes only when it reads zero.
     */
    public int pendingCount;
    public EulaResponse eulaResponse;

    /**
     * Creates the dispatcher on the first call and returns that same object on every later call.
     */
    public static RequestDispatcher getInstance() {
        if (instance == null) instance = new RequestDispatcher();
        return instance;
    }

    @Override
    public void handleRequest(final BaseRequestModel request) {
        CameraUtils.logInfo("i", "apiKey : " + request.getApiKey());
        // Keys with no case fall to default and are ignored, so nothing is published for them.
        switch (request.getApiKey()) {
            case 0: {
                CameraUtils.logDebug("i", "Enter offLineCheck");
                // A key 0 request must be a NamedRetryRequest; its name is used here only in log
                // lines.
                NamedRetryRequest offlineRequest = (NamedRetryRequest) request;
                OfflineCheckListener offlineListener = new OfflineCheckListener(this, request);
                CameraUtils.logDebug("g", "Enter checkServerAvailability" + offlineRequest.name);
                // NetworkCall receives the request's retry count and the URL-check task, which
                // holds the request and the OfflineCheckListener; isSerial is passed on to
                // execute.
                new NetworkCall(offlineRequest.getmNumberOfRetries(),
                        new UrlCheckTask(offlineRequest, offlineRequest, offlineListener))
                        .execute(offlineRequest.isSerial());
                CameraUtils.logInfo("g", "Exit " + offlineRequest.name);
                break;
            }
            case 1004:
                // Logs out the token cached as primaryToken in CommonCache, read at the moment of
                // dispatch.
                logout(request, CommonCache.getInstance().primaryToken);
                break;
            case 1012:
                // Push subscription updates and notification status both report through the shared
                // listener, so their failures carry whatever apiCode the callee passes back.
                PushSubscriptionController.updatePushSubscription((IntValueRequestModel) request, listener);
                break;
            case 30:
                CameraUtils.logDebug("i", "Enter getNotificationStatus");
                PushSubscriptionController.getNotificationStatus((NotificationStatusRequest) request, listener);
                break;
            case 1: {
                RetryRequest loginRequest = (RetryRequest) request;
                // loadSessionDetails chooses between the login that also loads session details
                // through authApi and a plain password login against the main service.
                if (loginRequest.loadSessionDetails) {
                    CameraUtils.logInfo("i", "Enter loginAndGetSessionDetails");
                    // Makes KeyUtils.authApi match the login type before use: TestDriveAuthApi
                    // when loginType is 2002, LoginService otherwise. An existing instance of the
                    // right class is reused rather than replaced.
                    if (AppConfig.loginType == 2002) {
                        if (!(KeyUtils.authApi instanceof TestDriveAuthApi)) {
                            KeyUtils.authApi = new TestDriveAuthApi();
                        }
                    } else if (!(KeyUtils.authApi instanceof LoginService)) {
                        KeyUtils.authApi = new LoginService();
                    }
                    SessionDetailsCallback sessionDetailsCallback = new SessionDetailsCallback(this, request);
                    AuthApi authApi = KeyUtils.authApi;
                    if (authApi != null) {
                        authApi.loginAndGetSessionDetails(request, sessionDetailsCallback);
                    }
                    CameraUtils.logInfo("i", "Exit loginAndGetSessionDetails");
                } else {
                    // Plain login posts the device culture, the user name and password taken from
                    // the request's first and second fields, grant type "password" and the client
                    // id from AnalyticsTagger.environmentConfig; LoginCallback hands the outcome
                    // to ResultForwardingCallback.
                    ResultForwardingCallback loginListener = new ResultForwardingCallback(this);
                    CameraUtils.logDebug("g", "on loginUserOAuth clientID:" + AnalyticsTagger.environmentConfig);
                    ILoginRestManager loginManager = RetrofitProvider.createMainService(ILoginRestManager.class);
                    CameraUtils.logDebug("g", "on loginUserOAuth getUserLocale:" + LocaleUtils.getDeviceCulture());
                    String userLocale = LocaleUtils.getDeviceCulture();
                    String userName = loginRequest.first;
                    String password = loginRequest.second;
                    String clientId = AnalyticsTagger.environmentConfig;
                    // The call is enqueued, so handleRequest returns before the login completes
                    // and results reach subscribers only through the callbacks.
                    loginManager.loginUser(userLocale, userName, password, "password", clientId, "false")
                            .enqueue(new LoginCallback(loginListener, loginRequest));
                }
                break;
            }
            case 3:
                CameraUtils.logDebug("i", "Enter getEula");
                // EULA info (key 3) and EULA text (key 4) go through LoginService statics, each
                // with its own callback that holds this dispatcher and the request.
                LoginService.getEulaInfo((ToggleRequest) request, new EulaCallback(this, request));
                break;
            case 4:
                CameraUtils.logDebug("i", "Enter getEulaText");
                LoginService.getEulaText((TimeRangeRequest) request, new EulaTextCallback(this, request));
                break;
            case 5: {
                CameraUtils.logInfo("i", "Enter signEula");
                SignEulaCallback signEulaCallback = new SignEulaCallback(this, request);
                CameraUtils.logInfo("g", "Enter signEula");
                // The request's three time fields are sent to signEULA in the order timeA, timeB,
                // timeC.
                TimestampRequest signRequest = (TimestampRequest) request;
                try {
                    ILoginRestManager signManager = RetrofitProvider.createClientService(ILoginRestManager.class);
                    signManager.signEULA(signRequest.timeA, signRequest.timeB, signRequest.timeC)
                            .enqueue(new app.account.SignEulaCallback(signRequest.getmNumberOfRetries(), new int[0],
                                    signEulaCallback, signRequest));
                    CameraUtils.logInfo("g", "Exit signEula");
                } catch (CacheClearedException e) {
                    CameraUtils.logError("g", "CacheClearedException");
                }

                CameraUtils.logInfo("i", "Exit signEula");
                break;
            }
            // Keep-alive logs in again using the cached session id as the credential, and blocks
            // the calling thread on execute until the server answers.
            case 23: {
                RequestForwardingCallback keepAliveCallback = new RequestForwardingCallback(this, request);
                CameraUtils.logDebug("g",
                        "keepAlive received 401 Thread name :" + Thread.currentThread().getId());
                BaseModel keepAliveModel = (ConfigRequest23) request;
                ILoginRestManager keepAliveManager = RetrofitProvider.createMainService(ILoginRestManager.class);
                // Builds a language-country tag from the default locale, so language en and
                // country US give "en-US".
                String keepAliveLocale = String.format(Locale.getDefault(), "%s-%s",
                        Locale.getDefault().getLanguage(), Locale.getDefault().getCountry());
                String keepAliveSessionId = CommonCache.getInstance().sessionId;
                String keepAliveClientId = AnalyticsTagger.environmentConfig;
                // The user name sent is the literal "SESSIONID" and the password is the cached
                // sessionId, with the same grant type, client id and trailing "false" as the plain
                // login.
                Call<TokenResponse> keepAliveCall = keepAliveManager.loginUser(keepAliveLocale, "SESSIONID",
                        keepAliveSessionId, "password", keepAliveClientId, "false");
                try {
                    // A network failure throws IOException, which the catch below turns into an
                    // onError call under this request's key.
                    Response<TokenResponse> response = keepAliveCall.execute();
                    if (response != null) {
                        if (response.isSuccessful()) {
                            CameraUtils.logDebug("g", "keepAlive API Response success");
                            TokenResponse tokenResponse = response.body();
                            // The success result is built before any parsing, so the same
                            // ResultResponse is reported whether or not a token was saved.
                            ResultResponse keepAliveResult = new ResultResponse(1);
                            // When sessionId is null or the body is empty, nothing is saved or
                            // parsed, yet onResponse is still called with the success result.
                            if (CommonCache.getInstance().sessionId != null && tokenResponse != null) {
                                // The response is saved before the payload is parsed; a
                                // JSONException then reports onError and returns, so onResponse is
                                // skipped while the saved response remains in place.
                                LoginService.saveSessionResponse(response);
                                try {
                                    SessionParser.parse(tokenResponse.getPayload());
                                } catch (JSONException e) {
                                    CameraUtils.logError("g", e.toString());
                                    keepAliveCallback.onError(keepAliveModel.getApiKey(), e);
                                    return;
                                }
                            }
                            keepAliveCallback.onResponse(keepAliveResult);
                        } else {
                            CameraUtils.logDebug("g",
                                    "keepAlive API Response Failed. Response Code :" + response.code());
                            // Status 400 is handled apart: rather than report an error, a new
                            // OAuth login is started with the same callback unless CommonCache
                            // says one is already running, in which case nothing is reported. Any
                            // other failing status marks the login failed and reports an
                            // ApiException.
                            if (response.code() != 400) {
                                LoginService.onLoginFailed();
                                RESTApiBaseErrorModel errorModel = AppConfig.parseErrorModel(response);
                                ApiException apiException;
                                try {
                                    // The error field becomes an integer code when it parses, so
                                    // "17" gives 17; text such as "abc" throws
                                    // NumberFormatException, and the constructor that takes the
                                    // string form is used instead.
                                    apiException = new ApiException(Integer.valueOf(Integer.parseInt(errorModel.getError())),
                                            errorModel.getErrorDescription());
                                } catch (NumberFormatException e) {
                                    apiException = new ApiException(errorModel.getError(), errorModel.getErrorDescription());
                                }
                                // onSuccess is the callback's API-failure path: it carries the
                                // ApiException built above together with this request's key.
                                keepAliveCallback.onSuccess(keepAliveModel.getApiKey(), apiException);
                            } else {
                                CameraUtils.logDebug("g",
                                        "keepAlive API Response Failed. Making makeOauthLogin() :");
                                if (!CommonCache.getInstance().oauthLoginInProgress) {
                                    LoginService.makeOauthLogin(keepAliveCallback);
                                }
                            }
                        }
                    } else {
                        // A null Response ends the case after logging, without calling either
                        // callback.
                        CameraUtils.logError("g", "keepAlive API response should not be null");
                    }
                } catch (IOException e) {
                    CameraUtils.logError("g", "Exception occured during keepAlive" + e.toString());
                    keepAliveCallback.onError(keepAliveModel.getApiKey(), e);
                }

                CameraUtils.logInfo("i", "Exit KeepAlive");
                break;
            }
            // Token refresh repeats the keep-alive flow but is skipped entirely when loginType is
            // 2002. It reports through ResultForwardingCallback, and its success value is a
            // TypedResponse built with 3 instead of a ResultResponse.
            case 102:
                if (AppConfig.loginType != 2002) {
                    ResultForwardingCallback refreshCallback = new ResultForwardingCallback(this);
                    CameraUtils.logDebug("g",
                            "refreshAccessToken received 401 Thread name :" + Thread.currentThread().getId());
                    BaseModel refreshModel = (ConfigRequest102) request;
                    ILoginRestManager refreshManager = RetrofitProvider.createMainService(ILoginRestManager.class);
                    String refreshLocale = String.format(Locale.getDefault(), "%s-%s",
                            Locale.getDefault().getLanguage(), Locale.getDefault().getCountry());
                    String refreshSessionId = CommonCache.getInstance().sessionId;
                    String refreshClientId = AnalyticsTagger.environmentConfig;
                    Call<TokenResponse> refreshCall = refreshManager.loginUser(refreshLocale, "SESSIONID",
                            refreshSessionId, "password", refreshClientId, "false");
                    try {
                        // Like keep-alive, execute blocks the calling thread, and an IOException
                        // goes to onError under this request's key.
                        Response<TokenResponse> response = refreshCall.execute();
                        if (response != null) {
                            if (response.isSuccessful()) {
                                CameraUtils.logDebug("g", "refreshAccessToken API Response success");
                                TokenResponse tokenResponse = response.body();
                                TypedResponse refreshResult = new TypedResponse(3);
                                // As in keep-alive, the session id and the body are checked
                                // before the payload is parsed.
                                if (CommonCache.getInstance().sessionId != null && tokenResponse != null) {
                                    LoginService.saveSessionResponse(response);
                                    try {
                                        SessionParser.parse(tokenResponse.getPayload());
                                    } catch (JSONException e) {
                                        CameraUtils.logError("g", e.toString());
                                        refreshCallback.onError(refreshModel.getApiKey(), e);
                                        return;
                                    }
                                }
                                refreshCallback.onResponse(refreshResult);
                            } else {
                                CameraUtils.logDebug("g",
                                        "refreshAccessToken API Response Failed. Response Code :" + response.code());
                                // Status 400 again starts an OAuth login unless one is in
                                // progress; every other failing status marks the login failed and
                                // reports the parsed error.
                                if (response.code() != 400) {
                                    LoginService.onLoginFailed();
                                    RESTApiBaseErrorModel errorModel = AppConfig.parseErrorModel(response);
                                    ApiException apiException;
                                    try {
                                        apiException = new ApiException(Integer.valueOf(Integer.parseInt(errorModel.getError())),
                                                errorModel.getErrorDescription());
                                    } catch (NumberFormatException e) {
                                        apiException = new ApiException(errorModel.getError(),
                                                errorModel.getErrorDescription());
                                    }
                                    refreshCallback.onSuccess(refreshModel.getApiKey(), apiException);
                                } else {
                                    CameraUtils.logDebug("g",
                                            "refreshAccessToken API Response Failed. Making makeOauthLogin() :");
                                    if (!CommonCache.getInstance().oauthLoginInProgress) {
                                        LoginService.makeOauthLogin(refreshCallback);
                                    }
                                }
                            }
                        } else {
                            // A null Response ends the refresh after logging, with neither
                            // callback called.
                            CameraUtils.logError("g", "refreshAccessToken API response should not be null");
                        }
                    } catch (IOException e) {
                        CameraUtils.logError("g", "Exception occured during Refresh Token" + e.toString());
                        refreshCallback.onError(refreshModel.getApiKey(), e);
                    }
                }
                break;
            case 1023: {
                CameraUtils.logDebug("i", "Enter acceptRootedDeviceUsage");
                CameraUtils.logInfo("g", "Enter acceptRootUsage");
                // Root-usage acceptance enqueues its call with the retry count and reports through
                // the shared listener; a cleared cache ends it after logging.
                ConfigRequest1023 rootRequest = (ConfigRequest1023) request;
                try {
                    ILoginRestManager rootManager = RetrofitProvider.createClientService(ILoginRestManager.class);
                    rootManager.acceptRootedDeviceUsage()
                            .enqueue(new AcceptRootUsageCallback(rootRequest.getmNumberOfRetries(), new int[0],
                                    listener, rootRequest));
                    CameraUtils.logInfo("g", "Exit acceptRootUsage");
                } catch (CacheClearedException e) {
                    CameraUtils.logError("g", "caught cache clear exception");
                }
                break;
            }
            case 1013: {
                // App-key results go to CodeForwardingCallback, and getAllAppKeys is always called
                // with the fixed argument 779884.
                CodeForwardingCallback appKeysListener = new CodeForwardingCallback(this);
                try {
                    ILoginRestManager appKeysManager = RetrofitProvider.createClientService(ILoginRestManager.class);
                    appKeysManager.getAllAppKeys(779884)
                            .enqueue(new AllAppKeysCallback(request.getmNumberOfRetries(), new int[0],
                                    appKeysListener, request));
                } catch (CacheClearedException e) {
                    CameraUtils.logError("g", "CacheClearedException");
                }
                break;
            }
            case 1035: {
                CameraUtils.logDebug("b", "Started updateLocalyticsEnabledStatus");
                UpdateLocalyticsEnabledStatus localyticsRequest = (UpdateLocalyticsEnabledStatus) request;
                IDataUsageApiService localyticsService = RetrofitProvider.createClientService(IDataUsageApiService.class);
                // Localytics and crash-log updates both turn the consent flags into a map with
                // buildAnalyticsSettings. They differ only in the endpoint they call.
                Map<String, Integer> localyticsMap = AnalyticsSettingsHelper.instance.buildAnalyticsSettings(localyticsRequest.userConsentFlag);
                AnalyticsSettingsHelper.enqueueRequest(localyticsRequest, listener,
                        localyticsService.updateLocalyticsEnabledStatus(localyticsRequest.userId, localyticsMap));
                break;
            }
            case 1036: {
                CameraUtils.logDebug("b", "Started updateLocalyticsEnabledStatus");
                // Key 1036 logs the same start message as key 1035 and differs only in the
                // endpoint it calls.
                UpdateAppStoreCrashLogsEnabledStatus crashLogsRequest = (UpdateAppStoreCrashLogsEnabledStatus) request;
                IDataUsageApiService crashLogsService = RetrofitProvider.createClientService(IDataUsageApiService.class);
                Map<String, Integer> crashLogsMap = AnalyticsSettingsHelper.instance.buildAnalyticsSettings(crashLogsRequest.userConsentFlag);
                AnalyticsSettingsHelper.enqueueRequest(crashLogsRequest, listener,
                        crashLogsService.updateAppStoreCrashLogsEnabledStatus(crashLogsRequest.userId, crashLogsMap));
                break;
            }
            case 1083: {
                CameraUtils.logDebug("b", "Started updateSelfMonitoringStatus");
                UpdateSelfMonitoringStatus monitoringRequest = (UpdateSelfMonitoringStatus) request;
                IDataUsageApiService monitoringService = RetrofitProvider.createClientService(IDataUsageApiService.class);
                // Self-monitoring sends a one-entry map built with kotlin mapOf under the name
                // "MonitoringDefaultValue"; a flag of 1 gives {MonitoringDefaultValue=1}. It goes
                // to the same updateDataConsentFlagsStatus endpoint that key 1037 uses.
                long monitoringUserId = monitoringRequest.userID;
                Pair[] monitoringPairs = new Pair[1];
                Integer monitoringValue = monitoringRequest.selfMonitoringFlag;
                monitoringPairs[0] = new Pair<>("MonitoringDefaultValue", monitoringValue);
                AnalyticsSettingsHelper.enqueueRequest(monitoringRequest, listener,
                        monitoringService.updateDataConsentFlagsStatus(monitoringUserId, MapsKt.mapOf(monitoringPairs)));
                break;
            }
            case 1037: {
                CameraUtils.logDebug("b", "Started update network call");
                UpdateDataConsentFlagsStatus consentRequest = (UpdateDataConsentFlagsStatus) request;
                // Data consent passes the whole request to buildAnalyticsSettings rather than a
                // single flag, and builds its client inline; the result still goes through the
                // shared listener.
                AnalyticsSettingsHelper.enqueueRequest(consentRequest, listener,
                        RetrofitProvider.createClientService(IDataUsageApiService.class)
                                .updateDataConsentFlagsStatus(consentRequest.userId,
                                        AnalyticsSettingsHelper.instance.buildAnalyticsSettings(consentRequest)));
                break;
            }
            default:
                break;
        }
    }


    /* get the Associated Partner Parameters */
    public static void fetchAssociatedPrisaRa(final RequestDispatcher requestDispatcher, SingleStringResponse request) {
        // Sends every known location ID in one request; AssociatedPartnerCallback lowers the count
        // and publishes the shared holder once no fetch is pending.
        CameraUtils.logDebug("i", "Enter getAssociatedPartnerDetails");
        // The count goes up only once a location list is present. The matching decrement happens
        // in AssociatedPartnerCallback, or below when the client cannot be made.
        ArrayList<Long> multiLocalisList = new ArrayList<>();
        LongSparseArray<Location> locationSparseArray = SessionManager.getLocations();
        // With a null location array the method returns without a request or a callback, leaving
        // the count and the shared holder as they were.
        if (locationSparseArray != null) {
            requestDispatcher.pendingCount++;
            int sizeofLocation = locationSparseArray.size();
            // Gathers the location ID of each entry in the sparse array's index order; a non-null
            // but empty array still sends a request with an empty list.
            for (int i = 0; i < sizeofLocation; i++) {
                Location subLoc = locationSparseArray.valueAt(i);
                multiLocalisList.add(subLoc.getLocationID());
            }
            AssociatedPrisaRaMultiRequest associatedPrisaRaMultiRequest =
                    new AssociatedPrisaRaMultiRequest(multiLocalisList);
            AssociatedPartnerCallback partnerCallback = new AssociatedPartnerCallback(requestDispatcher, request);
            CameraUtils.logDebug("a", "Enter getAssociatedMultiPrisaRa");
            ICommonApiManager commonApiManager;
            try {
                commonApiManager = RetrofitProvider.createClientService(ICommonApiManager.class);
            } catch (CacheClearedException e) {
                CameraUtils.logError("a", "caught cache clear exception");
                // Undoes the increment made above, since no callback will ever run for this fetch.
                requestDispatcher.pendingCount--;
                return;
            }
            HashMap<String, Object> params = new HashMap<>();
            // All IDs are posted as one "LocationID" entry that holds the whole list.
            params.put("LocationID", associatedPrisaRaMultiRequest.getLocationList());
            commonApiManager.postAssociatedPartnersMultiLocation(params)
                    .enqueue(new MultiAssociatedPrisaRaCallback(
                            associatedPrisaRaMultiRequest.getmNumberOfRetries(), new int[0], partnerCallback,
                            associatedPrisaRaMultiRequest));
            CameraUtils.logInfo("a", "Exit getAssociatedMultiPrisaRa");
        }
    }

    // Gets the geo fence url.
    public static void fetchSyncData(final RequestDispatcher requestDispatcher, BaseRequestModel reques,
            SingleStringResponse response) {
        CameraUtils.logDebug("i", "Enter getSyncData");
        // The count is raised before the sync call; SyncStatusCallback receives the dispatcher and
        // the shared holder so it can account for this fetch. The request must be a
        // LocationSyncStatusRequest.
        requestDispatcher.pendingCount++;
        PanelRequests.syncLocationStatus((LocationSyncStatusRequest) reques,
                new SyncStatusCallback(requestDispatcher, response));
    }

    // Method to get user authority.
    public static void fetchUserAuthority(final RequestDispatcher requestDispatcher,
            SingleStringResponse response) {
        CameraUtils.logDebug("i", "Enter getUserAuthority");
        // Raises the count, chooses authApi by login type as key 1 does, and then asks it for the
        // user authority with a new empty UserAuthorityRequest.
        requestDispatcher.pendingCount++;
        if (AppConfig.loginType == 2002) {

            if (!(KeyUtils.authApi instanceof TestDriveAuthApi)) {
                KeyUtils.authApi = new TestDriveAuthApi();
            }
        } else {
            if (!(KeyUtils.authApi instanceof LoginService)) {
                KeyUtils.authApi = new LoginService();
            }
        }
        UserAuthorityRequest authorityRequest = new UserAuthorityRequest();
        // UserAuthorityCallback receives the dispatcher and the shared holder, so it can lower the
        // count raised above.
        UserAuthorityCallback authorityCallback = new UserAuthorityCallback(requestDispatcher, response);
        AuthApi authApi = KeyUtils.authApi;
        if (authApi != null) {
            authApi.getUserAuthority(authorityRequest, authorityCallback);
        }
    }



    /**
     * Shared callback for requests that need no state of their own. Responses are published
     * unchanged, and failures use the apiCode the caller passes in, unlike the callbacks built per
     * request, which use the request's own key.
     */
    public final ResponseCallback listener = new ResponseCallback() {
        /**
         * Publishes the received data to the subscribers.
         *
         * @param response the received response model
         */
        @Override
        public void onResponse(BaseResponseModel response) {
            CameraUtils.logInfo("i", "Entered :: onDataReceived ");
            SubscriptionManager.INSTANCE.publishResponse(response);
        }

        @Override
        public void onError(int apiCode, Exception exception) {
            CameraUtils.logError("i", "Entered  onExceptionReceived ");
            SubscriptionManager.INSTANCE.publishException(apiCode, exception);
        }

        @Override
        public void onSuccess(int apiCode, ApiException apiException) {
            CameraUtils.logInfo("i", "Entered  onApiFailure ");
            SubscriptionManager.INSTANCE.publishApiFailure(apiCode, apiException);
        }
    };

    /**
     * Logs out the session of sessionToken through postLogout. Errors are published under the
     * logout request's own key, whatever code the callback passes.
     */
    public final void logout(final BaseRequestModel request, String sessionToken) {
        CameraUtils.logError("i", "Enter logout");
        // Anonymous callback that captures the logout request so that both failure paths publish
        // under its key; responses are published unchanged.
        ResponseCallback logoutListener = new ResponseCallback() {
            /**
             * Publishes the logout response to the subscribers.
             *
             * @param response the received response model
             */
            @Override
            public void onResponse(BaseResponseModel response) {
                CameraUtils.logInfo("i", "Entered logout: onDataReceived ");
                SubscriptionManager.INSTANCE.publishResponse(response);
            }

            @Override
            public void onError(int apiCode, Exception exception) {
                CameraUtils.logInfo("i", "Entered logout: onExceptionReceived ");
                SubscriptionManager.INSTANCE.publishException(request.getApiKey(), exception);
            }

            @Override
            public void onSuccess(int apiCode, ApiException apiException) {
                CameraUtils.logInfo("i", "logout: onApiFailure ");
                SubscriptionManager.INSTANCE.publishApiFailure(request.getApiKey(), apiException);
            }
        };
        CameraUtils.logInfo("g", "Enter logout");
        // The request must be a LogoutRequest; only its retry count is read before the call.
        LogoutRequest logoutRequest = (LogoutRequest) request;
        ILoginRestManager logoutManager;
        try {
            logoutManager = RetrofitProvider.createClientService(ILoginRestManager.class);
        } catch (CacheClearedException e) {
            CameraUtils.logError("g", "CacheClearedException");
            CameraUtils.logError("i", "Exit logout");
            return;
        }
        LogoutCallback logoutCallback = new LogoutCallback(logoutRequest.getmNumberOfRetries(), new int[0],
                logoutListener, logoutRequest);
        // Posts the token passed in, which for key 1004 is CommonCache's primaryToken;
        // LogoutCallback reports to the anonymous listener above.
        logoutManager.postLogout(sessionToken).enqueue(logoutCallback);
        CameraUtils.logInfo("g", "Exit logout");
        CameraUtils.logError("i", "Exit logout");
    }
}
