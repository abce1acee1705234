/*
 * Serves the authority calls from JSON assets bundled with the app rather than over the network.
 * Each method reads its asset through a DeviceSettingsCache, parses it with that cache's JSON
 * parser, and maps it with ResponseMapper as the network callbacks do. The work runs inside an
 * AsyncRequest, whose onSuccess and onError forward to the ResponseCallback, with errors under the
 * request's API key. The login call is not overridden, so loginAndGetSessionDetails falls back to
 * the AuthApi default.
 */
package app.account;

import android.content.Context;

import androidx.annotation.NonNull;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.UserAuthorityResponse;
import com.caldeto.tc2.core.data.model.request.user.UserAuthorityRequest;
import com.caldeto.tc2.core.utils.AppContextHolder;
import com.caldeto.tc2.core.utils.DeviceSettingsCache;
import com.caldeto.tc2.core.utils.LocaleUtils;

import app.camera.util.CameraUtils;
import app.config.SessionDetailsResponse;
import app.error.ApiException;
import app.network2.AsyncRequest;
import callback.ResponseCallback;

public final class TestDriveAuthApi implements AuthApi {

    /**
     * One cache instance serves both methods, and the anonymous requests reach it through
     * TestDriveAuthApi.this.
     */
    public final DeviceSettingsCache settingsCache = new DeviceSettingsCache();

    @Override
    public void getSessionDetails(BaseRequestModel request,
            ResponseCallback listener) {
        new AsyncRequest() {
            @Override
            public BaseResponseModel execute() throws ApiException {
                DeviceSettingsCache settingsCache1 = TestDriveAuthApi.this.settingsCache;
                Context context = AppContextHolder.INSTANCE.getContext();
                com.google.gson.JsonObject json = settingsCache1.readAssetJson(
                        context, "loginAndSession.json");
                SessionDetailsResponse response = settingsCache1.jsonParser.fromJson(
                       json,
                        SessionDetailsResponse.class);
                // getDisplayCountry names the country in the device's display language, so the
                // same country reads "Germany" under English and "Deutschland" under German. Only
                // a name that appears exactly as written in LocaleUtils.COUNTRY_NAMES triggers the
                // format change.
                String countryName = java.util.Locale.getDefault().getDisplayCountry();
                if (LocaleUtils.COUNTRY_NAMES.contains(countryName)) {
                    // Countries in the list use time format 1 and date format 2.
                    response.getSessionDetailsResult().getUserInfo().setTimeFormatID(1);
                    response.getSessionDetailsResult().getUserInfo().setDateFormatID(2);
                }
                // The format IDs are set on the parsed response before mapping, so the mapped
                // session details carry them.
                return ResponseMapper.mapSessionDetails(response);
            }

            @Override
            public void onError(@NonNull Exception e) {
                listener.onError(request.getApiKey(), e);
            }

            @Override
            public void onSuccess(@NonNull BaseResponseModel baseResponseModel) {
                listener.onResponse(baseResponseModel);
            }
        }.executeAsync();
    }

    @Override
    public void getUserAuthority(UserAuthorityRequest request,
            ResponseCallback listener) {
        CameraUtils.logDebug("LoginTestDriveApiManager", "userAuthority");
        new AsyncRequest() {
            @Override
            public BaseResponseModel execute() {
                DeviceSettingsCache settingsCache1 = TestDriveAuthApi.this.settingsCache;
                Context context = AppContextHolder.INSTANCE.getContext();
                com.google.gson.JsonObject json = settingsCache1.readAssetJson(
                        context, "UserAuthority.json");
                // Only the mapping call has an effect here. The listener receives a new, empty
                // UserAuthorityResponse of the core response package, the same type
                // UserAuthorityCallback sends.
                ResponseMapper.mapUserAuthority(
                        settingsCache1.jsonParser.fromJson(
                                json, UserAuthorityResponse.class));
                return new com.caldeto.tc2.core.data.model.response.user.UserAuthorityResponse();
            }

            @Override
            public void onError(@NonNull Exception e) {
                listener.onError(request.getApiKey(), e);
            }

            @Override
            public void onSuccess(@NonNull BaseResponseModel baseResponseModel) {
                listener.onResponse(baseResponseModel);
            }
        }.executeAsync();
    }
}
