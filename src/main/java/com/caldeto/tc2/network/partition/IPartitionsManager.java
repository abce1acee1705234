/*
 * Declares Retrofit calls for partition state and commands at a location: incremental and full
 * status reads, arm and disarm, checking the last command, onboarding authority, panel refresh,
 * alarm verification and custom arming. Location and device ids are strings in most calls and
 * longs in onboarding and custom arm, and Retrofit writes either form into the path.
 */
package com.caldeto.tc2.network.partition;

import request.CustomArmBody;

import java.util.ArrayList;

import app.partition.model.ApiResult;
import app.partition.model.PanelFullStatus;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IPartitionsManager {
    @GET("api/v1/locations/{locationId}/partitions/status")
    Call<PanelFullStatus> getStatus(@Path("locationId") String locationId
            , @Query("LastSequenceNumber") int LastSequenceNumber
            , @Query("LastUpdatedTimestampTicks") long LastUpdatedTimestampTicks);

    /**
     * The partition id string is inserted into the query as given, without further encoding, so
     * the caller must pass it already formatted and encoded; a null value omits the parameter.
     */
    @GET("api/v1/locations/{locationId}/partitions/fullStatus")
    Call<PanelFullStatus> getFullStatus(@Path("locationId") String locationId
            , @Query("LastSequenceNumber") long LastSequenceNumber
            , @Query("LastUpdatedTimestampTicks") long LastUpdatedTimestampTicks
            , @Query(value = "PartitionIds", encoded = true) String partitionIds);

    /**
     * Retrofit sends each entry of the partitions list as its own repeated partitions form field,
     * next to the arm type and user code; an empty list sends no partitions field at all.
     */
    @FormUrlEncoded
    @PUT("api/v2/locations/{locationId}/devices/{deviceId}/partitions/arm")
    Call<ApiResult> armPartitions(@Path("locationId") String locationId,
                                  @Path("deviceId") String deviceId,
                                  @Field("armType") int armType,
                                  @Field("userCode") String password,
                                  @Field("partitions") ArrayList<Integer> arrayList);

    /**
     * Mirrors arm with the same three fields, so an arm type is still sent on disarm.
     */
    @FormUrlEncoded
    @PUT("api/v2/locations/{locationId}/devices/{deviceId}/partitions/disArm")
    Call<ApiResult> disArmPartitions(@Path("locationId") String locationId,
                                     @Path("deviceId") String deviceId,
                                     @Field("armType") int armType,
                                     @Field("userCode") String password,
                                     @Field("partitions") ArrayList<Integer> arrayList);

    /**
     * The trailing -1 is fixed in the path, so only the location and device segments vary.
     */
    @GET("api/v2/locations/{locationId}/devices/{deviceId}/partitions/lastCommandState/-1")
    Call<ApiResult> checkLastCommandState(@Path("locationId") String locationId,
                                          @Path("deviceId") String deviceId);


    @GET("api/v1/account/users/{userId}/locations/{locationId}/devices/{deviceId}/onBoard/authority")
    Call<ApiResult> onboardAuthority(@Path("userId") long userId,
                                     @Path("locationId") long location,
                                     @Path("deviceId") long deviceId);

    @PUT("api/v1/locations/{locationId}/devices/security/refresh")
    Call<ApiResult> refreshSecurityPanelStatus(@Path("locationId") String locationId);

    @FormUrlEncoded
    @POST("api/v1/locations/{locationId}/devices/{deviceid}/AlarmResponse")
    Call<ApiResult> verifyAlarm(@Path("locationId") String locationId,
                                @Path("deviceid") String deviceId,
                                @Field("responseType") int responseType);

    /**
     * Unlike the other commands here, this sends a converter-serialized body instead of form
     * fields, and its path has no version segment.
     */
    @POST("api/locations/{locationId}/SecuritySystem/{deviceId}/CustomArm")
    Call<ApiResult> customArm(@Path("locationId") long locationId,
                              @Path("deviceId") long deviceId,
                              @Body CustomArmBody armSettings);


}
