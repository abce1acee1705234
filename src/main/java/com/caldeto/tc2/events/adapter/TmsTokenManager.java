/*
 * Keeps access tokens per key in two static maps and fetches a new one from the server when the
 * cached token is missing or close to expiry. fetchToken is the entry point. getCachedToken either
 * returns a valid cached token, which fetchToken hands to the callback at once, or starts
 * requestToken and returns null. requestToken enqueues a Retrofit call on the events or camera
 * service. TmsTokenCallback then writes the result into the matching map and calls the callback
 * asynchronously.
 */
package com.caldeto.tc2.events.adapter;

import com.caldeto.tc2.core.utils.DateUtils2;
import com.caldeto.tc2.network.camera.ICameraManager;
import com.caldeto.tc2.network.events.IEventsManager;

import cache.CacheClearedException;
import app.network2.RetrofitProvider;
import app.tms2.CustomInfo;
import app.tms2.TmsRequestModel;
import app.tms2.TmsTokenRequestSpec;
import app.tms3.TmsTokenResponse;
import session.SessionManager;
import app.tms.TmsToken;
import app.camera.util.CameraUtils;

import java.util.Calendar;
import java.util.HashMap;

import retrofit2.Call;

// Token type 0 is for events, 1 for cameras.
public final class TmsTokenManager {
    public static final TmsTokenManager INSTANCE = new TmsTokenManager();
    public static final String TAG = TmsTokenManager.class.getSimpleName();
    /**
     * Entries are keyed by the string passed to fetchToken. A successful fetch replaces them, and
     * nothing in this class removes them.
     */
    public static HashMap<String, TmsToken> cameraTokenCache;
    public static HashMap<String, TmsToken> eventsTokenCache;

    public interface TokenCallback {
        void onTokenError(String message);

        void onTokenReceived(TmsToken tmsToken, String key);
    }

    static {
        cameraTokenCache = new HashMap<>();
        eventsTokenCache = new HashMap<>();
    }

    /**
     * Returns null both when a fetch was started and when tokenType is neither 0 nor 1. In the
     * second case nothing is requested and the callback is never called.
     */
    public final TmsToken getCachedToken(String key, int tokenType, TokenCallback tokenCallback) {
        if (tokenType != 0) {
            if (tokenType == 1) {
                // The missing-entry check runs first; otherwise isTokenValid would hand a null
                // expiry to DateUtils2.parseUtcDate.
                if (cameraTokenCache.get(key) == null || !isTokenValid(key, tokenType)) {
                    CameraUtils.logDebug(TAG, "Fetching new token");
                    requestToken(key, tokenType, tokenCallback);
                } else {
                    CameraUtils.logDebug(TAG, "Token from cache");
                    return cameraTokenCache.get(key);
                }
            }
        } else if (eventsTokenCache.get(key) == null || !isTokenValid(key, tokenType)) {
            requestToken(key, tokenType, tokenCallback);
        } else {
            return eventsTokenCache.get(key);
        }
        return null;
    }

    /**
     * Every path returns null. The token reaches the caller only through tokenCallback once the
     * enqueued call completes.
     */
    public final TmsToken requestToken(String key, int tokenType, TokenCallback tokenCallback) {
        Call<TmsTokenResponse> tMSToken;
        TmsRequestModel tmsRequestModel = new TmsRequestModel("Tms", key, "accessToken");
        if (tokenType != 0) {
            if (tokenType == 1) {
                try {
                    Object createSecureService = RetrofitProvider.createSecureService(ICameraManager.class);
                    // The camera path uses the secure service and sends the location id as a
                    // string. The events path below casts it to int and uses the client service.
                    tMSToken = ((ICameraManager) createSecureService).getTmsTokenForLocation(String.valueOf(SessionManager.getLocationId()), new TmsTokenRequestSpec(new CustomInfo(tmsRequestModel.scope, tmsRequestModel.reference), tmsRequestModel.requestKey));
                } catch (CacheClearedException e) {
                    String tag = TAG;
                    CameraUtils.logError(tag, "exception occurred: " + e);
                    // On CacheClearedException the error is logged and passed to tokenCallback.
                    tokenCallback.onTokenError("exception occurred: " + e);
                    return null;
                }
            } else {
                // For any other type no call is built, so nothing is enqueued and the callback
                // never fires.
                tMSToken = null;
            }
        } else {
            try {
                Object createClientService = RetrofitProvider.createClientService(IEventsManager.class);
                tMSToken = ((IEventsManager) createClientService).getTMSToken((int) SessionManager.getLocationId(), new TmsTokenRequestSpec(new CustomInfo(tmsRequestModel.scope, tmsRequestModel.reference), tmsRequestModel.requestKey));
            } catch (CacheClearedException e) {
                String tag = TAG;
                CameraUtils.logError(tag, "exception occurred: " + e);
                tokenCallback.onTokenError("exception occurred: " + e);
                return null;
            }
        }
        if (tMSToken != null) {
            // The retry count comes from the request model and is passed to RetryCallback through
            // TmsTokenCallback.
            tMSToken.enqueue(new TmsTokenCallback(tmsRequestModel, tokenType, tokenCallback, key, tmsRequestModel.getmNumberOfRetries()));
        }
        return null;
    }

    public final void fetchToken(String key, int tokenType, TokenCallback tokenCallback) {
        TmsToken cachedToken = getCachedToken(key, tokenType, tokenCallback);
        // When a fetch was started, cachedToken is null and the callback fires later from
        // TmsTokenCallback instead.
        if (cachedToken != null) {
            tokenCallback.onTokenReceived(cachedToken, key);
        }
    }

    // A token counts as valid until 10 seconds before it expires.
    public final boolean isTokenValid(String key, int tokenType) {
        if (tokenType != 0) {
            // For example, a token expiring at 12:00:10.000 is valid up to just before
            // 12:00:00.000, and from then on it is fetched again. Any type other than 0 or 1
            // counts as invalid.
            return tokenType == 1 && (DateUtils2.parseUtcDate(cameraTokenCache.get(key) == null ? null : cameraTokenCache.get(key).expires).getTime() - ((long) 10000)) > Calendar.getInstance().getTime().getTime();
        } else {
            return (DateUtils2.parseUtcDate(eventsTokenCache.get(key) == null ? null : eventsTokenCache.get(key).expires).getTime() - ((long) 10000)) > Calendar.getInstance().getTime().getTime();
        }
    }
}
