/*
 * Declares the Retrofit calls used around sign-in: the form-encoded token request, app key and
 * interface schema lookups, user authority and session details, the EULA list, text and signing,
 * rooted device consent, and logout. Each method returns an unstarted Call that the caller must
 * execute or enqueue, and a Call can be run only once.
 */
package com.caldeto.tc2.network.login;

import app.config.AllAppKeysResponse;
import app.config.EulaListResponse;
import app.config.EulaTextResult;
import app.config.SessionDetailsResponse;

import com.caldeto.tc2.core.data.model.InterfaceSchemaInfo;
import com.caldeto.tc2.core.data.model.UserAuthorityResponse;

import app.account.TokenResponse;

import app.partition.model.ApiResult;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ILoginRestManager {

    /**
     * Sends the credentials as form fields, with grant_type and client_id chosen by the caller;
     * Retrofit leaves a null field out of the body and drops the language header when it is null.
     */
    @FormUrlEncoded
    @POST("token")
    Call<TokenResponse> loginUser(@Header("Accept-Language") String headerLanguage,
                                  @Field("username") String username,
                                  @Field("password") String password,
                                  @Field("grant_type") String grantType,
                                  @Field("client_id") String clientId,
                                  @Field("otprequired") String mfaOption);

    @GET("api/v1/authentication/apps/{appId}/info")
    Call<AllAppKeysResponse> getAllAppKeys(@Path("appId") int appId);

    @GET("api/v1/account/users/{userId}/partitions/userauthority")
    Call<UserAuthorityResponse> getAuthority(@Path("userId") String userID);

    /**
     * The Boolean is written into the path as true or false; a null value makes Retrofit throw
     * instead of building the request.
     */
    @GET("api/v1/eula/PostloginEula/{IsPostLoginEula}")
    Call<EulaListResponse> getEulaInfo(@Path("IsPostLoginEula") Boolean isPostLogin);

    @GET("api/v1/eula/{EulaID}/language/{LanguageID}/eulaText")
    Call<EulaTextResult> getEulaText(@Path("EulaID") long eulaId,
                                     @Path("LanguageID") long languageId);

    /**
     * Both values are sent as query parameters, and a null one is left out of the URL.
     */
    @GET("api/v1/authentication/sessiondetails")
    Call<SessionDetailsResponse> getSessionDeatils(@Query("appId") String appId,
                                                   @Query("appVersion") String appVersion);

    @GET("api/v2/interfaceSchema/clientId/{appId}/clientAppVersion")
    Call<InterfaceSchemaInfo> getInterfaceSchema(@Path("appId") int appId, @Query("appVersion") String appVersion);


    /**
     * Ends the session the token names. There is no body, so Retrofit sends an empty POST body.
     */
    @POST("api/v1/authentication/logout")
    Call<ApiResult> postLogout(@Header("authorization") String sessionToken);

    @PUT("api/v1/eula/acceptRootedDeviceUsage")
    Call<ApiResult> acceptRootedDeviceUsage();

    /**
     * The three ids fill the path in the order eula, language, country; the second parameter feeds
     * the LanguageId segment.
     */
    @PUT("api/v1/eula/{EulaId}/language/{LanguageId}/conuntry/{CountryId}/signEula")
    Call<ApiResult> signEULA(@Path("EulaId") long eulaId,
                       @Path("LanguageId") long localeId,
                       @Path("CountryId") long countryId);
}
