/*
 * Declares Retrofit GET endpoints for the dealer content of a location: an interface schema chosen
 * by screen resolution, the dealer message list, and marking one message as read.
 */
package com.caldeto.tc2.network.dealer;

import app.dealer.DealerMessageList;

import app.dealer.CompanyInfo;

import app.partition.model.ApiResult;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Each method returns a Call, so no request is sent until the caller runs it.
 */
public interface IDealerApiManager {

    @GET("api/v1/locations/{LocationId}/interfaceSchema/resolution/{ScreenResolutionId}/basic")
    Call<CompanyInfo> getInterfaceSchema(
            @Path(value = "LocationId") long LocationId,
            @Path(value = "ScreenResolutionId") int ScreenResolutionId);

    /**
     * Fetches every message as one DealerMessageList.
     */
    @GET("api/v1/content/locations/{locationId}/dealerMessages")
    Call<DealerMessageList> getDealerMessages(
            @Path(value = "locationId") long locationId);

    /**
     * The read state changes through a GET whose path carries both the location and message ids.
     */
    @GET("api/v1/content/locations/{locationId}/updateDealerMessageReadState/msg/{messageId}")
    Call<ApiResult> updateDealerMessages(
            @Path(value = "locationId") long locationId,
            @Path(value = "messageId") long messageId);

}
