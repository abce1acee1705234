/*
 * Declares the Retrofit endpoints for a device's event records: listing unacknowledged awareness
 * events, querying event history with filters, acknowledging all events, marking one event as
 * viewed, and requesting a token for a location. Each method returns an unexecuted Call, so the
 * caller chooses synchronous or asynchronous execution and owns cancellation.
 */
package com.caldeto.tc2.network.events;

import app.tms3.TmsTokenResponse;
import app.partition.model.ApiResult;
import app.tms2.TmsTokenRequestSpec;
import com.caldeto.tc2.core.data.model.Events;
import com.caldeto.tc2.core.data.model.request.events.AcknowledgeAllEventsRequest;
import data.response.AwarenessEventHolder;

import java.util.ArrayList;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface IEventsManager {

    @GET("api/v1/locations/{locationId}/devices/{deviceId}/events/unacknowledged")
    Call<AwarenessEventHolder> getAwarenessEvents(
            @Path("locationId") String locationId,
            @Path("deviceId") String deviceId);

    /**
     * Sent as a form-encoded body. Retrofit adds one pair per element for the two list fields, so
     * eventTypeFilters [1, 5] becomes two EventTypeFilters entries. A null String field such as
     * StartDateTime is left out of the body.
     */
    @FormUrlEncoded
    @POST("api/v1/locations/{locationId}/devices/{deviceId}/Events")
    Call<Events> getEvents(
            @Path("locationId") String locationId,
            @Path("deviceId") String deviceId,
            @Field("FilterClass") int filterClass,
            @Field("MaxRecords") int maxRecords,
            @Field("EventTypeFilters") ArrayList<Integer> eventTypeFilters,
            @Field("ShowHidden") boolean showHidden,
            @Field("ShowLocked") boolean showLocked,
            @Field("StartDateTime") String startDateTime,
            @Field("EndDateTime") String endDateTime,
            @Field("DateFormat") int dateFormat,
            @Field("TimeFormat") int timeFormat,
            @Field("SortOrder") int sortOrder,
            @Field("LastEventIdReceived") long lastEventIdReceived,
            @Field("PartitionIds") ArrayList<Integer> partitionIds);

    /**
     * Unlike the other endpoints here, the location id is an int. The request spec is sent as a
     * serialized body rather than as form fields.
     */
    @POST("api/v1/locations/{locationId}/token")
    Call<TmsTokenResponse> getTMSToken(
            @Path("locationId") int locationId,
            @Body TmsTokenRequestSpec tokenRequest);

    @PUT("api/v1/locations/{locationId}/devices/{deviceId}/events/acknowledge")
    Call<ApiResult> putAcknowledgeAll(
            @Path("locationId") String locationId,
            @Path("deviceId") String deviceId,
            @Body AcknowledgeAllEventsRequest request);

    @PUT("api/v1/locations/{locationId}/devices/{deviceId}/events/{eventRecordId}/viewed")
    Call<ApiResult> viewAwarenessEvent(
            @Path("locationId") String locationId,
            @Path("deviceId") String deviceId,
            @Path("eventRecordId") String eventRecordId);

}
