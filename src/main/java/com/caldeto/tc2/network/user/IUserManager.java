/*
 * Declares two Retrofit account calls that return unexecuted Calls: fetching one user's details by
 * user ID and type, and changing the password.
 */
package com.caldeto.tc2.network.user;

import app.devices.model.UserDetailsResponse;

import app.partition.model.ApiResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;


public interface IUserManager {

    @GET("api/v1/account/users/{userId}/Type/{userTypeId}")
    Call<UserDetailsResponse> getUserDetails(@Path("userId") long userId,
                                             @Path("userTypeId") int userTypeId);

    /**
     * The old and new passwords go in the form-encoded body. The app ID and version are placed in
     * the URL path.
     */
    @FormUrlEncoded
    @PUT("api/v1/account/updatePassword/{appId}/{appVer}")
    Call<ApiResult> updatePassword(@Field("oldPassword") String currentPassword, @Field("newPassword") String newPassword,
                                   @Path("appId") int id, @Path("appVer") String appVersion);

}
