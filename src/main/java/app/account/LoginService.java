/*
 * Makes the login-related network calls and keeps the resulting session state in the CommonCache
 * singleton. The asynchronous calls build a Retrofit service from RetrofitProvider and enqueue a
 * RetryCallback or an account callback, which maps the reply into a response model for the
 * ResponseCallback. If the client service cannot be built because of CacheClearedException, the
 * method logs and returns without calling the listener. storeLoginResponse writes the tokens and
 * OTP flags for both the asynchronous login and makeOauthLogin. makeOauthLogin repeats the
 * password login synchronously and falls back to logoutCleanUp whenever it cannot restore the
 * session.
 */
package app.account;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.Eula;
import com.caldeto.tc2.core.data.model.Language;
import com.caldeto.tc2.core.data.model.RESTApiBaseErrorModel;
import com.caldeto.tc2.core.data.model.UserCredentials;
import com.caldeto.tc2.core.data.model.request.user.UserAuthorityRequest;
import com.caldeto.tc2.core.utils.AppContextHolder;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.LocaleUtils;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.network.login.ILoginRestManager;

import java.io.IOException;
import java.util.ArrayList;

import app.analytics.AnalyticsTagger;
import app.camera.model.ResultResponse;
import app.camera.util.CameraUtils;
import app.config.EulaDetailResponse;
import app.config.EulaListResponse;
import app.config.EulaResponse;
import app.config.EulaTextResult;
import app.config.SessionDetailsResponse;
import app.config.SingleStringResponse;
import app.error.ApiException;
import app.network2.RetrofitProvider;
import app.network2.RetryCallback;
import app.session2.CommonCache;
import app.events4.AppConfig;
import cache.CacheClearedException;
import callback.ResponseCallback;
import request2.RetryRequest;
import request2.TimeRangeRequest;
import request2.ToggleRequest;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Login related API calls made over the network.
 */

public class LoginService extends AppConfig implements AuthApi {

    /**
     * Cleans up only while the cache does not already mark the session invalid, and only when the
     * shared holder has a context. Otherwise nothing happens.
     */
    public static void logoutCleanUp() {
        if (!CommonCache.getInstance().sessionInvalid) {
            CameraUtils.logDebug("e0", "doLogoutCleanUp activity without context: ");
            AppContextHolder contextHolder = AppContextHolder.instance;
            if (contextHolder.getContext() != null) AppHelper.performLogoutCleanup(contextHolder.getContext());
        }
    }

    /**
     * Fetches the EULA list with the toggle request's enabled flag. The request must be a
     * ToggleRequest, or the cast throws ClassCastException.
     */
    public static void getEulaInfo(BaseRequestModel baseRequestModel, ResponseCallback listener) {
        final String tag = "getEulaInfo";
        CameraUtils.logInfo("g", "Enter " + tag);
        final ToggleRequest request = (ToggleRequest) baseRequestModel;
        ILoginRestManager manager;
        try {
            manager = RetrofitProvider.createClientService(ILoginRestManager.class);
        } catch (CacheClearedException e) {
            CameraUtils.logError("g", "CacheClearedException");
            return;
        }
        // This RetryCallback is given only the request's retry count.
        manager.getEulaInfo(request.enabled).enqueue(new RetryCallback<EulaListResponse>(request.getmNumberOfRetries()) {

            @Override
            public void onRequestFailed(String errorMsg) {
                DeviceOptions.logMessage(tag + " api failure error ", errorMsg, "g");
                listener.onError(request.getApiKey(), new Exception(errorMsg));
            }

            @Override
            public void onApiError(ApiException apiException) {
                CameraUtils.logInfo("g", tag + " api failure exception");
                listener.onSuccess(request.getApiKey(), apiException);
            }
            @Override
            public void onSuccess(@NonNull EulaListResponse response) {
                CameraUtils.logInfo("g", android.support.v4.media.b_2.f(tag + " api onPostSuccess")
                        .append(response.getResultData()).toString());
                int apiKey = request.getApiKey();
                EulaResponse eulaResponse = new EulaResponse(apiKey);
                // Each non-null EULA is copied, with its languages, into a map keyed by its ID
                // cast to int. A repeated ID keeps the later copy, and null entries are skipped.
                SparseArrayCompat<Eula> eulaMap = new SparseArrayCompat<>();
                if (response.getEulas() != null) {
                    int size = response.getEulas().size();
                    for (int i = 0; i < size; i++) {
                        Eula eula = (Eula) response.getEulas().get(i);
                        if (eula != null) {
                            Eula eulaCopy = new Eula();
                            eulaCopy.setEulaId(eula.getEulaId());
                            eulaCopy.setCountryId(eula.getCountryId());
                            eulaCopy.setCountryName(eula.getCountryName());
                            ArrayList<Language> languages = new ArrayList<>();
                            ArrayList<Language> languageList = eula.getLanguageList();
                            for (int j = 0; j < languageList.size(); j++) {
                                Language language = new Language();
                                language.setLanguageId(languageList.get(j).getLanguageId());
                                language.setLanguageDesc(languageList.get(j).getLanguageDesc());
                                language.setLanguagePriority(languageList.get(j).getLanguagePriority());
                                languages.add(language);
                            }
                            eulaCopy.setLanguageList(languages);
                            eulaMap.put((int) eulaCopy.getEulaId(), eulaCopy);
                        }
                    }
                    // When the reply has no EULA list, the map is never attached, so the listener
                    // gets an EulaResponse whose eulas field keeps its default.
                    eulaResponse.eulas = eulaMap;
                }
                listener.onResponse(eulaResponse);
            }
        });
        // This is logged right after enqueueing, before any reply arrives.
        CameraUtils.logInfo("g", "Exit " + tag);
    }

    /**
     * Fetches the EULA text for a TimeRangeRequest. Any other request type makes the cast throw
     * ClassCastException.
     */
    public static void getEulaText(BaseRequestModel baseRequestModel,
            ResponseCallback listener) {
        final String tag = "getEulaText";
        CameraUtils.logInfo("g", "Enter " + tag);
            final TimeRangeRequest request = (TimeRangeRequest) baseRequestModel;
            ILoginRestManager manager;
            try {
                manager = RetrofitProvider.createClientService(ILoginRestManager.class);
            } catch (CacheClearedException e) {
                CameraUtils.logError("g", "CacheClearedException");
                return;
            }
            manager.getEulaText(request.endTime, request.startTime)
                    .enqueue(new RetryCallback<EulaTextResult>(request.getmNumberOfRetries()) {

                @Override
                public void onRequestFailed(String errorMsg) {
                    DeviceOptions.logMessage(tag + " api failure error ", errorMsg, "g");
                    listener.onError(request.getApiKey(), new Exception(errorMsg));
                }

                @Override
                public void onApiError(ApiException apiException) {
                    CameraUtils.logInfo("g", tag + " api failure exception");
                    listener.onSuccess(request.getApiKey(), apiException);
                }
                @Override
                public void onSuccess(@NonNull EulaTextResult response) {
                    CameraUtils.logInfo("g", android.support.v4.media.b_2.f(tag + " api onPostSuccess")
                            .append(response.getResultData()).toString());
                    // The reply's EULA text object supplies the ID, language text and privacy
                    // statement of a new Eula, which is the only content of the
                    // EulaDetailResponse.
                    EulaDetailResponse eulaResponse = new EulaDetailResponse();
                    CameraUtils.logDebug("b", android.support.v4.media.b_2.f("Eula in text response : ")
                            .append(response.getEulaText().getEulaID()).toString());
                    Eula eula = new Eula();
                    eula.setEulaId(response.getEulaText().getEulaID().intValue());
                    eula.setEulaText(response.getEulaText().getLanguageText());
                    eula.setPrivacyStmtText(response.getEulaText().getPrivacyStatementText());
                    eulaResponse.eula = eula;
                    listener.onResponse(eulaResponse);
                }
            });
        CameraUtils.logInfo("g", "Exit " + tag);
    }

    /**
     * Repeats the password login synchronously, so the calling thread blocks in Call.execute until
     * the reply arrives or an IOException is thrown. Without remember-me it only cleans up and
     * never calls the listener. Every failure path, including the JSON, HTTP, null-response and
     * IOException cases, ends in logoutCleanUp.
     */
    public static void makeOauthLogin(ResponseCallback listener) {
        CameraUtils.logInfo("g", "recived 401 makeOauthLogin calling Login API");

        if (AppHelper.isRememberMeEnabled(AppContextHolder.instance.getContext())) {
            CameraUtils.logInfo("g", "recived 401 get credentilas");
            String userName = "";
            String password = "";
            UserCredentials oUserCredentials = null;
            if (AppContextHolder.instance.getContext() != null) {
                oUserCredentials = PreferencesUtils
                        .getUserCredentials(AppContextHolder.instance.getContext());
            }

            if (oUserCredentials != null) {
                userName = oUserCredentials.getUserName();
                password = oUserCredentials.getPassword();
            } else {
                logoutCleanUp();
            }
            CameraUtils.logInfo("g",
                    "recived 401 calling makeOauthLogin API, UserName " + userName);
            RetryRequest request = new RetryRequest(userName, password);
            final ResultResponse response = new ResultResponse(3);
            // The main service is created with no CacheClearedException handling, unlike the
            // client service used by the other calls in this class.
            ILoginRestManager manager = RetrofitProvider.createMainService(ILoginRestManager.class);
            String language = LocaleUtils.getDeviceCulture();
            Call<TokenResponse> tokenResponseCall = manager.loginUser(language, request.first, request.second,
                    "password", AnalyticsTagger.environmentConfig, "false");
            try {
                // Call.execute runs the request on this thread, and an unreachable server surfaces
                // as the IOException caught below.
                Response<TokenResponse> res = tokenResponseCall.execute();
                if (res != null) {
                    if (res.isSuccessful()) {
                        SingleStringResponse response1 = new SingleStringResponse();
                        TokenResponse tokenResponse = res.body();
                        String authToken = "";
                        //set the cache values
                        storeLoginResponse(res);
                        CameraUtils.logInfo("g", "recived 401 makeOauthLogin Api sucess");
                        // The tokens are already stored before the access token is parsed. A
                        // JSONException therefore leaves them cached while the listener gets
                        // onError and the session is cleaned up.
                        try {
                            authToken = tokenResponse.getAccessToken();
                            ResponseMapper.parseTokenResponse(authToken);
                        } catch (JSONException e) {
                            listener.onError(request.getApiKey(), e);
                            logoutCleanUp();
                            return;
                        }
                        listener.onResponse(response);
                    } else {
                        // As in LoginCallback, a numeric error code builds the ApiException from
                        // the int and any other code from the string. The listener gets the
                        // exception through onSuccess before cleanup runs.
                        RESTApiBaseErrorModel error = parseErrorModel(res);
                        ApiException apiException;
                        try {
                            apiException = new ApiException(Integer.parseInt(error.getError()),
                                    error.getErrorDescription());
                        } catch (NumberFormatException e) {
                            apiException = new ApiException(error.getError(),
                                    error.getErrorDescription());
                        }
                        listener.onSuccess(request.getApiKey(), apiException);
                        CameraUtils.logDebug("g", "recived 401 makeOauthLogin Api parseLoginError null");
                        logoutCleanUp();
                    }
                } else {
                    // A null response reaches no listener method; only the cleanup runs.
                    CameraUtils.logDebug("g", "recived 401 makeOauthLogin Api response null");
                    logoutCleanUp();
                }
            } catch (IOException e) {
                CameraUtils.logDebug("g", "recived 401 makeOauthLogin Api response exception");
                listener.onError(request.getApiKey(), e);
                logoutCleanUp();
            }
        } else {
            CameraUtils.logDebug("g", "recived 401 makeOauthLogin Api isKeepMeLoggedInEnabled false");
            logoutCleanUp();
        }
    }

    /**
     * A session login (keep-alive or token refresh) succeeded: its tokens replace the stored ones.
     */
    public static void saveSessionResponse(Response<TokenResponse> response) {
        storeLoginResponse(response);
    }

    /**
     * A session login was refused for good (not the 400 that falls back to an OAuth login): the
     * session is over, so it is cleaned up as on logout.
     */
    public static void onLoginFailed() {
        CameraUtils.logDebug("g", "session login failed");
        logoutCleanUp();
    }

    /**
     * Requires a response with a non-null body, since every token is read through body(). The
     * secondary token is the bare access token. The primary token is the token type, a space and
     * the token, so type "Bearer" with token "abc" gives "Bearer abc". Each token is written while
     * holding the singleton's lock.
     */
    public static void storeLoginResponse(Response<TokenResponse> response) {
        CommonCache secondaryCache = CommonCache.getInstance();
        String accessToken = response.body().getAccessToken();
        synchronized (secondaryCache) {
            secondaryCache.secondaryToken = accessToken;
        }

        // save refresh token in common cache
        CommonCache.getInstance().saveRefreshToken(response.body().getRefreshToken());

        // save primary token in common cache
        CommonCache primaryCache = CommonCache.getInstance();
        String tokenType = response.body().getTokenType();
        String primaryAccessToken = response.body().getAccessToken();
        synchronized (primaryCache) {
            primaryCache.primaryToken = tokenType + " " + primaryAccessToken;
        }
        // Screens that hand the token on (the Flutter setup screens) hear of each new one.
        primaryCache.recentKeys.onNext(primaryAccessToken);
        // Each OTP flag is true only when its header is present and parses to 1. A missing header
        // or "0" gives false, and a non-numeric value makes parseInt throw NumberFormatException.
        String isOtpSupported = response.headers().get("IsOtpSupported");
        CommonCache.getInstance()
                .otpSupported = isOtpSupported != null && Integer.parseInt(isOtpSupported) == 1;
        String isOtpEnabled = response.headers().get("IsOtpEnabled");
        CommonCache.getInstance().otpEnabled = isOtpEnabled != null && Integer.parseInt(isOtpEnabled) == 1;
    }

    @Override
    public void getUserAuthority(UserAuthorityRequest request,
            ResponseCallback listener) {
        final String tag = "userAuthority";
        CameraUtils.logDebug("g", tag);
        ILoginRestManager manager;
        try {
            manager = RetrofitProvider.createClientService(ILoginRestManager.class);
        } catch (CacheClearedException e) {
            CameraUtils.logError("g", "CacheClearedException");
            return;
        }
        // Without cached user info, the authority is requested for user ID 0.
        long userID = 0;
        if (CommonCache.getInstance().userInfo != null) {
            userID = (long) CommonCache.getInstance().userInfo.getUserID();
        }
        // The callback gets 1 as its retry count and an empty list of error codes to retry.
        manager.getAuthority(String.valueOf(userID))
                .enqueue(new UserAuthorityCallback(1, new int[]{}, listener, request));
    }


    /**
     * Logs in with the user name and password of the login request (OAuth password grant), keeps
     * the tokens, then fetches the session details. The listener gets the session details, or the
     * login's failure under the request's key.
     */
    @Override
    public void loginAndGetSessionDetails(final BaseRequestModel baseRequestModel, final ResponseCallback listener) {
        // The request must be a RetryRequest; its first and second values are sent as the user
        // name and password.
        final RetryRequest request = (RetryRequest) baseRequestModel;
        ILoginRestManager manager = RetrofitProvider.createMainService(ILoginRestManager.class);
        // This wrapper chains the calls. A successful login, reported after LoginCallback has
        // stored the tokens, starts getSessionDetails with the same request. Both failure kinds go
        // straight to the caller's listener with their API key.
        ResponseCallback loginListener = new ResponseCallback() {
            @Override
            public void onResponse(com.caldeto.tc2.core.data.model.BaseResponseModel response) {
                getSessionDetails(request, listener);
            }

            @Override
            public void onError(int apiKey, Exception exception) {
                listener.onError(apiKey, exception);
            }

            @Override
            public void onSuccess(int apiKey, ApiException apiException) {
                listener.onSuccess(apiKey, apiException);
            }
        };
        manager.loginUser(LocaleUtils.getDeviceCulture(), request.first, request.second, "password",
                AnalyticsTagger.environmentConfig, "false").enqueue(new LoginCallback(loginListener, request));
    }

    @Override
    public void getSessionDetails(BaseRequestModel baseRequestModel, ResponseCallback listener) {
        // The request supplies only the retry count and the API key used in the reports.
        ILoginRestManager manager;
        try {
            manager = RetrofitProvider.createClientService(ILoginRestManager.class);
        } catch (CacheClearedException e) {
            CameraUtils.logError("g", "CacheClearedException");
            return;
        }
        final BaseRequestModel request = baseRequestModel;
        RetryCallback<SessionDetailsResponse> callback =
                new RetryCallback<SessionDetailsResponse>(request.getmNumberOfRetries()) {
                    @Override
                    public void onRequestFailed(String errorMsg) {
                        DeviceOptions.logMessage("interface schema api failure error ", errorMsg, "g");
                        listener.onError(request.getApiKey(), new Exception(errorMsg));
                    }

                    @Override
                    public void onApiError(ApiException apiException) {
                        CameraUtils.logInfo("g", "interface schema api failure exception");
                        listener.onSuccess(request.getApiKey(), apiException);
                    }

                    @Override
                    public void onSuccess(@NonNull SessionDetailsResponse response) {
                        // Mapping can itself throw ApiException, which the listener receives
                        // through onSuccess, like an API error from the server.
                        try {
                            listener.onResponse(ResponseMapper.mapSessionDetails(response));
                        } catch (ApiException exception) {
                            listener.onSuccess(request.getApiKey(), exception);
                        }
                    }
                };

        manager.getSessionDeatils(String.valueOf(779884), "6.34.3").enqueue(callback);
    }
}
