/*
 * Builds the analytics consent payload and sends settings requests, exposed through one shared
 * instance. buildAnalyticsSettings maps the request's consent statuses to named keys, adding the
 * two marketing keys only when the MARKETING_OPTIONS feature is on. enqueueRequest runs a Retrofit
 * call asynchronously with retries and reports success or failure to the ResponseCallback, always
 * tagged with the request's api key.
 */
package app.api.settings;

import callback.ResponseCallback;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.events4.AppConfig;

import app.error.ApiException;

import java.util.LinkedHashMap;
import java.util.Map;

import app.partition.model.ApiResult;

import app.network2.RetryCallback;

import retrofit2.Call;

import session.SessionManager;

import app.update.UpdateDataConsentFlagsStatus;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsSettingsHelper extends AppConfig {
    public static final AnalyticsSettingsHelper instance = new AnalyticsSettingsHelper();

    public final Map<String, Integer> buildAnalyticsSettings(UpdateDataConsentFlagsStatus request) {
        // LinkedHashMap keeps insertion order, so the payload lists Localytics, AppStoreLogging,
        // then the marketing keys.
        Map<String, Integer> payload = new LinkedHashMap<>();

        payload.put("Localytics", request.localyticsEnabledStatus);
        payload.put("AppStoreLogging", request.appstoreLogsEnabledStatus);

        if (SessionManager.isFeatureEnabled("MARKETING_OPTIONS")) {
            // Falls back to the current marketing option when no default value is set
            Integer marketingDefaultValue = request.cachedStatus;
            // Example: cachedStatus null and marketingOptions 1 puts 1 under both keys;
            // cachedStatus 0 with marketingOptions 1 puts 0 and 1.
            payload.put("MarketingDefaultValue",
                    (marketingDefaultValue == null) ? request.marketingOptions : marketingDefaultValue);
            payload.put("MarketingOptions", request.marketingOptions);
        }

        return payload;
    }

    public static final void enqueueRequest(BaseRequestModel request, final ResponseCallback callback, Call<ApiResult> restCall) {
        Intrinsics.checkNotNullParameter(restCall, "restCall");
        // The retry count comes from the request itself; retrying is left to RetryCallback.
        restCall.enqueue(new RetryCallback<ApiResult>(request.getmNumberOfRetries(), new int[0]) {
            @Override
            public void onSuccess(ApiResult objectApiResult) {
                ResponseCallback responseCallback = callback;
                // The returned ApiResult is ignored; success is reported only as a response
                // holding the request's api key.
                responseCallback.onResponse(new ApiKeyResponse(request.getApiKey()));
            }

            @Override
            public void onApiError(ApiException apiFailedException) {
                Intrinsics.checkNotNullParameter(apiFailedException, "apiFailedException");
                callback.onError(request.getApiKey(), apiFailedException);
            }

            @Override
            public void onRequestFailed(String errorMessage) {
                androidx.activity.h_2.j(errorMessage, callback, request.getApiKey());
            }
        });
    }

}
