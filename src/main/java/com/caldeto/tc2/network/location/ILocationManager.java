/*
 * Declares Retrofit calls for a location: reading its info, reading and writing one user's home
 * card order, and updating the code length flag. Every id is placed in the URL path, and each
 * method returns an unstarted Call that the caller executes or enqueues once.
 */
package com.caldeto.tc2.network.location;

import com.caldeto.tc2.core.data.model.response.location.LocationInfoRestResponse;

import data.response.HomeCardItemList;

import app.partition.model.ApiResult;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ILocationManager {

    @GET("api/v1/locations/{locationId}/locationInfo")
    Call<LocationInfoRestResponse> getLocation(@Path("locationId") Long locationId);

    //homeCard Order
    @GET("api/v1/account/users/{userId}/locations/{locationId}/homeCardEx")
    Call<HomeCardItemList> getHomeCardOrder(@Path("userId") Long userId, @Path("locationId") Long locationId);

    /**
     * Posts to the same path the GET reads, so one list can be read, edited and written back; the
     * list is serialized as the request body.
     */
    @POST("api/v1/account/users/{userId}/locations/{locationId}/homeCardEx")
    Call<ApiResult> setHomeCardOrder(@Path("userId") Long userId, @Path("locationId") Long locationId, @Body HomeCardItemList list);

    /**
     * Update code length flag
     */
    @PUT("api/v1/locations/{locationId}/UpdateCodeLengthFlag/deviceId/{deviceId}/UserID/{userId}")
    Call<ApiResult> updateCodeLengthFlag(@Path("locationId") Long locationId, @Path("deviceId") Long deviceId, @Path("userId") Long userId);
}
