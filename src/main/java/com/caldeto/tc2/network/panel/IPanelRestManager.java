/*
 * Declares Retrofit calls for a location's security panel: polling security status, reading a
 * device's connection state, saving a master code, enabling BLE mode, clearing bypass,
 * synchronizing, and raising a remote panic alarm. Ids go in the path, and request bodies are
 * serialized by the converter the Retrofit instance is built with.
 */
package com.caldeto.tc2.network.panel;

import com.caldeto.tc2.core.data.model.ConnectionStatus;
import com.caldeto.tc2.core.data.model.request.location.SyncLocationInfoRequest;
import com.caldeto.tc2.core.data.model.response.location.AutomationSyncResponse;

import app.location4.LocationListResponse;

import panel.status.LocationSyncResult;

import java.util.HashMap;

import app.partition.model.ApiResult;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IPanelRestManager {

    /**
     * Sends the timestamp ticks and sequence number the caller holds as two query parameters.
     */
    @GET("api/v1/account/user/current/SecurityStatus")
    Call<LocationListResponse> getPanelSecurityStatus(@Query("LastUpdatedTimestampTicks") int LastUpdatedTimestampTicks
            , @Query("LastSequenceNumber") int LastSequenceNumber);

    // Get Panel status
    @GET("api/v1/locations/{locationId}/devices/{deviceId}")
    Call<ConnectionStatus> connectionStatus(@Path("locationId") long location,
                                            @Path("deviceId") long device);

    @GET("api/v1/locations/{locationId}/devices/security/connectionState")
    Call<LocationSyncResult> getPanelStatusInfo(@Path("locationId") long location);

    /**
     * The code goes into the AdditionalInput query parameter and the map becomes the request body;
     * a null code drops the parameter.
     */
    @PUT("api/v1/account/savemastercode")
    Call<ApiResult> saveMasterCode(@Query("AdditionalInput") String code,
                                   @Body HashMap<String, Object> requestMap);


    @PUT("api/v2/locations/{locationId}/devices/{deviceId}/blemode/enable")
    Call<ApiResult> enableBle(@Path("locationId") long location,
                              @Path("deviceId") long device);

    /**
     * The map is handed to the converter as the whole request body.
     */
    @PUT("api/v2/locations/{locationId}/devices/{deviceId}/clearBypass")
    Call<ApiResult> clearBypass(@Path("locationId") long location,
                                @Path("deviceId") long deviceId,
                                @Body HashMap<String, Object> requestMap);

    @POST("api/v1/locations/{LocationID}/devices/security/synchronize")
    Call<AutomationSyncResponse> synchronizeSecurityPanel(@Path("LocationID") long locationId, @Body SyncLocationInfoRequest body);

    /**
     * Takes no body; only the two path ids select the panel.
     */
    @POST("api/v1/locations/{locationId}/devices/{deviceid}/RemotePanicAlarm")
    Call<ApiResult> panicAlarm(@Path("locationId") long location,
                               @Path("deviceid") long deviceId);

}
