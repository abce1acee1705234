/*
 * Declares Retrofit endpoints shared across features: partners associated with one location,
 * partners for several locations posted as a map body, and user feedback with a rating. Each
 * method returns a Call that the caller executes or enqueues.
 */
package com.caldeto.tc2.network.common;

import com.caldeto.tc2.core.data.model.response.main.PartnerListMultiLocationResult;
import com.caldeto.tc2.core.data.model.response.main.PartnerListResult;

import java.util.HashMap;
import java.util.Map;

import app.partition.model.ApiResult;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Implemented at runtime by Retrofit, and each path is resolved against the instance's base URL.
 */
public interface ICommonApiManager {

    /**
     * The long locationId fills the path, so location 7 requests
     * api/v1/locations/7/doorbell/associatedPartners.
     */
    @GET("api/v1/locations/{locationId}/doorbell/associatedPartners")
    Call<PartnerListResult> getAssociatedPartnersEx(
            @Path(value = "locationId") long locationId);

    /**
     * The map's keys become the body's fields, so the caller decides which locations are queried.
     */
    @POST("api/v1/locations/partner/associated")
    Call<PartnerListMultiLocationResult> postAssociatedPartnersMultiLocation(
            @Body HashMap<String, Object> param);

    /**
     * API to submit user feedback with rating
     *
     * @param param inputParameters
     * @return success/failure in response Object
     */
    @POST("api/v1/account/submitFeedbackWithRating/userFeedback")
    Call<ApiResult> submitUserFeedback(@Body Map<String, Object> param);

}
