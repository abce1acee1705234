package com.caldeto.tc2.network.datausage;

import java.util.Map;

import app.partition.model.ApiResult;

import retrofit2.Call;

import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * All three methods POST to the same user endpoint, and only the query map differs. Each entry
 * becomes one query parameter, so a map {k=1} adds ?k=1.
 */
public interface IDataUsageApiService {

    /**
     *  App store crash logs enabled or disabled
     * @param userId : userId
     * @param params : flag
     */
    @POST("api/v1/account/users/{userId}")
    Call<ApiResult> updateAppStoreCrashLogsEnabledStatus(
            @Path(value = "userId") long userId,
            @QueryMap Map<String, Integer> params);

    /**
     * Localytics enabled or disabled
     * @param userId : userId
     * @param params : flag
     */
    @POST("api/v1/account/users/{userId}")
    Call<ApiResult> updateLocalyticsEnabledStatus(
            @Path(value = "userId") long userId,
            @QueryMap Map<String, Integer> params);

    /**
     *  Data consent flags enabled or disabled
     * @param userId : userId
     * @param params : flag
     */
    @POST("api/v1/account/users/{userId}")
    Call<ApiResult> updateDataConsentFlagsStatus(
            @Path(value = "userId") long userId,
            @QueryMap Map<String, Integer> params);
}
