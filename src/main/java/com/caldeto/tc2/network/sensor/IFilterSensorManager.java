package com.caldeto.tc2.network.sensor;

import com.caldeto.tc2.core.data.model.FilterZoneStatus;
import com.caldeto.tc2.core.data.model.ZoneBypassStatusList;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;


/**
 * Retrofit service for zone listing and zone bypass. Each method returns a Call, which sends
 * nothing until it is executed or enqueued.
 */
public interface IFilterSensorManager {

    /**
     * Gets all the zone information with partition data.
     *
     * @return the zone info.
     */

    @GET("api/v1/locations/{locationId}/partitions/zones/{listIdentifierId}")
    Call<FilterZoneStatus> getZoneInfo(@Path("locationId") String locationId,
                                       @Path("listIdentifierId") String listIdentifier,
                                       @Query("PartitionIds") String partitionIds);

    /**
     * ZoneIds is sent as a list of integers and UserCode as the digits typed, next to the two path
     * values.
     */
    @PUT("api/v1/locations/{locationId}/devices/{deviceId}/bypass")
    @FormUrlEncoded
    Call<ZoneBypassStatusList> bypassZones(@Path("locationId") String locationId,
                                           @Path("deviceId") String deviceId,
                                           @Field("ZoneIds") ArrayList<Integer> zoneIds, @Field("UserCode") String userCode);

}
