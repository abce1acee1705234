package com.caldeto.tc2.network.service;

import app.partition.model.ApiResult;

import retrofit2.Call;
import retrofit2.http.GET;


/**
 * Takes no parameters, so every call requests the same fixed path.
 */
public interface IServiceManager {

    /**
     * This api is used to get the version of the services.
     *
     * @return the service version.
     */
    @GET("api/v1/services/version")
    Call<ApiResult> getServiceVersion();
}
